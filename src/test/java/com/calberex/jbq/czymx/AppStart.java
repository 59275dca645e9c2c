package com.calberex.jbq.czymx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start (not a test): starts the content stand-in server, points OkGo at it, starts the
 * manifest's launcher activity and prints the texts of the visible views.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is started first because its port is only known once it runs, and the
        // properties below need it.
        ContentServer server = ContentServer.start();
        System.setProperty("okgo.host", server.url());
        // Glide's recipe pictures reach it as a proxy; requests to 127.0.0.1 stay direct.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // Null when the manifest has no launcher activity; the next line would then throw a
        // NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        // Runs the work the activity posted while starting, so the printed texts include it.
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + main.getSimpleName());
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Prints depth-first, parents before children; a hidden or off-screen view is skipped with its
     * whole subtree.
     */
    private static void print(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Pages of the ViewPager that are not selected lie beside the screen.
        if (!view.isShown() || at[0] < 0 || at[0] >= view.getRootView().getWidth()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
