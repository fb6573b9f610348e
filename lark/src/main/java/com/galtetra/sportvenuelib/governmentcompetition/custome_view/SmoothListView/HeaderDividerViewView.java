package com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A grey strip between the game list's banner header and its filter header.
 */
public class HeaderDividerViewView {
    private final Activity mActivity;

    public HeaderDividerViewView(Activity activity) {
        mActivity = activity;
    }

    public void fillView(String data, ListView listView) {
        View divider = new View(mActivity);
        divider.setBackgroundColor(Color.parseColor("#f0f0f0"));
        divider.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) (10 * mActivity.getResources().getDisplayMetrics().density)));
        listView.addHeaderView(divider);
    }
}
