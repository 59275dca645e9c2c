/*
 * Fetches an album's audio list from a remote server and plays a tapped track. The album id
 * arrives as the "ID" string extra. initData posts it with order 1 through OkGo, showing
 * BaseActivity's mDialog while the request runs. On success, Gson parses the body into
 * XueListenBean and its audiolist goes to a XueListenAudioAdapter. Tapping a row opens
 * MusicPlayerActivity with that track's title and audio URL. The title text is fixed and does not
 * depend on the id.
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
import com.calberex.jbq.czymx.adapter.XueListenAudioAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.XueListenBean;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class XueListenListActivity extends BaseActivity implements View.OnClickListener {

    private String mId;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * Stays null until a successful response is parsed. The ListView has no adapter before then,
     * so no row can be tapped while this is unset.
     */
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
                // Position indexes mBeans, the same list the adapter was built from.
                XueListenBean.DataBean.AudiolistBean audiolistBean = mBeans.get(position);
                Intent intent = new Intent(XueListenListActivity.this, MusicPlayerActivity.class);
                // MusicPlayerActivity receives the track as two string extras, "name" and "url".
                intent.putExtra("name",audiolistBean.title);
                intent.putExtra("url",audiolistBean.audiourl);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }


    private void getInfo(){
        // mDialog is cancelled in both onSuccess and onError, so it closes whether the request
        // succeeds or fails.
        mDialog.show();
        String url = "http://www.baoxuexi.cn/bxxApis/bxxalbumaudio/getaudiobyalbumId";
        OkGo.<String>post(url)
                .tag(this)
                .params("albumid", mId)
                .params("order", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Gson reports malformed JSON with a RuntimeException subclass. A missing
                        // data field makes the next line throw a NullPointerException. The catch
                        // covers both cases with a single toast and leaves the list unchanged.
                        try {
                            XueListenBean bean = gson.fromJson(response.body(), XueListenBean.class);
                            mBeans = bean.data.audiolist;
                            XueListenAudioAdapter adapter = new XueListenAudioAdapter(XueListenListActivity.this, mBeans);
                            // Runs in the success callback, so the rows appear only after the
                            // response arrives, not during onCreate.
                            mListView.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(XueListenListActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        // A failed request only shows a toast. The list stays empty and nothing
                        // retries.
                        ToastUtils.showMyToast(XueListenListActivity.this, "网络请求失败");
                    }
                });
    }

    @Override
    protected void setViewData() {
        // Fixed text, because this screen's extra is an album id rather than a type key.
        mTvTitleDesc.setText("英语听力");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
