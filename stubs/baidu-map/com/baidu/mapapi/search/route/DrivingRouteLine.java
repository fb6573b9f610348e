/*
 * Stand-in for the Baidu map SDK's search (com.baidu.mapapi.search): no map service here, so a
 * search never finds anything: each one answers (on the main thread, as the SDK does) with
 * error NETWORK_ERROR.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

/** One driving route found by a search: where it starts and where it ends. */
public class DrivingRouteLine {
    private RouteNode starting;
    private RouteNode terminal;

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }
}
