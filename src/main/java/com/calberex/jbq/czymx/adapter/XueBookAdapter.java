/*
 * Fills item_list rows for books with the title, the author in the description slot and the cover
 * image, so all three row views are set.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.XueBookListBean;

import java.util.List;

public class XueBookAdapter extends MyBaseAdapter<XueBookListBean.DataBean.BookListBean> {

    public XueBookAdapter(Context context, List<XueBookListBean.DataBean.BookListBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bind(View row, XueBookListBean.DataBean.BookListBean item) {
        setText(row, R.id.tv_name, item.title);
        setText(row, R.id.tv_desc, item.author);
        setImage(row, item.cover);
    }
}
