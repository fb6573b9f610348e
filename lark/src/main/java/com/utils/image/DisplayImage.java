package com.utils.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Network images of the older screens, through universal-image-loader. A thumbnail type asks the
 * image server for the picture at the width of one, two or three pictures a row (the "!/both/"
 * suffix); ORIGIN loads the picture as it is.
 */
public class DisplayImage {

    public enum ThumbnailType {
        ORIGIN(0), COLUMN1(1), COLUMN2(2), COLUMN3(3);

        private final int columns;

        ThumbnailType(int columns) {
            this.columns = columns;
        }
    }

    private static ImageLoader loader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    /** The address of the picture at the type's width. */
    public static String getThumbnailUrl(Context context, String url, ThumbnailType type) {
        if (TextUtils.isEmpty(url) || type == null || type == ThumbnailType.ORIGIN
                || !url.startsWith("http") || url.contains("!/")) {
            return url;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels / type.columns;
        return url + "!/both/" + width + "x" + width;
    }

    private static DisplayImageOptions options(int loadingRes, int failRes) {
        return new DisplayImageOptions.Builder().showImageOnLoading(loadingRes).showImageForEmptyUri(failRes)
                .showImageOnFail(failRes).cacheInMemory(true).cacheOnDisk(true).build();
    }

    public static void displayImage(ImageView imageView, String url) {
        displayImage(imageView, url, ThumbnailType.ORIGIN);
    }

    public static String displayImage(ImageView imageView, String url, ThumbnailType type) {
        String thumbnail = getThumbnailUrl(imageView.getContext(), url, type);
        loader(imageView.getContext()).displayImage(thumbnail, imageView);
        return thumbnail;
    }

    public static String displayImage(ImageView imageView, String url, ThumbnailType type, ImageLoadingListener listener) {
        String thumbnail = getThumbnailUrl(imageView.getContext(), url, type);
        loader(imageView.getContext()).displayImage(thumbnail, imageView, listener);
        return thumbnail;
    }

    public static String displayImage(ImageView imageView, String url, ThumbnailType type, int loadingRes, int failRes) {
        String thumbnail = getThumbnailUrl(imageView.getContext(), url, type);
        loader(imageView.getContext()).displayImage(thumbnail, imageView, options(loadingRes, failRes));
        return thumbnail;
    }

    public static void displayImage(ImageView imageView, String url, int loadingRes, int failRes) {
        displayImage(imageView, url, ThumbnailType.ORIGIN, loadingRes, failRes);
    }

    /** A user's head picture (shown at the type's width). */
    public static String displayHeadImage(ImageView imageView, String url, ThumbnailType type) {
        return displayImage(imageView, url, type);
    }

    /** A picture of a dynamic (a post), at the type's width; returns the address it loads. */
    public static String displayDynamicImage(ImageView imageView, String url, ThumbnailType type) {
        return displayImage(imageView, url, type);
    }
}
