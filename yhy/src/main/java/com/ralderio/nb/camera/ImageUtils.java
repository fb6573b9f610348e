package com.ralderio.nb.camera;

import android.text.TextUtils;

import com.lorvevik.yhy.net.ContextHelper;

/**
 * Picture addresses: a stored path becomes a full address on the image server.
 */
public class ImageUtils {

    public static String getImageFullUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ContextHelper.getImageUrl() + path;
    }
}
