package com.belvabex.imageloader;

import android.widget.ImageView;

import com.belvabex.common.utils.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）：地址为空或加载失败时显示占位图
 */
public class ImageLoadManager {

    public static String getImageFullUrl(String url) {
        return CommonUtil.getImageFullUrl(url);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView) {
        loadImage(url, placeholder, imageView, 0, false);
    }

    /**
     * @param radius 圆角（dp），0 为直角
     */
    public static void loadImage(String url, int placeholder, ImageView imageView, int radius) {
        loadImage(url, placeholder, imageView, radius, false);
    }

    /**
     * @param radius     圆角（dp），0 为直角
     * @param centerCrop 是否居中裁剪
     */
    public static void loadImage(String url, int placeholder, ImageView imageView, int radius, boolean centerCrop) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (centerCrop && radius > 0) {
            int px = (int) (radius * imageView.getResources().getDisplayMetrics().density);
            options = options.transforms(new CenterCrop(), new RoundedCorners(px));
        } else if (centerCrop) {
            options = options.centerCrop();
        } else if (radius > 0) {
            int px = (int) (radius * imageView.getResources().getDisplayMetrics().density);
            options = options.transform(new RoundedCorners(px));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 没有占位图
     */
    public static void loadImage(String url, ImageView imageView, int radius, boolean centerCrop) {
        loadImage(url, 0, imageView, radius, centerCrop);
    }

    public static void loadCircleImage(String url, int placeholder, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).transform(new CircleCrop());
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
