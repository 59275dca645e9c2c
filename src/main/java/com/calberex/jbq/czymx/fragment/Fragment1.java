/*
 * Shows food entries parsed from a bundled JSON file, plus shortcut views that each open
 * FoodListActivity with a different integer "type" extra. initData reads the JSON through
 * LocalJsonUtils, keeps the parsed list in mItems and gives that same list reference to
 * FoodGirdAdapter. A clicked row position therefore indexes straight into mItems to find the id
 * sent to FoodDetailActivity. setImageViewWideHigh is a separate helper that sizes an ImageView to
 * the screen width while keeping a bitmap's height-to-width ratio.
 */
package com.calberex.jbq.czymx.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.activity.FoodDetailActivity;
import com.calberex.jbq.czymx.activity.FoodListActivity;
import com.calberex.jbq.czymx.adapter.FoodGirdAdapter;
import com.calberex.jbq.czymx.base.BaseFragment;
import com.calberex.jbq.czymx.bean.FoodListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class Fragment1 extends BaseFragment {


    private ListView mListView;
    /**
     * Set in initData and handed to the adapter. The item click listener assumes this is the list
     * the adapter displays, so list positions and indexes line up.
     */
    private List<FoodListBean.ListBean> mItems;
    private ImageView mIv_image;

    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;

    public Fragment1() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_1;
    }

    @Override
    protected void initView() {
        mListView = findView(R.id.list_view);
        mListView.setFocusable(false);
        mIv_image = findView(R.id.iv_image);
        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        mLl_home_4 = findView(R.id.ll_home_4);

        mIv_image.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the adapter built on mItems, so it indexes the same
                // list. The numeric id is turned into a String before it is sent as the "ID"
                // extra.
                FoodListBean.ListBean bean = mItems.get(position);

                Intent intent = new Intent(mActivity, FoodDetailActivity.class);
                intent.putExtra("ID", bean.id + "");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        String jsonName = "菜谱最新.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);

        FoodListBean food = LocalJsonUtils.JsonToObject(json, FoodListBean.class);
        // mItems holds the parsed list object itself. The same reference is then passed to the
        // adapter, so both read one list.
        mItems = food.list;

        FoodGirdAdapter adapter = new FoodGirdAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The five shortcuts differ only in the "type" extra. The image sends 8, and ll_home_1
            // to ll_home_4 send 9, 10, 11 and 12 in that order.
            case R.id.iv_image:
                Intent intent = new Intent(mActivity, FoodListActivity.class);
                intent.putExtra("type", 8);
                startActivity(intent);
                break;
            case R.id.ll_home_1:
                Intent intent1 = new Intent(mActivity, FoodListActivity.class);
                intent1.putExtra("type", 9);
                startActivity(intent1);
                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, FoodListActivity.class);
                intent2.putExtra("type", 10);
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, FoodListActivity.class);
                intent3.putExtra("type", 11);
                startActivity(intent3);
                break;
            case R.id.ll_home_4:
                Intent intent4 = new Intent(mActivity, FoodListActivity.class);
                intent4.putExtra("type", 12);
                startActivity(intent4);
                break;

        }
    }

    //新增一个方法，参数是一个imageView控件和bitmap对象
    public void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        //获取imageView的布局参数
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        //获取bitmap的宽
        float bitWidth = bitmap.getWidth();
        // Both sizes are read as floats, so the ratio computed next is a fractional division. For
        // example, an 800 by 400 bitmap gives 400 / 800 = 0.5.
        float bitHeight = bitmap.getHeight();
        //求出缩放比
        float bitScalew = bitHeight / bitWidth;
        // The target width is the default display's width in pixels, read through the activity's
        // WindowManager.
        WindowManager wm = mActivity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int wid = outMetrics.widthPixels;
        //按图片的缩放比去设置imageview的宽高，宽为屏幕宽度
        params.width = wid;
        // With a ratio of 0.5 and a 1080-pixel-wide screen, the height becomes 540. The int cast
        // truncates any fraction, so the box can be up to one pixel shorter than the exact ratio.
        params.height = (int) (wid * bitScalew);
        //把params设置给imageView
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view bounds are set to the bitmap's ratio before the bitmap is applied. CENTER_CROP
        // then fills those bounds, cropping at most the rounding left by the height cast.
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }
}
