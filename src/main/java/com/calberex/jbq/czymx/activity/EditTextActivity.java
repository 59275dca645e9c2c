/*
 * Lets the user edit the nickname stored in shared preferences under the key "name". The field is
 * prefilled from that key, and the save action in the title bar writes the trimmed text back and
 * closes the screen. The "type" extra is read into mType, but nothing here branches on it. Blank
 * input keeps the screen open and shows a prompt toast.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.ToastUtils;

/**
 * 功能：修改昵称（type "1"）
 */
public class EditTextActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvTitleRight;
    private EditText mEt_name;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        mEt_name = (EditText) findViewById(R.id.et_name);
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mEt_name.setText(RxSPTool.getString(this, "name"));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("修改昵称");
        mTvTitleRight.setText("保存");
        mTvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Trimming makes input of only spaces count as empty, so "   " is rejected while "
                // Tom " is stored as "Tom".
                String name = mEt_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMyToast(this, "请输入昵称");
                } else {
                    // The screen finishes only after the write, so a screen resumed behind this
                    // one can read the new value from the same key.
                    RxSPTool.putString(this, "name", name);
                    finish();
                }
                break;
        }
    }
}
