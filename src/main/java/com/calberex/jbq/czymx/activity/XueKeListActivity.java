/*
 * Shows one of four course lists that ship with the app, chosen by the "type" intent extra.
 * initData loads the matching JSON asset through LocalJsonUtils into XueKeListBean and gives its
 * data list to a XueKeAdapter. setViewData sets the matching title. Tapping a course opens
 * XueVideoListActivity with the course id as the "ID" extra, which that screen posts to its server
 * to fetch the course's sections.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.XueKeAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.XueKeListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class XueKeListActivity extends BaseActivity implements View.OnClickListener {

    private String mType;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * Same list that is passed to the adapter, so a row position indexes the item shown in that
     * row.
     */
    private List<XueKeListBean.DataBean> mItems;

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

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no rows until initData sets the adapter, so mItems is already
                // filled when this runs.
                XueKeListBean.DataBean dataBean = mItems.get(position);
                //获取Id对应的课程的课程详情
                Intent intent = new Intent(XueKeListActivity.this, XueVideoListActivity.class);
                // Adding "" turns id into a String, and XueVideoListActivity reads this extra with
                // getStringExtra("ID").
                intent.putExtra("ID",dataBean.id+"");
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String path = "";
        // Type "2" selects the second asset name. Its parsed data list becomes mItems. Types other
        // than "1" to "4" leave path at its initial value.
        switch (mType) {
            case "1":
                path = "学习课程语数外.json";
                break;
            case "2":
                path = "学习课程物化生.json";
                break;
            case "3":
                path = "学习课程政史地.json";
                break;
            case "4":
                path = "学习课程初中.json";
                break;
            default:
                break;
        }
        String json = LocalJsonUtils.getJson(this, path);
        XueKeListBean xueKeListBean = LocalJsonUtils.JsonToObject(json, XueKeListBean.class);
        mItems = xueKeListBean.data;
        XueKeAdapter adapter = new XueKeAdapter(this, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Keys must stay in step with initData's switch so the title describes the list that was
        // loaded.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("语数英");
                break;
            case "2":
                mTvTitleDesc.setText("物化生");
                break;
            case "3":
                mTvTitleDesc.setText("政史地");
                break;
            case "4":
                mTvTitleDesc.setText("初中课");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
