package com.lorvevik.yhy.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * The look of the red number badges (unread messages).
 */
public class BageViewUtil {

    public static Drawable getDefaultBackground(Context context) {
        float r = 8 * context.getResources().getDisplayMetrics().density;
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null));
        drawable.getPaint().setColor(Color.parseColor("#FF3B30"));
        return drawable;
    }
}
