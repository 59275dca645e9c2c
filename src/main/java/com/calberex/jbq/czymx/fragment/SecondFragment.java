/*
 * Shows sport video items from a bundled JSON file in a grid and opens SportVideoPlayActivity for
 * the tapped one. initData fills mItems and the adapter from the same parsed list, and the item
 * listener set in initView reads mItems by position, so it relies on initData having run before
 * any tap.
 */
package com.calberex.jbq.czymx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.activity.SportVideoPlayActivity;
import com.calberex.jbq.czymx.adapter.SportInfoVideoAdapter;
import com.calberex.jbq.czymx.base.BaseFragment;
import com.calberex.jbq.czymx.bean.SportInfoBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class SecondFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mListView;
    private List<SportInfoBean.DataBean.RowsBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mListView = findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mItems, the same list given to the adapter, so the tapped cell
                // and the item match; the id is sent as a String under "ID".
                SportInfoBean.DataBean.RowsBean listBean = mItems.get(position);
                Intent intent = new Intent(mActivity, SportVideoPlayActivity.class);
                intent.putExtra("ID", listBean.id + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "运动健身视频.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // Reads the bundled JSON by file name and parses it into SportInfoBean; the grid shows its
        // data.rows list.
        SportInfoBean bean = LocalJsonUtils.JsonToObject(json, SportInfoBean.class);
        mItems = bean.data.rows;
        SportInfoVideoAdapter adapter = new SportInfoVideoAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("看看");
    }
}
