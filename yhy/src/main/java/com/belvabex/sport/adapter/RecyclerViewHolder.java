/*
 * Generic holder that finds child views by id on first request and caches them in a SparseArray.
 * Its chained setters do nothing when the id is not found in the item view.
 */
package com.belvabex.sport.adapter;

import android.graphics.Bitmap;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    /**
     * Returns the live cache, which holds only the views already requested through getView.
     */
    public SparseArray<View> getAllView() {
        return mViews;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (null == view) {
                // A missing view is not cached, so later calls for the same id search the view
                // tree again.
                return null;
            }
            mViews.put(viewId, view);
        }
        // Unchecked cast: a view of the wrong type fails with a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public RecyclerViewHolder setText(@IdRes int viewId, String text) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public RecyclerViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public RecyclerViewHolder setImageBitmap(@IdRes int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageBitmap(bm);
        }
        return this;
    }

    public RecyclerViewHolder setViewVisibility(@IdRes int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public RecyclerViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

}
