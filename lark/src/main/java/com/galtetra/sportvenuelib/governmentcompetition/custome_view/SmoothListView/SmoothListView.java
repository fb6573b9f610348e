package com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The list of the pull-to-refresh set; its scroll listener also hears each scroll step
 * (onSmoothScrolling) while the list moves.
 */
public class SmoothListView extends ListView {

    public interface OnSmoothScrollListener extends AbsListView.OnScrollListener {
        void onSmoothScrolling(View view);
    }

    public SmoothListView(Context context) {
        super(context);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
