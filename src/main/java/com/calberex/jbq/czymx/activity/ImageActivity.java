/*
 * Shows one full-screen image loaded with Glide. Its address is built from the "user_id" and
 * "image_id" extras, and the status bar is made transparent over the image.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.StatusBarUtil;

public class ImageActivity extends BaseActivity implements View.OnClickListener{

    private ImageView mIv_image;

    private String mImage_id;

    private String mUser_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        // Both ids come from the starting intent and are used only to build the image address in
        // initData.
        mImage_id = getIntent().getStringExtra("image_id");
        mUser_id = getIntent().getStringExtra("user_id");

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mIv_image = (ImageView) findViewById(R.id.iv_image);
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base class's status bar step so the image view shows through a transparent
        // status bar.
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initData() {
        // thumbnail(0.5f) also requests a version at half the target size, which can show while
        // the full image is still loading.
        Glide.with(this).load("https://photo.tuchong.com/"+mUser_id+"/f/"+mImage_id+".jpg")
                .thumbnail(0.5f)
                .into(mIv_image);
    }

    @Override
    protected void setViewData() {

    }
}
