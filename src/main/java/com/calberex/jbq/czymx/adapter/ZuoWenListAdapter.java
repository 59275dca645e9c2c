/*
 * Lists ZuoWenListBean entries as item_text rows that show only the title, with no image.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.ZuoWenListBean;

import java.util.List;

public class ZuoWenListAdapter extends MyBaseAdapter<ZuoWenListBean.DataBean.ListBean> {

    public ZuoWenListAdapter(Context context, List<ZuoWenListBean.DataBean.ListBean> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    protected void bind(View row, ZuoWenListBean.DataBean.ListBean item) {
        setText(row, R.id.tv_name, item.title);
    }
}
