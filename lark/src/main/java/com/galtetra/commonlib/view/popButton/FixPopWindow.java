/*
 * Subclasses PopupWindow to change where drop-down popups appear on Android API level 24 only. At
 * that level, showAsDropDown switches to showAtLocation and places the popup below the anchor,
 * using the anchor's y position within its window. At every other level the call goes to
 * PopupWindow's own drop-down placement.
 */
package com.galtetra.commonlib.view.popButton;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 在 API 24 上按锚点在窗口中的位置手动定位下拉弹窗
 */
public class FixPopWindow extends PopupWindow {

    /**
     * Every constructor only forwards to the matching PopupWindow constructor.
     */
    public FixPopWindow() {
        super();
    }

    public FixPopWindow(View contentView) {
        super(contentView);
    }

    public FixPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public FixPopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public FixPopWindow(Context context) {
        super(context);
    }

    public FixPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixPopWindow(int width, int height) {
        super(width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (Build.VERSION.SDK_INT==24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0 + location[1] + anchor.getHeight());
        }else{
            super.showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT==24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // x is xOff measured from the window's left edge, not from the anchor. y is yOff plus
            // the anchor's top plus its height, e.g. top 300, height 100 and yOff 10 give 410.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xOff, yOff + location[1] + anchor.getHeight());
        }else{
            super.showAsDropDown(anchor, xOff, yOff);
        }
    }

}
