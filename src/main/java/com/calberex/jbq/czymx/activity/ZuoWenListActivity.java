/*
 * Shows a list screen whose rows come from a bundled JSON asset chosen by the "type" string extra,
 * and opens a web page for a tapped row. onCreate reads mType first, then runs initView, initData
 * and setViewData in that order. initView must run before initData, because initData hands the
 * adapter to mListView. Both initData and setViewData switch on mType, so it has to be set before
 * either runs. The same codes, "1" to "16", pick the asset file in one switch and the header text
 * in the other, so adding a code means adding a case to both.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.ZuoWenListAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.ZuoWenListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class ZuoWenListActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Filled once in initData and passed to the adapter; the click handler reads rows from it by
     * the clicked position, so it must not be replaced without also resetting the adapter.
     */
    private List<ZuoWenListBean.DataBean.ListBean> mList;
    private ListView mListView;
    /**
     * Type code from the launching Intent, read once in onCreate and used by both switches.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        // A tap looks up the row at that position and opens MyWebActivity2 with the row's url
        // under the "url" extra.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZuoWenListBean.DataBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(ZuoWenListActivity.this, MyWebActivity2.class);
                // Concatenating with an empty string turns a null url into the text "null" rather
                // than passing null.
                intent.putExtra("url",""+listBean.url);
                startActivity(intent);
            }
        });
        // The left title text works as a back control by closing this screen.
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "";
        // Each code from "1" to "16" maps to exactly one asset file name; setViewData uses the
        // same codes for the matching header.
        switch (mType) {
            case "1":
                jsonName = "作文2018.json";
                break;
            case "2":
                jsonName = "作文2017.json";
                break;
            case "3":
                jsonName = "作文2016.json";
                break;
            case "4":
                jsonName = "作文2015.json";
                break;
            case "5":
                jsonName = "作文全国卷1.json";
                break;
            case "6":
                jsonName = "作文全国卷2.json";
                break;
            case "7":
                jsonName = "作文全国卷3.json";
                break;
            case "8":
                jsonName = "作文记叙文.json";
                break;
            case "9":
                jsonName ="作文议论文.json";
                break;
            case "10":
                jsonName ="作文说明文.json";
                break;
            case "11":
                jsonName ="作文应用文.json";
                break;
            case "12":
                jsonName ="作文400.json";
                break;
            case "13":
                jsonName ="作文800.json";
                break;
            case "14":
                jsonName ="作文1000.json";
                break;
            case "15":
                jsonName ="作文满分.json";
                break;
            case "16":
                jsonName ="作文单元.json";
                break;
        }
        // Reads the named asset as text, then builds a ZuoWenListBean from it; the rows are taken
        // from its data.list.
        String json = LocalJsonUtils.getJson(this, jsonName);
        ZuoWenListBean listBean = LocalJsonUtils.JsonToObject(json, ZuoWenListBean.class);
        mList = listBean.data.list;
        // For example, type "12" loads the file from case "12", and setViewData then shows the
        // header from its own case "12", so the list and the title stay paired.
        ZuoWenListAdapter zuoWenListAdapter = new ZuoWenListAdapter(this,mList);
        mListView.setAdapter(zuoWenListAdapter);
    }

    @Override
    protected void setViewData() {
        // Mirrors the codes in initData, so the header always describes the list that was loaded.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("2018年高考满分作文");
                break;
            case "2":
                mTvTitleDesc.setText("2017年高考满分作文");
                break;
            case "3":
                mTvTitleDesc.setText("2016年高考满分作文");
                break;
            case "4":
                mTvTitleDesc.setText("2015年高考满分作文");
                break;
            case "5":
                mTvTitleDesc.setText("全国卷一高考满分作文");
                break;
            case "6":
                mTvTitleDesc.setText("全国卷二高考满分作文");
                break;
            case "7":
                mTvTitleDesc.setText("全国卷三高考满分作文");
                break;
            case "8":
                mTvTitleDesc.setText("中考满分作文记叙文");
                break;
            case "9":
                mTvTitleDesc.setText("中考满分作文议论文");
                break;
            case "10":
                mTvTitleDesc.setText("中考满分作文说明文");
                break;
            case "11":
                mTvTitleDesc.setText("中考满分作文应用文");
                break;
            case "12":
                mTvTitleDesc.setText("中考满分作文400-800字");
                break;
            case "13":
                mTvTitleDesc.setText("中考满分作文800-1000字");
                break;
            case "14":
                mTvTitleDesc.setText("中考满分作文1000字以上");
                break;
            case "15":
                mTvTitleDesc.setText("满分作文");
                break;
            case "16":
                mTvTitleDesc.setText("单元作文");
                break;

        }
    }


}
