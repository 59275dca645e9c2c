/*
 * Shows a fixed title, the app name from string resources and the installed version name read from
 * the package manager. The title bar's back arrow closes the screen. onCreate runs the
 * BaseActivity hooks in the order initView, initData, setViewData, so the views are bound before
 * any text is written to them.
 */
package com.calberex.jbq.czymx.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

/**
 * 功能：关于我们，显示应用名和版本号
 */
public class AboutActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_name;
    private TextView mTv_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mTv_version = (TextView) findViewById(R.id.tv_version);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // The code looks up its own package with flags 0. If that lookup throws, the exception
            // is only logged and the version view keeps its layout text.
            mTv_version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("关于我们");
        mTv_name.setText(getString(R.string.app_name));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
