package com.galtetra.lark.util;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route (DrivingRouteLine) on a BaiduMap: a marker at its start and one at its
 * end, with the icons the subclass gives; it is the map's marker listener while shown.
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {

    private final BaiduMap baiduMap;
    private final List<Overlay> overlays = new ArrayList<>();
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public int getLineColor() {
        return Color.BLUE;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /** Puts the route's start and end markers on the map (in place of those shown before). */
    public final void addToMap() {
        removeFromMap();
        if (routeLine == null) {
            return;
        }
        addNode(routeLine.getStarting(), getStartMarker());
        addNode(routeLine.getTerminal(), getTerminalMarker());
    }

    private void addNode(RouteNode node, BitmapDescriptor icon) {
        if (node != null && node.getLocation() != null) {
            overlays.add(baiduMap.addOverlay(new MarkerOptions().position(node.getLocation()).icon(icon)));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /** Centres the map between the route's start and end. */
    public final void zoomToSpan() {
        if (routeLine == null || routeLine.getStarting() == null || routeLine.getTerminal() == null) {
            return;
        }
        LatLng start = routeLine.getStarting().getLocation();
        LatLng end = routeLine.getTerminal().getLocation();
        if (start == null || end == null) {
            return;
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlays.contains(marker);
    }
}
