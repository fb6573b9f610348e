/*
 * Shows category page nodes as grid cells whose text is the page name. A cell is red with white
 * text when its node is marked selected and gray with dark text otherwise. Each holder remembers
 * the position it was last bound to and, when tapped, hands that node to the listener set by
 * CommodityCategoryDialog. The list is held by reference, so the dialog's setData changes what
 * this adapter shows once it is notified.
 */
package com.belvabex.module_mall.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvabex.module_mall.R;
import com.belvabex.module_mall.dialog.CommodityCategoryDialog;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class CommodityCategoryAdapter extends RecyclerView.Adapter<CommodityCategoryAdapter.MyViewHolder> {

    private List<GetShopPageListResp.Companion.PageNode> list;
    private CommodityCategoryDialog.OnCategorySelectedListener onCategorySelectedListener;

    public CommodityCategoryAdapter(List<GetShopPageListResp.Companion.PageNode> list) {
        this.list = list;
    }

    public void setOnCategorySelectedListener(CommodityCategoryDialog.OnCategorySelectedListener onCategorySelectedListener) {
        this.onCategorySelectedListener = onCategorySelectedListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the layout params declared on the item layout's root are not
        // applied.
        View cv = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_commodity_category, null);
        return new MyViewHolder(cv);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Stored because onClick needs the node for this cell; it is refreshed on every bind as
        // holders are recycled.
        myViewHolder.setPosition(i);
        myViewHolder.tvText.setText(list.get(i).getPageName());
        if (list.get(i).getSelected()) {
            myViewHolder.tvText.setBackgroundResource(R.drawable.background_red);
            myViewHolder.tvText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            myViewHolder.tvText.setTextColor(Color.parseColor("#282828"));
            myViewHolder.tvText.setBackgroundResource(R.drawable.background_gray);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        TextView tvText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.grid_item_text);
            itemView.setOnClickListener(MyViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (onCategorySelectedListener != null) {
                onCategorySelectedListener.onCategorySelected(list.get(position));
            }
        }
    }

}
