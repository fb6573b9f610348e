/*
 * Feeds a RecyclerView with one round avatar per SignUpMemberMsg, each a square ImageView built in
 * code with 5dp margins on both sides. Tapping an avatar hands that member to the OnSelectListener
 * through delect. Removing the member from the list is left to the listener's owner. addList,
 * addItem, remove and clear only change the list, so the owner must notify the RecyclerView
 * itself.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ClubGameSignUpAdapter extends RecyclerView.Adapter<ClubGameSignUpAdapter.ImageHolder> {
    private Context mContext;
    private List<SignUpMemberMsg> mDataList;
    private CenterCrop mCenterCrop;// 默认居中取景，裁剪
    private CropCircleTransformation mCropCircleTransformation;
    /**
     * Has to be set before the first avatar tap, because the click handler calls it directly.
     */
    private OnSelectListener mOnSelectListener;

    public ClubGameSignUpAdapter(Context context ) {
        mContext = context;
        mDataList = new ArrayList<>();
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    public synchronized void addList(List<SignUpMemberMsg> list) {
        mDataList.addAll(list);
    }

    public synchronized void addItem(SignUpMemberMsg msg) {
        mDataList.add(msg);
    }

    public synchronized void remove(SignUpMemberMsg msg) {
        mDataList.remove(msg);
    }

    public void clear() {
        mDataList.clear();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated: the holder's whole item view is this ImageView, sized here in
        // code.
        ImageView imageView = new ImageView(mContext);
        // The same pixel value is used for width and height, which gives a square 48dp avatar.
        int height = ScreenUtils.dpToPxInt(mContext, 48);
        // LinearLayout.LayoutParams extends MarginLayoutParams, which is what allows the
        // horizontal margins set next.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(height, height);
        lp.setMargins(ScreenUtils.dpToPxInt(mContext, 5), 0, ScreenUtils.dpToPxInt(mContext, 5), 0);
        imageView.setLayoutParams(lp);
        ImageHolder holder = new ImageHolder(imageView);
        // The holder constructor only passes the view to its parent, so the image field is filled
        // in here.
        holder.ivPic = imageView;

        return holder;
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, final int position) {
        SignUpMemberMsg msg = mDataList.get(position);
        // A null or empty icon URL shows the default round avatar; otherwise the image is loaded
        // at 68x68, center-cropped and circle-cropped.
        if (!TextUtils.isEmpty(msg.getIconUrl())) {
            Glide.with(mContext).load(ImageUtils.getNetWorkImageUrl(mContext, 68, 68, msg.getIconUrl()))
                    .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(holder.ivPic);
        }else {
            holder.ivPic.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }



        // A new listener is set on every bind. At click time it looks up the list with the
        // holder's current adapter position.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the item was removed or the data changed before the next
                // layout, and the tap is then dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mOnSelectListener.delect(mDataList.get(adapterPosition));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView ivPic;

        public ImageHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnSelectListener {
        /**
         * Receives the member whose avatar was tapped.
         */
        void delect(SignUpMemberMsg msg);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }
}
