/*
 * Drives the title bar's opacity from the vertical scroll offset of the profile screen.
 */
package com.galtetra.lark.activity.user;

import android.graphics.Color;

import com.galtetra.clublib.view.MyScrollView;

class MPDataActivityScrollViewListener implements MyScrollView.ScrollViewListener {
    final MPDataActivity activity;
    MPDataActivityScrollViewListener(MPDataActivity mpDataActivity) {
        activity = mpDataActivity;
    }

    // Fades the title bar in while the header image scrolls out of view.
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Negative offsets leave the last color in place.
        if (y < 0)
            return;
        if (y < activity.imgBackIcon.getBottom()) {
            // Example: height 400 and y 100 give alpha 0.25, so the color alpha is (int)(0.25 *
            // 255) = 63.
            float alpha = (y / (float) activity.imgBackIcon.getHeight());
            activity.layoutTitle.setBackgroundColor(Color.argb((int) (alpha * 255), 45, 45, 55));
        } else {
            activity.layoutTitle.setBackgroundColor(Color.argb(255, 45, 45, 55));
        }
    }
}
