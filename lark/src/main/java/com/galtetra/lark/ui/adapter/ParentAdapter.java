package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the older list adapters: keeps the rows (products) and the context; a null list has no
 * rows. Subclasses draw each row.
 */
public abstract class ParentAdapter<T> extends BaseAdapter {

    protected ArrayList<T> products;
    protected Context context;

    public ParentAdapter(ArrayList<T> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public T getItem(int position) {
        return products == null || position >= products.size() ? null : products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
