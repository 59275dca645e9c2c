/*
 * Robolectric tests of the home tab. A shadow accelerometer feeds z-axis readings to HomeFragment,
 * and the tests check the dial, the three figure labels, the stored "step" preference and that the
 * listener is removed on destroy. Further tests cover the rank list, the shortcut targets and
 * reward toasts, and StepInfoActivity under a German locale. home() must run before t() or
 * labels(), because both read the view it stores in mPage.
 */
package com.calberex.jbq.czymx;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.activity.*;
import com.calberex.jbq.czymx.fragment.HomeFragment;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.diaprogress.DialProgress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// HomeFragment's System.currentTimeMillis() follows the looper clock
@Config(instrumentedPackages = "com.calberex.jbq.czymx.fragment")
public class HomeFragmentTest extends AppTestBase {

    private final Context mApp = RuntimeEnvironment.getApplication();
    /**
     * Null until home() runs; after that it holds the root view of the last HomeFragment that
     * home() found.
     */
    private View mPage;

    private View home(HomeActivity a) {
        click(a, R.id.rb_home);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) mPage = f.getView();
        }
        return mPage;
    }

    private String t(int id) {
        return ((TextView) mPage.findViewById(id)).getText().toString();
    }

    /**
     * tv_long and tv_kaluli must both show km. Joining all three labels into one string makes a
     * single failure show every label, e.g. "1.00171.00" for 2008 steps.
     */
    private void labels(int dial, String km, String min) {
        assertEquals(dial, ((DialProgress) mPage.findViewById(R.id.dial_progress_bar)).getValue());
        assertEquals(km + min + km, t(R.id.tv_long) + t(R.id.tv_time) + t(R.id.tv_kaluli));
    }

    @Test
    public void accelerometerStepsMoveDialAndAreSavedOnce() {
        SensorManager sm = (SensorManager) mApp.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is set up, so the fragment finds it when it
        // registers its listener.
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(acc);
        RxSPTool.putInt(mApp, "step", 2008);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        home(c.get());
        labels(2008, "1.00", "17");
        // 100 ms apart: a held peak counts once, a peak 200 ms after a step does not count
        walk(sm, acc, 14, 14, 9.8f, 14, 9.8f, 14, 9.8f, 9.8f, 14, 9.8f, 9.8f, 14);
        // The readings hold five separate peaks of 14, the first held for two readings. One peak
        // comes only 200 ms after a counted step and is dropped, so 2008 becomes 2012.
        labels(2012, "1.01", "17");
        c.pause().resume();
        labels(2012, "1.01", "17");
        walk(sm, acc, 9.8f, 9.8f, 14);
        labels(2013, "1.01", "17");
        c.pause().stop().destroy();
        assertEquals(2013, RxSPTool.getInt(mApp, "step"));
        assertTrue(shadowOf(sm).getListeners().isEmpty());
    }

    /**
     * Each value is the z axis of one event sent straight to the listeners. The looper clock then
     * moves 100 ms, which is the gap the fragment sees between readings.
     */
    private static void walk(SensorManager sm, Sensor acc, float... z) {
        for (float v : z) {
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{0, 0, v}).build());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void rankListShortcutsAndTargets() {
        RxSPTool.putInt(mApp, "step", 1234);
        HomeActivity a = start(HomeActivity.class);
        ListView list = (ListView) home(a).findViewById(R.id.list_view);
        assertEquals(2, list.getCount());
        assertEquals("第1名  晨跑小王128元", rowText(list, 0, R.id.tv_name) + rowText(list, 0, R.id.tv_desc));
        assertEquals("第2名  健步阿兰96元", rowText(list, 1, R.id.tv_name) + rowText(list, 1, R.id.tv_desc));
        int[] ids = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4, R.id.ll_home_5, R.id.ll_home_6};
        Class<?>[] to = {InviteFriendActivity.class, SportActivity.class, StepInfoActivity.class,
                StepInfoActivity.class, StepInfoActivity.class, SportMatchActivity.class};
        // Only ll_home_3 to ll_home_5 (i = 2 to 4) must pass num 1234. Elsewhere the extra must be
        // absent, which getIntExtra shows by returning its -1 default.
        for (int i = 0; i < ids.length; i++) {
            mPage.findViewById(ids[i]).performClick();
            Intent next = next(a);
            assertEquals(to[i].getName(), next.getComponent().getClassName());
            assertEquals(i >= 2 && i <= 4 ? 1234 : -1, next.getIntExtra("num", -1));
        }
        int[] tv = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        // The thresholds rise by 2000: tv_3, at i = 2, expects 6000.
        for (int i = 0; i < tv.length; i++) {
            mPage.findViewById(tv[i]).performClick();
            assertEquals("达到" + (i + 1) * 2000 + "步才可领取惊喜奖励哦~", toast());
        }
    }

    @Test
    public void stepRecordShowsFiguresAndWholePercent() {
        StepInfoActivity a = start(StepInfoActivity.class, "num", 1200);
        assertEquals("0.60 10 完成15%", text(a, R.id.tv_long) + " " + text(a, R.id.tv_time) + " " + text(a, R.id.tv_1));
        Locale locale = Locale.getDefault();
        // With a German default, locale-sensitive formats write decimal commas; the percent text
        // must not change.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("完成15%", text(start(StepInfoActivity.class, "num", 1200), R.id.tv_1));
        } finally {
            // Restored in finally so the locale does not leak into later tests.
            Locale.setDefault(locale);
        }
    }
}
