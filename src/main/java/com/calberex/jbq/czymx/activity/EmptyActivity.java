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
    /**
     * The caller must pass the "type" extra; switching on a null string throws
     * NullPointerException.
     */
    private String mType;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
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
        // Types "1" to "6" each pick a hint text; any other value leaves the layout's default
        // text.
        switch (mType){
            case "1":
                String msgInfo = "还没有任何消息哦";
                mTv_name.setText(msgInfo);
                break;
            case "2":
                String taskInfo = "您当前还没有获得任务奖励";
                mTv_name.setText(taskInfo);
                break;
            case "3":
                String msgCenterInfo = "目前没有任何消息哦";
                mTv_name.setText(msgCenterInfo);
                break;
            case "4":
                String joinInfo = "您还没有加入任何圈子哦";
                mTv_name.setText(joinInfo);
                break;
            case "5":
                String visitInfo = "暂时没有访客来看你";
                mTv_name.setText(visitInfo);
                break;
            case "6":
                String collectInfo = "您还没有任何收藏哦";
                mTv_name.setText(collectInfo);
                break;
        }
    }

    @Override
    protected void setViewData() {
        // The titles use the same type codes as initData, so a new type needs a case in both
        // switches.
        switch (mType){
            case "1":
                String msgInfo = "系统消息";
                mTvTitleDesc.setText(msgInfo);
                break;
            case "2":
                String taskInfo = "任务奖励";
                mTvTitleDesc.setText(taskInfo);
                break;
            case "3":
                String msgCenterInfo = "消息中心";
                mTvTitleDesc.setText(msgCenterInfo);
                break;
            case "4":
                String joinInfo = "我的加入";
                mTvTitleDesc.setText(joinInfo);
                break;
            case "5":
                String visitInfo = "我的访客";
                mTvTitleDesc.setText(visitInfo);
                break;
            case "6":
                String collectInfo = "我的收藏";
                mTvTitleDesc.setText(collectInfo);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every other id falls into the
        // default branch.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();

                break;
            default:
                break;
        }
    }


}
