/*
 * Shows an information detail page: a fixed title and HTML from the "content" extra. Html.fromHtml
 * renders the HTML, with MImageGetter2 asked for any images and no custom tag handler.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.MImageGetter2;

public class StringActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvContent;
    /**
     * The raw HTML from the intent, kept until initData renders it.
     */
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_string);
        mContent = getIntent().getStringExtra("content");
        
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);

        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void initData() {
        // The getter receives the target TextView and the application context; the null third
        // argument means unknown tags get no custom handling.
        mTvContent.setText(Html.fromHtml(mContent, new MImageGetter2(mTvContent, getApplicationContext()), null));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("资讯详情");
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
