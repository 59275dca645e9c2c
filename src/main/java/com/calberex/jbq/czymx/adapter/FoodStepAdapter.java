/*
 * Shows recipe steps in item_list rows. The name slot holds a label built by placing ordernum
 * between two fixed characters, the description holds the step text, and the image comes from
 * picUrl.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.FoodDetailBean;

import java.util.List;

public class FoodStepAdapter extends MyBaseAdapter<FoodDetailBean.ListBean.StepListBean> {

    public FoodStepAdapter(Context context, List<FoodDetailBean.ListBean.StepListBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bind(View row, FoodDetailBean.ListBean.StepListBean item) {
        // ordernum is inserted as it is, so step 3 shows the number 3 between the two characters.
        setText(row, R.id.tv_name, "第" + item.ordernum + "步");
        setText(row, R.id.tv_desc, item.details);
        setImage(row, FoodListAdapter.picUrl(item.imageid));
    }
}
