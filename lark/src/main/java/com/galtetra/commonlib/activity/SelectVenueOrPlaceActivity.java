/*
 * Lets the user pick a sports venue or place from a map and a list, and returns the choice to the
 * caller as the "respSearchPlaceInfo" extra. The first location fix starts the loading. It centers
 * the map and resolves the city id, either from a passed-in place or from a city lookup request.
 * It loads the bundled city and district file on a worker thread and requests two lists around the
 * center: the app's own venues, drawn as markers, and nearby Baidu POIs, shown in a paged list.
 * After that, a camera move that ends with isTouchMoveMap true refetches both lists around the new
 * center, while doLocate clears that flag so its own moves do not. The shared fields
 * respSearchPlaceInfo, infoTemp, isTouchMoveMap and isNeedGetWeb hold the current selection and
 * decide how each response is merged, and a confirmed choice is written to a cached history that
 * is shown as a grid.
 */
package com.galtetra.commonlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.adapter.PopNormalAdapter_SelectVenue;
import com.galtetra.commonlib.adapter.RegularVenueAdapter;
import com.galtetra.commonlib.search.SearchView;
import com.galtetra.commonlib.search.impl.MapSreachActivity;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.ReqUtil.CommonReqUtil;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ReqBase;
import com.galtetra.httplib.models.SearchPlaceInfo;
import com.galtetra.httplib.models.SearchPlaceInfoHistoryCache;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.obj.venue.SearchElementsObj;
import com.galtetra.httplib.models.venue.ActiveCitys;
import com.galtetra.larkutillib.AppJsonFileReader;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListViewNoHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, as the network callback (onData, which tells responses apart by
 * type and by the target string given to each request) and as the load-more listener of the list.
 */
public class SelectVenueOrPlaceActivity extends BaseActivity implements View.OnClickListener,IApiCallback,IXListViewLoadMore {
    /**
     * Zoom level applied by each doLocate animation.
     */
    private float zoom = 17.0f;
    /**
     * Bundled asset read by DataThread through AppJsonFileReader.
     */
    private static final String jsonFileName="cities_and_districts.json";
    /**
     * Left column of the city popup. Both popup adapters are built in initCityAndDistrict, after
     * DataThread has filled mCityList.
     */
    private PopNormalAdapter_SelectVenue mSwitchCityAdapter;
    private PopNormalAdapter_SelectVenue mSwitchDistrictAdapter;
    /**
     * Built once, on the first setListData call, over respSearchPlaceInfoListBaidu, and refreshed
     * with setData on later calls.
     */
    private UniversalAdapter<RespSearchPlaceInfo> venuesAdapter;
    private PopupButton mPopupBtnCity;
    /**
     * Grid adapter for the frequent-venue history, created on the first initHistory call.
     */
    private RegularVenueAdapter regularVenueAdapter;
    private TextView tvRegular;
    private LinearLayout layoutRegular, layoutContent;
    private RelativeLayout layoutListView;
    private FrameLayout layoutMapview;
    private CustomDialog customDialog;
    private ImageView imgRegular, imgMoveToLocation;
    private ListView lv_city, lv_district;
    /**
     * Set from the city lookup response. Only its id is used afterwards, through mCityId.
     */
    private RespCity respCity;
    /**
     * respSearchPlaceInfo starts as the intent extra and may be null. A list row, a marker, a
     * search result or the first POI after a drag can replace it. infoTemp holds a search result
     * until the next Baidu response pins it to the top of the list, and is then cleared.
     */
    private RespSearchPlaceInfo respSearchPlaceInfo,infoTemp;//需要返回的最终对象
    /**
     * History is null until it is loaded or saved, and it is set back to null when the history is
     * deleted. The web list backs the map markers, and the Baidu list backs the list adapter.
     */
    private List<RespSearchPlaceInfo> respSearchPlaceInfosHistory, respSearchPlaceInfosWeb = new ArrayList<>(), respSearchPlaceInfoListBaidu = new ArrayList<>();
    private SearchPlaceInfoHistoryCache searchPlaceInfoHistoryCache;
    private GridView gridView;
    private XListViewNoHeader xListView;
    /**
     * Its reference is replaced by DataThread on the worker thread. It is read on the main thread
     * only after the handler message that follows that assignment.
     */
    private ArrayList<RespCityInfo> mCityList = new ArrayList<>();
    /**
     * Refilled in place rather than replaced, so the district adapter built over this instance
     * shows the new districts after notifyDataSetChanged.
     */
    private ArrayList<RespDistrict> mDistrictList = new ArrayList<>();
    /**
     * Stays 0 until a city is known. It is sent as city_id and copied into each selection through
     * setCityId.
     */
    private int mCityId = 0;
    /**
     * 0 means no district is chosen, and getNearVenueByPoi then leaves district_id out of the
     * request.
     */
    private int mDistrictId = 0;
    /**
     * Row of the preselected city in the popup, used for its initial scroll position.
     */
    private int cityPosition = -1;


    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private MapStatusUpdate baiduMapStatusUpdate;
    private Overlay overlayMy = null;
    private LocationClient mBDLocationClient;
    /**
     * Stays null until the first fix. onResume restarts location only while it is still null.
     */
    private MyLocationData locData;
    /**
     * Both request builders send pageSize. onData compares the size of each Baidu page with it to
     * decide whether more pages may exist.
     */
    private int pageSize = 20;
    /**
     * Sent by both request builders. It goes back to 0 on a drag or a district pick and goes up by
     * one in onLoadMore.
     */
    private int pageNum = 0;
    private SearchView mSearchView;
    /**
     * Place id of the marker currently shown with a big icon.
     */
    private int lastMarkerPlaceId = -1;
    /**
     * Markers now on the map, added in the same order as the web list they were built from.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Index 0 is the "others" icon for sport type -1. Indexes 1..4 match sport types 1..4, in the
     * same order as the big icons.
     */
    private int[] mipmapList = new int[]{
            R.mipmap.map_icon_others_minimum,
            R.mipmap.map_icon_basketball_minimum,
            R.mipmap.map_icon_badminton_minimum,
            R.mipmap.map_icon_football_minimum,
            R.mipmap.map_icon_tennis_minimum,
    };

