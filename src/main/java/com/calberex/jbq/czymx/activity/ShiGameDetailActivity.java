/*
 * Shows one game read from a bundled JSON file whose name is built from the "ID" extra. It
 * displays the title, a cover loaded with Glide, the score, a platform/publisher/developer/tags
 * summary and the introduction. initData parses the file into mDataBean synchronously, and
 * setViewData reads every field from it, so initData must run first.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.ShiGameDetailBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

/**
 * 功能：游戏详情，按 "ID" 读取本地游戏文件
 */
public class ShiGameDetailActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIv_image;
    private TextView mTv_name;
    private TextView mTv_score;
    private TextView mTv_desc;
    private TextView mTv_content;
    private ShiGameDetailBean.DataBean mDataBean;
    private String mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mIv_image = (ImageView) findViewById(R.id.iv_image);
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mTv_score = (TextView) findViewById(R.id.tv_score);
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        mTv_content = (TextView) findViewById(R.id.tv_content);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The asset name is a fixed prefix, then the ID, then ".json". For ID 12 the file is the
        // prefix followed by "12.json".
        String json = LocalJsonUtils.getJson(this, "游戏时光游戏" + mID + ".json");
        mDataBean = LocalJsonUtils.JsonToObject(json, ShiGameDetailBean.class).data;
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mDataBean.title);
        Glide.with(this).load(mDataBean.cover_vgtime).into(mIv_image);
        mTv_name.setText(mDataBean.title);
        mTv_score.setText("评分 " + mDataBean.score);
        StringBuilder tags = new StringBuilder();
        // Each tag title is appended with a trailing space, and the final trim removes the last
        // one. Tags A and B therefore become "A B".
        for (ShiGameDetailBean.DataBean.TagsBean tag : mDataBean.tags) {
            tags.append(tag.title).append(" ");
        }
        // Each of the four parts goes on its own line. Fields are concatenated as they are, so a
        // null field shows as the text null.
        mTv_desc.setText("平台：" + mDataBean.platforms + "\n发行：" + mDataBean.publisher
                + "\n开发：" + mDataBean.developer + "\n标签：" + tags.toString().trim());
        mTv_content.setText(mDataBean.introduction);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
