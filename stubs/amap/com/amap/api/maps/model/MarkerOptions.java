/*
 * Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), which no served registry has:
 * see com.amap.api.maps.AMap.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
