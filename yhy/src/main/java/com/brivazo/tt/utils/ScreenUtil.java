package com.brivazo.tt.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's sizes for layouts that fill a part of it.
 */
public class ScreenUtil {

    private final Context mContext;

    private ScreenUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ScreenUtil instance(Context context) {
        return new ScreenUtil(context);
    }

    /** The screen's height less the status bar. */
    public int getScreenHeightExcludeStatusBar() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int statusBar = 0;
        int id = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBar = mContext.getResources().getDimensionPixelSize(id);
        }
        return metrics.heightPixels - statusBar;
    }
}
