/*
 * Each img source gets its own LevelListDrawable, which stays blank at level 0 until Glide
 * delivers the bitmap. The callback then adds the bitmap as level 1 and switches to that level, so
 * the span already placed in the text shows the picture without needing a new drawable.
 */
package com.calberex.jbq.czymx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html image getter: an empty drawable at once, the picture once Glide has loaded it.
 */
public class MImageGetter2 implements Html.ImageGetter {

    private TextView mTextView;
    private Context mContext;

    public MImageGetter2(TextView textView, Context context) {
        mTextView = textView;
        mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Declared final so the anonymous target can still reach it after getDrawable has
        // returned.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                drawable.addLevel(1, 1, new BitmapDrawable(mContext.getResources(), resource));
                // Bounds are the bitmap's raw pixel size: for example, a 600x400 image takes
                // 600x400 px in the text whatever the TextView's width is.
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                // 重新设置文字，让图片显示出来
                mTextView.setText(mTextView.getText());
            }
        });
        return drawable;
    }
}
