/*
 * Shows a list of recipes for one category, picked by the integer "type" extra. The type chooses
 * which bundled JSON file is read and which header title is shown. onCreate reads the type and
 * then runs initView, initData and setViewData in that order. initData parses the chosen file into
 * FoodListBean and binds its list to the ListView through FoodListAdapter. A tapped row opens
 * FoodDetailActivity with that item's id in the "ID" extra.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.FoodListAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.FoodListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class FoodListActivity extends BaseActivity{

    private TextView mTvTitleLeft;

    private TextView mTvTitleDesc;

    private ListView mListView;

    /**
     * Category number from the "type" extra. Both switches handle 1 through 22, and it is 1 when
     * the extra is absent.
     */
    private int mType;

    /**
     * Filled in initData from the parsed bean. The same list backs the adapter, so a row's
     * position indexes it directly.
     */
    private List<FoodListBean.ListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);

        // Read before initView and initData because both switches depend on it. With no extra the
        // screen falls back to category 1.
        mType = getIntent().getIntExtra("type", 1);

        // The order matters: initData calls setAdapter on mListView, which only initView assigns,
        // so swapping the two would leave the field null.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);

        // The left title text acts as a back button and closes this screen.
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter was built from mList, so positions line up. For example, the third
                // row (position 2) is mList.get(2).
                FoodListBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(FoodListActivity.this, FoodDetailActivity.class);
                // FoodSaveActivity uses the same "ID" key to open the detail screen.
                intent.putExtra("ID", listBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String json = "";
        // Each type from 1 to 22 picks one bundled JSON file. The title switch in setViewData uses
        // the same numbering.
        switch (mType){
            case 1:
                json = LocalJsonUtils.getJson(this, "菜谱早餐.json");
                break;
            case 2:
                json = LocalJsonUtils.getJson(this, "菜谱午餐.json");
                break;
            case 3:
                json = LocalJsonUtils.getJson(this, "菜谱晚餐.json");
                break;
            case 4:
                json = LocalJsonUtils.getJson(this, "菜谱宵夜.json");
                break;
            case 5:
                json = LocalJsonUtils.getJson(this, "菜谱甜点.json");
                break;
            case 6:
                json = LocalJsonUtils.getJson(this, "菜谱家常.json");
                break;
            case 7:
                json = LocalJsonUtils.getJson(this, "菜谱水饺.json");
                break;
            case 8:
                json = LocalJsonUtils.getJson(this, "菜谱便当.json");
                break;
            case 9:
                json = LocalJsonUtils.getJson(this, "菜谱小吃.json");
                break;
            case 10:
                json = LocalJsonUtils.getJson(this, "菜谱面食.json");
                break;
            case 11:
                json = LocalJsonUtils.getJson(this, "菜谱烘焙.json");
                break;
            case 12:
                json = LocalJsonUtils.getJson(this, "菜谱饮料.json");
                break;
            case 13:
                json = LocalJsonUtils.getJson(this, "菜谱川菜.json");
                break;
            case 14:
                json = LocalJsonUtils.getJson(this, "菜谱汤羹.json");
                break;
            case 15:
                json = LocalJsonUtils.getJson(this, "菜谱素食.json");
                break;
            case 16:
                json = LocalJsonUtils.getJson(this, "菜谱粤菜.json");
                break;
            case 17:
                json = LocalJsonUtils.getJson(this, "菜谱下酒菜.json");
                break;
            case 18:
                json = LocalJsonUtils.getJson(this, "菜谱下饭菜.json");
                break;
            case 19:
                json = LocalJsonUtils.getJson(this, "菜谱春季.json");
                break;
            case 20:
                json = LocalJsonUtils.getJson(this, "菜谱夏季.json");
                break;
            case 21:
                json = LocalJsonUtils.getJson(this, "菜谱秋季.json");
                break;
            case 22:
                json = LocalJsonUtils.getJson(this, "菜谱冬季.json");
                break;
            default:
                json = LocalJsonUtils.getJson(this, "");
                break;
        }

        // Parses the whole file into a FoodListBean. Its list field becomes the single source for
        // the adapter and for click lookups.
        FoodListBean bean = LocalJsonUtils.JsonToObject(json,FoodListBean.class);
        mList = bean.list;

        // The adapter is created only after mList is assigned, so rows and click positions refer
        // to one list.
        FoodListAdapter adapter = new FoodListAdapter(this, mList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Sets the header text using the same type numbers as initData. A value outside 1 to 22
        // matches no case and leaves the title as the layout set it.
        switch (mType){
            case 1:
                mTvTitleDesc.setText("早餐");
                break;
            case 2:
                mTvTitleDesc.setText("午餐");
                break;
            case 3:
                mTvTitleDesc.setText("晚餐");
                break;
            case 4:
                mTvTitleDesc.setText("宵夜");
                break;
            case 5:
                mTvTitleDesc.setText("西点");
                break;
            case 6:
                mTvTitleDesc.setText("家常菜");
                break;
            case 7:
                mTvTitleDesc.setText("水饺");
                break;
            case 8:
                mTvTitleDesc.setText("便当");
                break;
            case 9:
                mTvTitleDesc.setText("风味小吃");
                break;
            case 10:
                mTvTitleDesc.setText("面食");
                break;
            case 11:
                mTvTitleDesc.setText("烘焙");
                break;
            case 12:
                mTvTitleDesc.setText("饮品");
                break;
            case 13:
                mTvTitleDesc.setText("川菜");
                break;
            case 14:
                mTvTitleDesc.setText("汤羹");
                break;
            case 15:
                mTvTitleDesc.setText("素食");
                break;
            case 16:
                mTvTitleDesc.setText("粤菜");
                break;
            case 17:
                mTvTitleDesc.setText("下酒菜");
                break;
            case 18:
                mTvTitleDesc.setText("下饭菜");
                break;
            case 19:
                mTvTitleDesc.setText("春季时令");
                break;
            case 20:
                mTvTitleDesc.setText("夏季时令");
                break;
            case 21:
                mTvTitleDesc.setText("秋季时令");
                break;
            case 22:
                mTvTitleDesc.setText("冬季时令");
                break;
        }

    }
}
