/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or map service here. The map
 * keeps what the app puts on it (overlays, info window, status, location layer) and reports
 * status changes and marker taps to the app's listeners, as the SDK does.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Frees the bitmap this descriptor holds (a resource descriptor holds none). */
    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
