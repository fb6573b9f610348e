package com.belvabex.sport.util;

import android.content.Context;

/**
 * dp、sp 转像素
 */
public class DimensionUtil {

    private DimensionUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
