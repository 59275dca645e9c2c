/*
 * Home screen that counts steps. A SensorController fed by the accelerometer and the step counter
 * passes each accelerometer sample to a StepController, whose Step field is the session count.
 * Both callbacks show the total, session steps plus the stored mSaveStep, on the dial progress and
 * derive distance and time text from it. onResume reloads the stored total from the "step"
 * preference, and onPause and onDestroy add the session's myStep to it and reset the session
 * count. The fragment also fills a list from a bundled JSON file and routes row and badge taps to
 * other activities or toasts.
 */
package com.calberex.jbq.czymx.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.activity.InviteFriendActivity;
import com.calberex.jbq.czymx.activity.SportActivity;
import com.calberex.jbq.czymx.activity.SportMatchActivity;
import com.calberex.jbq.czymx.activity.StepInfoActivity;
import com.calberex.jbq.czymx.adapter.MTZhouMoneyListAdapter;
import com.calberex.jbq.czymx.base.BaseFragment;
import com.calberex.jbq.czymx.bean.FoodListBean;
import com.calberex.jbq.czymx.bean.MTZhouBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.StatusBarUtil;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.calberex.jbq.czymx.utils.diaprogress.DialProgress;
import com.calberex.jbq.czymx.utils.steputils.SensorController;
import com.calberex.jbq.czymx.utils.steputils.StepController;
import com.calberex.jbq.czymx.view.ratingbar.MaterialRatingBar;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {


    private ListView mListView;

    private TabLayout mTab;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private DialProgress mProgressBar;

    private OptionsPickerView mPickerView;
    private ArrayList<String> moneyItems = new ArrayList<>();

    private int currentPosition = 0;
    private String currentStar = "白羊座-阳历3.21~4.19";
    private TextView mTv_cons_change;
    private RelativeLayout mLl_home_6;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;

    private LinearLayout mLl_home_5;
    private TextView mTv_1;
    private TextView mTv_2;
    private TextView mTv_3;
    private TextView mTv_4;
    private TextView mTv_all;
    private ImageView mIv_gif;
    private MaterialRatingBar mRating_bar;
    private MaterialRatingBar mRating_bar2;
    private MaterialRatingBar mRating_bar3;
    private MaterialRatingBar mRating_bar4;
    private ImageView mIv_logo;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;
    private LinearLayout mLl_home_9;
    private LinearLayout mLl_home_10;
    private LinearLayout mLl_home_11;
    private LinearLayout mLl_home_12;
    private RelativeLayout mLl_home_13;
    private RelativeLayout mLl_home_14;
    private LinearLayout mLl_home_15;
    private LinearLayout mLl_home_16;
    private LinearLayout mLl_home_17;
    private TextView mTv_5;
    private TextView mTv_6;
    private LinearLayout mLl_home_18;
    private LinearLayout mLl_home_19;
    private LinearLayout mLl_home_20;
    private LinearLayout mLl_home_21;
    private LinearLayout mLl_home_22;
    private LinearLayout mLl_home_23;
    private LinearLayout mLl_home_24;
    private LinearLayout mLl_home_25;
    private LinearLayout mLl_home_26;
    private LinearLayout mLl_home_27;
    private LinearLayout mLl_home_28;
    private LinearLayout mLl_home_29;
    private LinearLayout mLl_home_30;
    private LinearLayout mLl_home_31;

    private TextView mTv_love;
    private TextView mTv_career;
    private TextView mTv_fortune;

    private TextView mTv_long;
    private TextView mTv_time;
    private TextView mTv_kaluli;

    private SensorController sensorController;
    private StepController stepController;
    private List<FoodListBean.ListBean> mItems;
    /**
     * Osysstep stays 0 until the first step-counter callback. That is why the first reading only
     * sets it and does not update the display.
     */
    private int Osysstep = 0;
    private int Omystep = 0;
    private int Rsysstep = 0;
    private int Rmystep = 0;
    /**
     * myStep mirrors stepController.Step and is the amount onPause and onDestroy add to the stored
     * total.
     */
    private int myStep = 0;

    /**
     * mSaveStep is the stored total as read at the last onResume. It is not updated by onPause, so
     * a resume is needed before the display includes newly saved steps.
     */
    private int mSaveStep;
    private float mStepLong = 0;

    private SensorController.SensorCallback sensorCallback = new SensorController.SensorCallback() {
        @Override
        public void refreshAcc(float[] accs) {
            // Samples that arrive while stepController is still null are dropped. See the comment
            // where it is created.
            if (stepController != null) {
                stepController.refreshAcc(accs, System.currentTimeMillis());
            }
        }

        @Override
        public void refreshStep(int step) {
            Rsysstep = step;
            // The hardware counter's value is kept only in Rsysstep and as the first-call
            // baseline. Later readings just trigger a display refresh from stepController.Step.
            if (Osysstep == 0) {
                Osysstep = step;
            } else {
                // Shows session steps plus the saved total, and copies the session count into
                // myStep so that onPause persists it.
                mProgressBar.setValue(stepController.Step + mSaveStep);
                myStep = stepController.Step;

                // The distance is half the total, worked out in integer division before the float
                // store, then shown in thousands. For example, 3001 steps gives 1500 and the text
                // "1.50". The time text is 1500 / 60 = 25, shown as "25", and the last view shows
                // the same distance string.
                mStepLong =(stepController.Step + mSaveStep)/2;
                String result = String.format("%.2f",mStepLong/1000);
                mTv_long.setText(result);

                String time = String.format("%.0f",mStepLong/60);
                mTv_time.setText(time);

                mTv_kaluli.setText(result);
            }
        }
    };
    private StepController.StepCallback stepCallback = new StepController.StepCallback() {
        @Override
        public void refreshStep(int step, float stepLength, float distance) {
            // This is the same display update as the step-counter path, driven here by
            // StepController's own callback. The step, stepLength and distance arguments do not
            // feed the display, which reads stepController.Step instead.
            Rmystep = step;
            mProgressBar.setValue(stepController.Step + mSaveStep);
            myStep = stepController.Step;

            mStepLong =(stepController.Step + mSaveStep)/2;
            String result = String.format("%.2f",mStepLong/1000);
            mTv_long.setText(result);

            String time = String.format("%.0f",mStepLong/60);
            mTv_time.setText(time);

            mTv_kaluli.setText(result);
        }


        @Override
        public void setText(String msg) {

        }

        @Override
        public void drawData(float[] datas) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the saved total each time the fragment returns, so steps persisted by onPause
        // appear before any sensor callback. For example, a stored 2000 gives 1000 after halving,
        // so the distance shows "1.00" and the time shows "17" (1000 / 60 = 16.67, rounded by
        // %.0f).
        mSaveStep = RxSPTool.getInt(mActivity, "step");
        mStepLong =(mSaveStep)/2;
        String result = String.format("%.2f",mStepLong/1000);
        mTv_long.setText(result);

        String time = String.format("%.0f",mStepLong/60);
        mTv_time.setText(time);

        mTv_kaluli.setText(result);

        // Until a sensor callback adds session steps, the dial shows only the saved total.
        mProgressBar.setValue(mSaveStep);

    }

    public HomeFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        setStatusBar();
        mListView = findView(R.id.list_view);
        mListView.setFocusable(false);

        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mIv_gif = findView(R.id.iv_gif);
        Glide.with(this).load(R.mipmap.oz).into(mIv_gif);

        mProgressBar = findView(R.id.dial_progress_bar);

        //获取sensor控制器对象
        sensorController = new SensorController((SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE), sensorCallback);
        //注册计步传感器 参数1：类型 参数2：数据获取频率,实时性越高，消耗电量越大
        sensorController.registerSensor(Sensor.TYPE_ACCELEROMETER, SensorManager.SENSOR_DELAY_UI);
        sensorController.registerSensor(Sensor.TYPE_STEP_COUNTER, SensorManager.SENSOR_DELAY_UI);
        //计步控制器
        stepController = new StepController(stepCallback);

        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        mLl_home_4 = findView(R.id.ll_home_4);
        mLl_home_5 = findView(R.id.ll_home_5);
        mLl_home_6 = findView(R.id.ll_home_6);

        mTv_1 = findView(R.id.tv_1);
        mTv_2 = findView(R.id.tv_2);
        mTv_3 = findView(R.id.tv_3);
        mTv_4 = findView(R.id.tv_4);

        mTv_long = findView(R.id.tv_long);
        mTv_time = findView(R.id.tv_time);
        mTv_kaluli = findView(R.id.tv_kaluli);

        mTv_1.setOnClickListener(this);
        mTv_2.setOnClickListener(this);
        mTv_3.setOnClickListener(this);
        mTv_4.setOnClickListener(this);

        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
    }

    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
        // Parses a bundled JSON file into MTZhouBean and hands obj.rangelist to the list adapter.
        // If the parsed obj is null, the field access throws a NullPointerException.
        String jsonName = "MT周收入.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);

        MTZhouBean bean = LocalJsonUtils.JsonToObject(json, MTZhouBean.class);


        List<MTZhouBean.ObjBean.RangelistBean> items = bean.obj.rangelist;

        MTZhouMoneyListAdapter adapter = new MTZhouMoneyListAdapter(mActivity, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE hides the left title but keeps its layout space, so the centred title does not
        // shift.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText(R.string.app_name);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_1:
                Intent intent0 = new Intent(mActivity, InviteFriendActivity.class);
                startActivity(intent0);
                break;
            case R.id.ll_home_2:
                Intent intent1 = new Intent(mActivity, SportActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, StepInfoActivity.class);
                // The three step rows all open StepInfoActivity with "num" set to the current
                // total. For example, 250 session steps plus 2000 saved sends 2250.
                intent3.putExtra("num", myStep+mSaveStep);
                startActivity(intent3);
                break;
            case R.id.ll_home_4:
                Intent intent4 = new Intent(mActivity, StepInfoActivity.class);
                intent4.putExtra("num", myStep+mSaveStep);
                startActivity(intent4);
                break;
            case R.id.ll_home_5:
                Intent intent5 = new Intent(mActivity, StepInfoActivity.class);
                intent5.putExtra("num", myStep+mSaveStep);
                startActivity(intent5);
                break;
            case R.id.ll_home_6:
                Intent intent6 = new Intent(mActivity, SportMatchActivity.class);
                startActivity(intent6);
                break;

            // The four badges only show a toast naming their step threshold; no step count is
            // checked here.
            case R.id.tv_1:
                ToastUtils.showMyToast(mActivity, "达到2000步才可领取惊喜奖励哦~");
                break;
            case R.id.tv_2:
                ToastUtils.showMyToast(mActivity, "达到4000步才可领取惊喜奖励哦~");
                break;
            case R.id.tv_3:
                ToastUtils.showMyToast(mActivity, "达到6000步才可领取惊喜奖励哦~");
                break;
            case R.id.tv_4:
                ToastUtils.showMyToast(mActivity, "达到8000步才可领取惊喜奖励哦~");
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Session steps are added to the stored total each pause, then the session count
        // restarts, so a later pause or onDestroy adds only the steps taken since.
        RxSPTool.putInt(mActivity, "step", RxSPTool.getInt(mActivity, "step") + myStep);
        // The chained assignment zeroes both the controller count and its mirror. The display sum
        // then restarts from mSaveStep, which is reloaded on the next resume.
        myStep = stepController.Step = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorController);
        RxSPTool.putInt(mActivity, "step", RxSPTool.getInt(mActivity, "step") + myStep);
        myStep = stepController.Step = 0;
    }
}
