/*
 * Loads one recipe by the "ID" extra through a form POST with OkGo, parses the JSON with Gson into
 * FoodDetailBean and fills the screen: a video player or a still image, the name and description,
 * and two lists for materials and steps. The loaded recipe is kept in mListBean, which the
 * favourite button later reads to save a Food row through LitePal. The base class's progress
 * dialog is shown before the request and cancelled in both callbacks. Video playback is released
 * in onPause.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.FoodMaterialAdapter;
import com.calberex.jbq.czymx.adapter.FoodStepAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.Food;
import com.calberex.jbq.czymx.bean.FoodDetailBean;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.litepal.LitePal;

import java.util.List;

/*
    功能：菜谱详情
 */
public class FoodDetailActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private JzvdStd mVideoplay;
    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvDesc;
    private TextView mTv_shou;
    private ListView mListView;
    private ListView mListView2;
    private List<Food> mLists;
    private boolean mIsLogin;
    /**
     * Stays null until a response has been parsed; onClick returns early while it is null.
     */
    private FoodDetailBean.ListBean mListBean;
    private String mID;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mVideoplay = (JzvdStd) findViewById(R.id.videoplay);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTv_shou = (TextView) findViewById(R.id.tv_shou);
        mListView = (ListView) findViewById(R.id.list_view);
        mListView2 = (ListView) findViewById(R.id.list_view2);

        mListView.setFocusable(false);
        mListView2.setFocusable(false);
        // This activity is the listener only for the favourite text; back has its own listener, so
        // onClick below handles only the favourite action.
        mTv_shou.setOnClickListener(this);

        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        getInfo();

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("菜谱详情");

    }

    private void getInfo(){
        // mDialog comes from BaseActivity; it is cancelled first thing in both onSuccess and
        // onError, so it closes whatever the outcome.
        mDialog.show();
        String url = "http://api.ecook.cn/public/getRecipeListByIds.shtml";
        // The recipe id travels in the ids parameter; the other parameters are fixed values, and
        // tag(this) links the request to this activity in OkGo.
        OkGo.<String>post(url)
                .tag(this)
                .params("machine", "YOUR_MACHINE_ID")
                .params("appid", "YOUR_APP_ID")
                .params("ids", mID)
                .params("terminal", "2")
                .params("device", "MI+8")
                .params("version", "13.6.8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Any RuntimeException in this block, such as a body Gson cannot parse, an
                        // empty or null list, or a null field like video, ends in the same toast
                        // and leaves mListBean as it was.
                        try {
                            FoodDetailBean foodDetailBean = gson.fromJson(response.body(), FoodDetailBean.class);
                            List<FoodDetailBean.ListBean> list = foodDetailBean.list;
                            // Only the first element is used, since the request asks for the
                            // single id passed in.
                            mListBean = list.get(0);

                            // hasVideo picks one media view: the player is shown and started, or
                            // it is hidden and the image is loaded from imageid.
                            if (mListBean.hasVideo) {
                                mVideoplay.setVisibility(View.VISIBLE);
                                mIvHead.setVisibility(View.GONE);
                                // The empty string is the player title.
                                mVideoplay.setUp(mListBean.video.url, "", Jzvd.SCREEN_NORMAL);
                                mVideoplay.startVideo();
                            }else {
                                mVideoplay.setVisibility(View.GONE);
                                mIvHead.setVisibility(View.VISIBLE);
                                Glide.with(FoodDetailActivity.this).load("http://pic.ecook.cn/web/" +mListBean.imageid+".jpg").into(mIvHead);

                            }
                            mTvName.setText(mListBean.name);
                            mTvDesc.setText(mListBean.description);

                            List<FoodDetailBean.ListBean.MaterialListBean> materialList = mListBean.materialList;
                            // New adapters are built for each response, with the lists taken
                            // straight from the parsed bean.
                            FoodMaterialAdapter foodMaterialAdapter = new FoodMaterialAdapter(FoodDetailActivity.this, materialList);
                            mListView.setAdapter(foodMaterialAdapter);

                            List<FoodDetailBean.ListBean.StepListBean> stepList = mListBean.stepList;
                            FoodStepAdapter foodStepAdapter = new FoodStepAdapter(FoodDetailActivity.this, stepList);
                            mListView2.setAdapter(foodStepAdapter);



                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(FoodDetailActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(FoodDetailActivity.this, "网络请求失败");
                    }
                });
    }


    // 收藏: signed out opens the login; a recipe already in the table is not saved twice.
    @Override
    public void onClick(View v) {
        // The login flag is read on every tap, so after signing in from LoginActivity and coming
        // back the next tap saves without reloading.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        if (!mIsLogin) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mListBean == null) return; // nothing loaded yet
        // All Food rows are loaded and compared by id; a match shows 已收藏 and returns, so each
        // recipe is stored at most once through this path.
        mLists = LitePal.findAll(Food.class);
        for (Food f : mLists) {
            if (mListBean.id.equals(f.getFoodId())) {
                ToastUtils.showMyToast(this, "已收藏");
                return;
            }
        }
        // Only the id, name and imageid are stored.
        Food food = new Food();
        food.foodId = mListBean.id;
        food.name = mListBean.name;
        food.imageid = mListBean.imageid;
        food.save();
        ToastUtils.showMyToast(this, "收藏成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause stops playback whenever the screen leaves the foreground, including
        // when the favourite button opens LoginActivity.
        Jzvd.releaseAllVideos();
    }


}
