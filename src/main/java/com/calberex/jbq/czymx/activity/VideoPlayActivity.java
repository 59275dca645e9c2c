/*
 * Plays the video at the "url" extra in a JzvdStd player, starting as soon as the screen is
 * created, under a fixed title. initView must bind mVideoplay before initData calls setUp and
 * startVideo on it.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

/**
 * 功能：课程视频播放，播放 "url"
 */
public class VideoPlayActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private JzvdStd mVideoplay;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mUrl = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mVideoplay = (JzvdStd) findViewById(R.id.videoplay);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The empty string is the player's title. SCREEN_NORMAL plays the video inline rather than
        // full screen.
        mVideoplay.setUp(mUrl, "", Jzvd.SCREEN_NORMAL);
        mVideoplay.startVideo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("视频播放");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_left) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // releaseAllVideos is static, so it acts on all Jzvd players rather than on mVideoplay
        // alone.
        super.onPause();
        // Stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
