/*
 * Lists every saved Food row from the LitePal database. A tapped row opens FoodDetailActivity for
 * that food. onCreate runs initView, then initData, then setViewData. initData reads all rows once
 * and either binds them through FoodListAdapter2 or, when there are none, shows the ll_noinfo
 * placeholder. The back arrow closes the screen.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.FoodListAdapter2;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.Food;

import java.util.List;

import org.litepal.LitePal;

public class FoodSaveActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;

    private TextView mTvTitleDesc;

    private ListView mListView;

    private LinearLayout mLl_noinfo;


    /**
     * Read once in initData and not reloaded afterwards. The adapter gets this same list, so click
     * positions index it.
     */
    private List<Food> mAllFoods;

    private FoodListAdapter2 mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookshelf);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mAllFoods, which is the list the adapter was built from, so
                // tapped rows and entries match.
                Food food = mAllFoods.get(position);
                Intent intent = new Intent(FoodSaveActivity.this, FoodDetailActivity.class);
                // Concatenating with "" turns the food id into a String before it goes into the
                // "ID" extra, the key FoodListActivity also uses.
                intent.putExtra("ID", food.getFoodId() + "");
                startActivity(intent);
            }
        });

        mLl_noinfo = (LinearLayout) findViewById(R.id.ll_noinfo);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        //查询数据库得到全部数据
        mAllFoods = LitePal.findAll(Food.class);

        // The adapter is attached only when there is at least one row. With zero rows the list
        // keeps no adapter and only the placeholder shows.
        if(mAllFoods.size()>0){
            mAdapter = new FoodListAdapter2(this, mAllFoods);
            mListView.setAdapter(mAdapter);
            mLl_noinfo.setVisibility(View.GONE);
        }else{
            mLl_noinfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("我的收藏");
    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener, so only its id needs
        // handling.
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
