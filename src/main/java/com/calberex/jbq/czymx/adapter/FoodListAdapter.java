/*
 * Binds recipe entries into item_list rows: the name, the description, and an image whose address
 * picUrl derives from imageid.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.bean.FoodListBean;

import java.util.List;

public class FoodListAdapter extends MyBaseAdapter<FoodListBean.ListBean> {

    public FoodListAdapter(Context context, List<FoodListBean.ListBean> list) {
        super(context, list, R.layout.item_list);
    }

    // 菜谱图片地址
    static String picUrl(String imageid) {
        return "http://pic.ecook.cn/web/" + imageid + ".jpg";
    }

    @Override
    protected void bind(View row, FoodListBean.ListBean item) {
        setText(row, R.id.tv_name, item.name);
        setText(row, R.id.tv_desc, item.description);
        setImage(row, picUrl(item.imageid));
    }
}
