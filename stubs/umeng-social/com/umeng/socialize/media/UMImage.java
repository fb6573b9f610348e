/*
 * Stand-in for umeng social share (com.umeng.socialize): the image of a share, from a URL or
 * file path or from a resource id. Kept as given; nothing is loaded or uploaded.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private final int resourceId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resourceId = 0;
    }

    public UMImage(Context context, int resourceId) {
        this.url = null;
        this.resourceId = resourceId;
    }

    public String toUrl() {
        return url;
    }

    public int getResourceId() {
        return resourceId;
    }
}
