/*
 * Lists ranking entries as item_text rows. tv_name joins the rank from ranges with the nickname
 * after two spaces, and tv_desc shows money followed by a fixed suffix character.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.MTZhouBean;

import java.util.List;

public class MTZhouMoneyListAdapter extends MyBaseAdapter<MTZhouBean.ObjBean.RangelistBean> {

    public MTZhouMoneyListAdapter(Context context, List<MTZhouBean.ObjBean.RangelistBean> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    protected void bind(View row, MTZhouBean.ObjBean.RangelistBean item) {
        setText(row, R.id.tv_name, "第" + item.ranges + "名  " + item.nickname);
        setText(row, R.id.tv_desc, item.money + "元");
    }
}
