/*
 * refreshAcc takes one sample and its timestamp at a time and updates the count. Each new step is
 * reported with the running total, a fixed 0.5 m step length and the distance, worked out as Step
 * times 0.5.
 */
package com.calberex.jbq.czymx.utils.steputils;

import android.hardware.SensorManager;

/**
 * Finds steps in accelerometer data: a peak of the magnitude above the threshold after a valley,
 * steps at least STEP_GAP ms apart.
 */
public class StepController {

    /**
     * About 9.81 + 2 = 11.81 m/s², so a phone at rest, with a magnitude near 9.81, stays in the
     * valley.
     */
    private static final float THRESHOLD = SensorManager.GRAVITY_EARTH + 2;
    private static final long STEP_GAP = 250;
    private static final float STEP_LENGTH = 0.5f;

    public int Step = 0;

    private StepCallback mCallback;
    private boolean mValley = true;
    /**
     * Starts at -STEP_GAP so that a peak at time 0 already passes the gap check.
     */
    private long mLastTime = -STEP_GAP;

    public interface StepCallback {
        void refreshStep(int step, float stepLength, float distance);

        void setText(String msg);

        void drawData(float[] datas);
    }

    public StepController(StepCallback callback) {
        mCallback = callback;
    }

    public void refreshAcc(float[] accs, long timeMillis) {
        float a = (float) Math.sqrt(accs[0] * accs[0] + accs[1] * accs[1] + accs[2] * accs[2]);
        if (a < THRESHOLD) {
            mValley = true;
            return;
        }
        // 波谷之后的波峰，且距上一步足够久，算一步
        if (mValley && timeMillis - mLastTime >= STEP_GAP) {
            mLastTime = timeMillis;
            Step++;
            mCallback.refreshStep(Step, STEP_LENGTH, Step * STEP_LENGTH);
        }
        mValley = false;
    }
}
