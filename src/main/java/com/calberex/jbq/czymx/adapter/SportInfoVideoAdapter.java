/*
 * Fills item_grid cells for the video rows of SportInfoBean with the title and a cover image
 * loaded by Glide.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.SportInfoBean;

import java.util.List;

public class SportInfoVideoAdapter extends MyBaseAdapter<SportInfoBean.DataBean.RowsBean> {

    public SportInfoVideoAdapter(Context context, List<SportInfoBean.DataBean.RowsBean> list) {
        super(context, list, R.layout.item_grid);
    }

    @Override
    protected void bind(View row, SportInfoBean.DataBean.RowsBean item) {
        setText(row, R.id.tv_name, item.title);
        setImage(row, item.cover);
    }
}
