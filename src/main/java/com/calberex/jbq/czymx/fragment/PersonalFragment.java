/*
 * Runs the profile tab: a header with avatar, name, invitation code and score, plus rows that open
 * other screens. onResume reloads the login flag and profile values from RxSPTool each time the
 * fragment comes back and fills the header from them. onClick then uses that cached flag to send
 * logged-out users to LoginActivity. A logged-in avatar tap runs a chain: camera permission, an
 * image source dialog, onActivityResult receiving the gallery or camera image, initUCrop cropping
 * it to a square, and loadHeadView storing the new path under "headPath" for later resumes.
 */
package com.calberex.jbq.czymx.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.activity.AboutActivity;
import com.calberex.jbq.czymx.activity.EditTextActivity;
import com.calberex.jbq.czymx.activity.EmptyActivity;
import com.calberex.jbq.czymx.activity.FeedBackActivity;
import com.calberex.jbq.czymx.activity.InviteFriendActivity;
import com.calberex.jbq.czymx.activity.LoginActivity;
import com.calberex.jbq.czymx.activity.SettingActivity;
import com.calberex.jbq.czymx.activity.TiXianActivity;
import com.calberex.jbq.czymx.base.BaseFragment;
import com.calberex.jbq.czymx.utils.AndroidShare;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.StatusBarUtil;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.calberex.jbq.czymx.utils.XPermission;
import com.calberex.jbq.czymx.view.RxDialogChooseImage;
import com.calberex.jbq.czymx.view.RxDialogSureCancel;
import com.calberex.jbq.czymx.view.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_score;
    private ImageView mIv_head;
    private TextView mTv_name;
    private TextView mTv_code;
    private LinearLayout mRLView;
    private LinearLayout mRLView2;
    private LinearLayout mRLView3;
    private LinearLayout mRLView4;
    private LinearLayout mRLView5;
    private LinearLayout mRLView6;
    private LinearLayout mRLView7;
    private RelativeLayout mRLView8;
    private TextView mTv_login;
    /**
     * Login flag cached from storage at the last onResume; onClick reads this copy, so a login or
     * logout done elsewhere only counts here once the fragment has resumed again.
     */
    private boolean mIsLogin;
    private AndroidShare mAndroidShare;
    private int mScore;
    /**
     * Output URI of the last successful crop, set in onActivityResult and handed to loadHeadView.
     */
    private Uri mResultUri;
    /**
     * Avatar path read from the "headPath" key, which loadHeadView writes, so a newly cropped
     * avatar is picked up again on later resumes.
     */
    private String mHeadPath;
    private String mMyName;
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        // Reads every profile value on each resume, so changes made in other screens such as
        // login, name editing or logout appear as soon as the user returns here.
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        mHeadPath = RxSPTool.getString(mActivity, "headPath");
        mMyName = RxSPTool.getString(mActivity, "name");
        mPhone = RxSPTool.getString(mActivity, "phone");
        mScore = RxSPTool.getInt(mActivity, "score");
        if (mIsLogin) {
            mTv_login.setText("退出登录");
            mTv_code.setText("我的邀请码：" + "32562146");
            // If the stored path fails to load, error() makes Glide show the default head icon
            // instead.
            Glide.with(mActivity).load(mHeadPath).error(R.mipmap.icon_head).into(mIv_head);
            // An empty stored name falls back to the phone number as the displayed name.
            if (TextUtils.isEmpty(mMyName)) {
                mTv_name.setText(mPhone);
            } else {
                mTv_name.setText(mMyName);
            }
            // Concatenating with an empty string turns the int score into text for the TextView.
            mTv_score.setText(mScore + "");
        } else {
            // Logged out: every header field is reset to placeholder values, so data from a
            // previous session does not stay on screen.
            Glide.with(mActivity).load(R.mipmap.icon_head).into(mIv_head);
            mTv_login.setText("立即登录");
            mTv_name.setText("用户名");
            mTv_code.setText("我的邀请码：");
            mTv_score.setText("0");
        }
    }

    @Override
    protected void initView() {
        setStatusBar();
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mTv_score = findView(R.id.tv_score);
        mIv_head = findView(R.id.iv_head);
        mTv_name = findView(R.id.tv_name);
        mTv_code = findView(R.id.tv_code);
        mRLView = findView(R.id.rl_1);
        mRLView2 = findView(R.id.rl_2);
        mRLView3 = findView(R.id.rl_3);
        mRLView4 = findView(R.id.rl_4);
        mRLView5 = findView(R.id.rl_5);
        mRLView6 = findView(R.id.rl_6);
        mRLView7 = findView(R.id.rl_7);
        mRLView8 = findView(R.id.rl_8);
        mTv_login = findView(R.id.tv_login);
        // The fragment itself listens for clicks on the avatar, the name and all eight rows;
        // onClick tells them apart by view id.
        mIv_head.setOnClickListener(this);
        mTv_name.setOnClickListener(this);
        mRLView.setOnClickListener(this);
        mRLView2.setOnClickListener(this);
        mRLView3.setOnClickListener(this);
        mRLView4.setOnClickListener(this);
        mRLView5.setOnClickListener(this);
        mRLView6.setOnClickListener(this);
        mRLView7.setOnClickListener(this);
        mRLView8.setOnClickListener(this);
    }

    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
    }

    @Override
    protected void initData() {
        mAndroidShare = new AndroidShare(mActivity);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("我的");
    }

    @Override
    public void onClick(View view) {
        // Except for rl_7, each case checks the cached mIsLogin flag and opens LoginActivity
        // instead of the target screen when it is false.
        switch (view.getId()) {
            case R.id.tv_name:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EditTextActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_head:
                if (mIsLogin) {
                    // A logged-in avatar tap starts the photo chain: permission request, source
                    // dialog, then cropping.
                    doCamera();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_1:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_2:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, FeedBackActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_3:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, AboutActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_4:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, SettingActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_5:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, InviteFriendActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_6:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, TiXianActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_7:
                // ACTION_DIAL only pre-fills the dialer and leaves placing the call to the user,
                // so no call permission is requested, and this row works whether or not the user
                // is logged in.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:10000000000");
                dialIntent.setData(data);
                startActivity(dialIntent);
                break;
            case R.id.rl_8:
                if (mIsLogin) {
                    // Logout asks for confirmation first; the variable is final so both anonymous
                    // listeners can close this same dialog.
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出登录？");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the stored login flag is written; the next onResume reads false
                            // and shows the placeholder header.
                            RxSPTool.putBoolean(mActivity, "isLogin", false);
                            dialogSureCancel.cancel();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.show();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void doCamera() {
        //请求权限
        XPermission.requestPermissions(mActivity, 101, new String[]{Manifest.permission.CAMERA}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                initDialogChooseImage();
            }

            @Override
            public void onPermissionDenied() {
                XPermission.showTipsDialog(mActivity, "相机", "无法上传照片");
            }
        });
    }

    private void initDialogChooseImage() {
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery (5002) and camera (5001) results feed initUCrop, and the crop result
        // (UCrop.REQUEST_CROP) feeds loadHeadView; for 5001 and 5002 anything other than RESULT_OK
        // is ignored, so cancelling the picker leaves the avatar unchanged.
        switch (requestCode) {
            case 5002://相册返回的图片
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns the chosen image's URI in the result intent.
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
                break;

            case 5001://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The camera image is taken from the URI kept in
                    // RxPhotoTool.imageUriFromCamera rather than from the result intent.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;

            case 5003:
                // Case 5003 loads the URI held in RxPhotoTool.cropImageUri straight into the
                // avatar.
                loadHeadView(RxPhotoTool.cropImageUri);
                break;

            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // UCrop.getOutput yields the destination chosen in initUCrop, the timestamped
                    // file in the cache directory.
                    mResultUri = UCrop.getOutput(data);
                    loadHeadView(mResultUri);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                    // On a crop error the user only sees a failure toast and the avatar stays as
                    // it was.
                    ToastUtils.showMyToast(mActivity, "裁剪失败");
                }
                break;

            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
        }
        // super runs after the cases above, so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initUCrop(Uri uri) {
        //拍照后ucrop进行修改照片
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        // Names the output after the current time to the second (pattern yyyyMMdd_HHmmss plus
        // ".jpeg") inside the app cache directory; two crops started within the same second get
        // the same path.
        String imageName = timeFormatter.format(new Date(time));
        //裁剪后图片的绝对路径
        Uri cropUri = Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // The three arguments set the allowed gestures for the scale, rotate and aspect-ratio tabs
        // of the crop screen.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //修改标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //修改状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //设置最大缩放比例
        options.setMaxScaleMultiplier(5);
        //设置图片在切换比例时的动画
        options.setImageToCropBoundsAnimDuration(666);
        // Forces a 1:1 crop capped at 1000 by 1000 pixels, so a square cut from a 3000x2000 photo,
        // up to 2000x2000, comes out at most 1000x1000; the crop is started on the host activity
        // and its result is handled by the REQUEST_CROP case when it reaches this fragment.
        UCrop.of(uri, cropUri)//初始化Uri
                .withAspectRatio(1, 1)//设置比例
                .withMaxResultSize(1000, 1000)//设置最大输出尺寸
                .withOptions(options)//设置修改参数
                .start(mActivity);//开始修改照片
    }

    //刷新头像视图,以及存储本地路径
    private void loadHeadView(Uri uri) {
        // Turns the crop URI into an absolute file path and saves it under "headPath", the key
        // onResume reads, so later resumes load this same image.
        String pathResult = RxPhotoTool.getImageAbsolutePath(mActivity, uri);
        RxSPTool.putString(mActivity, "headPath", pathResult);
        File file = new File(pathResult);
        // Glide is tied to the fragment's lifecycle here, caches the transformed result on disk,
        // shows a half-size thumbnail first and loads at low priority.
        Glide.with(this)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(mIv_head);
    }

}
