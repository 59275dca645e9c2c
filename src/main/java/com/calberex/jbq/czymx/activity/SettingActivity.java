/*
 * Settings screen with a single row. Tapping the rl_1 layout opens EditUserinfoActivity, and the
 * title back arrow finishes the screen. There is no data to load, so initData is empty and only
 * the title text is set.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

/**
 * 功能：设置，唯一入口是个人资料
 */
public class SettingActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private LinearLayout mRLView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        // rl_1 is cast to LinearLayout, so the layout must declare that view with that type or the
        // cast fails at runtime.
        mRLView = (LinearLayout) findViewById(R.id.rl_1);
        mTvTitleLeft.setOnClickListener(this);
        mRLView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_1:
                // This screen stays on the back stack beneath the opened one.
                startActivity(new Intent(this, EditUserinfoActivity.class));
                break;
        }
    }
}
