package com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView;

import android.app.Activity;
import android.widget.ListView;

/**
 * The filter bar as the game list's last header; the screen's sticky bar (FilterView2 above the
 * list) takes over when it scrolls away. A tap on it tells the listener its position.
 */
public class HeaderFilterViewView {

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    private final Activity mActivity;
    private FilterView2 filterView;
    private OnFilterClickListener onFilterClickListener;

    public HeaderFilterViewView(Activity activity) {
        mActivity = activity;
    }

    public void fillView(Object data, ListView listView) {
        filterView = new FilterView2(mActivity);
        filterView.setOnFilterClickListener(new FilterView2.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(position);
                }
            }
        });
        listView.addHeaderView(filterView);
    }

    public FilterView2 getFilterView() {
        return filterView;
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        onFilterClickListener = listener;
    }
}
