/*
 * Streams the audio at the "url" extra with a MediaPlayer and shows the "name" extra as the title.
 * initData creates the player, requests an asynchronous prepare and starts playback from the
 * prepared callback. The play view then toggles between pause and resume, and onDestroy releases
 * the player. The single mPlayer field is used by all of these steps, so it must be created in
 * initData before any click or destroy reaches it.
 */
package com.calberex.jbq.czymx.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

import java.io.IOException;

/**
 * 功能：音频播放，播放 "url"，标题为 "name"
 */
public class MusicPlayerActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_play;
    private MediaPlayer mPlayer;
    private String mName;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        mName = getIntent().getStringExtra("name");
        mUrl = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_play = (TextView) findViewById(R.id.tv_play);
        mTvTitleLeft.setOnClickListener(this);
        mTv_play.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPlayer = new MediaPlayer();
        // Playback starts once the stream is prepared.
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            // setDataSource can throw IOException for a source it cannot open. In that case the
            // error is only logged, prepare is never requested and no playback starts.
            mPlayer.setDataSource(mUrl);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_play:
                // The button shows the action a tap will do next.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mTv_play.setText("播放");
                } else {
                    mPlayer.start();
                    mTv_play.setText("暂停");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the player's native resources. It runs after super.onDestroy, and mPlayer
        // is not touched again afterwards.
        mPlayer.release();
    }
}
