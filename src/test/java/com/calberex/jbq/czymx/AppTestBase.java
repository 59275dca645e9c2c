/*
 * Gives every test class a shared base: a ContentServer kept in a static field and started only
 * while that field is null, with OkGo's host and the HTTP proxy system properties pointed at it.
 * Activities are built through Robolectric controllers that are recorded, so tearDown can destroy
 * any still alive, release Jzvd videos and clear the "config" preferences. start and click idle
 * the main looper once, while waitFor polls with real sleeps because server answers arrive from
 * other threads. Subclasses start screens with start or host, read views with text and rowText,
 * and check launched intents with next.
 */
package com.calberex.jbq.czymx;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jzvd.Jzvd;
import contentserver.ContentServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the tests: the content stand-in server with OkGo pointed at it, activities
 * started as the app starts them and destroyed after each test, and preferences cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Null until the first startServer call; once it is set, the system properties are not written
     * again, so a test that changes one must restore it itself.
     */
    private static ContentServer sServer;
    /**
     * Every controller made by start, kept so tearDown can finish the lifecycle of activities a
     * test left running.
     */
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // System properties are JVM-wide, so the values set by the first test stay in effect for
        // every later one.
        if (sServer == null) {
            sServer = ContentServer.start();
            System.setProperty("okgo.host", sServer.url());
            // Glide's recipe pictures reach it as a proxy; requests to 127.0.0.1 stay direct.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(sServer.port()));
        }
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : mControllers) {
            // An activity the test already destroyed is left alone, so each one is destroyed at
            // most once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        Jzvd.releaseAllVideos();
        // commit writes synchronously, so the cleared preferences are in place before the next
        // test starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().clear().commit();
    }

    /** An Intent for cls with extras given as name, value pairs (String or Integer values). */
    protected static Intent intent(Class<?> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // extras must come in pairs, a String name followed by its value: an odd count throws
        // ArrayIndexOutOfBoundsException and a non-String name throws ClassCastException. Example:
        // intent(A.class, "type", 3, "name", "x") stores the int 3 and the String "x".
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    protected <T extends Activity> T start(Class<T> cls, Object... extras) {
        return start(intent(cls, extras));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        ActivityController<? extends Activity> controller;
        // The class is read back from the intent's component, so an intent taken from next can be
        // started unchanged; an unknown class name fails the test with an AssertionError.
        try {
            controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Recorded before setup, so tearDown also sees a controller whose setup throws.
        mControllers.add(controller);
        // setup runs create, start, postCreate, resume and visible; idle then runs the messages
        // posted meanwhile.
        T activity = (T) controller.setup().get();
        idle();
        return activity;
    }

    /** Hosts a fragment in a plain activity, as the app's screens host theirs. */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = start(FragmentActivity.class);
        // commitNow adds the fragment at once rather than queuing the transaction, so its view
        // exists when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for an answer of the content server to reach the main thread. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 100 rounds: each sleeps 50 ms of real time for background threads and advances the
        // looper clock by 50 ms so posted and delayed callbacks run, about 5 s in all. done is
        // checked once more after the loop, so an answer in the last round still passes.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("no answer in time", done.call());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a row's TextView with the given id. */
    protected static String rowText(AdapterView<?> list, int position, int id) {
        // Passing no convertView makes the adapter bind a fresh row, so the text reflects the data
        // at that position whether or not the list has laid it out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static void clickRow(AdapterView<?> list, int position) {
        // The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    protected static Intent next(Activity activity) {
        // Consumes the intent, so each call sees only activities started since the previous one;
        // null when none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
