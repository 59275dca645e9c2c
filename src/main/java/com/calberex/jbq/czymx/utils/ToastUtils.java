/*
 * Builds the Toast once from the application context and reuses it after that: later calls only
 * change its text and show it again, and cancelMyToast hides it if it was ever built.
 */
package com.calberex.jbq.czymx.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One reused short toast: a new text replaces the shown one.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showMyToast(Context context, String text) {
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }

    public static void cancelMyToast() {
        if (sToast != null) {
            sToast.cancel();
        }
    }
}
