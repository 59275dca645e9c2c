/*
 * Sign-up screen for a qualifying match, driven by two boolean flags kept through RxSPTool:
 * "isLogin" and "isBao". onResume rereads both flags every time the screen comes to the front, so
 * a login made in LoginActivity takes effect on return. It then sets the sign-up button's text and
 * enabled state from "isBao". A tap on the button sends a logged-out user to LoginActivity; a
 * logged-in user who has not signed up is asked to confirm, and on confirm "isBao" is stored as
 * true. The two animated images are loaded in initView, and initData is empty.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.calberex.jbq.czymx.view.RxDialogSureCancel;

/**
 * @des: 运动比赛，达标赛
 */

public class SportMatchActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mImageView;
    private ImageView mImageView2;
    private TextView mTv_baoming;
    /**
     * Cached copies of the stored flags; onResume refreshes them, and onClick reads them.
     */
    private boolean mIsLogin;
    private boolean mIsBao;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so mTv_baoming is already bound when it is updated below.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        mIsBao = RxSPTool.getBoolean(this, "isBao");

        // When isBao is stored as true, the button is disabled and shows the signed-up text;
        // otherwise it is enabled and shows the sign-up prompt.
        if (mIsBao) {
            mTv_baoming.setEnabled(false);
            mTv_baoming.setText("已报名");
        } else {
            mTv_baoming.setEnabled(true);
            mTv_baoming.setText("立刻报名");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_match);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mImageView = (ImageView) findViewById(R.id.iv_image);
        mImageView2 = (ImageView) findViewById(R.id.iv_image2);
        Glide.with(this).load(R.mipmap.sport_gif).into(mImageView);
        Glide.with(this).load(R.mipmap.sport_gif2).into(mImageView2);
        mTv_baoming = (TextView) findViewById(R.id.tv_baoming);
        mTvTitleLeft.setOnClickListener(this);
        mTv_baoming.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("达标赛");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_baoming:
                // A logged-in user gets the confirm dialog only if not yet signed up; a signed-up
                // user gets no response; a logged-out user is sent to log in.
                if (mIsLogin) {
                    //已登录
                    if (!mIsBao) {
                        // Declared final so the anonymous sure and cancel listeners can close this
                        // same dialog.
                        final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(this);
                        dialogSureCancel.setContent("确定报名？");
                        dialogSureCancel.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //已报名
                                RxSPTool.putBoolean(SportMatchActivity.this, "isBao", true);
                                dialogSureCancel.cancel();
                                ToastUtils.showMyToast(SportMatchActivity.this, "报名成功，请明日参加达标赛");
                                mTv_baoming.setText("已报名");
                                mTv_baoming.setEnabled(false);
                            }
                        });

                        dialogSureCancel.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogSureCancel.cancel();
                            }
                        });
                        dialogSureCancel.show();
                    }
                } else {
                    // After login, returning here triggers onResume, which rereads "isLogin" so
                    // the next tap can open the confirm dialog.
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }
}
