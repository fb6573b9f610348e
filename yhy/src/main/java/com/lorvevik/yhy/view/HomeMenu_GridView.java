package com.lorvevik.yhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that is as tall as all its rows, for grids inside a scrolling page.
 */
public class HomeMenu_GridView extends GridView {

    public HomeMenu_GridView(Context context) {
        super(context);
    }

    public HomeMenu_GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenu_GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
