/*
 * Loads the "url" extra into a WebView and shows the "name" extra as the title; the back arrow
 * finishes the screen. mTvTitleDesc is protected so that subclasses such as MyWebActivity2 can
 * override setViewData and set their own title.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

/**
 * 功能：网页，打开 "url"，标题为 "name"
 */
public class WebActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    protected TextView mTvTitleDesc;
    private WebView mWebView;
    private String mUrl;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Both extras are read before the hooks run, because initData and setViewData use them.
        mUrl = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mWebView = (WebView) findViewById(R.id.web_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void setViewData() {
        // A missing "name" extra gives null, and a TextView shows null text as empty.
        mTvTitleDesc.setText(mName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
