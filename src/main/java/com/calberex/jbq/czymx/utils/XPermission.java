/*
 * Checks a set of runtime permissions and calls the listener at once when all of them are held.
 * Otherwise it stores the listener and request code in static fields and asks the system. The
 * owning activity must pass its permission result into onRequestPermissionsResult, which answers
 * the stored listener once and then clears it. Only one request is tracked at a time, so a second
 * request made before the result arrives replaces the first listener.
 */
package com.calberex.jbq.czymx.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: asks for them and answers the listener from the result.
 */
public class XPermission {

    private static OnPermissionListener sListener;
    private static int sRequestCode;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        boolean granted = true;
        // Every permission is checked, and a single missing one is enough to request the whole
        // array.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onPermissionGranted();
            return;
        }
        sListener = listener;
        sRequestCode = requestCode;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    // BaseActivity hands its result on here
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for another request code, or one arriving after the listener has already been
        // used, is ignored.
        if (sListener == null || requestCode != sRequestCode) {
            return;
        }
        OnPermissionListener listener = sListener;
        // Cleared before the callback, so a listener that starts a new request inside it does not
        // have that new listener wiped.
        sListener = null;
        // An empty result array counts as denied. For example, results {GRANTED, DENIED} give true
        // and true, then true and false, which ends as false.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    // 权限被拒绝时的提示，可去设置中打开
    public static void showTipsDialog(final Context context, String permissionName, String reason) {
        // The positive button opens this app's system details screen, where the permission can be
        // granted by hand; the negative button only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("需要" + permissionName + "权限，" + reason)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
