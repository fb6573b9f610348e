/*
 * Scales each pager page by its distance from the centre, so the centred page is drawn largest.
 */
package com.galtetra.commonlib.view;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {

        /**
         * 最小缩放比例
         */
        public static final float MIN_SCALE = 1f;

        /**
         * 最大缩放比例
         */
        public static final float MAX_SCALE = 1.3f;

        @Override
        public void transformPage(View page, float position) {

            if (position < -1) position = -1;
            else if (position > 1) position = 1;

            // After clamping, scaleFactor is 1 - |position|, which is then mapped onto
            // MIN_SCALE..MAX_SCALE. For example, position -0.5 gives 0.5 and 1 + 0.3 * 0.5 = 1.15.
            // The centred page gets 1.3, and pages one step or more away get 1.0.
            float scaleFactor = (position < 0) ? 1 + position : 1 - position;
            scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * scaleFactor;
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            /* 当api小于19的时候需要手动请求重新布局 */
            if (Build.VERSION.SDK_INT < 19)
                page.getParent().requestLayout();
        }
}
