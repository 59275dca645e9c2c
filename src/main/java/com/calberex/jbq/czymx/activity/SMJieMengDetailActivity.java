/*
 * Fetches one entry by the "ID" extra with an OkGo POST and shows its content text, with the
 * "name" extra as the title. The loading dialog from BaseActivity is shown before the request and
 * cancelled in both the success and the error callback. The response body is parsed with Gson into
 * SmJieMengListBean, and only the content of the first element of data is displayed.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.SmJieMengListBean;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * @des:周公解梦解读详情
 */
public class SMJieMengDetailActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_content;
    private String mId;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiemeng_detail);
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
        mTv_content = (TextView) findViewById(R.id.tv_content);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mDialog.show();
        OkGo.<String>post("http://aliyun.zhanxingfang.com/zxf/appclient/zhougong_new.php?act=detail")
                .tag(this)
                .params("id", mId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed first, so it closes even when parsing fails
                        // below.
                        mDialog.cancel();
                        try {
                            SmJieMengListBean bean = new Gson().fromJson(response.body(), SmJieMengListBean.class);
                            mTv_content.setText(bean.data.get(0).content);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(SMJieMengDetailActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(SMJieMengDetailActivity.this, "网络请求失败");
                    }
                });
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
