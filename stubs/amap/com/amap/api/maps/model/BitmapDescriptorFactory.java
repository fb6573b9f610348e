/*
 * Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), which no served registry has:
 * see com.amap.api.maps.AMap.
 */
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {
    private static Resources resources;

    private BitmapDescriptorFactory() {
    }

    /** MapView hands its resources here, as the SDK reads resources through the map's context. */
    public static void setResources(Resources res) {
        resources = res;
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    /** Needs a MapView made first (the SDK reads the resource through the map's context). */
    public static BitmapDescriptor fromResource(int resId) {
        if (resources == null) {
            return null;
        }
        return fromBitmap(BitmapFactory.decodeResource(resources, resId));
    }
}
