package com.wq.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes gallery pictures no larger than the size they are shown at.
 */
public class ImageResizer {

    /** The picture file decoded at the smallest power-of-two reduction that still covers reqWidth x reqHeight. */
    public Bitmap decodeSampledBitmapFromFile(String filename, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        int inSampleSize = 1;
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }
}
