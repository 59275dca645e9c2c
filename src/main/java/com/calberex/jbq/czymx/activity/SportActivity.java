/*
 * Wraps the video grid of SecondFragment in a screen of its own. The layout supplies a title bar
 * and the fl_content container, initData attaches the fragment there, and the back arrow finishes
 * the screen.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.fragment.SecondFragment;

/**
 * 功能：运动视频，借用 SecondFragment 的视频宫格
 */
public class SportActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // On re-creation the manager restores the fragment itself.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Adding again here would stack a duplicate fragment in the container. The commit is
            // asynchronous, so the fragment is attached after initData returns, not during it.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new SecondFragment()).commit();
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("运动视频");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
