/*
 * Plays one sport video full screen. The "ID" extra is appended to a GET request; on success Gson
 * parses the body, the HD video URL is read from data.rows, and the JzvdStd player is set up and
 * started. onPause releases every Jzvd player, so playback stops whenever this screen leaves the
 * foreground.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.SportVideoDetailBean;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * @des: 运动视频详情播放
 */

public class SportVideoPlayActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private JzvdStd mVideoplay;
    /**
     * Read once in onCreate from the "ID" extra and used only to build the request.
     */
    private String mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mID = getIntent().getStringExtra("ID");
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
        getInfo();
    }

    private void getInfo() {
        mDialog.show();
        OkGo.<String>get("https://sq.iyunmai.com/api/android/query/hotgroup/get-pastes.json?id=" + mID)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is closed before parsing so that it also closes when parsing
                        // fails.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // A body Gson cannot map, or a missing data or rows object, throws a
                        // RuntimeException that is caught below and turned into a toast, so the
                        // player is never started.
                        try {
                            SportVideoDetailBean bean = gson.fromJson(response.body(), SportVideoDetailBean.class);
                            String url = bean.data.rows.videoHDUrl;
                            // An empty title and the full-screen mode constant are passed, so the
                            // video opens straight into full screen.
                            mVideoplay.setUp(url, "", Jzvd.SCREEN_FULLSCREEN);
                            mVideoplay.startVideo();
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(SportVideoPlayActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(SportVideoPlayActivity.this, "网络请求失败");
                    }
                });
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("运动视频");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Static call that stops and releases all Jzvd players; nothing in this class restarts
        // playback when the screen returns.
        Jzvd.releaseAllVideos();
    }
}
