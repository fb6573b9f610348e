package com.galtetra.lark.im.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The chat thumbnails already decoded, by path; an eighth of the memory at most.
 */
public class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }

    public Bitmap put(String key, Bitmap bitmap) {
        return cache.put(key, bitmap);
    }
}
