/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or map service here. The map
 * keeps the overlays, info window and status the app gives it and reports status changes to the
 * app's listeners, as the SDK does; no tap on the map reaches the app.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Frees the bitmap this descriptor holds (a resource descriptor holds none). */
    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
