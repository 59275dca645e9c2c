/*
 * Lists video entries as item_text rows that show only the title. The adapter itself handles no
 * clicks.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.XueVideoBean;

import java.util.List;

public class XueKeVideoAdapter extends MyBaseAdapter<XueVideoBean.DataBean> {

    public XueKeVideoAdapter(Context context, List<XueVideoBean.DataBean> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    protected void bind(View row, XueVideoBean.DataBean item) {
        setText(row, R.id.tv_name, item.title);
    }
}
