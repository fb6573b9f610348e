/*
 * Wraps another adapter and adds one footer row after its items that shows a loading view. The
 * last position, getItemCount() - 1, is always the footer, and every other position goes to the
 * wrapped adapter. setCanLoading shows or hides that footer without changing the item count.
 */
package com.belvabex.sport.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.module_sport.R;

public class PageLoadAdapter extends RecyclerView.Adapter {
    private RecyclerView.Adapter dataAdapter;
    private boolean canLoading = true;

    public PageLoadAdapter(RecyclerView.Adapter dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    @Override
    public int getItemViewType(int position) {

        if (isLastItem(position)) {
            // Type 1 marks the footer. Other rows get the default type 0 from super, and the
            // wrapped adapter's own getItemViewType is never asked.
            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return dataAdapter.onCreateViewHolder(parent, viewType);
        }

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_page_loading, parent, false);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isLastItem(position)) {
            dataAdapter.onBindViewHolder(holder, position);
        } else{
            // GONE hides the footer, but its position still counts in getItemCount.
            holder.itemView.setVisibility(canLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The + 1 is the footer, so an empty wrapped adapter gives a count of 1 with the footer at
        // position 0.
        return dataAdapter.getItemCount() + 1;
    }


    public boolean isLastItem(int position) {
        return position == getItemCount() - 1;
    }

    public void setCanLoading(boolean canLoading) {
        // Skips a redraw when the value does not change.
        if (this.canLoading == canLoading)
            return;

        this.canLoading = canLoading;
        // Rebinds only the footer row.
        notifyItemChanged(getItemCount() - 1);
    }

    public boolean isCanLoading() {
        return canLoading;
    }
}
