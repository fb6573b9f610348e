/*
 * Backs a RecyclerView of image thumbnails that runs either display-only or in edit mode with
 * delete buttons and an add tile. In edit mode, imageList holds a placeholder string in one slot,
 * first or last depending on addPicLeftPosition. The placeholder stays until maxNum real items
 * fill the list, at which point isFull is set and the placeholder is gone. Deleting an item brings
 * it back. Items are opaque to the adapter: OnItemListener supplies a bitmap or URL per item and
 * receives add and tap events.
 */
package com.galtetra.commonlib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommentImageAddAdapter extends RecyclerView.Adapter<CommentImageAddAdapter.MyViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Holds caller objects plus, in edit mode while not full, the placeholder string, which counts
     * toward maxNum.
     */
    private List imageList;

    private OnItemListener onItemListener;
    private Object tag;

    private boolean isOnlyShow;

    /**
     * True when imageList has no placeholder. That is always the case in display-only mode, and in
     * edit mode once maxNum real items are present.
     */
    private boolean isFull;

    /**
     * Upper bound on imageList.size() including the placeholder. With maxNum 9 the list holds 8
     * images plus the add tile, or 9 images once full.
     */
    private int maxNum = 0;
    private static final int CONTAINER_HEIGHT = 70;
    private static final int IMAGE_HEIGHT = 60;
    /**
     * Sizes in dp, read when each view holder is created.
     */
    private int containerHeight = CONTAINER_HEIGHT;
    private int imageHeight = IMAGE_HEIGHT;

    private boolean isShowAlert = false;

    private boolean mIsShowCover = true;

    /**
     * Created once per adapter and reused for every Glide load: a center crop followed by 4 dp
     * rounded corners.
     */
    private CenterCrop mCenterCrop;
    private RoundedCornersTransformation mRoundedCornersTransformation;


    /**
     * When true and not full, the add tile sits at index 0 and real items start at index 1.
     * Otherwise it is the last entry.
     */
    private boolean addPicLeftPosition;

    /**
     * Display-only mode: the list starts empty with no placeholder and isFull true, and addItem
     * appends without checking maxNum.
     */
    public CommentImageAddAdapter(Context context) {
        this.context = context;
        imageList = new ArrayList();
        isOnlyShow = true;
        maxNum = 10000;
        isFull = true;
        mCenterCrop = new CenterCrop(context);
        mRoundedCornersTransformation = new RoundedCornersTransformation(context, DisplayUtil.dip2px(context, 4), 0, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Edit mode: the list starts with only the placeholder, which is both first and last, so
     * either addPicLeft setting finds it.
     */
    public CommentImageAddAdapter(Context context, int maxNum,boolean addPicLeft) {
        this.context = context;
        this.maxNum = maxNum;
        this.addPicLeftPosition = addPicLeft;
        isFull = false;
        isOnlyShow = false;
        imageList = new ArrayList();
        imageList.add("R.mipmap.add_pic占位");
        mCenterCrop = new CenterCrop(context);
        mRoundedCornersTransformation = new RoundedCornersTransformation(context, DisplayUtil.dip2px(context, 4), 0, RoundedCornersTransformation.CornerType.ALL);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (!isFull) {
            if (addPicLeftPosition){
                if (position == 0) {
                    type = 1;
                }
            }else{
                if (position == imageList.size() - 1) {
                    type = 1;
                }
            }
        }
        return type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.add_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The add tile hides delete and cover, and it reports clicks through onAddPicClick with
        // the tag given to setOnItemListener.
        if (getItemViewType(position) == 1) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.tvCover.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.bg_addphoto);
            holder.imageContain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v,this);
                    // 监听添加图片
                    if (onItemListener != null) {
                        onItemListener.onAddPicClick(tag);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            holder.image.setImageResource(Constants.IMG_DEFAULT_LARK);
            // A non-null bitmap from the listener is shown first. A non-empty URL then starts a
            // Glide load sized to imageHeight that replaces it. onItemListener must be set before
            // any real item is bound, since it is dereferenced here.
            if (onItemListener.getImageBitmap(imageList.get(position)) != null) {
                holder.image.setImageBitmap(onItemListener.getImageBitmap(imageList.get(position)));
            }
            if (!TextUtils.isEmpty(onItemListener.getImageUrl(imageList.get(position)))) {
                Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, imageHeight, imageHeight, onItemListener.getImageUrl(imageList.get(position))))
                        .bitmapTransform(mCenterCrop, mRoundedCornersTransformation)
                        .placeholder(Constants.IMG_DEFAULT_LARK)
                        .error(Constants.IMG_DEFAULT_LARK)
                        .into(holder.image);
            }
            // The cover label marks adapter position 0 only, and only while enabled through
            // setShowCover.
            if (position == 0 && mIsShowCover) {
                holder.tvCover.setVisibility(View.VISIBLE);
            } else {
                holder.tvCover.setVisibility(View.GONE);
            }
            // Tags carry the adapter position, which onClick and deleteImage turn back into list
            // indices.
            holder.imgDelete.setTag(position);
            holder.imgDelete.setOnClickListener(this);
            holder.imageContain.setTag(position);
            holder.imageContain.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(final View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        int id = v.getId();
        if (id == R.id.add_image_item_delete_picture) {//删除图片
            // With the alert enabled, deletion waits for the dialog, and button index 0 in the
            // callback is taken as the confirm choice.
            if (isShowAlert) {
                AlertView alertView = new AlertView("提示", "确认删除图片", "取消", new String[]{"删除"}, null, context,
                        AlertView.Style.Alert, new AlertView.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            deleteImage(v);
                        }
                    }
                }).setCancelable(true);
                alertView.setTvMsgTextSize(14);
                alertView.setTvMsgColor(Color.parseColor("#bbbbbb"));
                alertView.show();
            } else {
                deleteImage(v);
            }
        } else if (id == R.id.add_image_item_image_contain) {
            // In left mode while not full, adapter positions include the add tile, so 1 is
            // subtracted to index into getList(). For example, tapping b at position 2 in [add, a,
            // b] gives 1 in [a, b].
            int pos = (int) v.getTag();
            if (addPicLeftPosition && !isFull) {
                pos--;
            }
            //可以跳转到预览图片的界面
            onItemListener.onItemClick(getList(), pos);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void deleteImage(View v) {
        // The int cast selects remove(int index) rather than remove(Object). The adapter position
        // equals the imageList index because the placeholder is in the list too.
        imageList.remove((int) v.getTag());
        // A full list has room again after a delete, so the placeholder returns on its side. For
        // example, with maxNum 3 and the tile on the right, [a, b, c] minus b gives [a, c, add].
        if (isFull) {
            isFull = false;
            if (addPicLeftPosition){
                imageList.add(0, "R.mipmap.add_pic占位");
            }else{
                imageList.add("R.mipmap.add_pic占位");
            }
        }
        // Refreshes all rows, which also rebinds every tag to its new position.
        notifyDataSetChanged();
    }

    public void setShowAlert(boolean stateIsShow) {
        isShowAlert = stateIsShow;
    }

    /**
     * This method does not notify the adapter; in edit mode the placeholder is restored after clearing.
     */
    public void clearList() {
        if (imageList != null) {
            imageList.clear();
            if (!isOnlyShow) {
                isFull = false;
                imageList.add("R.mipmap.add_pic占位");
            }
        }
    }

    /**
     * Stops at the first item addItem rejects, so the remaining items are dropped once the adapter
     * is full. Neither this method nor addItem notifies the adapter.
     */
    public synchronized void addList(List list) {
        for (Object obj : list) {
            if (!addItem(obj)) {
                break;
            }
        }
    }

    public synchronized boolean addItem(Object obj) {
        boolean result = false;
        if (isOnlyShow) {
            imageList.add(obj);
            result = true;
        } else {
            // The list holds maxNum - 1 items plus the placeholder, so the new item takes the
            // placeholder's slot. For example, with maxNum 3 and the tile on the right, [a, b,
            // add] plus c gives [a, b, c].
            if (imageList.size() == maxNum && !isFull) {
                if (addPicLeftPosition){
                    imageList.remove(0);
                    imageList.add(obj);
                }else {
                    imageList.remove(maxNum - 1);
                    imageList.add(obj);
                }
                isFull = true;
                result = true;
            } else if (imageList.size() < maxNum) {
                if (addPicLeftPosition){
                    imageList.add(obj);
                }else{
                    imageList.add(imageList.size() - 1, obj);
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * 去掉占位图。
     */
    public List getList() {
        List list;
        // When full, the live imageList is returned, so changing the result changes the adapter's
        // data. Otherwise the result is a copy without the placeholder.
        if (isFull) {
            list = imageList;
        } else {
            list = new ArrayList();
            list.addAll(imageList);
            if (addPicLeftPosition){
                list.remove(0);
            }else{
                list.remove(list.size() - 1);
            }
        }
        return list;
    }

    /**
     * Affects only view holders created afterward and later URL sizing, since holders read these
     * heights in their constructor.
     */
    public void setSize(int containerheight, int imageheight) {
        containerHeight = containerheight;
        imageHeight = imageheight;
    }

    public void setShowCover(boolean isShowCover) {
        mIsShowCover = isShowCover;
    }

    /**
     * Only the flag changes; a placeholder already in imageList is not moved, so set this before
     * adding items.
     */
    public void setAddPicLeftPosition(boolean leftPosition) {
        addPicLeftPosition = leftPosition;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView imgDelete;
        RelativeLayout rlContainer;
        LinearLayout imageContain;
        TextView tvCover;

        /**
         * Makes the container and the image squares of containerHeight and imageHeight dp,
         * converted to pixels.
         */
        public MyViewHolder(View view) {
            super(view);
            rlContainer = (RelativeLayout) view.findViewById(R.id.add_image_item_container);
            image = (ImageView) view.findViewById(R.id.add_image_item_image);
            imageContain = (LinearLayout) view.findViewById(R.id.add_image_item_image_contain);
            imgDelete = (ImageView) view.findViewById(R.id.add_image_item_delete_picture);
            tvCover = (TextView) view.findViewById(R.id.add_image_item_cover);

            ViewGroup.LayoutParams lp = rlContainer.getLayoutParams();
            lp.height = ScreenUtils.dpToPxInt(context, containerHeight);
            lp.width = ScreenUtils.dpToPxInt(context, containerHeight);
            rlContainer.setLayoutParams(lp);

            lp = image.getLayoutParams();
            lp.height = ScreenUtils.dpToPxInt(context, imageHeight);
            lp.width = ScreenUtils.dpToPxInt(context, imageHeight);
            image.setLayoutParams(lp);

            if (isOnlyShow) {
                imgDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 提供每项的图片数据，并回调添加与点击事件。
     *
     * @param <T>
     */
    public interface OnItemListener<T> {

        /**
         * Called twice per real row on each bind, once to test the result and once to fetch it.
         */
        Bitmap getImageBitmap(T object);

        String getImageUrl(T object);

        /**
         * Receives the list without the placeholder and an index into that list.
         */
        void onItemClick(List imageArrayList, int position);

        void onAddPicClick(Object tag);

    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    /**
     * The tag is handed back unchanged to onAddPicClick.
     */
    public void setOnItemListener(OnItemListener listener, Object tag) {
        this.onItemListener = listener;
        this.tag = tag;
    }
}
