/*
 * Shows each user label's name in a grid cell, with no click handling. The list passed to the
 * constructor is read directly for every count and bind.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.lark.found.ui.R;

import java.util.List;

import lark.model.obj.RespUserLabel;

public class SameTagGridAdapter extends RecyclerView.Adapter<SameTagGridAdapter.ViewHolder> {

    private List<RespUserLabel> userLabelList;
    private Context             mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUserTag;

        public ViewHolder(View v) {
            super(v);
            tvUserTag = (TextView) v.findViewById(R.id.find_friend_grid_item_tag);
        }
    }

    public SameTagGridAdapter(Context context, List<RespUserLabel> userLabels) {
        mContext = context;
        userLabelList = userLabels;
    }

    @Override
    public SameTagGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.find_friend_sametag_gridview_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the label's name is shown. It is looked up again on each bind, so changes to the
        // list appear once the adapter is notified.
        holder.tvUserTag.setText(userLabelList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return userLabelList.size();
    }
}
