package com.galtetra.larkutillib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter for one item layout: each row is inflated once from layoutId and filled by
 * convert through its ViewHolder.
 */
public abstract class UniversalAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /** The same context, under the name the item callbacks of some screens read. */
    protected Context context;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public UniversalAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.context = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Shows datas instead of the current items. */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder vh, T item, int position);
}
