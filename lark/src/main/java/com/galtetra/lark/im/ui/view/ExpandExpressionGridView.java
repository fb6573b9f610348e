package com.galtetra.lark.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of one expression page: it takes the full height of all its rows instead of
 * scrolling, so the whole page shows inside the expression ViewPager.
 */
public class ExpandExpressionGridView extends GridView {

    public ExpandExpressionGridView(Context context) {
        super(context);
    }

    public ExpandExpressionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
