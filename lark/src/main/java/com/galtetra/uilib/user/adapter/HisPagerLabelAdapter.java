/*
 * Feeds a RecyclerView a fixed set of six label rows. Each row is inflated from the same layout
 * and filled with the same name text and count, so no data source is read.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.uilib.R;

public class HisPagerLabelAdapter extends RecyclerView.Adapter<HisPagerLabelAdapter.ViewHolder>{

    private Context context;

    public HisPagerLabelAdapter(Context context){
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row without a parent view. The holder caches its two text views so that
        // binding skips the lookups.
        ViewHolder myHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hispager_label, null));
        return myHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder myHolder, int i) {
        // Every position receives identical values, because the index i plays no part in what is
        // shown.
        myHolder.tvLabelName.setText("小白飞");
        myHolder.tvLabelNameNum.setText("12");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLabelName;
        public TextView tvLabelNameNum;



        public ViewHolder(View view) {
            super(view);
            tvLabelName = (TextView) view.findViewById(R.id.tvHisPagerLabelName);
            tvLabelNameNum = (TextView) view.findViewById(R.id.tvHisPagerLabelNameNum);

        }
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows exactly six rows.
        return 6;
    }
}
