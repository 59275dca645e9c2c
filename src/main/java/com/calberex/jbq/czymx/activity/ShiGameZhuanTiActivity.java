package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.ShiGameZhuanTiDetailAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.ShiGameZhuanTiDetailBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;
import com.calberex.jbq.czymx.utils.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 功能：游戏专题，按 "ID" 读取本地专题文件，点击游戏进入详情
 */
public class ShiGameZhuanTiActivity extends BaseActivity {

    private ListView mListView;
    private ImageView mIv_logo;
    private TextView mTv_title;
    private TextView mTv_tips;
    private List<ShiGameZhuanTiDetailBean.DataBean.ListBean> mList;
    private String mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sgame_zhuanti);
        StatusBarUtil.setTransparentForImageView(this, null);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mListView = (ListView) findViewById(R.id.list_view);
        mIv_logo = (ImageView) findViewById(R.id.iv_logo);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mTv_tips = (TextView) findViewById(R.id.tv_tips);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ShiGameZhuanTiDetailBean.DataBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(ShiGameZhuanTiActivity.this, ShiGameDetailActivity.class);
                intent.putExtra("ID", "" + listBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String json = LocalJsonUtils.getJson(this, "游戏时光专题" + mID + ".json");
        ShiGameZhuanTiDetailBean.DataBean dataBean = LocalJsonUtils.JsonToObject(json, ShiGameZhuanTiDetailBean.class).data;
        mList = dataBean.list;
        mTv_title.setText(dataBean.title);
        mTv_tips.setText(dataBean.remarker);
        try {
            // The cover is stored URL-encoded.
            Glide.with(mContext).load(URLDecoder.decode(dataBean.cover, "utf-8")).into(mIv_logo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mListView.setAdapter(new ShiGameZhuanTiDetailAdapter(this, mList));
    }

    @Override
    protected void setViewData() {
    }
}
