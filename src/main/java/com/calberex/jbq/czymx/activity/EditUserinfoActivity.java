/*
 * Shows the stored profile (head image, name, phone, address) read through RxSPTool and lets the
 * user change the head image, name and address. Tapping the head asks for the camera permission
 * through XPermission and then opens RxDialogChooseImage. Camera, album and crop results come back
 * to onActivityResult, which sends picked images through UCrop and shows the cropped file in the
 * head view. The new image path is held in mHeadPath and is written to preferences only when save
 * is tapped, together with a non-empty name and address.
 */
package com.calberex.jbq.czymx.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.calberex.jbq.czymx.utils.XPermission;
import com.calberex.jbq.czymx.view.CircleImageView;
import com.calberex.jbq.czymx.view.RxDialogChooseImage;
import com.calberex.jbq.czymx.view.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：编辑用户信息
 */

public class EditUserinfoActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private CircleImageView mIv_head;
    private EditText mEt_name;
    private EditText mEt_phone;
    private EditText mEt_addr;
    private TextView mTv_save;
    /**
     * Output Uri of the last successful UCrop crop, set in onActivityResult just before the image
     * is shown.
     */
    private Uri mResultUri;
    /**
     * Starts as the stored path and is replaced by loadHeadView with the absolute path of a newly
     * cropped image; the save branch writes whatever it holds at that moment.
     */
    private String mHeadPath;
    private String mMyName;
    private String mPhone;
    private String mAddr;

    /**
     * initView must run first, because initData and setViewData write into the views it looks up.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mIv_head = (CircleImageView) findViewById(R.id.iv_head);
        mEt_name = (EditText) findViewById(R.id.et_name);
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mEt_addr = (EditText) findViewById(R.id.et_addr);
        mTv_save = (TextView) findViewById(R.id.tv_save);

        mIv_head.setOnClickListener(this);
        mTv_save.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The four values are read once per screen; the save branch of onClick writes back to the
        // same keys, except phone.
        mHeadPath = RxSPTool.getString(this, "headPath");
        mMyName = RxSPTool.getString(this, "name");
        mPhone = RxSPTool.getString(this, "phone");
        mAddr = RxSPTool.getString(this, "addr");

        //刷新：手机号，头像，昵称，地址。

        mEt_phone.setText(mPhone);
        // The phone field is display-only, and the save branch never reads it, so the stored phone
        // is never changed here.
        mEt_phone.setEnabled(false);

        // Glide shows icon_head when loading fails, for example when no head path has been stored
        // yet.
        Glide.with(this).load(mHeadPath).error(R.mipmap.icon_head).into(mIv_head);
        // With no stored name the phone is shown in the name field, so tapping save without
        // editing stores the phone number under "name".
        if(TextUtils.isEmpty(mMyName)){
            mEt_name.setText(mPhone);
        }else{
            mEt_name.setText(mMyName);
        }

        if(!TextUtils.isEmpty(mAddr)){
            mEt_addr.setText(mAddr);
        }else {
            mEt_addr.setText("");
        }


    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("个人资料");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Back leaves without saving, so a head image cropped during this visit is not
                // written to preferences.
                finish();

                break;
            case R.id.iv_head:
                doCamera();
                break;

            case R.id.tv_save:
                // Trimming turns a whitespace-only entry into an empty string, which the checks
                // below then skip.
                String name = mEt_name.getText().toString().trim();
                String addr = mEt_addr.getText().toString().trim();

                //保存：头像，昵称，地址。
                if(!TextUtils.isEmpty(mHeadPath)){
                    RxSPTool.putString(this,"headPath",mHeadPath);
                }

                // Empty values are skipped rather than written, so clearing the name or address
                // field and saving keeps the value stored before.
                if(!TextUtils.isEmpty(name)){
                    RxSPTool.putString(this,"name",name);
                }

                if(!TextUtils.isEmpty(addr)){
                    RxSPTool.putString(this,"addr",addr);
                }
                finish();

                break;
        }
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidMainifest中设置相应的权限，
     * 还要动态获取
     */
    private void doCamera() {
        /**
         * 通过XPermission申请相机权限。
         */

        XPermission.requestPermissions(this, 101, new String[]{Manifest.permission.CAMERA}, new XPermission.OnPermissionListener() {
            // Runs once CAMERA is granted; only then is the image-choice dialog opened.
            @Override
            public void onPermissionGranted() {
                //获得授权
                initDialogChooseImage();
            }

            // On denial no image flow starts; the tips dialog names the camera and says photos
            // cannot be uploaded.
            @Override
            public void onPermissionDenied() {
                //权限被拒绝
                /**
                 * 不再提示权限时的展示对话框。
                 */
                XPermission.showTipsDialog(EditUserinfoActivity.this,"相机","无法上传照片");
            }
        });
    }

    /**
     * 初始化选择图片的对话框
     */
    private void initDialogChooseImage() {
        // A new dialog is built on every head tap, and no reference to it is kept after show.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    /**
     * 相机、相册选择的照片或者裁剪的回调方法，我们通过判断对应的请求码获取图片。
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        Intent返回值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album and camera results both go to initUCrop, whose own result then returns here as
        // UCrop.REQUEST_CROP; a cancelled pick or photo does nothing.
        switch (requestCode) {
            case 5002://选择相册之后的处理
                if (resultCode == RESULT_OK) {
                    // The album result carries the picked image's Uri in data.
                    initUCrop(data.getData());
                }
                break;
            case 5001://选择相机之后的处理
                if (resultCode == RESULT_OK) {
                    // The camera result is read from the static RxPhotoTool.imageUriFromCamera
                    // instead of from data.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case 5003://普通裁剪后的处理
                loadHeadView(RxPhotoTool.cropImageUri);
                break;
            case UCrop.REQUEST_CROP://UCrop裁剪之后的处理
                if (resultCode == RESULT_OK) {
                    // UCrop.getOutput gives the destination Uri set in initUCrop, that is, the
                    // jpeg in the cache directory.
                    mResultUri =  UCrop.getOutput(data);
                    loadHeadView(mResultUri);
                }else if (resultCode == UCrop.RESULT_ERROR){
                    UCrop.getError(data);
                    ToastUtils.showMyToast(this, "裁剪失败");
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
        }
        // super is called after the switch, so the base class sees every request code as well.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化UCrop配置
     *
     * @param uri 图片的uri
     */
    private void initUCrop(Uri uri) {
        // The yyyyMMdd_HHmmss name gives one file per second in getCacheDir(); two crops started
        // within the same second write to the same file.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.title_bg));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.title_bg));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // The crop is forced square and scaled to at most 1000x1000 px; a 4000x3000 photo cropped
        // to a 3000x3000 square comes out as 1000x1000.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

    /**
     * 显示图片
     *
     * @param uri 图片的uri
     */
    private void loadHeadView(Uri uri) {
        // The Uri is turned into an absolute file path here, and that path is what the save branch
        // stores.
        mHeadPath = RxPhotoTool.getImageAbsolutePath(this, uri);
        File file = new File(mHeadPath);
        // RESULT caches the transformed image on disk, and thumbnail(0.1f) first shows a version
        // at 10% size while the full image loads at low priority.
        Glide.with(this).load(file).diskCacheStrategy(DiskCacheStrategy.RESULT).thumbnail(0.1f).priority(Priority.LOW).into(mIv_head);
    }



}
