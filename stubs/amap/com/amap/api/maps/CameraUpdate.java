/*
 * Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), which no served registry has:
 * see com.amap.api.maps.AMap.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final LatLngBounds bounds;
    final Float zoom;
    final Float bearing;
    final float scrollX;
    final float scrollY;

    CameraUpdate(LatLng target, LatLngBounds bounds, Float zoom, Float bearing, float scrollX, float scrollY) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
        this.bearing = bearing;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }
}
