/*
 * Stand-in for the Baidu map SDK's search (com.baidu.mapapi.search): no map service here, so a
 * search never finds anything: each one answers (on the main thread, as the SDK does) with
 * error NETWORK_ERROR.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A start or end point of a route. */
public class RouteNode {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
