/*
 * Shows statistics for a step count passed as the "num" extra, which defaults to 0. initData
 * derives everything from mNum: the circular progress value, a distance, a time, the same distance
 * in the calorie field, and a completion percent against an 8000-step goal.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.diaprogress.CircleProgress;

import java.util.Locale;

public class StepInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private CircleProgress mProgress;
    private int mNum;
    private TextView mTv_1;
    private TextView mTv_kaluli;
    private TextView mTv_long;
    private TextView mTv_time;
    /**
     * Holds half the step count; both the distance and the time are derived from it.
     */
    private float mStepLong=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_info);
        mNum = getIntent().getIntExtra("num", 0);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mProgress = (CircleProgress) findViewById(R.id.circle_progress_bar);
        mTv_1 = (TextView) findViewById(R.id.tv_1);
        mTv_long = (TextView) findViewById(R.id.tv_long);
        mTv_time = (TextView) findViewById(R.id.tv_time);
        mTv_kaluli = (TextView) findViewById(R.id.tv_kaluli);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mProgress.setValue(mNum);
        // The integer division happens before conversion to float, so odd counts lose the half:
        // 8001 gives 4000.
        mStepLong = mNum / 2;
        // Divided by 1000 and shown with two decimals: 4000 becomes "4.00".
        String distance = String.format("%.2f", mStepLong / 1000f);
        mTv_long.setText(distance);
        // Divided by 60 and rounded to a whole number: 4000 / 60 = 66.67, shown as "67".
        String time = String.format("%.0f", mStepLong / 60f);
        mTv_time.setText(time);
        // The calorie view shows the same string as the distance view.
        mTv_kaluli.setText(distance);

        // Zero or negative counts skip the calculation and show 0%.
        if (mNum>0) {
            // 以8000步为目标计算完成百分比
            String format = String.format(Locale.US, "%.2f", mNum / 8000f);
            mTv_1.setText("完成" + Math.round(Float.valueOf(format) * 100) + "%");
        } else {
            mTv_1.setText("完成0%");
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("步数记录");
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
