/*
 * Shows RoundUser avatars and nicknames, and marks one selected row with two indicator images.
 * setPressPostion sets the selected index and setOnItemClickListener sets the click listener.
 * Neither call refreshes rows already bound, so both take effect only as rows are bound again.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ViewHolder>  {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    protected Context context;
    /**
     * Holds the caller's list as passed, so the caller's own changes to it show on the next bind.
     * A null list yields zero items.
     */
    private ArrayList<RoundUser> userList;
    /**
     * Index of the highlighted row; -1 highlights none.
     */
    private int selection;

    public RecycleViewAdapter(Context context, ArrayList<RoundUser> roundUsers) {
        this.context = context;
        selection = -1;
        userList = roundUsers;
    }

    @Override
    public RecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the item layout's root layout params are not applied and
        // the RecyclerView supplies default ones.
        View view = LayoutInflater.from(context).inflate(
                R.layout.recycler_item_layout, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both indicators are set on every bind, in either state, so a recycled holder never keeps
        // another row's highlight.
        if(position == selection){
            holder.imgUp.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.VISIBLE);
        }else {
            holder.imgUp.setVisibility(View.GONE);
            holder.imgCheck.setVisibility(View.GONE);
        }

        RoundUser user = userList.get(position);
        Glide.with(context).load(user.getIcon())
                .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                .centerCrop()
                .dontAnimate()
                .into(holder.imageView);

        holder.tvName.setText(user.getNick());

        // The listener is attached only if one was set before this bind. It reports the position
        // captured at bind time, not the holder's current adapter position.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the callback and must stay paired around
                    // it.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView imageView;
        public TextView tvName;
        public ImageView imgUp, imgCheck;
        public ViewHolder(View view) {
            super(view);
            imageView = (RoundImageView) view.findViewById(R.id.gridImageId);
            tvName = (TextView) view.findViewById(R.id.gridTextId);
            imgUp = (ImageView) view.findViewById(R.id.imgUp);
            imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setPressPostion(int pos){
        this.selection = pos;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
