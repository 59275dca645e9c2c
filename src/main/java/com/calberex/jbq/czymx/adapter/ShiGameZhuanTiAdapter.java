/*
 * Fills item_grid cells for the topic list with each entry's title and its cover image, loaded by
 * Glide through MyBaseAdapter.setImage.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.ShiGameZhuanTiListBean;

import java.util.List;

public class ShiGameZhuanTiAdapter extends MyBaseAdapter<ShiGameZhuanTiListBean.DataBean> {

    public ShiGameZhuanTiAdapter(Context context, List<ShiGameZhuanTiListBean.DataBean> list) {
        super(context, list, R.layout.item_grid);
    }

    @Override
    protected void bind(View row, ShiGameZhuanTiListBean.DataBean item) {
        setText(row, R.id.tv_name, item.title);
        setImage(row, item.cover);
    }
}
