/*
 * Shows topic entries from a bundled JSON file in a grid; a tapped entry opens
 * ShiGameZhuanTiActivity with its object_id, while the separate ll_home_1 block opens
 * ShiGameZhuanTiActivity2. initData parses the file into mData and builds the adapter from that
 * list, and the grid listener set in initView indexes mData by position, so taps map to the right
 * entry only while both use that one list.
 */
package com.calberex.jbq.czymx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.activity.ShiGameZhuanTiActivity;
import com.calberex.jbq.czymx.activity.ShiGameZhuanTiActivity2;
import com.calberex.jbq.czymx.adapter.ShiGameZhuanTiAdapter;
import com.calberex.jbq.czymx.base.BaseFragment;
import com.calberex.jbq.czymx.bean.ShiGameZhuanTiListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class ThirdFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mListView;
    private List<ShiGameZhuanTiListBean.DataBean> mData;
    private LinearLayout mLl_home_1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mLl_home_1 = findView(R.id.ll_home_1);
        mListView = findView(R.id.list_view);
        mListView.setFocusable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mData, the list backing the adapter; object_id is turned into a
                // String and passed under "ID".
                ShiGameZhuanTiListBean.DataBean dataBean = mData.get(position);
                Intent intent = new Intent(mActivity, ShiGameZhuanTiActivity.class);
                intent.putExtra("ID", dataBean.object_id + "");
                startActivity(intent);
            }
        });
        // The header block goes through the fragment's own onClick, unlike grid cells, which use
        // the item listener above.
        mLl_home_1.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "游戏时光专题.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // Parses the bundled JSON into ShiGameZhuanTiListBean; its data list becomes both mData
        // and the adapter's items.
        ShiGameZhuanTiListBean bean = LocalJsonUtils.JsonToObject(json, ShiGameZhuanTiListBean.class);
        mData = bean.data;

        ShiGameZhuanTiAdapter adapter = new ShiGameZhuanTiAdapter(mActivity, mData);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Only ll_home_1 is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.ll_home_1: {
                Intent intent = new Intent(mActivity, ShiGameZhuanTiActivity2.class);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("娱乐");
    }
}