    /**
     * Small icons for unselected markers, chosen by sport type in onData and restored in the
     * marker click handler.
     */
    BitmapDescriptor bitmap0 = BitmapDescriptorFactory.fromResource(mipmapList[0]);
    BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(mipmapList[1]);
    BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(mipmapList[2]);
    BitmapDescriptor bitmap3 = BitmapDescriptorFactory.fromResource(mipmapList[3]);
    BitmapDescriptor bitmap4 = BitmapDescriptorFactory.fromResource(mipmapList[4]);

    /**
     * Big icons, swapped in for the marker the user taps.
     */
    BitmapDescriptor bitmap0Big = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_others_big);
    BitmapDescriptor bitmap1Big = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_basketball_big);
    BitmapDescriptor bitmap2Big = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_badminton_big);
    BitmapDescriptor bitmap3Big = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_football_big);
    BitmapDescriptor bitmap4Big = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_tennis_big);

    /**
     * Used as the center until the first fix or camera move sets it.
     */
    private double currentMapLat = 30.23292125;
    /**
     * Updated by each camera move that ends with isNeedGetWeb true, and by the first fix. It is
     * sent to the search screen and is the center used by onLoadMore.
     */
    private double currentMapLng = 120.43677449;
    /**
     * One-shot flag. It is false only from a list-row tap until the next camera-finish callback,
     * which sets it back to true.
     */
    private boolean isNeedGetWeb=true;
    /**
     * True when the next camera finish should refetch both lists, and when a Baidu response should
     * be merged as after a drag. doLocate sets it to false, and several callers set it back to
     * true right after.
     */
    private boolean isTouchMoveMap=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null. When present, the first fix centers on this place instead of the device
        // position, and its city id is used.
        respSearchPlaceInfo = (RespSearchPlaceInfo) getIntent().getSerializableExtra("respSearchPlaceInfo");
        // The history is read before the layout is built, so initView can decide whether the
        // frequent-venue row is shown.
        searchPlaceInfoHistoryCache = (SearchPlaceInfoHistoryCache) ReqBase.readModelBaseCache(new SearchPlaceInfoHistoryCache().getKeyValue());
        setContentView(R.layout.activity_select_venue_or_place, true);
        initView();
    }

    private void initView() {
        setTitle("活动场馆");
        // The right title button confirms. Without a selection it only shows a toast and stays on
        // this screen.
        setRightStr("确定").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is saved only on confirmation, and only when something is selected.
                if (respSearchPlaceInfo != null) {
                    saveHistory(respSearchPlaceInfo);
                    // The result uses the same extra key as the input, so a caller can pass the
                    // last result back in to preselect it.
                    setResult(RESULT_OK, getIntent().putExtra("respSearchPlaceInfo", respSearchPlaceInfo));
                    finish();
                }else{
                    ToastUtils.show(getApplicationContext(),"请先选择场馆");
                }
            }
        });
        mPopupBtnCity = (PopupButton) findViewById(R.id.popupbtn_select_mapview_city);
        layoutRegular = (LinearLayout) findViewById(R.id.layout_select_mapview_regular);
        layoutContent = (LinearLayout) findViewById(R.id.layout_content_select_mapview);
        tvRegular = (TextView) findViewById(R.id.tv_select_mapview_regular);
        imgRegular = (ImageView) findViewById(R.id.img_select_mapview_regular);
        // Only the clear-history icon gets its listener here. The locate icon waits for the first
        // fix.
        imgRegular.setOnClickListener(this);
        imgMoveToLocation= (ImageView) findViewById(R.id.img_select_mapview);
        gridView = (GridView) findViewById(R.id.gridview_select_mapview_regular);
        xListView = (XListViewNoHeader) findViewById(R.id.listview_select_mapview);
        mMapView = (MapView) findViewById(R.id.mapview_select_mapview);
        layoutListView = (RelativeLayout) findViewById(R.id.layout_listview_select_mapview);
        layoutMapview = (FrameLayout) findViewById(R.id.layout_mapview_select_mapview);

        // The frequent-venue row is shown only for a non-empty cached history.
        if (searchPlaceInfoHistoryCache != null && searchPlaceInfoHistoryCache.getData() != null && searchPlaceInfoHistoryCache.getData().size() > 0) {
            layoutRegular.setVisibility(View.VISIBLE);
            respSearchPlaceInfosHistory = searchPlaceInfoHistoryCache.getData();
            initHistory();
        } else {
            layoutRegular.setVisibility(View.GONE);
        }
        mSearchView = (SearchView) findViewById(R.id.search_bar_view);
        mSearchView.setVisibility(View.VISIBLE);
        mSearchView.setSearchActivity(MapSreachActivity.class);//设置跳转Activity
        mSearchView.setSearchLayoutId(R.id.layout_header_select_venue_or_place);//设置搜索View根布局ID
        mSearchView.setSreachDataProvider(new SearchView.SreachDataProvider() {
            @Override
            public void SreachData(Intent data) {
                // The search screen is centered on the current map center and city.
                data.putExtra("lat",currentMapLat);//搜索位置的中心Lat
                data.putExtra("lng",currentMapLng);//搜索位置的中心Lng
                data.putExtra("cityId",mCityId);
            }
        });
        // initMapView creates mBDLocationClient, so it must run before the start below.
        initMapView();

        if (mBDLocationClient != null) {
            // Starting the client leads to onReceiveLocation, where the map centering and all
            // first requests begin.
            mBDLocationClient.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Brings location back after onPause stopped it, but only while no fix has arrived. After
        // the first fix, resuming does not locate again.
        if (mBDLocationClient != null && locData == null && !mBDLocationClient.isStarted()) {
            mBDLocationClient.start();
        }
    }

    private void initHistory() {
        // Reuses the adapter after the first call. It was built over the history list that existed
        // at that time.
        if (regularVenueAdapter == null) {
            regularVenueAdapter = new RegularVenueAdapter(this, respSearchPlaceInfosHistory);
        }
        gridView.setAdapter(regularVenueAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The history entry itself is returned. setResutData only copies its fields into
                // respSearchPlaceInfo, and that copy takes the current mCityId.
                setResutData(respSearchPlaceInfosHistory.get(position));
                setResult(RESULT_OK, getIntent().putExtra("respSearchPlaceInfo", (Serializable) respSearchPlaceInfosHistory.get(position)));
                finish();
            }
        });
    }

    /**
     * Copies fields into respSearchPlaceInfo, creating it when null, instead of keeping a
     * reference to the source object.
     */
    private void setResutData(RespSearchPlaceInfo data) {
        if (respSearchPlaceInfo == null) {
            respSearchPlaceInfo = new RespSearchPlaceInfo();
        }
        respSearchPlaceInfo.setAddress(data.getAddress());
        respSearchPlaceInfo.setLocation(data.getLocation());
        respSearchPlaceInfo.setSport_type(data.getSport_type());
        respSearchPlaceInfo.setName(data.getName());
        respSearchPlaceInfo.setPlace_id(data.getPlace_id());
        respSearchPlaceInfo.setCityId(mCityId);
    }

    private void initMapView() {

        mMapView.showZoomControls(false);//去掉缩放控件
        mMapView.showScaleControl(false);//去掉比例尺
        mMapView.removeViewAt(1);
        mMapView.setLongClickable(true);

        // The listeners and the location client below need this map, so it must be fetched first.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置地图类型
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers built in onData carry extra info, so other overlays are ignored.
                if (marker.getExtraInfo() != null) {
                    int placeId = marker.getExtraInfo().getInt("placeId");
                    int type = marker.getExtraInfo().getInt("type");
                    marker.getExtraInfo().getString("name");
                    // A second tap on the selected marker does nothing. Only a different place id
                    // swaps icons and the selection.
                    if(placeId!=lastMarkerPlaceId){

                        // 选中的场馆换成大图标
                        switch (type) {
                            case -1:
                                marker.setIcon(bitmap0Big);
                                break;
                            case 1:
                                marker.setIcon(bitmap1Big);
                                break;
                            case 2:
                                marker.setIcon(bitmap2Big);
                                break;
                            case 3:
                                marker.setIcon(bitmap3Big);
                                break;
                            case 4:
                                marker.setIcon(bitmap4Big);
                                break;
                        }
                        // -1 means no marker has been selected yet, so no icon needs shrinking.
                        if(lastMarkerPlaceId!=-1){
                            // Looks up the previously selected marker by place id and gives it
                            // back its small icon for its type.
                            for (Marker marker1 : markerList) {
                                if (marker1.getExtraInfo().getInt("placeId") == lastMarkerPlaceId) {
                                    switch (marker1.getExtraInfo().getInt("type")) {
                                        case -1:
                                            marker1.setIcon(bitmap0);
                                            break;
                                        case 1:
                                            marker1.setIcon(bitmap1);
                                            break;
                                        case 2:
                                            marker1.setIcon(bitmap2);
                                            break;
                                        case 3:
                                            marker1.setIcon(bitmap3);
                                            break;
                                        case 4:
                                            marker1.setIcon(bitmap4);
                                            break;
                                    }
                                }
                            }
                        }
                        lastMarkerPlaceId = placeId;
                        RespSearchPlaceInfo respSearchPlaceInfoTemp = null;
                        // Exactly one web entry ends up marked chosen. If no entry matches
                        // placeId, the temp stays null and updateBaiduList changes nothing.
                        for (int i = 0; i < respSearchPlaceInfosWeb.size(); i++) {
                            if(placeId==respSearchPlaceInfosWeb.get(i).getPlace_id()){
                                respSearchPlaceInfoTemp=respSearchPlaceInfosWeb.get(i);
                                respSearchPlaceInfoTemp.setChooseed(true);
                            }else{
                                respSearchPlaceInfosWeb.get(i).setChooseed(false);
                            }
                        }
                        // The tapped venue becomes the selection through updateBaiduList, which
                        // moves it, or inserts it, at the top of the POI list. setListData then
                        // redraws the list.
                        updateBaiduList(respSearchPlaceInfoTemp);
                        setListData();
                    }
                }
                return false;
            }
        });

        // Created here but started from initView and onResume. The listener registered below
        // receives each fix.
        mBDLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Requests bd09ll coordinates with full address information.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        mBDLocationClient.setLocOption(option);
        mBDLocationClient.registerLocationListener(new MyBDLocationListenner());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_select_mapview_regular) {
            showEnsureDialog();
        }else if(v.getId()==R.id.img_select_mapview){
            // Moves the camera back to the last device fix. The button gets its listener only once
            // locData is set.
            doLocate(new LatLng(locData.latitude,locData.longitude));
            // Set after doLocate because doLocate clears it, so landing at the device position
            // refetches both lists there.
            isTouchMoveMap=true;
        }
    }

    @Override
    public void onData(Object data, Object target) {
        if (data != null) {
            // City lookup response. It is requested only when no place was passed in.
            if (data instanceof ActiveCitys) {
                ActiveCitys activeCitys = (ActiveCitys) data;
                respCity = activeCitys.getData().getCity();
                mCityId = respCity.getId();
                // Nearby venues are requested only after the city id is known, because the request
                // sends city_id.
                getNearVenueByPoi(currentMapLng, currentMapLat);
                // The city file is loaded after mCityId is set, so the popup can preselect the
                // matching city.
                new DataThread().start();
            }
            if (data instanceof SearchPlaceInfo) {
                // Venues from the app's own service, drawn as markers.
                if (target.equals("searchPlace")) {
                    List<RespSearchPlaceInfo>newList=((SearchPlaceInfo) data).getData().getItems();
                    // An empty result leaves the old markers and web list in place. Only a
                    // non-empty one clears the map and rebuilds both.
                    if (newList!= null && newList.size() > 0) {
                        // markerList is cleared together with the map, so every Marker in it is
                        // still on the map. The click handler depends on this when it resets
                        // icons.
                        markerList.clear();
                        lastMarkerPlaceId = -1;
                        mBaiduMap.clear();
                        respSearchPlaceInfosWeb.clear();
                        respSearchPlaceInfosWeb.addAll(newList);

                        // Starts as the "others" icon and is reassigned for each venue.
                        BitmapDescriptor bitmap = bitmap0;
                        RespSearchPlaceInfo respSearchPlaceInfoNew;
                        OverlayOptions option;
                        Bundle bundle;
                        for (int i = 0; i < newList.size(); i++) {
                            // Reset on every item, so a sport type outside -1..4 gets the "others"
                            // icon and not the previous item's icon.
                            bitmap = bitmap0;
                            respSearchPlaceInfoNew=newList.get(i);
                            switch (respSearchPlaceInfoNew.getSport_type()) {
                                case -1:
                                    bitmap = bitmap0;
                                    break;

                                case 1:
                                    bitmap = bitmap1;
                                    break;

                                case 2:
                                    bitmap = bitmap2;
                                    break;

                                case 3:
                                    bitmap = bitmap3;
                                    break;

                                case 4:
                                    bitmap = bitmap4;
                                    break;
                            }
                            //构建MarkerOption，用于在地图上添加Marker
                            option = new MarkerOptions()
                                    .position(new LatLng(respSearchPlaceInfoNew.getLocation().getLat(), respSearchPlaceInfoNew.getLocation().getLng()))
                                    .icon(bitmap)
                                    .zIndex(4)
                                    .draggable(true);
                            //将信息传递给marker
                            bundle = new Bundle();
                            // The click handler reads placeId and type back from here.
                            // Bundle.getInt gives 0 for a missing key.
                            bundle.putInt("placeId", respSearchPlaceInfoNew.getPlace_id());
                            bundle.putString("name", respSearchPlaceInfoNew.getName());
                            bundle.putInt("type", respSearchPlaceInfoNew.getSport_type());
                            // addOverlay returns an Overlay. The cast holds because the options
                            // were MarkerOptions.
                            Marker marker = (Marker) (mBaiduMap.addOverlay(option));
                            marker.setExtraInfo(bundle);
                            markerList.add(marker);
                        }
                    }
                }else if(target.equals("searchBaiduPoi")){
                    // Nearby Baidu POIs for the paged list.
                    List<RespSearchPlaceInfo>newBaiduList=((SearchPlaceInfo) data).getData().getItems();
                    // Page 0 starts a fresh list, and later pages append. pageNum goes back to 0
                    // on each drag and district pick, and goes up in onLoadMore.
                    if(pageNum == 0){
                        respSearchPlaceInfoListBaidu.clear();
                    }
                    // Only a full page (20 items) suggests more may exist. A short first page, say
                    // 7 items, removes the footer completely. A short later page keeps the footer
                    // shown but disabled.
                    if(newBaiduList.size()==pageSize){
                        // Registers this activity as the load-more listener and enables loading
                        // more.
                        xListView.setPullLoadEnable(this);
                    }else{
                        if(pageNum == 0){
                            xListView.disablePullLoad();
                            xListView.hidePullLoad();
                        }else{
                            xListView.disablePullLoadShowFootView();
                        }
                    }
                    // Appended after the clear above, so page 0 replaces the list and later pages
                    // extend it.
                    respSearchPlaceInfoListBaidu.addAll(newBaiduList);
                    //下面是处理逻辑
                    if(isTouchMoveMap){//用手滑动调用的接口
                        if(infoTemp != null){
                            updateBaiduList(infoTemp);//处理handleData5可见则插入前面
                            // updateBaiduList has to run before setListData, or the adapter would
                            // show the list without the pinned entry.
                            setListData();//必须先处理Data5然后在设置ListData
                            xListView.setSelection(0);
                            infoTemp=null;
                        }else{
                            // A fresh drag with no pending search selects the first POI. For
                            // example, after a drag 20 POIs arrive, row 0 is checked and becomes
                            // respSearchPlaceInfo with the current mCityId.
                            if(pageNum == 0 && respSearchPlaceInfoListBaidu.size()>0){
                                respSearchPlaceInfoListBaidu.get(0).setChooseed(true);
                                respSearchPlaceInfo=respSearchPlaceInfoListBaidu.get(0);
                                respSearchPlaceInfo.setCityId(mCityId);
                                setListData();
                                xListView.setSelection(0);
                            }else{
                                // A later page is appended and the current selection is kept.
                                setListData();
                            }
                        }
                    }else{//用adapter点击调用的接口
                        // Reached after a fetch started next to doLocate, such as a district pick
                        // or the first fix. A pending search result is pinned first. Otherwise the
                        // current selection is pinned, so a passed-in place shows up checked at
                        // the top.
                        updateBaiduList(infoTemp);//处理handleData5可见则插入前面
                        if(infoTemp==null){
                            updateBaiduList(respSearchPlaceInfo);
                        }

                        setListData();//必须先处理Data5然后在设置ListData
                        // Arms the next drag to refetch again.
                        isTouchMoveMap=true;
                    }
                }
            }
        }
    }

    /**
     * Shows respSearchPlaceInfoListBaidu in the list. On the first call it also wires row taps and
     * the scroll-driven resizing of the map and list panes.
     */
    private void setListData() {

        // The adapter and listeners are created once. Later calls only push the current list.
        if (venuesAdapter == null) {
            venuesAdapter = new UniversalAdapter<RespSearchPlaceInfo>(this, respSearchPlaceInfoListBaidu, R.layout.select_venue_place_list_item) {
                @Override
                public void convert(ViewHolder vh, RespSearchPlaceInfo item, int position) {
                    // The check mark shows the selected row. INVISIBLE keeps the row layout the
                    // same width either way.
                    if (item.isChooseed()) {
                        vh.getConvertView().findViewById(R.id.img_select_venue_item).setVisibility(View.VISIBLE);
                    } else {
                        vh.getConvertView().findViewById(R.id.img_select_venue_item).setVisibility(View.INVISIBLE);
                    }
                    TextView tvName=(TextView)vh.getView(R.id.tv_name_select_venue_item);
                    // A keyword comes with search results, and the matching part of the name is
                    // highlighted.
                    if(!TextUtils.isEmpty(item.getKeyWord())){
                        tvName.setText(LarkUtils.highLight(item.getName(),item.getKeyWord(),"#ed4d4d"), TextView.BufferType.SPANNABLE);
                    }else{
                        tvName.setText(item.getName());
                    }
                    vh.setText(R.id.tv_address_select_venue_item, item.getAddress());
                }
            };
            xListView.setAdapter(venuesAdapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single selection: only the tapped row is checked, and the camera moves to
                    // it.
                    for (int i = 0; i < respSearchPlaceInfoListBaidu.size(); i++) {
                        if(i == position){
                            respSearchPlaceInfoListBaidu.get(i).setChooseed(true);
                            respSearchPlaceInfo=respSearchPlaceInfoListBaidu.get(i);
                            respSearchPlaceInfo.setCityId(mCityId);
                            // Keeps the camera move from this tap from reloading the lists, so the
                            // tapped row stays where it is and stays selected.
                            isNeedGetWeb=false;
                            doLocate(new LatLng(respSearchPlaceInfoListBaidu.get(i).getLocation().getLat(),respSearchPlaceInfoListBaidu.get(i).getLocation().getLng()));
                            isTouchMoveMap=true;
                        }else{
                            respSearchPlaceInfoListBaidu.get(i).setChooseed(false);
                        }
                    }
                    // Pushes the changed check marks to the list.
                    venuesAdapter.setData(respSearchPlaceInfoListBaidu);
                }
            });
            xListView.setOnScrollDirectionListener(new XListViewNoHeader.OnScrollDirectionListener() {
                @Override
                public void onScrollUp() {
                    // Acts only from the even split, where the heights differ by less than 2 px.
                    // It moves to a 2:1 weighting and hides the frequent-venue row.
                    if (Math.abs(layoutMapview.getHeight()-layoutListView.getHeight())<2) {
                        if(layoutRegular.getVisibility()==View.VISIBLE){
                            layoutRegular.setVisibility(View.GONE);
                        }
                        layoutMapview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
                        layoutListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    }
                }

                @Override
                public void onScrollDown() {
                    // Restores the 1:1 split only when the list is scrolled to its top and the
                    // layout is not already even. The history row comes back only if history is
                    // non-empty.
                    if (xListView.getFirstVisiblePosition()==0&&Math.abs(layoutMapview.getHeight()-layoutListView.getHeight())>=2) {
                        if (respSearchPlaceInfosHistory != null && respSearchPlaceInfosHistory.size() > 0) {
                            layoutRegular.setVisibility(View.VISIBLE);
                        }
                        layoutMapview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                        layoutListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    }
                }
            });

        } else {
            venuesAdapter.setData(respSearchPlaceInfoListBaidu);
        }
    }

    @Override
    public void onLoadMore() {
        // Each load-more fetches the next Baidu page. The response appends to the list because
        // pageNum is no longer 0.
        pageNum++;
        // Loads the next Baidu page around the last recorded center.
        getBaiduByPoi(currentMapLng,currentMapLat);
    }


    /**
     * Builds the two-column city and district popup over mCityList. It runs on the main thread
     * through myHandler after DataThread has parsed the city file.
     */
    private void initCityAndDistrict() {
        // Inflated without a parent, because the popup button takes the view through setPopupView.
        View view_city = getLayoutInflater().inflate(R.layout.popup_venue_two, null);
        lv_city = (ListView) view_city.findViewById(R.id.two_parent_lv);
        lv_district = (ListView) view_city.findViewById(R.id.two_child_lv);
        mSwitchCityAdapter = new PopNormalAdapter_SelectVenue<RespCityInfo>(
                this, R.layout.popup_left_item_common, mCityList,
                R.drawable.normal, R.drawable.press);
        mSwitchDistrictAdapter = new PopNormalAdapter_SelectVenue<RespDistrict>(
                this, R.layout.popup_right_item_common, mDistrictList,
                R.drawable.normal, R.drawable.press);
        // Preselects the city that matches mCityId and, inside it, the district that matches
        // mDistrictId. If no city matches, cityPosition stays -1 and the district list is left as
        // it was.
        for (int i = 0; i < mCityList.size(); i++) {
            if (mCityId == mCityList.get(i).getRespCity().getId()) {
                mPopupBtnCity.setText(mCityList.get(i).getRespCity().getName());
                mSwitchCityAdapter.setPressPostion(i);
                cityPosition = i;
                mCityId = mCityList.get(i).getRespCity().getId();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(i).getRespDistrict());
                for (int j = 0; j < mDistrictList.size(); j++) {
                    if (mDistrictId == mDistrictList.get(j).getId()) {
                        mSwitchDistrictAdapter.setPressPostion(j);
                        break;
                    }
                }
                break;
            }
        }
        lv_city.setAdapter(mSwitchCityAdapter);
        lv_city.setSelection(cityPosition);
        lv_district.setAdapter(mSwitchDistrictAdapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 设置左视图选中位置
                mSwitchCityAdapter.setPressPostion(position);
                // Redraws the left column so the pressed row moves to the tapped city.
                mSwitchCityAdapter.notifyDataSetChanged();

                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(position).getRespDistrict());
                mSwitchDistrictAdapter.notifyDataSetChanged();
                // Picking a city preselects its first district, so each city must have at least
                // one district.
                mSwitchDistrictAdapter.setPressPostion(0);
                // Picking a city changes mCityId and mDistrictId but requests nothing. The lists
                // reload only once a district is picked.
                mCityId = mCityList.get(position).getRespCity().getId();
                mDistrictId = mDistrictList.get(0).getId();

                // The popup stays open after a city pick. Only a district pick hides it.
                mPopupBtnCity.setText(mCityList.get(position).getRespCity().getName());
            }
        });

        lv_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 设置右视图选中位置
                mSwitchDistrictAdapter.setPressPostion(position);
                mSwitchDistrictAdapter.notifyDataSetChanged();
                mPopupBtnCity.hidePopup();
                mDistrictId = mDistrictList.get(position).getId();
                // doLocate stops the camera callback from fetching, so both lists are requested
                // here at the district center.
                pageNum=0;
                doLocate(new LatLng(mDistrictList.get(position).getLat(),mDistrictList.get(position).getLng()));
                getNearVenueByPoi(mDistrictList.get(position).getLng(),mDistrictList.get(position).getLat());
                getBaiduByPoi(mDistrictList.get(position).getLng(),mDistrictList.get(position).getLat());
            }
        });
        mPopupBtnCity.setPopupView(view_city, 178);
    }

    //定位到中心点某个区域
    private void doLocate(LatLng toCenterLatlng) {
        // Sets both the center and the zoom in one animated update.
        baiduMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(toCenterLatlng, zoom);//地图状态更新
        mBaiduMap.animateMapStatus(baiduMapStatusUpdate);
        // Any programmatic move clears this flag, so the camera-finish callback will not refetch.
        // Callers that need fresh lists must request them themselves or set the flag back to true.
        isTouchMoveMap=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view follows the activity lifecycle through these forwarded calls.
        mMapView.onDestroy();
        if (mBDLocationClient != null) {
            mBDLocationClient.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mBDLocationClient != null) {
            // Location stops while paused. onResume starts it again only if no fix has arrived
            // yet.
            mBDLocationClient.stop();
        }
    }

    /**
     * Reads and parses the bundled city file off the main thread. The popup is built on the main
     * thread through myHandler.
     */
    class DataThread extends Thread {
        @Override
        public void run() {
            // Runs on the worker thread. Reading and parsing the bundled file happens here.
            String jsonStr = AppJsonFileReader.getJson(getBaseContext(), jsonFileName);
            Gson gson = new Gson();
            SearchElementsObj searchElementsObj = gson.fromJson(jsonStr, SearchElementsObj.class);//便利获取数据到对象
            // Assigned before the message below, so the handler sees the parsed list.
            mCityList = searchElementsObj.getRespCityInfo();
            // The handler does not check msg.what, so any message builds the popup.
            myHandler.sendEmptyMessage(1);
        }

    }

    /**
     * The weak reference lets a finished activity be collected while a message is queued. In that
     * case the message is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SelectVenueOrPlaceActivity> mActivity;

        MyHandler(SelectVenueOrPlaceActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final SelectVenueOrPlaceActivity activity = mActivity.get();
            if (activity != null) {
                activity.initCityAndDistrict();
            }
        }
    }

    /**
     * Built in a field initializer during construction, so the no-argument Handler binds to the
     * main thread's looper.
     */
    MyHandler myHandler = new MyHandler(this);


    /**
     * Handles each location callback and installs the camera listener again each time.
     */
    public class MyBDLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Installed before the null check, so camera callbacks are active even when the fix is
            // null.
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                }

                // Fires after every camera move, both drags and doLocate animations. isNeedGetWeb
                // false means a list row was just tapped: skip the requests and the center update
                // once, then re-arm. isTouchMoveMap false means doLocate moved the camera: update
                // the center but leave fetching to whoever called doLocate.
                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    if(isNeedGetWeb){
                        if(isTouchMoveMap){
                            pageNum=0;
                            getNearVenueByPoi(mapStatus.target.longitude,mapStatus.target.latitude);
                            getBaiduByPoi(mapStatus.target.longitude,mapStatus.target.latitude);
                        }
                        currentMapLng=mapStatus.target.longitude;
                        currentMapLat=mapStatus.target.latitude;
                    }else{
                        isNeedGetWeb=true;
                    }
                }
            });

            // A null fix or a missing map view stops the setup here, after the camera listener is
            // already in place.
            if (location == null || mMapView == null)
                return;
            if (overlayMy != null) {
                overlayMy.remove();
            }
            // 构造定位数据
            locData = new MyLocationData.Builder()
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The locate button is wired only after the first fix, because onClick reads locData,
            // which is set just above.
            imgMoveToLocation.setOnClickListener(SelectVenueOrPlaceActivity.this);
            // A preselected place supplies the city id, so the city lookup is skipped and the city
            // file is loaded right away.
            if (respSearchPlaceInfo != null) {
                mCityId = respSearchPlaceInfo.getCityId();
                // Only the web venues are fetched here. The Baidu list is fetched below, after the
                // camera move.
                getNearVenueByPoi(respSearchPlaceInfo.getLocation().getLng(), respSearchPlaceInfo.getLocation().getLat());
                new DataThread().start();
            } else {
                reqCurrentOfCity(location.getLatitude(), location.getLongitude());
            }
            // Draws the device position dot with a custom icon.
            addMylocationToMap();
            if (mBaiduMap != null) {
                if (respSearchPlaceInfo != null) {
                    // The center is recorded before doLocate, so search and load-more use it.
                    // doLocate clears isTouchMoveMap, so the camera finish does not refetch, and
                    // the Baidu response below goes through the branch that pins the current
                    // selection.
                    currentMapLng = respSearchPlaceInfo.getLocation().getLng();
                    currentMapLat = respSearchPlaceInfo.getLocation().getLat();
                    doLocate(new LatLng(respSearchPlaceInfo.getLocation().getLat(), respSearchPlaceInfo.getLocation().getLng()));
                    getBaiduByPoi(respSearchPlaceInfo.getLocation().getLng(), respSearchPlaceInfo.getLocation().getLat());
                } else {
                    currentMapLng = location.getLongitude();
                    currentMapLat = location.getLatitude();
                    // Without a passed-in place, the map centers on the device, and the Baidu
                    // response leaves respSearchPlaceInfo null until the user picks something.
                    doLocate(new LatLng(location.getLatitude(), location.getLongitude()));
                    getBaiduByPoi(location.getLongitude(), location.getLatitude());
                }
            }

        }
    }

    private void addMylocationToMap() {
        // Feeds the last fix to the location layer that initMapView enabled.
        mBaiduMap.setMyLocationData(locData);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.map_icon_my_location);
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
        mBaiduMap.setMyLocationConfigeration(config);
    }

    /**
     * Matches entries by name, not place id, so every listed name must be non-null. A match is
     * removed and infoData goes in at index 0. In both cases infoData becomes the selection and
     * all other rows are unchecked.
     */
    private void updateBaiduList(RespSearchPlaceInfo infoData) {
        // A null argument leaves the list and the selection unchanged.
        if(infoData!=null){
            //手指未移动处理Data5中显示可见则插入前面
            boolean isContain=false;
            for (int i = 0; i < respSearchPlaceInfoListBaidu.size(); i++) {
                // Only the first entry whose name matches is removed.
                if(respSearchPlaceInfoListBaidu.get(i).getName().equals(infoData.getName())){
                    isContain=true;
                    respSearchPlaceInfoListBaidu.remove(i);
                    break;
                }
            }
            if(!isContain){//需要插入前面,状态设置为true,当输入关键字模糊查询时，从百度接口查询到的数据结构PlaceId为0
                infoData.setChooseed(true);
                respSearchPlaceInfo=infoData;
                respSearchPlaceInfo.setCityId(mCityId);
                if(respSearchPlaceInfoListBaidu.size()>0){
                    // Keyword results from the Baidu search carry place id 0. Such a head is kept
                    // and infoData is inserted before it. Any other head is overwritten. Example:
                    // [A(id 0), B] becomes [X, A, B], but [A(id 12), B] becomes [X, B].
                    if(respSearchPlaceInfoListBaidu.get(0).getPlace_id()==0){
                        respSearchPlaceInfoListBaidu.add(0,infoData);
                    }else{
                        respSearchPlaceInfoListBaidu.set(0,infoData);
                    }
                    for (int i = 1; i < respSearchPlaceInfoListBaidu.size(); i++) {
                        respSearchPlaceInfoListBaidu.get(i).setChooseed(false);
                    }
                }else{
                    // An empty list simply gets the selection as its only row.
                    respSearchPlaceInfoListBaidu.add(respSearchPlaceInfo);
                }
            }else{
                infoData.setChooseed(true);
                respSearchPlaceInfo=infoData;
                respSearchPlaceInfo.setCityId(mCityId);
                // The matched entry is removed and infoData is put back at the top. Example: with
                // [A, X, B] and infoData named X, the list becomes [X, A, B] with only X checked.
                respSearchPlaceInfoListBaidu.add(0, infoData);
                for (int i = 1; i < respSearchPlaceInfoListBaidu.size(); i++) {
                    respSearchPlaceInfoListBaidu.get(i).setChooseed(false);
                }
            }
        }
    }

    /**
     * 保存历史记录
     */
    private void saveHistory(RespSearchPlaceInfo respSearchPlaceInfo) {
        // After the history is deleted, both the cache and the list are null, so a new empty pair
        // is created here.
        if (searchPlaceInfoHistoryCache == null) {
            searchPlaceInfoHistoryCache = new SearchPlaceInfoHistoryCache();
        }
        if (respSearchPlaceInfosHistory == null) {
            respSearchPlaceInfosHistory = new ArrayList<>();
        }
        boolean isContain=false;
        if(respSearchPlaceInfosHistory.size()>0){
            for (int i = 0; i < respSearchPlaceInfosHistory.size(); i++) {
                // Matches on name. A repeated name only updates the stored address and keeps its
                // position.
                if(respSearchPlaceInfosHistory.get(i).getName().equals(respSearchPlaceInfo.getName())){
                    isContain=true;
                    respSearchPlaceInfosHistory.get(i).setAddress(respSearchPlaceInfo.getAddress());
                    break;
                }
            }
        }
        if(!isContain){
            // A new entry goes to the front, so the newest venues show first in the grid.
            respSearchPlaceInfosHistory.add(0, respSearchPlaceInfo);
        }
        searchPlaceInfoHistoryCache.setData(respSearchPlaceInfosHistory);
        // The whole list is written back to the cache on each confirmation.
        ReqBase.writeModelBaseCache(searchPlaceInfoHistoryCache);
    }

    private void showEnsureDialog() {
        // The left button does nothing and the right button deletes the history.
        customDialog = new CustomDialog(this, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // The persisted list is cleared before the in-memory references are dropped.
                // saveHistory then starts a new cache and list.
                searchPlaceInfoHistoryCache.setData(null);
                ReqBase.writeModelBaseCache(searchPlaceInfoHistoryCache);
                searchPlaceInfoHistoryCache = null;
                respSearchPlaceInfosHistory = null;
                ToastUtils.show(getApplicationContext(), "删除成功");
                layoutRegular.setVisibility(View.GONE);
            }
        });
        customDialog.setTitle("是否删除常去场馆？").show();
    }

    /**
     * 附近的运动场馆
     */
    private void getNearVenueByPoi(double lng, double lat) {
        // Starts from the common request object that LarkUtils builds for this activity.
        JSONObject jsonReq = LarkUtils.jsonObjectReq(this);
        try {
            jsonReq.put("page_size",pageSize);
            jsonReq.put("page_num", pageNum);
            jsonReq.put("lat",lat);
            jsonReq.put("lng", lng);
            jsonReq.put("content","");
            jsonReq.put("city_id", mCityId);

            // A district filter is added only after a district is picked in the popup.
            if (mDistrictId != 0) {
                jsonReq.put("district_id", mDistrictId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "searchPlace" target sends the response to the marker-building branch of onData.
        CommonReqUtil.searchPlace(this, this, null, new SearchPlaceInfo(), "searchPlace", jsonReq, true);
    }

    /**
     * 附近的百度地图场馆
     */
    private void getBaiduByPoi(double lng, double lat) {
        JSONObject jsonReq = LarkUtils.jsonObjectReq(this);
        try {
            jsonReq.put("page_size", pageSize);
            jsonReq.put("page_num", pageNum);
            jsonReq.put("lat",lat);
            jsonReq.put("lng", lng);
            // Sent as the search radius of the POI request.
            jsonReq.put("radius", 5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "searchBaiduPoi" target sends the response to the list-merging branch of onData.
        CommonReqUtil.searchBaiduPoi(this, this, null, new SearchPlaceInfo(), "searchBaiduPoi", jsonReq, true);
    }

    /**
     * 通过经纬度获取我的城市
     */
    private void reqCurrentOfCity(double mLat, double mLng) {
        JSONObject jsonReq = LarkUtils.jsonObjectReq(this);
        try {
            jsonReq.put("clientType", 1);
            jsonReq.put("lat", mLat);
            jsonReq.put("lng", mLng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onData recognizes this response by its ActiveCitys type, not by the target string.
        VenueReqUtil.getActiveCitys(this, this, null, new ActiveCitys(), "getActiveCitys", jsonReq, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSearchView.setVisibility(View.VISIBLE);
        // Only a successful result from the search screen is handled here.
        if (resultCode == RESULT_OK && requestCode == SearchView.SEACHER_DATA) {
            // Held until the next Baidu response, which pins it to the top of the list and then
            // clears it.
            infoTemp= (RespSearchPlaceInfo) data.getSerializableExtra("RespSearchPlaceInfo");
            // Puts the search keyword back into the search bar.
            mSearchView.setTextStr(infoTemp.getKeyWord());
            doLocate(new LatLng(infoTemp.getLocation().getLat(), infoTemp.getLocation().getLng()));
            // Set back to true after doLocate on purpose. When the camera lands on the searched
            // place, both lists are fetched there, and the Baidu response puts infoTemp at the
            // top.
            isTouchMoveMap=true;
        }
    }
}
