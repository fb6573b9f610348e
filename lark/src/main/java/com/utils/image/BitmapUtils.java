package com.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Local pictures at thumbnail size.
 */
public class BitmapUtils {
    private static final int THUMB_SIZE = 200;

    /** The picture file decoded at about THUMB_SIZE pixels on its longer side; null if unreadable. */
    public static Bitmap getBitmapThumbByPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = Math.max(1, longer / THUMB_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
