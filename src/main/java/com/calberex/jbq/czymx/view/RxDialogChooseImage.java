/*
 * Both constructors store their host before running initView, and super runs first so the dialog's
 * window exists for requestWindowFeature and setContentView. Taps on the camera and album rows
 * open the picker through RxPhotoTool, and every tap, the cancel row included, ends by cancelling
 * the dialog.
 */
package com.calberex.jbq.czymx.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

import com.calberex.jbq.czymx.R;

/**
 * 选择图片: 拍照 (result 5001) or 相册 (result 5002), started through the fragment when built with
 * one, so the result comes back to its onActivityResult; else through the activity.
 */
public class RxDialogChooseImage extends Dialog implements View.OnClickListener {

    public enum LayoutType { TITLE }

    private Activity mActivity;
    private Fragment mFragment;

    public RxDialogChooseImage(Activity activity, LayoutType type) {
        super(activity);
        mActivity = activity;
        initView();
    }

    public RxDialogChooseImage(Fragment fragment, LayoutType type) {
        super(fragment.getActivity());
        mFragment = fragment;
        initView();
    }

    private void initView() {
        // requestWindowFeature has to run before setContentView, because requesting a feature
        // after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                // Only the field for the constructor that was used is set, so this check picks the
                // live host.
                if (mFragment != null) {
                    RxPhotoTool.openCameraImage(mFragment);
                } else {
                    RxPhotoTool.openCameraImage(mActivity);
                }
                break;
            case R.id.tv_album:
                if (mFragment != null) {
                    RxPhotoTool.openLocalImage(mFragment);
                } else {
                    RxPhotoTool.openLocalImage(mActivity);
                }
                break;
        }
        cancel();
    }
}
