/*
 * A ScrollView that declines any touch starting in the part of its top 280dp band still on screen.
 * Because dispatchTouchEvent returns false on ACTION_DOWN, the view gets no further events of that
 * gesture, and views underneath can take it. Touches below the band, or after the band has
 * scrolled away, scroll normally.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.belvabex.sport.util.DimensionUtil;

public class MapScrollView extends ScrollView
{
    private int paddingTop;

    public MapScrollView(Context context)
    {
        super(context);
        init();
    }

    public MapScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public MapScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MapScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        paddingTop = DimensionUtil.dp2px(getContext(), 280);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            // The visible height of the top band. For example, after scrolling 100dp, touches
            // above 180dp are declined; beyond 280dp of scroll, diff is no longer positive and
            // nothing is declined.
            int diff = paddingTop - getScrollY();
            if (diff > 0 && ev.getY() < diff)
                return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
