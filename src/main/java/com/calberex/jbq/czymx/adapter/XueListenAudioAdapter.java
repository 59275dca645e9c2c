/*
 * Lists the audiolist entries as item_text rows holding only each title. No image or second line
 * is set.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.XueListenBean;

import java.util.List;

public class XueListenAudioAdapter extends MyBaseAdapter<XueListenBean.DataBean.AudiolistBean> {

    public XueListenAudioAdapter(Context context, List<XueListenBean.DataBean.AudiolistBean> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    protected void bind(View row, XueListenBean.DataBean.AudiolistBean item) {
        setText(row, R.id.tv_name, item.title);
    }
}
