/*
 * Shows a sign-in reward panel. onResume copies the login flag, the "qian" flag and the score from
 * RxSPTool preferences into fields and text views. The tv_qian click handler reads those cached
 * fields to open LoginActivity, show a toast, or record the sign-in. The two row views open
 * InviteFriendActivity and SportMatchActivity.
 */
package com.calberex.jbq.czymx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.activity.InviteFriendActivity;
import com.calberex.jbq.czymx.activity.LoginActivity;
import com.calberex.jbq.czymx.activity.SportMatchActivity;
import com.calberex.jbq.czymx.base.BaseFragment;
import com.calberex.jbq.czymx.bean.MessageEvent;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FourthFragment extends BaseFragment {


    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_qian;
    private TextView mTv_1;
    private TextView mTv_score;
    /**
     * These three fields cache the "qian", "isLogin" and "score" preferences and are refreshed
     * only in onResume, so a click acts on whatever was read at the last resume.
     */
    private boolean isQian = false;
    private boolean mIsLogin;
    private int mScore;

    public FourthFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }


    @Override
    public void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");

        isQian = RxSPTool.getBoolean(mActivity, "qian");
        mScore = RxSPTool.getInt(mActivity, "score");
        // The stored score is shown only when logged in; a logged-out user always sees 0 and the
        // unclaimed label, whatever the preferences hold.
        if (mIsLogin) {
            mTv_score.setText("" + mScore);
            if (isQian) {
                mTv_1.setText("已领");
            } else {
                mTv_1.setText("1天");
            }
        } else {
            mTv_1.setText("1天");
            mTv_score.setText("0");

        }

    }

    @Override
    protected void initView() {
        mTv_qian = findView(R.id.tv_qian);
        mTv_1 = findView(R.id.tv_1);
        mTv_score = findView(R.id.tv_score);
        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        // Only these three views are routed to onClick, which matches the three cases handled
        // there.
        mTv_qian.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_1:
                Intent intent0 = new Intent(mActivity, InviteFriendActivity.class);
                startActivity(intent0);
                break;
            case R.id.ll_home_2:
                Intent intent1 = new Intent(mActivity, SportMatchActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_qian:
                if (mIsLogin) {
                    // The cached isQian flag decides the branch, so the check holds only while the
                    // field matches the stored "qian" value.
                    if (isQian) {
                        ToastUtils.showMyToast(mActivity, "今天已经签过啦");
                    } else {
                        // Stores 18 as the score whatever value was stored before, then posts a
                        // MessageEvent carrying an empty string to EventBus subscribers. The flag
                        // is set in both the field and the preferences, so a second tap, even
                        // after a later onResume, reaches the toast branch instead.
                        RxSPTool.putInt(mActivity, "score", 18);
                        EventBus.getDefault().post(new MessageEvent(""));
                        mTv_1.setText("已领取");
                        isQian = true;
                        RxSPTool.putBoolean(mActivity, "qian", true);
                        mTv_score.setText("18");
                    }

                } else {
                    // A logged-out tap only opens login and changes no state here; the next
                    // onResume reads the new login flag.
                    Intent intentq = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentq);
                }

                break;
        }
    }

}
