package com.galtetra.lark.im.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import com.easemob.util.PathUtil;

/**
 * Where chat images are kept (the full picture under its remote file name, the thumbnail with
 * "th" before it) and small picture helpers.
 */
public class ImageUtils {

    public static String getImagePath(String remoteUrl) {
        String imageName = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1);
        return PathUtil.getInstance().getImagePath() + "/" + imageName;
    }

    public static String getThumbnailImagePath(String imagePath) {
        String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        return PathUtil.getInstance().getImagePath() + "/th" + imageName;
    }

    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The bitmap scaled to w x h. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) w / width, (float) h / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
