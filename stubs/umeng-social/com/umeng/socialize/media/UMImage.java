/*
 * Stand-in for umeng social share (com.umeng.socialize): the image of a share, from a URL or
 * file path, a resource id, a bitmap or a local file, with its thumbnail and the compression asked
 * for. No platform reads it here, so it keeps none of them; nothing is loaded or uploaded.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, File file) {
    }

    public void setThumb(UMImage thumb) {
    }
}
