/*
 * Lets the user pick a place on a Baidu map and returns its name to the calling activity. On
 * create, a one-shot location fix centres the map on the device and fills the name and address
 * views. Each time the user finishes moving the map, the new map centre is reverse-geocoded
 * through BaiduMapUtil, and the first POI found replaces the shown name and address. Both paths
 * write the same locationName, locationAddress and coordinate fields, so whichever ran last
 * decides what the ensure button returns.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.LocationBean;
import com.galtetra.sportvenuelib.R;

import java.util.List;

public class PKVenueMapActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Handles each location fix by storing it, filling the name and address views, and animating
     * the map to it.
     */
    public class MyBDLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }

            // Kept so the locate button can re-centre later; until the first fix arrives, that
            // button does nothing.
            myOldLocation = location;

            // Only NumberFormatException is caught here; if it is thrown, the later text and
            // coordinate fields keep their old values, but the map still moves below.
            try{
                locationName = location.getLocationDescribe();
                tvName.setText(locationName);
                
                // Joins city, district, street and street number with no separators between them.
                locationAddress = location.getAddress().city+location.getAddress().district+location.getAddress().street+location.getAddress().streetNumber;
                tvAddress.setText(locationAddress);
                location_latitude = location.getLatitude();
                location_longitude = location.getLongitude();
            }
            catch(NumberFormatException e){
            }
           
            // Feeds the accuracy radius and heading to the my-location layer enabled in
            // initBaiduMap.
            locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(location.getDirection()).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            baiduMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 18.0f);
            // The status-change listener set in initBaiduMap reacts to finished map moves, so its
            // geocode result can then overwrite the texts set above.
            mBaiduMap.animateMapStatus(baiduMapStatusUpdate);
        }
    }

    // UI相关
    private MapView mMapView;
    private BDLocation myOldLocation;
    private BaiduMap mBaiduMap;

    // 定位相关
    private LocationClient mBDLocationClient;

    private MyBDLocationListenner mBDLocationListenner;
    private MapStatusUpdate baiduMapStatusUpdate;
    private MyLocationData locData;
    
    private TextView tvName;
    private TextView tvAddress;
    private TextView tvDistance;
    private ImageView img_location;
    private Button buttonEnsure;
    private String locationName;
    private String locationAddress;
    /**
     * Latitude and longitude of the currently chosen point, written by the location callback and
     * by each finished map move.
     */
    double location_latitude;
    double location_longitude;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkvenue_map, true);

        // Must run before the map and location setup, because their callbacks write to the text
        // views found here.
        initView();
        initBaiduMapView();
    }

    private void initView() {
        setTitle("选择Pk地点");
        img_location = (ImageView) findViewById(R.id.img_location);
        img_location.setOnClickListener(this);
        buttonEnsure = (Button) findViewById(R.id.btn_ensure_pkvenue);
        buttonEnsure.setOnClickListener(this);
        
        tvName = (TextView) findViewById(R.id.tv_pkvenue_name);
        tvAddress = (TextView) findViewById(R.id.tv_pkvenue_address);
        tvDistance = (TextView) findViewById(R.id.tv_pkvenue_distance);
    }
    
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(view.getId() == R.id.img_location){
            // 尚未定位成功时不移动地图
            if (myOldLocation != null) {
                baiduMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(myOldLocation.getLatitude(), myOldLocation.getLongitude()), 18.0f);
                mBaiduMap.animateMapStatus(baiduMapStatusUpdate);
            }
        }
        else if(view.getId() == R.id.btn_ensure_pkvenue){
            // Reuses the launching intent; only the name goes back, so it is null if neither
            // callback has produced one yet.
            Intent intent = getIntent();
            intent.putExtra("addressName", locationName);
            setResult(RESULT_OK,intent);
            finish();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the map view, as the Baidu MapView requires.
        this.mMapView.onResume();
        /*
         * 定位
         */
        if (mBDLocationClient != null) {
            // The scan span is 0, so each resume asks for one fresh fix; on the first resume this
            // repeats the start already issued during onCreate.
            mBDLocationClient.start();
        }
    }

    private void initBaiduMapView() {
        initMapView();
        initBaiduMap();
        initBaiduLocationListenner();
    }

    /**
     * 初始化百度  LocationListener
     */
    private void initBaiduLocationListenner() {
        if (null == mBDLocationListenner) {
            mBDLocationListenner = new MyBDLocationListenner();
        }
        // Creates a new client on every call, with the listener registered before start so the
        // first fix is not missed.
        mBDLocationClient = new LocationClient(this);
        // 注册监听函数
        mBDLocationClient.registerLocationListener(mBDLocationListenner);

        // 配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        option.setIsNeedAltitude(true);
        // Requests bd09ll coordinates, the system the Baidu map uses, so fixes line up with the
        // map without conversion.
        option.setCoorType("bd09ll");
        // A span of 0 asks for a single location result instead of periodic updates.
        option.setScanSpan(0);
        mBDLocationClient.setLocOption(option);
        mBDLocationClient.start();// 调用此方法开始定位
    }

    private void initBaiduMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setTrafficEnabled(false);
        // NORMAL mode does not follow the user; true shows the heading, and null keeps the SDK's
        // default marker.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            
            @Override
            public void onMapStatusChangeStart(MapStatus mapstatus) {
                
            }
            
            @Override
            public void onMapStatusChangeFinish(MapStatus mapstatus) {
                // Takes the map centre after the user stops panning or zooming as the new
                // candidate place.
                location_latitude = mapstatus.target.latitude;
                location_longitude = mapstatus.target.longitude;
                BaiduMapUtil.getPoisByGeoCode(location_latitude, location_longitude, new BaiduMapUtil.GeoCodePoiListener() {
                    
                    @Override
                    public void onGetSucceed(LocationBean locationBean, List<PoiInfo> pioList) {
                        // Uses only the first POI returned, concatenating its address and name as
                        // the shown place name.
                        locationName = pioList.get(0).address + pioList.get(0).name;
                        tvName.setText(locationName);
                        locationAddress = locationBean.getAddStr();
                        tvAddress.setText(locationAddress);
                    }
                    
                    @Override
                    public void onGetFailed() {
                        
                    }
                });
            }
            
            @Override
            public void onMapStatusChange(MapStatus mapstatus) {
                
            }
        });

    }

    private void initMapView() {
        mMapView = (MapView) findViewById(R.id.pkvenue_mapView);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // Turns off custom map styling while this screen is open; onDestroy turns it back on.
        MapView.setMapCustomEnable(false);
    }

    @Override
    protected void onDestroy() {
        if (mBDLocationClient != null) {
            // Unregisters before stopping so no callback reaches views that are being torn down.
            mBDLocationClient.unRegisterLocationListener(mBDLocationListenner);
            mBDLocationClient.stop();
        }
        super.onDestroy();
        mMapView.onDestroy();
        // Restores the process-wide custom-style flag switched off in initMapView.
        MapView.setMapCustomEnable(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses map rendering along with the activity.
        mMapView.onPause();
    }
}
