/*
 * Generic adapter over a list held by reference. It reports the list size, inflates the subclass's
 * layout when no recycled row is given, and calls bind to fill the row for each position.
 * Subclasses only choose a layout and implement bind with setText and setImage.
 */
package com.calberex.jbq.czymx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberex.jbq.czymx.R;

import java.util.List;

/**
 * 列表适配器的公共部分：子类给出行布局，在 bind 里填充一行
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mList;
    private int mLayoutId;

    public MyBaseAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list changes before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false keeps the parent's layout params
            // without adding the row, because the adapter view adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        bind(convertView, mList.get(position));
        return convertView;
    }

    protected abstract void bind(View row, T item);

    // 设置文字并显示（item_list 的副标题默认隐藏）
    protected void setText(View row, int id, CharSequence text) {
        TextView tv = (TextView) row.findViewById(id);
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
    }

    protected void setImage(View row, String url) {
        Glide.with(mContext).load(url).into((ImageView) row.findViewById(R.id.iv_image));
    }
}
