/*
 * Shows recipe ingredients as item_text rows, with the ingredient name in tv_name and its dosage
 * in tv_desc. These rows have no image, so setImage is never called.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.FoodDetailBean;

import java.util.List;

public class FoodMaterialAdapter extends MyBaseAdapter<FoodDetailBean.ListBean.MaterialListBean> {

    public FoodMaterialAdapter(Context context, List<FoodDetailBean.ListBean.MaterialListBean> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    protected void bind(View row, FoodDetailBean.ListBean.MaterialListBean item) {
        setText(row, R.id.tv_name, item.name);
        setText(row, R.id.tv_desc, item.dosage);
    }
}
