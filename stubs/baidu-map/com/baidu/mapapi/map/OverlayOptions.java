/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or map service here. The map
 * keeps what the app puts on it (overlays, info window, status, location layer) and reports
 * status changes and marker taps to the app's listeners, as the SDK does.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}
