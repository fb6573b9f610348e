/*
 * Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), which no served registry
 * has: see AMapLocationClient. A fix is an android.location.Location that AMap counts a success.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }
}
