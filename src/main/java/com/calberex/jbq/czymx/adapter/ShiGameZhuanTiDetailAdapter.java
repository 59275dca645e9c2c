/*
 * Fills item_list rows for the entries of one topic with the title and cover image. The
 * description slot is left unset, as it is in the layout.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.ShiGameZhuanTiDetailBean;

import java.util.List;

public class ShiGameZhuanTiDetailAdapter extends MyBaseAdapter<ShiGameZhuanTiDetailBean.DataBean.ListBean> {

    public ShiGameZhuanTiDetailAdapter(Context context, List<ShiGameZhuanTiDetailBean.DataBean.ListBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bind(View row, ShiGameZhuanTiDetailBean.DataBean.ListBean item) {
        setText(row, R.id.tv_name, item.title);
        setImage(row, item.cover);
    }
}
