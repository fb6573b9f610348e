/*
 * RecyclerView showing a five-column grid of picked images, with an "add" tile that fires
 * OnAddImageClickListener and a delete button on each image. The inner adapter keeps one list
 * holding the images plus a sentinel Image whose URL is "addBtn"; that sentinel is drawn as the
 * add tile, removed once the image count reaches the maximum and put back when an image is
 * deleted. Public methods delegate to the adapter, and getImageList and getImageSize work on a
 * copy without the sentinel.
 */
package com.galtetra.photomanager.view;

import android.content.Context;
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

import com.galtetra.httplib.models.obj.Image;
import com.galtetra.photomanager.utils.ImageUtils;
import com.wq.photo.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * 队列形式的图片显示（有增减功能）
 */
public class ImageQueueView__ extends RecyclerView {

    private MyAdapter mAdapter;

    private OnAddImageClickListener mOnAddImageClickListener;

    public void setOnAddImageClickListener(OnAddImageClickListener l){
        this.mOnAddImageClickListener = l;
    }

    public ImageQueueView__(Context context) {
        super(context);
        init(context);
    }

    public ImageQueueView__(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageQueueView__(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        // Five columns, matching the adapter's default maximum of five images.
        LayoutManager lm = new GridLayoutManager(context, 5);
        this.setLayoutManager(lm);
        // false places the add tile after the images.
        mAdapter = new MyAdapter(false);
        this.setAdapter(mAdapter);
    }

    /**
     * 添加需要显示的数据
     * @param data
     */
    public void addData(List<Image> data){
        this.mAdapter.addImage(data);
    }

    /**
     * 设置可添加的元素的最大个数
     * @param size
     */
    public void setMaxSize(int size){
        this.mAdapter.setMaxSize(size);
    }

    /**
     * 返回已添加的元素的个数
     * @return
     */
    public int getImageSize(){
        // Counts images only, excluding the add tile.
        return this.mAdapter.getImageSize();
    }

    /**
     * 返回所有已添加的元素的集合
     * @return
     */
    public List<Image> getImageList(){
        return this.mAdapter.getData();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public View delete;

        /**
         * Adapter position of the bound item, set on every bind; notifyDataSetChanged rebinds all
         * rows, so it stays current after a removal.
         */
        public int id = -1;

        private OnImageDeleteListener mOnImageDeleteListener;

        public ViewHolder(View itemView, OnImageDeleteListener l) {
            super(itemView);
            this.mOnImageDeleteListener = l;
            imageView = (ImageView) itemView.findViewById(R.id.image_queue_icon);
            delete = itemView.findViewById(R.id.image_queue_delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnImageDeleteListener != null){
                        mOnImageDeleteListener.onDeleteClick(id);
                    }
                }
            });
        }

        /**
         * 设置是否可显示删除按钮<br>
         * 此方法会设置{@link #delete}的显示属性为 {@link View#VISIBLE}或 {@link View#INVISIBLE}
         * @param enabled
         */
        public void setEnableDelete(boolean enabled){
            this.delete.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * 设置 显示为 “添加” 模式（图片不可删除，且添加的“+”图片可点击（触发事件{@link ImageQueueView__#setOnAddImageClickListener(OnAddImageClickListener)}））
         * @param isAddMode
         */
        public void setAddMode(boolean isAddMode){
            // The add tile never shows a delete button, and image rows get no click handler on the
            // image.
            this.setEnableDelete(!isAddMode);
            if(isAddMode){
                this.imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mOnAddImageClickListener != null){
                            mOnAddImageClickListener.onAddImageClick(view);
                        }
                    }
                });
            } else {
                this.imageView.setOnClickListener(null);
            }
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Images in display order plus, while not full, the sentinel add item.
         */
        private final LinkedList<Image> mData;

        /**
         * True exactly while the sentinel has been taken out of mData.
         */
        private boolean mIsFull = false;//是否已达最大元素个数

        /**
         * Maximum image count, not counting the add tile.
         */
        private int mMaxSize = 5;

        /**
         * Sentinel recognised by reference in contains/remove and by its "addBtn" URL in
         * onBindViewHolder.
         */
        private Image mAddBtn;

        private boolean mAddBtnPositionFirst = false;

        public MyAdapter(boolean isAddBtnAtFirst) {
            mData = new LinkedList<Image>();
            this.mAddBtnPositionFirst = isAddBtnAtFirst;
            mAddBtn = new Image();
            mAddBtn.setImageUrl("addBtn");
            this.initAddBtn();
        }

        private void initAddBtn(){
            mIsFull = false;
            // Guards against inserting the sentinel twice.
            if(!mData.contains(mAddBtn)) {
                if (mAddBtnPositionFirst) {
                    mData.addFirst(mAddBtn);
                } else {
                    mData.addLast(mAddBtn);
                }
            }
        }

        private void removeAddBtn(){
            mData.remove(mAddBtn);
            mIsFull = true;
        }

        private boolean isFull(){
            return mIsFull;
        }

        private void removeItem(int position){
            if(this.isFull()){
                // With the tile put back at the end, earlier image positions stay the same, so
                // position still points at the image to delete.
                this.initAddBtn();
            }
            mData.remove(position);
            // A full refresh rebinds every holder, updating each holder's stored position.
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ImageQueueView__.this.getContext())
                    .inflate(R.layout.image_queue_item_layout__, parent, false);
            OnImageDeleteListener l = new OnImageDeleteListener() {
                @Override
                public void onDeleteClick(int position) {
                    removeItem(position);
                }
            };
            return new ViewHolder(v, l);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.id = position;
            String uri = mData.get(position).getImageUrl();
            // Matches by URL string, so a real image whose URL is "addBtn" would also be drawn as
            // the add tile.
            if("addBtn".equals(uri)){
                holder.setAddMode(true);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.imageView.setImageResource(R.mipmap.bg_addphoto);
            } else {
                holder.setAddMode(false);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtils.loadImage(getContext(), uri, holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * 返回当前数据中的元素个数(包含添加元素)
         * @return
         */
        private int getDataSize(){
            return mData.size();
        }

        /**
         * 获取保存的数据的拷贝集合
         * @return
         */
        private List<Image> getData() {
            // Copies so callers cannot change the adapter's list; the sentinel is then removed
            // from the copy.
            List<Image> l = new ArrayList<>(mData.size());
            for(Image img : mData){
                l.add(img);
            }
            l.remove(mAddBtn);
            return l;
        }

        /**
         * 返回除了"添加元素"外的图片个数
         * @return
         */
        public int getImageSize(){
            return this.getData().size();
        }

        /**
         * 设置最大允许的图片个数（不包含“添加元素”）
         * @param size
         */
        public void setMaxSize(int size){
            if(size <= 0) {
                throw new IllegalArgumentException("size 必须大于 0");
            }
            this.mMaxSize = size;
        }

        /**
         * 添加新图片
         * @param url
         */
        public void addImage(List<Image> url){
            if(url == null) return;
            // Once full, further images are silently ignored until one is deleted.
            if(this.isFull()) return;
            if(mData.size() == 0){
                throw new IllegalStateException("必须有一个默认的元素：添加按钮");
            }
            // getDataSize includes the tile, hence mMaxSize + 1. Example: max 5, tile plus 2
            // images (size 3) and 3 new gives 6, so the tile is removed and the list ends at 5
            // images.
            if(this.getDataSize() + url.size() == mMaxSize + 1){
                //添加以后刚好达到最大图片数
                this.removeAddBtn();
            } else if(this.getDataSize() + url.size() > mMaxSize + 1){
                //添加后图片数超过最大数
                this.removeAddBtn();
                // Example: max 5, tile plus 2 images and 4 new: 7 > 6, the tile goes (size 2) and
                // subList(0, 3) keeps 3, ending at 5 images.
                url = url.subList(0, mMaxSize - this.getDataSize());//截取最大数相关的数据
            }
            int i = 0;
            if(this.mAddBtnPositionFirst) {
                if(1 == mData.size()) {
                    mData.addAll(url);
                    // Set only in this branch and not read after it.
                    i = mData.size();
                } else {
                    mData.addAll(1, url);
                }
            } else {
                // Without the tile the images go at the end; otherwise they go before the tile.
                i = this.isFull() ? mData.size() : mData.size() - 1;
                // Removing the tile can empty the list, e.g. only the tile plus five images
                // offered at max 5. Then i is 0.
                i = i >= 0 ? i : 0;
                mData.addAll(i, url);
            }
            // Whole-list refresh keeps every holder's stored position in step with mData.
            this.notifyDataSetChanged();
        }

        public void clearData(){
            this.mData.clear();
            // Restores the sentinel and clears the full flag, leaving just the add tile.
            this.initAddBtn();
        }
    }

    /**
     * Item decoration drawing one drawable as a horizontal line under each child, spanning the
     * padded width, and as a vertical line right of each child, spanning the padded height.
     */
    private class RecyclerDivider extends RecyclerView.ItemDecoration {
        private Drawable mDrawable;

        public RecyclerDivider(Context context, int resId) {
            this.mDrawable = context.getResources().getDrawable(resId);
        }

        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int tempTop = child.getBottom() + params.bottomMargin;
                // The intrinsic height serves as line thickness for both directions.
                int tempBottom = tempTop + this.mDrawable.getIntrinsicHeight();
                this.mDrawable.setBounds(left, tempTop, right, tempBottom);
                this.mDrawable.draw(c);
                int tempLeft = child.getRight() + params.rightMargin;
                // Uses the intrinsic height again, so vertical lines are as thick as horizontal
                // ones.
                int tempRight = tempLeft + this.mDrawable.getIntrinsicHeight();
                this.mDrawable.setBounds(tempLeft, top, tempRight, bottom);
                this.mDrawable.draw(c);
            }
        }
    }

    /**
     * 删除按钮触发事件
     */
    public interface OnImageDeleteListener {
        /**
         *
         * @param position 第几个元素点击
         */
        void onDeleteClick(int position);
    }

    /**
     * 添加新的图片时触发事件
     */
    public interface OnAddImageClickListener{
        /**
         * Receives the clicked add tile's ImageView.
         */
        void onAddImageClick(View view);
    }
}
