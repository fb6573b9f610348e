package com.galtetra.lark.found.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galtetra.lark.im.ui.view.ResizeLayout;

/**
 * The dynamic detail screens' root layout: like the chat screen's ResizeLayout it tells its
 * OnResizeListener each change of its size, so the screen sees the soft keyboard open or close.
 */
public class DynamicDetailResizeLayout extends ResizeLayout {

    public DynamicDetailResizeLayout(Context context) {
        super(context);
    }

    public DynamicDetailResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
