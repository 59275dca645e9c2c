/*
 * Shows an empty-state page whose title and hint both depend on the "type" string extra, which is
 * read in onCreate before the views are filled. initData sets the hint and setViewData sets the
 * title, each through the same six cases "1" to "6", so one type always gives a matching pair. The
 * back button in the title bar is the only click handled.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

/**
 * 功能：按类型显示空页面的标题和提示
 */

public class EmptyActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_name;
    private String mType;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // The caller must pass the extra: switching on a null String throws NullPointerException
        // in initData.
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A type outside "1" to "6" matches no case, so the hint keeps the text from the layout;
        // setViewData treats the title the same way.
        switch (mType){
            case "1":
                mTv_name.setText("还没有任何消息哦");
                break;
            case "2":
                mTv_name.setText("您当前还没有获得任务奖励");
                break;
            case "3":
                mTv_name.setText("目前没有任何消息哦");
                break;
            case "4":
                mTv_name.setText("您还没有加入任何圈子哦");
                break;
            case "5":
                mTv_name.setText("暂时没有访客来看你");
                break;
            case "6":
                mTv_name.setText("您还没有任何收藏哦");
                break;
        }
    }

    @Override
    protected void setViewData() {
        // Uses the same keys as initData; for example "4" gives the title 我的加入 with the hint
        // 您还没有加入任何圈子哦.
        switch (mType){
            case "1":
                mTvTitleDesc.setText("系统消息");
                break;
            case "2":
                mTvTitleDesc.setText("任务奖励");
                break;
            case "3":
                mTvTitleDesc.setText("消息中心");
                break;
            case "4":
                mTvTitleDesc.setText("我的加入");
                break;
            case "5":
                mTvTitleDesc.setText("我的访客");
                break;
            case "6":
                mTvTitleDesc.setText("我的收藏");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Only the left title view is registered, so every other id falls to the empty
                // default.
                finish();

                break;
            default:
                break;
        }
    }


}
