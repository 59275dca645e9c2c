/*
 * Fills item_list rows for the innermost news entries of XueNewsListBean with the title and cover
 * image.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.XueNewsListBean;

import java.util.List;

public class XueNewsAdapter extends MyBaseAdapter<XueNewsListBean.DataBeanX.ListBean.DataBean> {

    public XueNewsAdapter(Context context, List<XueNewsListBean.DataBeanX.ListBean.DataBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bind(View row, XueNewsListBean.DataBeanX.ListBean.DataBean item) {
        setText(row, R.id.tv_name, item.title);
        setImage(row, item.cover);
    }
}
