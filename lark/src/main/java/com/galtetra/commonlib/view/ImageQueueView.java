/*
 * Shows a five-column grid of image thumbnails followed by an add button, holding up to a maximum
 * number of images (five unless setMaxSize changes it). The private adapter keeps the images and a
 * sentinel Image whose URL is "addBtn" in one linked list. The sentinel is dropped when the queue
 * fills and put back when an image is deleted. A tap on the sentinel goes to
 * OnImageChangeListener.onAddImageClick, and a tap on an image opens a large-image activity with
 * the whole list. A delete tap notifies the listener before the adapter removes the entry.
 * getImageList returns the images without the sentinel.
 */
package com.galtetra.commonlib.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.models.obj.Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImageQueueView extends RecyclerView {
    /**
     * Every constructor calls init, which creates this, so it is never null once the view exists.
     */
    private MyAdapter mAdapter;

    private OnImageChangeListener mOnImageChangeListener;

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        mOnImageChangeListener = listener;
    }

    public ImageQueueView(Context context) {
        super(context);
        init(context);
    }

    public ImageQueueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageQueueView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The grid has five columns per row, and the adapter is built with the add button placed
        // last.
        RecyclerView.LayoutManager lm = new GridLayoutManager(context, 5);
        setLayoutManager(lm);
        mAdapter = new MyAdapter(false);
        setAdapter(mAdapter);
    }

    public void addData(List<Image> data) {
        mAdapter.addImage(data);
    }

    public void setMaxSize(int size) {
        mAdapter.setMaxSize(size);
    }

    public int getImageSize() {
        return mAdapter.getImageSize();
    }

    /**
     * Always adds one to the image count, without checking whether the add button is currently in
     * the list.
     */
    public int getImageSizeWithAddBtn() {
        return getImageSize() + 1;
    }

    /**
     * getData builds a new ArrayList, so changes to the returned list do not touch the adapter's
     * data.
     */
    public List<Image> getImageList() {
        return mAdapter.getData();
    }

    /**
     * The activity is addressed by its class name. If starting it throws, for example because no
     * such activity is declared, the exception is only printed. The position is the adapter
     * position, which equals the image index because the add button sits last.
     */
    private void enterLargeImageMode(int position) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(getContext(), "com.galtetra.photomanager.LargeImageModeActivity"));
            intent.putExtra("imagePosition", position);
            intent.putExtra("imageDataList", (Serializable) getImageList());
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Over each child, draws a horizontal strip below it across the parent's padded width and a
     * vertical strip to its right down the padded height. Both strips use the drawable's intrinsic
     * height as their thickness. The int constructor argument is used as a drawable resource id.
     */
    private class RecyclerDivider extends RecyclerView.ItemDecoration {
        private Drawable mDrawable;

        public RecyclerDivider(Context context, int orientation) {
            mDrawable = context.getResources().getDrawable(orientation);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int TempTop = child.getBottom() + params.bottomMargin;
                int TempBottom = TempTop + mDrawable.getIntrinsicHeight();
                mDrawable.setBounds(left, TempTop, right, TempBottom);
                mDrawable.draw(c);

                int TempLeft = child.getRight() + params.rightMargin;
                int TempRight = TempLeft + mDrawable.getIntrinsicHeight();
                mDrawable.setBounds(TempLeft, top, TempRight, bottom);
                mDrawable.draw(c);
            }
        }
    }

    /**
     * One grid cell. id_2 is -1 until onBindViewHolder stores the bound adapter position, and
     * every click callback receives that value.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public int id_2 = -1;

        public View delete;

        public ViewHolder(View itemView, final OnImageDeleteListener listener) {
            super(itemView);
            mOnImageDeleteListener = listener;
            imageView = (ImageView) itemView.findViewById(R.id.image_queue_icon);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // In add mode the cell shows the add button, so the tap asks the outside
                    // listener to add images instead of opening the preview.
                    if (mIsAddMode) {
                        if (mOnImageChangeListener != null) {
                            mOnImageChangeListener.onAddImageClick(view);
                        }
                    } else {
                        enterLargeImageMode(id_2);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            delete = itemView.findViewById(R.id.image_queue_delete);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The outside listener hears about the delete first, with the position as it
                    // was before removal. The adapter's listener then removes the entry and
                    // refreshes the grid.
                    if (mOnImageChangeListener != null) {
                        mOnImageChangeListener.onDeleteImageClick(id_2);
                    }
                    if (mOnImageDeleteListener != null) {
                        mOnImageDeleteListener.onDeleteClick(id_2);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        private OnImageDeleteListener mOnImageDeleteListener;

        public void setEnableDelete(boolean enableDelete) {
            delete.setVisibility(enableDelete ? VISIBLE : INVISIBLE);
        }

        private boolean mIsAddMode = false;

        /**
         * The add-button cell hides its delete icon. INVISIBLE rather than GONE keeps the cell's
         * layout the same.
         */
        public void setAddMode(boolean addMode) {
            this.mIsAddMode = addMode;
            setEnableDelete(!mIsAddMode);
        }
    }

    public interface OnImageDeleteListener {
        void onDeleteClick(int position);
    }

    /**
     * Holds the images and the add-button sentinel together in mData. mIsFull is true exactly
     * while removeAddBtn has taken the sentinel out because the queue reached mMaxSize.
     */
    private class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final LinkedList<Image> mData = new LinkedList<>();

        private boolean mIsFull = false;
        private int mMaxSize = 5;
        private boolean mAddBtnPositionFirst = false;
        private Image mAddBtn;

        public MyAdapter(boolean isAddBtnAtFirst) {
            this.mAddBtnPositionFirst = isAddBtnAtFirst;
            this.mAddBtn = new Image();
            // onBindViewHolder checks for this "addBtn" URL to draw the entry as the add button.
            mAddBtn.setImageUrl("addBtn");
            initAddBtn();
        }

        private void initAddBtn() {
            this.mIsFull = false;
            // The contains check keeps a repeated call from adding the sentinel twice.
            if (!mData.contains(mAddBtn)) {
                if (mAddBtnPositionFirst) {
                    mData.addFirst(mAddBtn);
                } else {
                    mData.addLast(mAddBtn);
                }
            }
        }

        private void removeAddBtn() {
            mData.remove(mAddBtn);
            this.mIsFull = true;
        }

        private boolean isFull() {
            return mIsFull;
        }

        /**
         * Puts the sentinel back before removing, so a full queue regains its add button. With the
         * button last this does not shift pos. For a full queue of five, deleting position 2
         * appends the button (six entries) and then removes index 2, leaving four images and the
         * button.
         */
        private void removeItem(int pos) {
            if (isFull()) {
                initAddBtn();
            }
            mData.remove(pos);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder gets its own listener, which removes the clicked position from this
            // adapter.
            View v = LayoutInflater.from(getContext())
                    .inflate(R.layout.image_queue_item_layout, parent, false);
            OnImageDeleteListener listener = new OnImageDeleteListener() {
                @Override
                public void onDeleteClick(int position) {
                    removeItem(position);
                }
            };
            ViewHolder vh = new ViewHolder(v, listener);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.id_2 = position;
            // The add button is recognised by its URL string rather than by identity with mAddBtn.
            String uri = mData.get(position).getImageUrl();
            if ("addBtn".equals(uri)) {
                holder.setAddMode(true);
                holder.imageView.setScaleType(ScaleType.CENTER_INSIDE);
                holder.imageView.setImageResource(R.mipmap.bg_addphoto);
            } else {
                holder.setAddMode(false);
                holder.imageView.setScaleType(ScaleType.CENTER_CROP);
                Glide.with(getContext())
                        .load(uri)
                        .dontAnimate()
                        .placeholder(R.mipmap.bg_default_color)
                        .into(holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        private int getDataSize() {
            return mData.size();
        }

        private List<Image> getData() {
            // 返回的时候过滤添加按钮
            List<Image> l = new ArrayList<>(mData.size());
            for (Image img : mData) {
                l.add(img);
            }
            l.remove(mAddBtn);
            return l;
        }

        public int getImageSize() {
            return getData().size();
        }

        /**
         * The new limit applies from the next addImage call, and the current list is left as it
         * is.
         */
        public void setMaxSize(int size) {
            if (size <= 0) {
                throw new IllegalArgumentException("size 必须大于 0");
            }
            this.mMaxSize = size;
        }

        /**
         * mData counts the sentinel, so the limit checks below compare against mMaxSize + 1.
         */
        public void addImage(List<Image> data) {
            if (data == null) {
                return;
            }
            // Once the queue is full, all further images are ignored.
            if (isFull()) {
                return;
            }
            if (mData.size() == 0) {
                throw new IllegalStateException("必须有一个默认的元素：添加按钮");
            }

            // Example with mMaxSize 5 and two images plus the button (size 3). Adding three gives
            // 6, equal to 6, so the button goes and all three are kept. Adding four gives 7, so
            // the button goes, size drops to 2, and the sublist keeps 5 - 2 = 3 images.
            if (getDataSize() + data.size() == mMaxSize + 1) {
                  /*
                   * 加入后正好达到最大数量时，移除添加按钮
                   * */
                removeAddBtn();
            } else if (getDataSize() + data.size() > mMaxSize + 1) {
                  /*
                   * 返回的图片超出最大数量时，移除添加按钮且对已获取图片按要求截取
                   * */
                removeAddBtn();
                // getDataSize is read after removeAddBtn, so it counts images only.
                data = data.subList(0, mMaxSize - getDataSize());
            }
            // 返回结果插入的位置，与添加按钮的位置有关
            if (mAddBtnPositionFirst) {
                // With the button first, new images go right after it at index 1. When the button
                // is the only entry, appending gives the same order.
                if (1 == mData.size()) {
                    mData.addAll(data);
                    mData.size();
                } else {
                    mData.addAll(1, data);
                }
            } else {
                // While the add button is still last, inserting at size-1 keeps it at the end. A
                // full queue has lost the button, so the new images go at the end.
                int pos = isFull() ? mData.size() : mData.size() - 1;
                mData.addAll(pos >= 0 ? pos : 0, data);
            }
            notifyDataSetChanged();
        }

        /**
         * Leaves only the add button in the list and clears the full flag.
         */
        public void clearData() {
            this.mData.clear();
            initAddBtn();
        }
    }

    /**
     * 添加/删除图片回调的接口
     */
    public interface OnImageChangeListener {
        /**
         * 添加图片回调
         *
         * @param view
         */
        void onAddImageClick(View view);

        /**
         * 删除图片回调
         */
        void onDeleteImageClick(int position);
    }
}
