/*
 * Adds nothing to FoodListAdapter: rows use the same item_list layout and show the same name,
 * description and image.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;

import com.calberex.jbq.czymx.bean.FoodListBean;

import java.util.List;

/**
 * 首页的菜谱列表，行与 FoodListAdapter 相同
 */
public class FoodGirdAdapter extends FoodListAdapter {

    public FoodGirdAdapter(Context context, List<FoodListBean.ListBean> list) {
        super(context, list);
    }
}
