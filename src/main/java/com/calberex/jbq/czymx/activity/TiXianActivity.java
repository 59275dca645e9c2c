/*
 * Withdrawal form with an account field, a real-name field and a send button. A tap checks the
 * trimmed account first, then the name, and shows a toast prompting for the first empty field.
 * When both are filled, it shows the insufficient-balance message. In this class the entered
 * values feed only these checks.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.ToastUtils;

/**
 * @des: 提现
 */

public class TiXianActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_name;
    private EditText mEt_phone;
    private TextView mTv_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mEt_name = (EditText) findViewById(R.id.et_name);
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mTv_send = (TextView) findViewById(R.id.tv_send);
        mTv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so whitespace-only input counts as empty.
                String phone = mEt_phone.getText().toString().trim();
                String name = mEt_name.getText().toString().trim();

                // The account is checked before the name, so if both are empty only the account
                // prompt appears.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showMyToast(TiXianActivity.this, "请输入支付宝账户");
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMyToast(TiXianActivity.this, "请输入真实姓名");
                } else {
                    // Both fields being filled leads only to this message; the values are not used
                    // further here.
                    ToastUtils.showMyToast(TiXianActivity.this, "余额不足，无法提现");
                }
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("用户提现");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
