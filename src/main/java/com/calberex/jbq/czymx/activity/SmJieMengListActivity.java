/*
 * Loads a grid of dream-interpretation entries for one category and shows them. The category id
 * and display name arrive as the "ID" and "name" extras; the name becomes the title text and the
 * id is sent as "cid" in a POST request. Gson parses the response into mData, which both feeds the
 * grid adapter and is indexed by the click listener to open the detail screen with the chosen
 * entry's id and title. The base class's progress dialog opens before the request and is closed on
 * both success and error.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.SmJieMengListAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.SmJieMengListBean;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * @des:周公解梦详情列表
 */

public class SmJieMengListActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mId;
    private String mName;
    private GridView mGrid_view;
    /**
     * Null until a successful response; the grid gets its adapter at that same moment, so no item
     * click can reach this list before it is set.
     */
    private List<SmJieMengListBean.DataBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sm_jiemeng_list);
        mId = getIntent().getStringExtra("ID");
        mName = getIntent().getStringExtra("name");
        
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mGrid_view = (GridView) findViewById(R.id.grid_view);
        
        mGrid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SmJieMengListBean.DataBean bean = mData.get(i);
                Intent intent = new Intent(SmJieMengListActivity.this, SMJieMengDetailActivity.class);
                // The id goes out as text through string concatenation, and the title goes along
                // as "name" for the next screen's title.
                intent.putExtra("ID",""+bean.id);
                intent.putExtra("name", bean.title);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    private void getInfo() {
        // mDialog belongs to BaseActivity; both callbacks cancel it, so it closes whether or not
        // the request succeeds.
        mDialog.show();
        // Sends fixed paging values, page 1 with page_num 39, plus the category id; only this
        // first page is ever requested.
        OkGo.<String>post("http://aliyun.zhanxingfang.com/zxf/appclient/zhougong_new.php?act=get")
                .tag(this)
                .params("page_num", 39)
                .params("page", 1)
                .params("cid", mId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Any runtime failure while parsing or building the adapter, such as a
                        // body Gson cannot map, lands in the catch and only shows a toast; the
                        // grid keeps whatever it showed before.
                        try {
                            SmJieMengListBean bean = gson.fromJson(response.body(), SmJieMengListBean.class);
                            mData = bean.data;
                            SmJieMengListAdapter adapter = new SmJieMengListAdapter(SmJieMengListActivity.this, mData);
                            mGrid_view.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(SmJieMengListActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        // Network or HTTP failures end here and leave the grid without an adapter.
                        ToastUtils.showMyToast(SmJieMengListActivity.this, "网络请求失败");
                    }
                });
    }

    @Override
    protected void setViewData() {
        // initData only starts an asynchronous request, so the title is set here before any data
        // arrives.
        mTvTitleDesc.setText(mName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
