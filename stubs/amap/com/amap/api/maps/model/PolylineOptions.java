/*
 * Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), which no served registry has:
 * see com.amap.api.maps.AMap.
 */
package com.amap.api.maps.model;

public final class PolylineOptions {
    public PolylineOptions add(LatLng... latLngs) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        return this;
    }
}
