package com.galtetra.larkutillib;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * The views of one list row, found once by id and kept in the row's tag.
 */
public class ViewHolder {

    private final SparseArray<View> mViews;
    private int mPosition;
    private final View mConvertView;
    private final Context mContext;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mContext = context;
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setTextBackgroundDrawable(int viewId, int drawableId) {
        TextView view = getView(viewId);
        view.setBackgroundResource(drawableId);
        return this;
    }

    public ViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, android.view.View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public ViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /** Loads url into the image view, showing defaultRes until it arrives and if it fails. */
    public ViewHolder setImageByUrl(int viewId, String url, int defaultRes) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(url).placeholder(defaultRes).error(defaultRes).dontAnimate().into(view);
        return this;
    }

    /** Loads url's 160 x 80 dp thumbnail into the image view, through the given transformations. */
    @SafeVarargs
    public final ViewHolder setImageByUrl_80_160(int viewId, String url, Transformation<Bitmap>... transformations) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(ImageUtils.getNetWorkImageUrl(mContext, 160, 80, url))
                .placeholder(Constants.IMG_DEFAULT_VENUE).bitmapTransform(transformations).dontAnimate().into(view);
        return this;
    }
}
