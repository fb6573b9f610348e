package com.lorvevik.yhy.ui.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvebex.utils.glide.ImageLoadManager;

/**
 * The views of one list row: made once from the row layout and then reused, with each looked-up
 * child kept by id. QuickAdapter hands it to convert with the row's position.
 */
public class BaseAdapterHelper {

    private final SparseArray<View> views = new SparseArray<>();

    private final View convertView;

    private int position;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * The helper of the given row view, or a new one with a new row view when it is null.
     */
    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new BaseAdapterHelper(context, parent, layoutId, position);
        }
        BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
        helper.position = position;
        return helper;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseAdapterHelper setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseAdapterHelper setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Shown, or gone (it takes no room). */
    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Shown, or invisible (it keeps its room). */
    public BaseAdapterHelper setVisibleOrInVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BaseAdapterHelper setAdapter(int viewId, Adapter adapter) {
        AdapterView<Adapter> view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    /** Loads the picture at url into the image view, scaled to width x height. */
    public BaseAdapterHelper setImageUrl(int viewId, String url, int width, int height, int placeholder) {
        ImageView view = getView(viewId);
        ImageLoadManager.loadImage(url, placeholder, width, height, view);
        return this;
    }

    public BaseAdapterHelper setFrescoImageUrl(int viewId, String url, int width, int height, int placeholder) {
        return setImageUrl(viewId, url, width, height, placeholder);
    }

    /** As setImageUrl, cut to a circle. */
    public BaseAdapterHelper setFrescoImageUrlRound(int viewId, String url, int width, int height, int placeholder) {
        ImageView view = getView(viewId);
        ImageLoadManager.loadCircleImage(url, placeholder, width, height, view);
        return this;
    }
}
