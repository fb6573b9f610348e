/*
 * Shows one grid cell per activity entity with its title and opens the detail screen for that
 * activity when the cell is tapped. Each bind attaches a new ActivtyTagListener that holds the
 * bound position. At click time the listener looks the entity up again and starts
 * GameDetailActivity with the entity id as activityId.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.found.ui.R;

import java.util.List;

import lark.model.obj.RespActiveEntity;

public class SameActivityGridAdapter extends RecyclerView.Adapter<SameActivityGridAdapter.ViewHolder>{
    
    private List<RespActiveEntity> respActiveEntityList;
    private Context mContext;
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvActivityTag;
        public LinearLayout layoutActivity;

        public ViewHolder(View v) {
            super(v);
            tvActivityTag = (TextView) v.findViewById(R.id.find_friend_grid_item_act);
            layoutActivity = (LinearLayout) v.findViewById(R.id.find_friend_grid_item_act_layout);
        }
    }
    
    public SameActivityGridAdapter(Context context, List<RespActiveEntity> respActiveEntities) {
        mContext = context;
        respActiveEntityList = respActiveEntities;
    }

    @Override
    public SameActivityGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.find_friend_sameact_gridview_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvActivityTag.setText(respActiveEntityList.get(position).getTitle());
        // The listener stores the position at bind time, so it matches the right entity only while
        // the list changes are followed by a rebind.
        holder.layoutActivity.setOnClickListener(new ActivtyTagListener(position));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference and must be non-null, since its size is read directly.
        return respActiveEntityList.size();
    }
    
    class ActivtyTagListener implements View.OnClickListener{
        
        private int index = 0;
        
        public ActivtyTagListener(int position){
            index = position;
        }
        
        @Override
        public void onClick(View v) {
            // A ComponentName built from a Context takes its package name from mContext. Only
            // activityId is passed; no isIntroduction extra is added.
            ComponentName componentName = new ComponentName(mContext, 
                    "com.galtetra.lark.ui.activity.GameDetailActivity");
            Intent intent = new Intent();
            intent.putExtra("activityId", respActiveEntityList.get(index).getId());
            intent.setComponent(componentName);
            mContext.startActivity(intent);
        }
    }
}
