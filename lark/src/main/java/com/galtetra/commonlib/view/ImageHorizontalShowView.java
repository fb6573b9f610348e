/*
 * Shows a horizontally scrolling row of 48dp circular images backed by an untyped list of items.
 * Callers add or remove items through synchronized methods, which notify the adapter and scroll
 * toward the end. For each item, the adapter asks the OnItemLitener callback for the image address
 * and forwards taps to it. That callback therefore has to be set before any item is bound.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ImageHorizontalShowView extends RelativeLayout {

    private RecyclerView rvImage;

    /**
     * The same list object is used by the adapter and returned by getPickList, so outside edits
     * show only after the next notify.
     */
    private List dataList;

    // 适配器
    private ImageAdapter imageAdapter;
    private Context context;

    public ImageHorizontalShowView(Context context) {
        this(context, null);
    }
    public ImageHorizontalShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Created once and reused for every load; images are center-cropped first and then cut into a
     * circle.
     */
    private CropCircleTransformation mCropCircleTransformation;
    private CenterCrop mCenterCrop;

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.image_show_view, this);

        rvImage = (RecyclerView) view.findViewById(R.id.image_show_view_rv_image);
        dataList = new ArrayList<>();

        imageAdapter = new ImageAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setLayoutManager(linearLayoutManager);
        rvImage.setAdapter(imageAdapter);

        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    /**
     * synchronized serializes list changes between callers. RecyclerView notify and scroll calls
     * still belong on the main thread.
     */
    public synchronized void addList(List list) {
        dataList.addAll(list);
        imageAdapter.notifyDataSetChanged();

        // Targets getItemCount(), one past the last index, so with 5 items the target is position
        // 5.
        rvImage.smoothScrollToPosition(imageAdapter.getItemCount());

    }

    public synchronized void addItem(Object bean) {

        dataList.add(bean);
        imageAdapter.notifyDataSetChanged();
        rvImage.smoothScrollToPosition(imageAdapter.getItemCount());
    }

    /**
     * Removes the first element equal to bean. An absent item leaves the list unchanged but still
     * triggers a full refresh and a scroll.
     */
    public synchronized void remove(Object bean) {

        dataList.remove(bean);
        imageAdapter.notifyDataSetChanged();

        rvImage.smoothScrollToPosition(imageAdapter.getItemCount());
    }

    // 获取数据集合
    public List getPickList() {
        return dataList;
    }

    /**
     * Raw type, so items reach the callback as Object.
     */
    private ImageHorizontalShowView.OnItemLitener mOnItemLitener;

    public void setOnItemLitener(ImageHorizontalShowView.OnItemLitener onItemLitener) {
        mOnItemLitener = onItemLitener;
    }

    /**
     * T is the type of the items placed in the list. An empty or null result from getImageUrl
     * makes the row show the default avatar.
     */
    public interface OnItemLitener<T> {
        void onItemClick(T bean);
        String getId(T bean);
        String getImageUrl(T bean);
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {


        public class ImageHolder extends RecyclerView.ViewHolder {
            public ImageView pic;

            public ImageHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item is a bare ImageView sized in code: 48dp square with 5dp margins on both
            // sides.
            ImageView imageView = new ImageView(context);
            int imageSize = ScreenUtils.dpToPxInt(context, 48f);
            LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
            imgLayoutParams.setMargins(ScreenUtils.dpToPxInt(context, 5f), 0, ScreenUtils.dpToPxInt(context, 5f), 0);
            imageView.setLayoutParams(imgLayoutParams);

            ImageHolder tssa = new ImageHolder(imageView);
            tssa.pic = imageView;
            return tssa;

        }

        @Override
        public void onBindViewHolder(ImageHolder holder, final int position) {
            // Uses the listener on every bind, so a null listener fails here.
            final String imgUrl = mOnItemLitener.getImageUrl(dataList.get(position));
            if (!TextUtils.isEmpty(imgUrl)) { // 空地址给占位符图片
                // Loads a 48 by 48 variant of the address built by ImageUtils and shows the round
                // default avatar while loading or on error.
                Glide.with(context)
                        .load(ImageUtils.getNetWorkImageUrl(context,48,48,imgUrl))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .error(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(holder.pic);
            } else {
                // Clearing cancels any pending load on this reused view, so an earlier request
                // cannot overwrite the placeholder.
                Glide.clear(holder.pic);
                holder.pic.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            // A new listener is attached on each bind and captures that bind's position. Tracing
            // calls bracket the item callback.
            holder.pic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mOnItemLitener.onItemClick(dataList.get(position));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        }


        @Override
        public int getItemCount() {
            return dataList.size();
        }

    }


}
