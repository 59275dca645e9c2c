/*
 * Shows one of four article lists that ship with the app, chosen by the "type" intent extra, using
 * its own activity_xue_news layout. initData loads the matching JSON asset through LocalJsonUtils
 * into XueNewsListBean. It takes the nested data.list.data list as mItems and gives it to a
 * XueNewsAdapter. Tapping an article opens WebActivity, passing a content URL built from the
 * article's id and the article's title as its name.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.XueNewsAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.XueNewsListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class XueNewsActivity extends BaseActivity implements View.OnClickListener {

    private String mType;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mList_view;
    /**
     * Three levels of nesting in the bean; initData reaches it as data.list.data.
     */
    private List<XueNewsListBean.DataBeanX.ListBean.DataBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xue_news);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mList_view = (ListView) findViewById(R.id.list_view);

        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after initData sets the adapter, so mItems is filled by the time
                // a tap arrives.
                XueNewsListBean.DataBeanX.ListBean.DataBean dataBean = mItems.get(position);
                Intent intent = new Intent(XueNewsActivity.this, WebActivity.class);
                // Appends the item's id to a fixed content endpoint. WebActivity gets the full
                // address in "url" and the heading in "name".
                intent.putExtra("url", "http://www.baoxuexi.cn/bxxApis/information/getInfomationContent/" + dataBean.id);
                intent.putExtra("name", dataBean.title);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String path = "";
        // Type "4" selects the fourth asset name, and its data.list.data becomes mItems. Unlisted
        // types leave path at its initial value.
        switch (mType) {
            case "1":
                path = "学习2019高考.json";
                break;
            case "2":
                path = "学习六七夜谈.json";
                break;
            case "3":
                path = "学习斜杠同学.json";
                break;
            case "4":
                path = "学习Talk.json";
                break;
            default:
                break;
        }
        String json = LocalJsonUtils.getJson(this, path);
        XueNewsListBean xueNewsListBean = LocalJsonUtils.JsonToObject(json, XueNewsListBean.class);
        mItems = xueNewsListBean.data.list.data;
        XueNewsAdapter adapter = new XueNewsAdapter(this, mItems);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Same keys as initData's switch; keep both switches in step when adding a type.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("高考话题");
                break;
            case "2":
                mTvTitleDesc.setText("空闲杂谈");
                break;
            case "3":
                mTvTitleDesc.setText("同学心情");
                break;
            case "4":
                mTvTitleDesc.setText("滔滔噢噢");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Other views reach default and are ignored.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
