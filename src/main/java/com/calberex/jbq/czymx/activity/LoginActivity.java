/*
 * Records a local sign-in without any network call. A non-empty phone number sets the "isLogin"
 * flag and stores the trimmed number under "phone" in shared preferences, then the screen closes.
 * initData has nothing to load, so only the title text is set.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.ToastUtils;

/**
 * 功能：登录（本地登录，只记下手机号）
 */
public class LoginActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_phone;
    private TextView mTv_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mTv_login = (TextView) findViewById(R.id.tv_login);
        mTvTitleLeft.setOnClickListener(this);
        mTv_login.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("登录");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_login:
                // Trimming makes an all-space entry count as empty. There is no format or length
                // check, so any non-blank text is accepted as the number.
                String phone = mEt_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showMyToast(this, "请输入手机号");
                } else {
                    // Both keys are written on the same path, so the flag becomes true only when a
                    // number is stored with it.
                    RxSPTool.putBoolean(this, "isLogin", true);
                    RxSPTool.putString(this, "phone", phone);
                    finish();
                }
                break;
        }
    }
}
