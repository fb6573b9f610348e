/*
 * Shows a destination from the launching intent's "lat", "lng", "address" and "addressName" extras
 * as a pinned marker with an info window on a Baidu map. It also tracks the device's own position
 * as a location layer. onCreate sets up the map, then init() draws the destination and wires the
 * info window, then initBaiduLocationListener() starts a single-fix location client whose results
 * arrive in MyBDLocationListener. Tapping the info window runs chooseMap, which asks the package
 * manager which apps handle a geo: view intent and passes the chosen one to navigation(), which
 * builds an intent specific to that app. The isFirst flag is shared between the location button
 * and the listener and decides whether a new fix moves the camera.
 */
package com.galtetra.commonlib.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.commonlib.NavigationLocationObj;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.Gps;
import com.galtetra.larkutillib.PositionUtil;
import com.galtetra.larkutillib.ToastUtils;

import java.net.URISyntaxException;
import java.util.List;

public class NavigationActivity extends BaseActivity {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private MyBDLocationListener mBDLocationListener;
    private LocationClient mBDLocationClient;
    private MyLocationData locData;
    private ImageView imgLocation;
    private MapStatusUpdate baiduMapStatusUpdate;
    /**
     * True until the location button is first tapped; while true, location fixes update the
     * location dot without moving the camera, so the map stays on the destination after the
     * startup fix.
     */
    private boolean isFirst;
    private PackageManager mPackageManager;
    /**
     * Kept as a field so the bottom-sheet click listener in chooseMap can map the clicked position
     * back to the app it was listed for.
     */
    private List<ResolveInfo> mResolveInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map, true);
        isFirst = true;
        mMapView = (MapView) findViewById(R.id.map_view);
        imgLocation = (ImageView) findViewById(R.id.img_location);
        mBaiduMap = mMapView.getMap();
        setTitle("地图");
        // The MapView must receive the activity lifecycle calls; the matching onResume, onPause,
        // onSaveInstanceState and onDestroy forwards are further down.
        mMapView.onCreate(this, savedInstanceState);
        // init and initBaiduLocationListener both use mBaiduMap, so they must come after getMap()
        // above.
        init();
        initBaiduLocationListener();
        imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clearing isFirst makes the fix requested here, and every later one, pan the map
                // to the user's position; with a scan span of 0 the client does not repeat on its
                // own, so each tap asks for one fresh fix.
                isFirst = false;
                mBDLocationClient.requestLocation();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void init() {
        // Missing coordinate extras fall back to these fixed values, while address and addressName
        // have no fallback and may be null.
        final double lat = getIntent().getDoubleExtra("lat", 30.23292125d);
        final double lng = getIntent().getDoubleExtra("lng", 120.43677449d);
        String address = getIntent().getStringExtra("address");
        String addressName = getIntent().getStringExtra("addressName");
        // 定义Maker坐标点
        LatLng point = new LatLng(lat, lng);
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_pin);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(18).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        // Hides the built-in zoom buttons and scale bar.
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        View view = LinearLayout.inflate(this, R.layout.navigation_info_window, null);
        TextView addressNameTv = (TextView) view.findViewById(R.id.tv_address_name);
        TextView addressTv = (TextView) view.findViewById(R.id.tv_address);
        addressTv.setText(address);
        addressNameTv.setText(addressName);
        // The info window is anchored at the destination point with a fixed vertical offset of
        // -120.
        InfoWindow mInfoWindow = new InfoWindow(view, point, -120);
        mBaiduMap.showInfoWindow(mInfoWindow);

        // The whole info window view is the tap target that starts navigation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The geo: URI is used only to discover installed map apps; this intent is never
                // started, and each supported app later gets its own URI scheme.
                Uri mapUri = Uri.parse("geo:" + lat + "," + lng );
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                // The final lat, lng, address and addressName from init are captured by this
                // listener and copied into the object handed to navigation.
                NavigationLocationObj locationObj = new NavigationLocationObj();
                locationObj.setName(addressName);
                locationObj.setAddres(address);
                locationObj.setLat(lat);
                locationObj.setLng(lng);
                chooseMap(mapIntent, locationObj);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    // 查询可处理该Intent的地图应用，多个时让用户选择
    private void chooseMap(Intent intent, final NavigationLocationObj locationObj) {
        mPackageManager = getPackageManager();
        mResolveInfos = mPackageManager.queryIntentActivities(intent, 0);
        // An empty or null list shows a toast. A single handler skips the dialog and navigates
        // straight away, while two or more fill a bottom sheet with their app labels.
        if (mResolveInfos != null && mResolveInfos.size() > 0) {
            if (mResolveInfos.size() == 1) {
                navigation(mResolveInfos.get(0), locationObj);
            } else {
                CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(this);
                // Items are added in list order, so the dialog position pos equals the index into
                // mResolveInfos.
                for (ResolveInfo mResolveInfo : mResolveInfos) {
                    ActionItem item = new ActionItem(null, mResolveInfo.loadLabel(mPackageManager).toString(), "#2d2d37");
                    dialog.addAction(item);
                }
                dialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int pos) {
                        navigation(mResolveInfos.get(pos), locationObj);
                    }
                });
                dialog.showDialog();
            }
        } else {
            ToastUtils.show(this, "手机还未安装地图应用，无法导航");
        }
    }

    // 分地图导航
    public void navigation(ResolveInfo r, NavigationLocationObj locationObj) {
        // The branch depends only on the handling app's package name; any other app that answers
        // geo: intents reaches the default branch and only gets a toast.
        String str = r.activityInfo.packageName;
        Intent intent = null;
        PositionUtil positionUtil = new PositionUtil();
        switch (str) {
            case "com.baidu.BaiduMap":// 百度
                try {
                    // Baidu Maps receives the coordinates exactly as stored in locationObj, with
                    // the name and address URL-encoded, as an intent: URI parsed by
                    // Intent.getIntent.
                    intent = Intent.getIntent("intent://map/marker?" + "location=" + locationObj.getLat() + "," +
                            locationObj.getLng() + "&title=" + Uri.encode(locationObj.getName()) + "&content=" +
                            Uri.encode(locationObj.getAddres()) + "&src=示例公司|示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                startActivity(intent); // 启动调用
                break;
            case "com.autonavi.minimap":// 高德
                // Unlike the Baidu branch, the Amap and Tencent branches first pass the
                // coordinates through PositionUtil.bd09_To_Gcj02 and write the resulting
                // getWgLat/getWgLon values into the URI.
                Gps gps_gd = PositionUtil.bd09_To_Gcj02(locationObj.getLat(), locationObj.getLng());
                intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://viewMap?sourceApplication=示例应用" +
                                "&poiname=" + Uri.encode(locationObj.getName()) + "&lat=" + gps_gd.getWgLat() +
                                "&lon=" + gps_gd.getWgLon() + "&dev=0"));
                // setPackage pins the intent to this app, so no other handler of the scheme is
                // offered.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
                break;
            case "com.tencent.map":// 腾讯
                Gps gps_tx = PositionUtil.bd09_To_Gcj02(locationObj.getLat(), locationObj.getLng());
                intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("qqmap://map/marker?marker=coord:" + gps_tx.getWgLat() + "," + gps_tx.getWgLon()
                                + ";title:" + Uri.encode(locationObj.getName()) + ";addr:" + Uri.encode(locationObj.getAddres())));
                intent.setPackage("com.tencent.map");
                startActivity(intent);
                break;
            default:
                ToastUtils.show(this, "暂不支持使用该地图导航");
                break;
        }
    }

    /**
     * Creates the listener once, registers it with a new LocationClient, and configures a single
     * high-accuracy fix in bd09ll coordinates with address lookup. It then enables the map's
     * location layer with the default icon and starts the client, so the first fix arrives while
     * isFirst is still true.
     */
    private void initBaiduLocationListener() {
        if (mBDLocationListener == null) {
            mBDLocationListener = new MyBDLocationListener();
        }
        // 定位初始化
        mBDLocationClient = new LocationClient(this);
        mBDLocationClient.registerLocationListener(mBDLocationListener); // 注册监听函数
        // 设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度定位模式
        option.setOpenGps(true); // 打开gps
        option.setIsNeedAddress(true);// 返回当前位置地址
        option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        option.setScanSpan(0);// 设置发起定位请求的间隔时间为0ms，单次定位
        mBDLocationClient.setLocOption(option);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setTrafficEnabled(false); // 关闭交通图
        // No custom icon is given here (null); the listener swaps in map_icon_my_location on each
        // fix.
        mBaiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mBDLocationClient.start();
    }

    private class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation mBDLocation) {
            // A null location is ignored, and so is any fix while mMapView is null.
            if (mBDLocation != null && mMapView != null) {
                // m为单位
                // 此处设置开发者获取到的方向信息，顺时针0-360
                locData = new MyLocationData.Builder().accuracy(mBDLocation.getRadius())
                        .direction(mBDLocation.getDirection()).latitude(mBDLocation.getLatitude())
                        .longitude(mBDLocation.getLongitude()).build();
                // Each fix replaces the location dot's data and reapplies the configuration, this
                // time with the custom icon.
                mBaiduMap.setMyLocationData(locData);
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_my_location);
                MyLocationConfiguration config = new MyLocationConfiguration
                        (MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
                mBaiduMap.setMyLocationConfigeration(config);

                // While isFirst is true only the location layer updates; the camera moves to the
                // fix only after the location button has been tapped.
                if (!isFirst) {
                    // 定位到的经纬度
                    LatLng pointLocation = new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
                    baiduMapStatusUpdate = MapStatusUpdateFactory.newLatLng(pointLocation);
                    // 地图中央定位到指定位置
                    mBaiduMap.animateMapStatus(baiduMapStatusUpdate);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client is stopped only if it is running, and then both location references are
        // dropped.
        if (mBDLocationClient != null) {
            if (mBDLocationClient.isStarted()) {
                mBDLocationClient.stop();
            }
        }
        mBDLocationClient = null;
        mBDLocationListener = null;
    }
}
