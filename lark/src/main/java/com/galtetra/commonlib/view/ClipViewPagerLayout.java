package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around a ClipViewPager whose neighbouring pages show beside the current one. The
 * pages outside the pager's own bounds are drawn (children are not clipped); the screen hands
 * the touches on this frame to the pager.
 */
public class ClipViewPagerLayout extends FrameLayout {

    public ClipViewPagerLayout(Context context) {
        this(context, null);
    }

    public ClipViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
