/*
 * Shows each SmJieMengListBean data entry as an item_text row holding only its title. No image or
 * second line is set.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.SmJieMengListBean;

import java.util.List;

public class SmJieMengListAdapter extends MyBaseAdapter<SmJieMengListBean.DataBean> {

    public SmJieMengListAdapter(Context context, List<SmJieMengListBean.DataBean> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    protected void bind(View row, SmJieMengListBean.DataBean item) {
        setText(row, R.id.tv_name, item.title);
    }
}
