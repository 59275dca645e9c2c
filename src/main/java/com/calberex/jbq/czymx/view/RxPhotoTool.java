package com.calberex.jbq.czymx.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Opens the camera (result 5001) or the gallery (result 5002) and resolves picture Uris to paths.
 */
public class RxPhotoTool {

    // The camera writes here; read it back on result 5001.
    public static Uri imageUriFromCamera;
    // Read by the 5003 branches; nothing starts that crop, so it stays null.
    public static Uri cropImageUri;

    public static void openCameraImage(Activity activity) {
        // onActivityResult must match 5001 for the camera and 5002 for the gallery.
        start(activity, null, cameraIntent(activity), 5001);
    }

    public static void openCameraImage(Fragment fragment) {
        // fragment.getActivity() must be non-null, so the fragment has to be attached.
        start(null, fragment, cameraIntent(fragment.getActivity()), 5001);
    }

    public static void openLocalImage(Activity activity) {
        start(activity, null, galleryIntent(), 5002);
    }

    public static void openLocalImage(Fragment fragment) {
        start(null, fragment, galleryIntent(), 5002);
    }

    private static Intent cameraIntent(Context context) {
        // Each call names a new file by the current millis and overwrites imageUriFromCamera, so
        // only the latest shot can be read back.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // The manifest provider must use this authority and expose the cache dir, or getUriForFile
        // throws IllegalArgumentException.
        imageUriFromCamera = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The write grant lets the camera app write into this app's file through the content Uri.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static Intent galleryIntent() {
        // setType alone would clear the data Uri, so both are set together.
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    // The fragment, when given, starts it so the result returns to the fragment.
    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * File path of a file:// Uri or of a content:// Uri of MediaStore; null for others.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        // uri must not be null; a file Uri already carries the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        String path = null;
        // Only providers with a DATA column, like MediaStore, give a path; an empty cursor leaves
        // path null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }
}
