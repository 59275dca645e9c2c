/*
 * Fetches a course's section list from a remote server and plays sections that hold a video file.
 * The course id arrives as the "ID" string extra, set by XueKeListActivity. initData posts it as
 * courseId with order 1 through OkGo while BaseActivity's mDialog is shown. On success, Gson
 * parses the body into XueVideoBean and its data list goes to a XueKeVideoAdapter. Tapping a row
 * opens VideoPlayActivity only when the row's content looks like an mp4 address.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.XueKeVideoAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.XueListenBean;
import com.calberex.jbq.czymx.bean.XueVideoBean;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class XueVideoListActivity extends BaseActivity implements View.OnClickListener {

    private String mId;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * Null until a successful response is parsed. The list has no rows before that, so item clicks
     * can only read a filled list.
     */
    private List<XueVideoBean.DataBean> mData;

    private List<XueListenBean.DataBean.AudiolistBean> mBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        mId = getIntent().getStringExtra("ID");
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
                XueVideoBean.DataBean dataBean = mData.get(position);
                // 仅当内容是 mp4 地址时才打开播放页
                String content = dataBean.content;
                // The null check must come first, or contains would throw on a section without
                // content. contains matches "mp4" anywhere in the string. For example, a content
                // ending in "/a.mp4" opens the player, while null or plain text makes the tap do
                // nothing.
                if (null != content && content.contains("mp4")) {
                    Intent intent = new Intent(XueVideoListActivity.this, VideoPlayActivity.class);
                    // The section content itself is passed to VideoPlayActivity as its "url".
                    intent.putExtra("url", content);
                    startActivity(intent);
                }

            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }


    private void getInfo() {
        // Cancelled in both callbacks, so the dialog closes on success and on failure.
        mDialog.show();
        String url = "http://www.baoxuexi.cn/bxxApis/course/getChapterSectionInfo";
        OkGo.<String>post(url)
                .tag(this)
                .params("courseId", mId)
                .params("order", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // A malformed body (a Gson RuntimeException) or a missing data field (a
                        // NullPointerException when the adapter reads it) lands in this catch. It
                        // shows a toast and leaves the list empty.
                        try {
                            XueVideoBean bean = gson.fromJson(response.body(), XueVideoBean.class);
                            mData = bean.data;
                            XueKeVideoAdapter adapter = new XueKeVideoAdapter(XueVideoListActivity.this, mData);
                            // Set inside the callback, so the rows appear only after the response
                            // arrives.
                            mListView.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(XueVideoListActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        // Only a toast is shown on failure. No retry is made, and the list keeps
                        // no rows.
                        ToastUtils.showMyToast(XueVideoListActivity.this, "网络请求失败");
                    }
                });
    }

    @Override
    protected void setViewData() {
        // Fixed text; the course id from the intent is only sent to the server.
        mTvTitleDesc.setText("课程详情");
    }

    @Override
    public void onClick(View v) {
        // Only the left title view has this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
