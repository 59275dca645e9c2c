// Stand-in for LitePal's application class (org.litepal): keeps the context for the database.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /**
     * Null before onCreate here; real LitePal throws instead.
     */
    public static Context getContext() {
        return sContext;
    }
}
