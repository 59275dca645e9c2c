/*
 * Collects a feedback category, a description and a contact, checks that both texts are non-empty,
 * then shows a success toast and closes. Nothing is sent or stored by the shown code. initData
 * fills the category list before setViewData binds it to the spinner, and the right-hand title
 * text is turned into the submit button.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：：意见反馈
 */

public class FeedBackActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvTitleRight;
    private Spinner mSpinner;
    /**
     * Spinner choices, filled in initData; their order here is the order shown in the drop-down.
     */
    private List<String> list = new ArrayList<>();
    private EditText mEtDesc;
    private EditText mEtContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        mSpinner = (Spinner) findViewById(R.id.spinner);
        mEtDesc = (EditText) findViewById(R.id.et_desc);
        mEtContact = (EditText) findViewById(R.id.et_contact);

        // Both title views send their clicks to the onClick below.
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        list.add("功能异常");
        list.add("数据异常");
        list.add("其他建议");
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("意见反馈");

        mTvTitleRight.setText("提交");
        // The right title view is made visible and relabelled here so it works as the submit
        // button.
        mTvTitleRight.setVisibility(View.VISIBLE);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner's selection is never read, so the chosen category has no effect on submit.
        mSpinner.setAdapter(dataAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The description is checked before the contact, so with both empty only the
                // description toast appears; text is not trimmed, so spaces alone pass.
                if(TextUtils.isEmpty(mEtDesc.getText().toString())){
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(mEtContact.getText().toString())){
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                break;
        }
    }
}
