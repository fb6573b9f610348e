/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or map service here. The map
 * keeps the overlays, info window and status the app gives it and reports status changes to the
 * app's listeners, as the SDK does; no tap on the map reaches the app.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(null, 12f);
    private InfoWindow infoWindow;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Removes every overlay and the info window. */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
    }

    public final void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /** No animation here: the map moves at once and the listener hears the start and the finish. */
    public final void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
        }
        mapStatus = update.applyTo(mapStatus);
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(mapStatus);
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    /** The window's view is shown on the map view (one window at a time). */
    public final void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        this.infoWindow = infoWindow;
        mapView.showInfoWindowView(infoWindow.view);
    }

    public final void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public final void setMyLocationEnabled(boolean enabled) {
    }

    public final void setMyLocationData(MyLocationData data) {
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public final void setTrafficEnabled(boolean enabled) {
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Whether the map draws its own points of interest (the default small icons). */
    public final void showMapPoi(boolean shown) {
    }

    public final void setMapType(int type) {
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }
}
