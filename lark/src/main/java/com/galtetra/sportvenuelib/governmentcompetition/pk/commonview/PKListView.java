package com.galtetra.sportvenuelib.governmentcompetition.pk.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that measures to the full height of its rows, so that the PK time lists can sit
 * inside the PK screen's scrolling page (PkScrollView).
 */
public class PKListView extends ListView {

    public PKListView(Context context) {
        super(context);
    }

    public PKListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PKListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
