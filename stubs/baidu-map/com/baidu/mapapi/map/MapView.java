/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or map service here. The map
 * keeps the overlays, info window and status the app gives it and reports status changes to the
 * app's listeners, as the SDK does; no tap on the map reaches the app.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The map's view: a plain surface (no tiles) with the SDK's children in the SDK's order: the
 * surface at 0, the Baidu logo at 1 (apps remove it with removeViewAt(1)), then the zoom and
 * scale controls. An info window's view is shown over the middle of the map.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final View zoomControls;
    private final View scaleControl;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, BaiduMapOptions options) {
        this(context, (AttributeSet) null);
        showZoomControls(options.zoomControlsEnabled);
        showScaleControl(options.scaleControlEnabled);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xe8, 0xee, 0xd8));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("Baidu");
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM));
        zoomControls = new View(context);
        addView(zoomControls, new LayoutParams(1, 1, Gravity.RIGHT | Gravity.BOTTOM));
        scaleControl = new View(context);
        addView(scaleControl, new LayoutParams(1, 1, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    public final BaiduMap getMap() {
        return map;
    }

    void showInfoWindowView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        scaleControl.setVisibility(show ? VISIBLE : GONE);
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }

    public static void setMapCustomEnable(boolean enable) {
    }

    public static void setCustomMapStylePath(String path) {
    }
}
