/*
 * Fills item_list rows with each entry's title and cover image. The description view stays as the
 * layout defines it.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.XueKeListBean;

import java.util.List;

public class XueKeAdapter extends MyBaseAdapter<XueKeListBean.DataBean> {

    public XueKeAdapter(Context context, List<XueKeListBean.DataBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bind(View row, XueKeListBean.DataBean item) {
        setText(row, R.id.tv_name, item.title);
        setImage(row, item.cover);
    }
}
