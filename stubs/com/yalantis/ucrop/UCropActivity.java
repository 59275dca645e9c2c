// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop): without a screen, it crops the largest
// centred area of the aspect ratio, scales it within the maximum size and writes a JPEG.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            // With no ratio given, this stub crops a centred square, whereas uCrop keeps the
            // picture's own ratio.
            float ratio = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 1) / intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 1);
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = Math.min(w, Math.round(h * ratio));
            int cropH = Math.min(h, Math.round(cropW / ratio));
            float scale = Math.min(1f, Math.min(intent.getIntExtra(UCrop.EXTRA_MAX_X, cropW) / (float) cropW,
                    intent.getIntExtra(UCrop.EXTRA_MAX_Y, cropH) / (float) cropH));
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            Bitmap out = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH, matrix, true);
            try (OutputStream os = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath())
                    : getContentResolver().openOutputStream(destination)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            // Only the output Uri is returned here; uCrop also returns the crop's ratio, size and
            // offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
