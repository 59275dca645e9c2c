/*
 * Binds Food entries into item_list rows with only the name and a picture built by
 * FoodListAdapter.picUrl from imageid. The description view is never set.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.Food;

import java.util.List;

public class FoodListAdapter2 extends MyBaseAdapter<Food> {

    public FoodListAdapter2(Context context, List<Food> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bind(View row, Food item) {
        setText(row, R.id.tv_name, item.name);
        setImage(row, FoodListAdapter.picUrl(item.imageid));
    }
}
