/*
 * Shows a game topic page built from a bundled JSON asset: a header with the topic title, remark
 * text and cover image, and a list of the topic's entries. onCreate runs initView before initData
 * because initData writes into the views that initView looks up. The item click listener reads
 * mList, which initData fills. A subclass can load a different topic from the same code by
 * overriding assetName.
 */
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

public class ShiGameZhuanTiActivity2 extends BaseActivity {

    private ListView mListView;
    private ImageView mIv_logo;
    private TextView mTv_title;
    private TextView mTv_tips;

    /**
     * Entries of the loaded topic in list order; it is the same list handed to the adapter, so a
     * click position indexes straight into it.
     */
    private List<ShiGameZhuanTiDetailBean.DataBean.ListBean> mList;
    private ShiGameZhuanTiDetailBean.DataBean mDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sgame_zhuanti);

        StatusBarUtil.setTransparentForImageView(this, null);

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
                // The adapter was built on mList, so position matches the tapped row one to one.
                ShiGameZhuanTiDetailBean.DataBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(ShiGameZhuanTiActivity2.this, ShiGameDetailActivity.class);
                // Concatenating with an empty string passes the numeric id as text, so 42 is sent
                // as "42".
                intent.putExtra("ID", ""+listBean.id);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        // The asset name comes from the overridable assetName, so a subclass shares this whole
        // loading path and changes only the file read.
        String name = assetName();
        String json = LocalJsonUtils.getJson(this, name);
        ShiGameZhuanTiDetailBean bean = LocalJsonUtils.JsonToObject(json, ShiGameZhuanTiDetailBean.class);
        mDataBean = bean.data;
        mList = mDataBean.list;
        mTv_title.setText(mDataBean.title);
        mTv_tips.setText(mDataBean.remarker);
        String image = null;
        try {
            // The cover is stored URL-encoded and is decoded as UTF-8 before Glide loads it; if
            // decoding throws, the stack trace is printed and the image stays empty while the rest
            // of the page still fills.
            image = URLDecoder.decode(mDataBean.cover, "utf-8");
            Glide.with(mContext).load(image).into(mIv_logo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ShiGameZhuanTiDetailAdapter adapter = new ShiGameZhuanTiDetailAdapter(this, mList);
        mListView.setAdapter(adapter);
    }

    /**
     * Left empty because initData already sets the header texts along with the list.
     */
    @Override
    protected void setViewData() {

    }

    // 专题的本地文件；ShiGameZhuanTiActivity 按 "ID" 换成别的专题
    protected String assetName() {
        return "游戏时光11月.json";
    }

}
