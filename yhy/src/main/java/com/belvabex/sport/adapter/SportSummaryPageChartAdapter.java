/*
 * Binds each SummaryChartItemView in a chart strip with the model's title and bar height percent.
 * The title is white at the selected position and uses the normal color elsewhere.
 */
package com.belvabex.sport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.belvabex.module_sport.R;
import com.belvabex.sport.model.SportSummaryStatisModel;
import com.belvabex.sport.view.SummaryChartItemView;

public class SportSummaryPageChartAdapter extends BaseRecyclerViewAdapter<SportSummaryStatisModel> {

    /**
     * Starts at 0, so the first item is selected until selectedPosition is called.
     */
    private int mSelectedPosition; // 点击选中的位置
    private int mNormalColor;

    public SportSummaryPageChartAdapter(Context context) {
        super(context);
        // Resolved once here and reused for every unselected row.
        mNormalColor = ContextCompat.getColor(context, R.color.bule_697289);
    }

    @Override
    public void convert(RecyclerViewHolder holder, SportSummaryStatisModel item, int position) {
        SummaryChartItemView summaryChartItemView = holder.getView(R.id.summary_chart_item_view);
        summaryChartItemView.setTitle(item.getTitle())
                .setTitleColor(position == mSelectedPosition ? Color.WHITE : mNormalColor)
                .setRectHeightPercent(item.getPercent())
                .update();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.list_item_sport_page_summary;
    }

    public void selectedPosition(int position) {
        // Positions that checkPosition rejects are ignored and keep the old selection.
        if (checkPosition(position)) {
            this.mSelectedPosition = position;
            // A full refresh redraws both the old and the new selected rows.
            notifyDataSetChanged();
        }
    }
}
