package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that measures to the full height of its groups and children, so that it
 * can sit inside a scrolling page (the game schedule tab and the match schedule list).
 */
public class MExpandListView extends ExpandableListView {

    public MExpandListView(Context context) {
        super(context);
    }

    public MExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
