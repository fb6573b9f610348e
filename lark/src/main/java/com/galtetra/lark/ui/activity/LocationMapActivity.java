/*
 * Shows a map of one or more places together with the user's own position. If the index extra
 * equals SelectPlaceActivity.SELECTLOCATION, onCreate reads a single venue; otherwise it reads an
 * activity detail with its list of places. It then builds the map and registers a receiver for map
 * SDK error broadcasts. A location client runs between onResume and onPause: its first changed fix
 * clears the map and places the place markers, and every changed fix after that moves a single
 * own-location marker. Tapping a marker opens a shared info window, and its route button hands the
 * position to a map-picker window.
 */
package com.galtetra.lark.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.customView.SelectMapWindow;
import com.utils.common.DisplayUtil;
import com.utils.ui.base.BaseActivity;

import java.util.List;

import lark.model.obj.RespActiveDetail;
import lark.model.obj.RespBizPlaceBaseInfo;
import lark.model.obj.RespPlaceAndProductInfo;

/**百度地图的集成，地址传递过来
 */
public class LocationMapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in code by initBaiMapView rather than taken from the layout; the lifecycle methods
     * below forward to it.
     */
    private MapView mMapView = null;
    private LinearLayout layoutParent;
    private Button btnLocation;
    private BaiduMap mBaiduMap = null;

    private ImageView imgback;
    /**
     * Index extra. Equal to SelectPlaceActivity.SELECTLOCATION means a single venue, and any other
     * value means an activity; it also decides whether a map tap hides the info window.
     */
    private int fromWhere;

    //internet error reqBroadcast
    private BaiduSDKReceiver baiduReceiver;
    /**
     * Shared icon for every place marker, recycled in onDestroy after the map has been destroyed.
     */
    BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_dingwei);

    //信息窗口展示的view
    private View infoView;
    private ProgressDialog progressDialog;

    private LocationClient locClient;
    /**
     * Static, so all instances of this screen share it. onPause sets it back to null, so each
     * resume starts from no fix.
     */
    private static BDLocation lastLocation = null;

    private double latitude;
    private double longtitude;

    private RespActiveDetail respActiveDetail;
    /**
     * Places of the activity. initSingleOverlay(0) reads entry 0 and initMultiOverlay both reads
     * entry 0 and marks every entry, so the activity path needs a non-empty list.
     */
    private List<RespBizPlaceBaseInfo> respBizPlaceBaseInfoList;

    private RespPlaceAndProductInfo respPlaceAndProductInfo;

    private InfoWindow currentInfoWindow;

    private Marker myLocationMarker;

    /**
     * Records whether an info window is up, so a map tap only hides one that is showing.
     */
    private boolean isInfoViewShow = false;
    /**
     * True until the first changed location fix, and it limits the clear and place-marker setup to
     * that fix. It is never set back to true, so a resume does not re-add place markers.
     */
    private boolean isFirstIn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_map);
        // A missing index reads as 0 and takes the activity path.
        fromWhere = getIntent().getIntExtra("index", 0);
        if(fromWhere==SelectPlaceActivity.SELECTLOCATION)
            respPlaceAndProductInfo = (RespPlaceAndProductInfo) getIntent().getSerializableExtra("respPlaceAndProductInfo");
        else {
            respActiveDetail = (RespActiveDetail) getIntent().getSerializableExtra("respActivityDetail");
            respBizPlaceBaseInfoList = respActiveDetail.getPlaceBaseInfoList();
        }
        initView();
        initBaiMapView();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        baiduReceiver = new BaiduSDKReceiver();
        // Unregistered in onDestroy.
        registerReceiver(baiduReceiver, iFilter);
    }

    private void initView() {
        layoutParent = (LinearLayout) findViewById(R.id.location_mapview_layout);
        btnLocation = (Button) findViewById(R.id.location_mapview_btn);
        imgback = (ImageView) findViewById(R.id.location_back);
        imgback.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_back:
                finish();
                break;
            case R.id.location_mapview_btn:
                doLocate();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the map without zoom or scale controls, adds it to the layout and sets zoom level 13.
     * It then wires the tap listeners, turns on the own-location layer and prepares the location
     * client.
     */
    private void initBaiMapView(){
        //初始化mapview
        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);
        options.scaleControlEnabled(false);
        mMapView = new MapView(this, options);
        FrameLayout.LayoutParams paramsMap = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParent.addView(mMapView, paramsMap);
        // Removes the MapView's child at index 1 right after adding it, which relies on the child
        // order the SDK sets up.
        mMapView.removeViewAt(1);

        mMapView.setLongClickable(true);
        mBaiduMap = mMapView.getMap();
        //设置缩放等级
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13);
        mBaiduMap.setMapStatus(msu);

        // Only the activity path hides the info window on a map tap; in the venue path the window
        // stays until another marker is tapped.
        if(fromWhere != SelectPlaceActivity.SELECTLOCATION) {
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    return false;
                }

                @Override
                public void onMapClick(LatLng latLng) {
                    if (isInfoViewShow) {
                        mBaiduMap.hideInfoWindow();
                        isInfoViewShow = false;
                    }
                }
            });
        }

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng latLng = marker.getPosition();
                // The y offset is -60 dp converted to pixels. Returning false leaves the tap
                // unconsumed.
                currentInfoWindow = new InfoWindow(getInfoWindoView(marker), latLng, DisplayUtil.dip2px(LocationMapActivity.this, -60));
                mBaiduMap.showInfoWindow(currentInfoWindow);
                isInfoViewShow = true;
                return false;
            }
        });

        // Normal mode with direction enabled; the null icon leaves the SDK's default own-location
        // icon.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        showMapWithLocationClient();
    }

    /**
     * Because the view is shared, a newly shown window overwrites the texts and route listener of
     * any earlier one.
     */
    private View getInfoWindoView(final Marker marker) {
        // One view is inflated and reused for every info window. A marker without extra info, such
        // as the own-location marker, gets empty texts and no route listener.
        if(infoView==null) infoView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.baidu_info_view, null);//获取到布局
        TextView tvName = (TextView) infoView.findViewById(R.id.location_name);
        TextView tvAddress = (TextView) infoView.findViewById(R.id.location_address);
        LinearLayout layoutGoto = (LinearLayout) infoView.findViewById(R.id.location_goto);
        if (marker.getExtraInfo() != null) {
            tvName.setText(marker.getExtraInfo().getString("name"));
            tvAddress.setText(marker.getExtraInfo().getString("address"));
            layoutGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a geo: URI from the marker position and passes it to SelectMapWindow
                    // together with the marker.
                    Uri mapUri = Uri.parse("geo:" + marker.getPosition().latitude + "," + marker.getPosition().longitude);
                    Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
                    new SelectMapWindow(LocationMapActivity.this,intent,marker);
                }
            });
        } else {
            tvName.setText("");
            tvAddress.setText("");
            layoutGoto.setOnClickListener(null);
        }

        return infoView;
    }


    /**
     * 定位地图
     */
    private void doLocate() {
        // Centers on the own position at zoom 13 and adds a marker there, with a new overlay on
        // each press. While latitude is 0 it uses lastLocation, and with no fix yet it does
        // nothing.
        LatLng llA ;
        if(latitude == 0) {
            if (lastLocation == null)
                return;
            llA = new LatLng(lastLocation.getLatitude(),lastLocation.getLongitude());
        } else
            llA = new LatLng(latitude,longtitude);
        CoordinateConverter converter = new CoordinateConverter();
        // Converts from the COMMON coordinate type into map coordinates; showMapWithLocationClient
        // asks the client for gcj02.
        converter.coord(llA);
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng convertLatLng = converter.convert();
        OverlayOptions ooA = new MarkerOptions().position(convertLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.baidu_map_direct_icon)).zIndex(4).draggable(false);
        mBaiduMap.addOverlay(ooA);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 13);
        mBaiduMap.animateMapStatus(u);
    }

    class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceivePoi(BDLocation poiLocation) {
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // A fix that arrives while the screen is finishing, or a null fix, is dropped before
            // the dialog is touched.
            if (isFinishing() || bdLocation == null)
                return;
            if(progressDialog!=null)
                progressDialog.dismiss();
            // Only a fix whose latitude or longitude differs from the previous one redraws; a
            // repeated fix only dismisses the dialog.
            if (lastLocation == null || lastLocation.getLatitude() != bdLocation.getLatitude() || lastLocation.getLongitude() != bdLocation.getLongitude()) {
                lastLocation = bdLocation;
                // On the first fix the map is cleared, then markers are placed by path. The venue
                // path uses initSingleOverlay(1), an activity with getMultiple() == 1 uses
                // initMultiOverlay, and any other activity uses initSingleOverlay(0).
                if (isFirstIn) {
                    //每次进入地图只执行一次
                    if (mBaiduMap != null)
                        mBaiduMap.clear();
                    // Cleared together with the map, so the code below adds a new marker instead
                    // of removing one that clear already took away.
                    myLocationMarker = null;
                    if(fromWhere==SelectPlaceActivity.SELECTLOCATION)
                       initSingleOverlay(1);
                    else if(respActiveDetail.getMultiple() == 1) {
                        initMultiOverlay();
                    }else
                        initSingleOverlay(0);
                }
                // After a pause lastLocation is null, so the next fix passes the check above.
                // isFirstIn is already false, though, so only the own-location marker is redrawn.
                isFirstIn = false;
                LatLng llA = new LatLng(lastLocation.getLatitude(),lastLocation.getLongitude());
                CoordinateConverter converter = new CoordinateConverter();
                converter.coord(llA);
                converter.from(CoordinateConverter.CoordType.COMMON);
                LatLng convertLatLng = converter.convert();
                OverlayOptions ooA = new MarkerOptions().position(convertLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.baidu_map_direct_icon)).zIndex(4).draggable(false);
                if(mBaiduMap!=null) {
                    // Removes the old own-location marker first, so one such marker is kept
                    // through repeated fixes.
                    if (myLocationMarker != null)
                        myLocationMarker.remove();
                    myLocationMarker = (Marker) mBaiduMap.addOverlay(ooA);
                }
            }
        }
    }

    /**
     * 初始化一个overlay并显示信息窗口
     * index为1时使用场馆信息，否则使用活动的第一个地址
     * @param index 1表示场馆，其他值表示活动
     */
    public void initSingleOverlay(int index) {

        // Adds one draggable marker with name and address in its extra bundle, opens its info
        // window at once and centers on it at zoom 13. The place coordinates go to the map without
        // the conversion applied to the own position.
        LatLng ll ;
        Bundle bundle = new Bundle();
        if(index == 1) {
            ll = new LatLng(respPlaceAndProductInfo.getLat(), respPlaceAndProductInfo.getLng());
            bundle.putString("name", respPlaceAndProductInfo.getBizPlaceName());
            bundle.putString("address", respPlaceAndProductInfo.getAddress());
        }else{
            ll = new LatLng(respBizPlaceBaseInfoList.get(0).getLat(), respBizPlaceBaseInfoList.get(0).getLng());
            bundle.putString("name", respBizPlaceBaseInfoList.get(0).getBizPlaceName());
            bundle.putString("address", respBizPlaceBaseInfoList.get(0).getAddress());
        }

        OverlayOptions oo = new MarkerOptions().position(ll).icon(bd).zIndex(9).draggable(true);
        Marker mMarker = (Marker) mBaiduMap.addOverlay(oo);
        mMarker.setExtraInfo(bundle);
        currentInfoWindow = new InfoWindow(getInfoWindoView(mMarker),ll,DisplayUtil.dip2px(LocationMapActivity.this, -60));
        mBaiduMap.showInfoWindow(currentInfoWindow);
        isInfoViewShow = true;
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 13);
        mBaiduMap.animateMapStatus(u);

    }

    /**
     * 如果SharedPreferences里面可以取到当前地址，则地图以当前位置为中心，
     * 否则以活动的第一个地址为中心；然后为每个活动地址添加标记
     */
    public void initMultiOverlay() {

        // Only checks that the location preferences hold non-empty latitude and longitude strings.
        // Their values are not read, and the center comes from lastLocation.
        SharedPreferences sp = getSharedPreferences("location", Context.MODE_PRIVATE);

        if(TextUtils.isEmpty(sp.getString("latitude", "")) || TextUtils.isEmpty(sp.getString("longitude",""))) {
            LatLng ll0 = new LatLng(respBizPlaceBaseInfoList.get(0).getLat(), respBizPlaceBaseInfoList.get(0).getLng());
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll0, 13);
            mBaiduMap.animateMapStatus(u);
        }else{
            // The listener sets lastLocation just before it calls this method, so it is non-null
            // here.
            LatLng llMySelf = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            CoordinateConverter converter = new CoordinateConverter();
            converter.coord(llMySelf);
            converter.from(CoordinateConverter.CoordType.COMMON);
            llMySelf = converter.convert();
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(llMySelf, 13);
            mBaiduMap.animateMapStatus(u);
        }

        // Each place gets a marker with name and address extras; its info window opens only when
        // it is tapped.
        for (int i = 0; i < respBizPlaceBaseInfoList.size(); i++) {
            LatLng ll = new LatLng(respBizPlaceBaseInfoList.get(i).getLat(), respBizPlaceBaseInfoList.get(i).getLng());
            OverlayOptions oo = new MarkerOptions().position(ll).icon(bd).zIndex(9).draggable(true);
            Marker markers = (Marker) mBaiduMap.addOverlay(oo);
            Bundle bundle = new Bundle();
            bundle.putString("name",respBizPlaceBaseInfoList.get(i).getBizPlaceName());
            bundle.putString("address",respBizPlaceBaseInfoList.get(i).getAddress());
            markers.setExtraInfo(bundle);
        }

    }

    /**
     * BaiduSDKReceiver 监听百度地图错误的广播
     */
    public class BaiduSDKReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action with the two actions registered in onCreate and shows a toast
            // for each.
            String s = intent.getAction();
            if (s.equals("permission check error")) {
                Toast.makeText(LocationMapActivity.this, "key验证失败", Toast.LENGTH_SHORT).show();
            } else if (s
                    .equals("network error")) {
                Toast.makeText(LocationMapActivity.this, "网络异常！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shows a spinner dialog and configures the client: GPS on, gcj02 coordinates, full address
     * data and the listener. The client is started in onResume, not here.
     */
    private void showMapWithLocationClient() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在确定你的位置...");
        // Outside touches are ignored, so the dialog is cancelled only by other means such as
        // back, and cancelling closes the screen.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                finish();
            }
        });
        progressDialog.show();

        // 获取定位管理器
        locClient = new LocationClient(this);
        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("gcj02"); // 设置坐标类型
        // 30 * 1000 ms, i.e. one fix every 30 seconds.
        option.setScanSpan(30 * 1000);
        option.setAddrType("all");

        // 设置locationClientOption
        locClient.setLocOption(option);

        // 注册LocationListener监听器
        MyLocationListenner myListener = new MyLocationListenner();
        locClient.registerLocationListener(myListener);

    }

    @Override
    protected void onDestroy() {
        // Stops location, destroys the map, unregisters the receiver and, after super.onDestroy,
        // recycles the shared marker icon.
        if (locClient != null) {
            locClient.stop();
        }
        mMapView.onDestroy();
        unregisterReceiver(baiduReceiver);
        super.onDestroy();
        bd.recycle();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        // 暂停时停止定位
        if (locClient != null) {
            locClient.stop();
        }
        super.onPause();
        // Clearing the static last fix makes the first fix after a resume count as changed.
        lastLocation = null;
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        // 进入时开启定位
        if (locClient != null) {
            locClient.start();
        }
        super.onResume();
    }

}
