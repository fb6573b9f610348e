package com.ralvebex.utils.glide;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into views with Glide: the placeholder shows until the picture arrives, and
 * stays for an empty address or a failed load.
 */
public class ImageLoadManager {

    public static void loadImage(String url, int placeholder, ImageView imageView) {
        load(url, new RequestOptions().placeholder(placeholder).error(placeholder), imageView);
    }

    /**
     * Loads the picture scaled to width x height pixels.
     */
    public static void loadImage(String url, int placeholder, int width, int height, ImageView imageView) {
        load(url, new RequestOptions().placeholder(placeholder).error(placeholder).override(width, height), imageView);
    }

    /**
     * Loads the picture cut to a circle, scaled to width x height pixels (avatars).
     */
    public static void loadCircleImage(String url, int placeholder, int width, int height, ImageView imageView) {
        load(url, new RequestOptions().placeholder(placeholder).error(placeholder).override(width, height).circleCrop(), imageView);
    }

    private static void load(String url, RequestOptions options, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(options.getPlaceholderId() != 0
                    ? imageView.getResources().getDrawable(options.getPlaceholderId()) : null);
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
