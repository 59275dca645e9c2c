/*
 * Shows a plain-text page: the "title" extra goes in the title bar and the "content" extra is the
 * body. The back text finishes the screen.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

public class TextActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mTitle;
    /**
     * Either extra may be absent; TextView.setText shows null as empty text, so the page then
     * stays blank rather than failing.
     */
    private String mContent;
    private TextView mTv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("content");
        
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_content = (TextView) findViewById(R.id.tv_content);
        
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Set as plain text, so any markup in the content shows up literally.
        mTv_content.setText(mContent);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mTitle);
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
