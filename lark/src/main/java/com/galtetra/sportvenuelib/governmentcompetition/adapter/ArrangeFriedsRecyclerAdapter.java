/*
 * RecyclerView adapter that draws each ArrangeFriendItem as a pair of round avatars, left and
 * right. A tap on a row's click layout is passed with that row's position to an optional listener.
 * The list is held by reference: freshreData swaps it and redraws every row, and getItemCount
 * reads its size, so it must never be null. A side with no member shows the default round avatar.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.model.ArrangeFriendItem;

import java.util.List;

public class ArrangeFriedsRecyclerAdapter extends RecyclerView.Adapter <ArrangeFriedsRecyclerAdapter.MyViewHolder> {

    /**
     * The same list object the caller passed in; no copy is made here.
     */
    private List<ArrangeFriendItem> arrangeFriendItemList;
    private Context mContext;

    public ArrangeFriedsRecyclerAdapter(Context context, List<ArrangeFriendItem> arrangeFriendItemList) {
        this.arrangeFriendItemList = arrangeFriendItemList;
        this.mContext = context;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * against the new list.
     */
    public void freshreData(List<ArrangeFriendItem> arrangeFriendItemList) {
        this.arrangeFriendItemList = arrangeFriendItemList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = null;
        try {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so the layout params resolve.
            viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_arrange_friends,
                    parent, false));


        } catch (InflateException e) {
            // inflation failure is passed on to the caller
            throw e;
        }


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ArrangeFriendItem arrangeFriendItem = arrangeFriendItemList.get(position);
        SignUpMemberMsg leftSignUpMemberMsg = arrangeFriendItem.getSignUpMemberMsgLeft();
        SignUpMemberMsg rightSignUpMemberMsg = arrangeFriendItem.getSignUpMemberMsgRight();

        // Each side is checked on its own, so a pair with one empty slot shows the default avatar
        // on that side only. The image is loaded at 72 by 72.
        if (leftSignUpMemberMsg != null) {
            ImageUtils.loadCircleImage(mContext, 72, 72, leftSignUpMemberMsg.getIconUrl(), Constants.IMG_DEFAULT_ROUND_AVATAR
                    , holder.imgLeft);
        } else {
            // Setting the default directly also replaces an image that a recycled holder may still
            // show.
            holder.imgLeft.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }

        if (rightSignUpMemberMsg != null) {
            ImageUtils.loadCircleImage(mContext, 72, 72, rightSignUpMemberMsg.getIconUrl(), Constants.IMG_DEFAULT_ROUND_AVATAR
                    , holder.imgRight);
        } else {
            holder.imgRight.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }

        // A fresh listener is made on every bind and captures that bind's position. After
        // freshreData every row is rebound, so the reported position matches the current list.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setOnClickArrangeItemListener is called, taps are ignored.
                if (null != onClickArrangeItemListener) {
                    onClickArrangeItemListener.onClickArrange(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Throws if the constructor or freshreData was given null.
        return arrangeFriendItemList.size();
    }


    public void setOnClickArrangeItemListener(OnClickArrangeItemListener onClickArrangeItemListener) {
        this.onClickArrangeItemListener = onClickArrangeItemListener;
    }

    /**
     * Looks up the three views once per created holder, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView imgLeft;
        RoundImageView imgRight;

        RelativeLayout layoutClick;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgLeft = (RoundImageView) itemView.findViewById(R.id.img_arrange_friends_item_left);
            imgRight = (RoundImageView) itemView.findViewById(R.id.img_arrange_friends_item_right);
            layoutClick = (RelativeLayout) itemView.findViewById(R.id.layout_arrange_friends_item);
        }
    }


    /**
     * Null until setOnClickArrangeItemListener sets it.
     */
    OnClickArrangeItemListener onClickArrangeItemListener;

    public interface OnClickArrangeItemListener {
        void onClickArrange(int position);
    }

}
