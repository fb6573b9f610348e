package com.dalriro.puhser.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup over the push screen (the in-live share panel): the content view fills the given size,
 * slides with the given animation style and closes on a touch outside it or on back.
 */
public class PopView {
    private final Activity mActivity;
    private final PopupWindow mPopupWindow;

    public PopView(Activity activity, View contentView, int animStyle, int width, int height) {
        mActivity = activity;
        mPopupWindow = new PopupWindow(contentView, width, height, true);
        mPopupWindow.setAnimationStyle(animStyle);
        // A background is what lets the window close on an outside touch and on back.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the popup at the bottom of the window that parent belongs to.
     */
    public void showPopView(View parent) {
        if (!mActivity.isFinishing()) {
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
