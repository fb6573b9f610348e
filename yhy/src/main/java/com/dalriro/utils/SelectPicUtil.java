package com.dalriro.utils;

import android.graphics.BitmapFactory;

/**
 * Helpers for decoding pictures at a smaller size.
 */
public class SelectPicUtil {

    /**
     * How much to sample a picture of the bounds in options (outWidth, outHeight) by so that it
     * still covers reqWidth by reqHeight: the smaller of the two rounded ratios, 1 when the
     * picture is not larger. E.g. 1440x2560 for 480x800 gives 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
