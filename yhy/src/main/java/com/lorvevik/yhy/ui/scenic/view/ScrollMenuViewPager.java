/*
 * A ViewPager whose paging can be switched off through setSwiped while it stays on screen. With
 * mSwiped false it never intercepts touches, so child views still receive them, and it consumes
 * its own touches without paging.
 */
package com.lorvevik.yhy.ui.scenic.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可代手势关闭的ViewPager
 */
public class ScrollMenuViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager pages normally until setSwiped(false) is called.
     */
    private boolean mSwiped = true;

    public ScrollMenuViewPager(Context context) {
        this(context, null);
    }

    public ScrollMenuViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwiped(boolean swiped) {
        this.mSwiped = swiped;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mSwiped && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !mSwiped || super.onTouchEvent(event);
    }
}
