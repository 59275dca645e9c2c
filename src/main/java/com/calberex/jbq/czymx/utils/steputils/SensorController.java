/*
 * Registers itself with the SensorManager for each sensor type requested and sorts incoming events
 * by type. Accelerometer events go to refreshAcc with the raw x, y, z array, step-counter events
 * go to refreshStep as an int, and other types are ignored.
 */
package com.calberex.jbq.czymx.utils.steputils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to sensors and hands accelerometer and step-counter readings to the callback.
 */
public class SensorController implements SensorEventListener {

    private SensorManager mSensorManager;
    private SensorCallback mCallback;

    public interface SensorCallback {
        void refreshAcc(float[] accs);

        void refreshStep(int step);
    }

    public SensorController(SensorManager sensorManager, SensorCallback callback) {
        mSensorManager = sensorManager;
        mCallback = callback;
    }

    // 设备有该传感器时才注册
    public void registerSensor(int type, int delay) {
        Sensor sensor = mSensorManager.getDefaultSensor(type);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, delay);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mCallback.refreshAcc(event.values);
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The step counter reports steps since the last reboot as a float in values[0], so the
            // callback gets a running device total rather than steps counted since registering.
            mCallback.refreshStep((int) event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
