package com.utils.common;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.galtetra.httplib.KeelApplication;
import com.utils.image.DisplayImage;

/**
 * Toasts and images for the older screens.
 */
public class EUtil {
    /** Image sizes of the dynamics grid: one big picture, two or four middle, more small. */
    public static final int IMAGE_TYPE_BIG = 1;
    public static final int IMAGE_TYPE_MID = 2;
    public static final int IMAGE_TYPE_SMALL = 3;

    public static void showToast(String text) {
        showToast(KeelApplication.getApplicationConext(), text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(KeelApplication.getApplicationConext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the image at the size of its type (IMAGE_TYPE_*: one, two or three a row) and gives
     * back the address it loaded.
     */
    public static String displayImage(ImageView imageView, String url, int imageType) {
        DisplayImage.ThumbnailType type = imageType == IMAGE_TYPE_BIG ? DisplayImage.ThumbnailType.COLUMN1
                : imageType == IMAGE_TYPE_MID ? DisplayImage.ThumbnailType.COLUMN2 : DisplayImage.ThumbnailType.COLUMN3;
        return DisplayImage.displayImage(imageView, url, type);
    }

    public static void displayImage(ImageView imageView, String url, int loadingRes, int failRes) {
        DisplayImage.displayImage(imageView, url, loadingRes, failRes);
    }
}
