/*
 * Shows the current sport session's route on an AMap map. Each recorded point is drawn as a green
 * segment from its previous point, and a latitude/longitude bounding box is kept to frame the
 * camera. Stored points from DataManager are drawn once the map has loaded, and later points
 * arrive through a listener that DataManager calls. While the activity is paused, new points go
 * into a cache that is drawn on resume. A LocationService is bound once the requested permissions
 * are held; its GPS state changes are written to DataManager and shown on a four-level dot
 * indicator.
 */
package com.belvabex.sport.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_sport.R;
import com.belvabex.sport.filter.GPSState;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.OriLocationInfo;
import com.belvabex.sport.service.LocationService;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.view.DotIndicator;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SportMapFollowActivity extends BaseNewActivity {

    private AMap aMap;
    private MapView mapView;

    /**
     * Bounding box of every point added so far; it is meaningful only after isInitLocation becomes
     * true, which addLocation sets on the first point.
     */
    private double maxLatitude = 0.0;
    private double maxLongitude = 0.0;
    private double minLatitude = 0.0;
    private double minLongitude = 0.0;
    private boolean isInitLocation = false;
    private boolean isFirstLatLng;// 是否是第一个点
    private LocationService mLocationService;
    private LocationServiceConnection mLocationConnection;
    private boolean isServiceBound = false;
    private DotIndicator gpsIndicator;

    /**
     * Set in onPause and cleared in onResume; while it is true, onNewLocation caches points
     * instead of drawing them.
     */
    private boolean isPaused = false;
    /**
     * Points received while paused; the list is created on the first such point and emptied after
     * being drawn on resume.
     */
    private List<OriLocationInfo> cache;
    /**
     * Read from the Intent in init and used only to choose analytics event names.
     */
    private String sportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gpsIndicator = findViewById(R.id.dot_indicator);
        mapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        isFirstLatLng = true;
        init();
        // The connection object must exist before startLocationService, which may bind with it
        // immediately.
        mLocationConnection = new LocationServiceConnection();
        startLocationService();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_map_follow;
    }

    @Override
    protected void initVars() {
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        sportType = getIntent().getStringExtra("sportType");
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Starts zoomed far out; focusCenter reframes the view once points exist.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.sport_ic_map_cursor));
        // Fully transparent stroke and fill, plus zero stroke width, hide the accuracy circle and
        // leave only the cursor icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0f);
        // Refresh interval of 2000 ms for the my-location layer.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Points are loaded only after the map reports it has loaded, and posting defers
                // the work to a later pass of the UI thread's queue.
                mapView.post(new Runnable() {
                    @Override
                    public void run() {
                        initLocations();
                    }
                });
            }
        });
        findViewById(R.id.btn_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three known sport types log an event; other types just recenter.
                switch (sportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportMapFollowActivity.this,
                                "RUNLayout", "Run_TabPositionicon");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportMapFollowActivity.this,
                                "Walklayout", "Walk_TabPositionicon");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportMapFollowActivity.this,
                                "Ridinglayout", "Riding_TabPositionicon");
                        break;
                }
                focusCenter();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (sportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportMapFollowActivity.this,
                                "RUNLayout", "Run_TabMapcloser");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportMapFollowActivity.this,
                                "Walklayout", "Walk_TabMapcloser");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportMapFollowActivity.this,
                                "Ridinglayout", "Riding_TabMapcloser");
                        break;
                }
                finish();
            }
        });
    }

    // 初始化数据
    protected void initLocations() {
        // Draws the stored history first and then subscribes, so later points come through
        // onNewLocation.
        addLocations(DataManager.SportData.getOriLocationInfoList());
        DataManager.SportData.setOnLocationUpdateListener(new DataManager.OnLocationUpdateListener() {
            @Override
            public void onUpdate(OriLocationInfo info) {
                onNewLocation(info);
            }
        });
    }

    // 初始化每一个点
    private void addLocations(List<OriLocationInfo> mList) {
        // Each record holds its previous point and its own. The box grows from both points,
        // and a segment is drawn from previous to current.
        if (mList != null && mList.size() > 0) {
            // A null or empty list draws nothing and leaves the camera as it is. Example: a record
            // with previous point (30.000, 120.000) and current point (30.001, 120.002) widens the
            // box to include both and draws one segment between them.
            for (OriLocationInfo location : mList) {
                double latitude = location.getPreLatitude();
                double longitude = location.getPreLongitude();
                addLocation(latitude, longitude);
                setUpMap(new LatLng(latitude, longitude), new LatLng(
                        location.getLatitude(), location.getLongitude()));
                addLocation(location.getLatitude(), location.getLongitude());
            }
            // Frames the camera once, after the whole list, rather than once per point.
            focusCenter();
        }
    }

    /**
     * On the first call, sets the box to that single point and places the start marker there;
     * later calls only widen the box. The else-if is enough because one value cannot be both above
     * the maximum and below the minimum. Example: with a box spanning latitudes 30.000 to 30.002,
     * a new latitude of 30.005 raises maxLatitude to 30.005 and leaves minLatitude unchanged.
     */
    private void addLocation(double latitude, double longitude) {
        if (!isInitLocation) {
            isInitLocation = true;
            this.maxLatitude = this.minLatitude = latitude;
            this.maxLongitude = this.minLongitude = longitude;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.zIndex(3);
            markerOptions.position(new LatLng(latitude, longitude));
            markerOptions.draggable(false);
            // 设置 Marker 的覆盖物图片
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.sport_ic_my_location)));
            markerOptions.setFlat(true); // 设置marker平贴地图效果
            aMap.addMarker(markerOptions);
        } else {
            if (latitude > maxLatitude) {
                maxLatitude = latitude;
            } else if (latitude < minLatitude) {
                minLatitude = latitude;
            }
            if (longitude > maxLongitude) {
                maxLongitude = longitude;
            } else if (longitude < minLongitude) {
                minLongitude = longitude;
            }
        }
    }

    private void onNewLocation(OriLocationInfo info) {
        // While paused, points are only queued; onResume draws them later.
        if (isPaused) {
            if (cache == null) {
                cache = new ArrayList<>();
            }
            cache.add(info);
            return;
        }
        // Each update carries its previous point, so one segment can be drawn per update without
        // remembering the last point here.
        LatLng ll1 = new LatLng(info.getPreLatitude(), info.getPreLongitude());
        LatLng ll2 = new LatLng(info.getLatitude(), info.getLongitude());
        setUpMap(ll1, ll2);
        // Only the current point is added to the box here, unlike addLocations, which adds both
        // ends.
        addLocation(ll2.latitude, ll2.longitude);
        // Only the first live update refocuses the camera; later updates leave the camera
        // unchanged.
        if (isFirstLatLng) {
            isFirstLatLng = false;
            focusCenter();
        }
    }

    // 设置地图中心显示点的位置，和缩放级别
    private void focusCenter() {
        // Chooses the framing from the diagonal of the bounding box, in meters from
        // AMapUtils.calculateLineDistance; before the first point there is no box, so the method
        // does nothing.
        if (!isInitLocation) {
            return;
        }
        LatLng leftUpPoint = new LatLng(minLatitude, minLongitude);// 西南角
        LatLng rightDownPoint = new LatLng(maxLatitude, maxLongitude);// 东北角

        // 定义一个矩形。
        LatLngBounds bounds = new LatLngBounds(leftUpPoint, rightDownPoint);
        float distance = AMapUtils.calculateLineDistance(leftUpPoint, rightDownPoint);
        // Under 300 m: centre on the midpoint of the box at zoom 18. For example, latitudes 30.000
        // to 30.001 give a centre latitude of 30.0005.
        if (distance < 300) {
            // 地图中心显示的中心点
            double center_latitude = (minLatitude + maxLatitude) / 2;
            double center_longitude = (minLongitude + maxLongitude) / 2;
            float zoom = 18;
            // Bearing is reset to north first in every branch, so the framing is not rotated.
            aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(center_latitude,
                    center_longitude)));
        } else if (distance >= 300 && distance < 1200) {
            // From 300 m up to 1200 m: fit the box with equal padding of two fifths of the screen
            // width, for example 432 px on a screen 1080 px wide.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width * 2 / 5));
        } else {
            // 1200 m or more: fit the box inside a rectangle inset by a third of the width on the
            // left and right and a third of the height on top and bottom, for example 360 px and
            // 640 px on a 1080×1920 screen.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, width / 3, width / 3, height / 3, height / 3));
        }
    }

    /**
     * Adds a separate two-point polyline on each call, so a route of n segments leaves n polylines
     * on the map.
     */
    private void setUpMap(LatLng oldData, LatLng newData) {
        aMap.addPolyline((new PolylineOptions())
                .width(16)
                .add(oldData, newData)
                .geodesic(true)
                .color(Color.parseColor("#51DB80")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the cache is drained, so points arriving from here on are drawn directly.
        isPaused = false;
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
        if (cache != null && !cache.isEmpty()) {
            // The cached points are drawn after onResume returns, and addLocations also refocuses
            // the camera on them.
            mapView.post(new Runnable() {
                @Override
                public void run() {
                    addLocations(cache);
                    // Emptied so that the same points are not drawn again on the next resume.
                    cache.clear();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set so that onNewLocation starts caching instead of drawing on a paused map.
        isPaused = true;
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if bindService reported success, and clears the flag first so the service
        // is not unbound twice.
        if (isServiceBound) {
            isServiceBound = false;
            unbindService(mLocationConnection);
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        // Removes the listener set in initLocations, so DataManager stops calling into this
        // destroyed activity.
        DataManager.SportData.setOnLocationUpdateListener(null);
    }

    private void startLocationService() {
        //定位初始化
        String[] params = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        // Binds only when all three permissions are held; otherwise it requests them with code
        // 300, and binding waits for onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, params)) {
            //第二个参数是被拒绝后再次申请该权限的解释
            //第三个参数是请求码
            //第四个参数是请求的权限名称
            EasyPermissions.requestPermissions(this,
                    getString(R.string.sport_permissions_tips), 300, params);
        } else {
            Intent intent = new Intent(this, LocationService.class);
            isServiceBound = bindService(intent, mLocationConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the code-300 request, binds only if every requested permission is now granted and
        // no binding exists yet; a denial leaves the service unbound.
        if (requestCode == 300 && !isServiceBound && EasyPermissions.hasPermissions(this, permissions)) {
            Intent intent = new Intent(this, LocationService.class);
            isServiceBound = bindService(intent, mLocationConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Maps the four GPS states to indicator levels, from 0 for lost through 3 for good.
     */
    private void onGpsStateChange(GPSState.State state) {
        switch (state) {
            case GPS_LOSS:
                gpsIndicator.setProgress(0);
                break;
            case GPS_WEEK:
                gpsIndicator.setProgress(1);
                break;
            case GPS_NORMAL:
                gpsIndicator.setProgress(2);
                break;
            case GPS_GOOD:
                gpsIndicator.setProgress(3);
                break;
        }
    }

    private class LocationServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mLocationService = ((LocationService.LocalBinder) service).getService();
            if (mLocationService != null) {
                mLocationService.start(0);
                // Each GPS state change is stored in DataManager, where it outlives this activity,
                // and is also shown on the indicator.
                mLocationService.setStateChangedListener(new GPSState.StateChangeListener() {
                    @Override
                    public void onStateChanged(GPSState.State state) {
                        DataManager.SportData.updateGPSState(state);
                        onGpsStateChange(state);
                    }
                });
                // Shows the last stored state at once, so the indicator is correct before the next
                // change arrives.
                GPSState.State state = DataManager.SportData.getGPSState();
                onGpsStateChange(state);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only drops the reference; isServiceBound stays set, so onDestroy still unbinds.
            mLocationService = null;
        }
    }
}
