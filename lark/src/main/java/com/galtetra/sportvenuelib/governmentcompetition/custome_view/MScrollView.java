package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.util.AttributeSet;

import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;

/**
 * The game data tab's page: a scroll view pulled down to refresh the standings and the bracket.
 */
public class MScrollView extends PullToRefreshScrollView {

    public MScrollView(Context context) {
        super(context);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
