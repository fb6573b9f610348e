/*
 * Stand-in for umeng social share (com.umeng.socialize): the image of a share, from a URL or
 * file path, a resource id, a bitmap or a local file, with its thumbnail and the compression asked
 * for. Kept as given; nothing is loaded or uploaded.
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

    private final String url;
    private final int resourceId;
    private Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resourceId = 0;
    }

    public UMImage(Context context, int resourceId) {
        this.url = null;
        this.resourceId = resourceId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.resourceId = 0;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        this.url = file == null ? null : file.getPath();
        this.resourceId = 0;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public String toUrl() {
        return url;
    }

    public int getResourceId() {
        return resourceId;
    }
}
