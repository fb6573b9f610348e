/*
 * Shows nearby sports venues of one category as markers on a Baidu map centred on the user's
 * location, with an info window and a bottom panel for the selected venue's current activity or
 * match, its group chat and shared member positions. Data flows in one direction: a location
 * broadcast sets lat/lng, which triggers either a venue search or a location share. Both replies
 * reach onData, which stores venues, picks one and requests its detail. The detail reply then
 * fills the info window and the bottom panel. The fields choosedVenue, nowMarker, isFirstShow and
 * respActivityOrMatchDetail are shared between these callbacks and the click listeners. Sharing
 * mode swaps the venue search for a periodic upload that also returns other users' positions,
 * drawn as avatar markers over the venue markers.
 */
package com.galtetra.lark.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.ShareLocationEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.NavigationLocationObj;
import com.galtetra.commonlib.SelectMapNavifationWindow;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.venue.RespActivityOrMatchDetail;
import com.galtetra.httplib.models.obj.venue.UserLocationInfo;
import com.galtetra.httplib.models.venue.GetActivityOrMatchDetail;
import com.galtetra.httplib.models.venue.PersonApplyAddGroup;
import com.galtetra.httplib.models.venue.ShareLocation;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.R;
import com.galtetra.lark.util.DrivingRouteOverlay;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.venuelib.VenueEntry;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 场馆fragment
 */
public class VenueFragment extends BaseFragment implements IApiCallback {

    /**
     * Intent action that the location receiver registered in registerBroadCastReceiver filters on.
     * Any sender must use this exact string and supply latitude, longitude and city string extras.
     */
    public static String LOCATION_BCR = "location_bcr";


    private BaiduMap venueBaiduMap;
    private MapView venueMapView;
    /**
     * Ascending distance thresholds used by getZoom, in whatever unit
     * BaiduMapUtil.getDistanceWithoutUtil returns. The index of the first threshold above the
     * distance picks the zoom level 21 - index.
     */
    private static final int zoom[] = {50, 100, 200, 500, 1000, 2000, 5000, 10000,
            20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};

    private UiSettings mUiSettings;
    private BroadcastReceiver broadcastReceiver;

    private TextView tvVenueName, tvNum, tvDistance, tvNavigation, lineView, tvDing, tvCompetitionName, tvCompetitionTime, tvCompetition, tvChatNum;
    private RelativeLayout infoLinear, noLinear, haveLinear;
    private LinearLayout bottomInfoLinear;
    private ImageView imgRight;
    /**
     * Boxed coordinates of the user. They are only assigned in the location receiver, so they stay
     * null until the first broadcast. They are read by the venue search, the share upload, the
     * zoom calculation and the H5 URL.
     */
    private Double lng, lat;
    /**
     * Raw string extras from the last location broadcast. They are parsed into lat/lng only when
     * that broadcast also carried a non-empty city.
     */
    private String longitude, latitude;
    private MapStatusUpdate baiduMapStatusUpdate;
    private MyLocationData locData;

    private ImageView img_navi_left, img_navi_center, img_navi_right;
    /**
     * Filled in onCreate from naviWhites/naviGrays, so index i in either list is the same sport in
     * its highlighted or dimmed form.
     */
    private List<Integer> naviWhiteList = new ArrayList<>();
    private List<Integer> naviGrayList = new ArrayList<>();
    /**
     * Sport order shared by both icon arrays: index 0 to 3 match the four category radio buttons,
     * and sortNaviShowList is only called with 0 to 3.
     */
    private Integer[] naviWhites = {
            R.mipmap.navi_bar_icon_basketball_white,
            R.mipmap.navi_bar_icon_football_white,
            R.mipmap.navi_bar_icon_tennis_white,
            R.mipmap.navi_bar_icon_badminton_white,
            R.mipmap.navi_bar_icon_outdoors_white,
            R.mipmap.navi_bar_icon_run_white,
            R.mipmap.navi_bar_icon_riding_white
    };
    private Integer[] naviGrays = {
            R.mipmap.navi_bar_icon_basketball_gray,
            R.mipmap.navi_bar_icon_football_gray,
            R.mipmap.navi_bar_icon_tennis_gray,
            R.mipmap.navi_bar_icon_badminton_gray,
            R.mipmap.navi_bar_icon_outdoors_gray,
            R.mipmap.navi_bar_icon_run_gray,
            R.mipmap.navi_bar_icon_riding_gray
    };
    /**
     * Always holds exactly three icon resources for the left, centre and right navigation images.
     * Slot 0 is the white icon of the selected sport.
     */
    private List<Integer> showList = new ArrayList<>();
    /**
     * Sport index whose white icon currently sits in slot 0 of showList. sortNaviShowList compares
     * against it to skip a no-op change and to dim the previous sport.
     */
    private int oldLeft;
    /**
     * Venues from the latest successful search, in server order. Marker indices in
     * renderVenueToMap map one-to-one onto this list, and index 0 becomes the default selection.
     */
    private List<RespBizPlaceBaseInfo> mVenues;
    /**
     * Server category id sent with every search and detail request and used to pick small marker
     * icons: 1 basketball, 2 badminton, 3 football, 4 tennis. This differs from the radio button
     * order.
     */
    private int categoryId = 1;
    private String categoryName = "篮球场";
    private PopupWindow mPopupWindow;
    private View popupwindow_blank;
    /**
     * Index 0 to 3 of the checked radio button in the category popup, read by
     * updateSelectSportCategory.
     */
    private int selectSportCategoryPostition = 0;
    private TextView shareLocation;
    /**
     * Venue whose detail is shown. It stays null until the first search result arrives, and
     * updateInfoWindow and getUrlToH5 dereference it without checks.
     */
    private RespBizPlaceBaseInfo choosedVenue = null;
    /**
     * True until the first detail response after a search or a category change has placed the info
     * window. While true, renderVenueToMap resets nowMarker to the first marker and does not open
     * the info window itself.
     */
    private boolean isFirstShow = true;
    /**
     * Marker the info window is anchored to. It is set either to the first marker on first show or
     * to the tapped marker.
     */
    private Marker nowMarker;
    /**
     * Inflated once in onCreate and reused for every InfoWindow, so its child views are looked up
     * only once and then simply updated.
     */
    private View infoView;
    private int zoom1;
    /**
     * Other users' shared positions, replaced by each successful share response and cleared when
     * sharing stops. locationPersonToMap draws one avatar marker per entry.
     */
    private List<UserLocationInfo> userLocationInfoLists = new ArrayList<>();
    /**
     * Id of the activity or match from the latest detail response. shareLocation uploads it.
     */
    private int activityId;
    /**
     * Group id remembered when the chat text is tapped, so the join response handler knows which
     * chat to open.
     */
    private String groupId;
    private CircleImageView imgOne, imgeTwo, imgThree, imgFour, imgFive;

    private RoutePlanSearch mSearch;
    /**
     * True while location sharing runs. It makes the location receiver upload positions instead of
     * searching venues, and lets onResume/onPause restart and cancel the timer.
     */
    private boolean isShareLocation = false;
    /**
     * Daemon timer that posts a location request every 10 s while sharing. A cancelled Timer
     * cannot be rescheduled, so each start creates a new one.
     */
    private Timer timer;

    /**
     * City id from preferences with default 1, read only in onCreate and sent in the H5 URL.
     */
    private int cityId;
    /**
     * Latest detail for choosedVenue. updateInfoWindow reads isJoin and activity count from it, so
     * it must be set before the info window is shown.
     */
    private RespActivityOrMatchDetail respActivityOrMatchDetail;

    private View topView;

    private TextView tvCategoryName;

    @Bind(R.id.tvEntryFunction)
    FrameLayout tvEntryFunction;
    @Bind(R.id.tvEntryVenue)
    TextView tvEntryVenue;
    @Bind(R.id.venue_keywords)
    RelativeLayout venueKeywords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Custom map styling is enabled before super.onCreate and before any MapView is inflated
        // in onCreateView.
        MapView.setMapCustomEnable(true);
        super.onCreate(savedInstanceState);
        // Copies the style file and sets its path here in onCreate, so the path is in place before
        // onCreateView creates the MapView.
        setMapCustomFile(getActivity());
        KeelApplication.getApp().pay_type = 1;
        EventBus.getDefault().register(this);
        // Route search instance released in onDestroy.
        mSearch = RoutePlanSearch.newInstance();
        cityId = PreferencesUtils.getInt(getActivity(), "cityId", 1);
        Collections.addAll(naviWhiteList, naviWhites);
        Collections.addAll(naviGrayList, naviGrays);

        // Inflated with no parent because this view is never attached to the layout; it is only
        // handed to InfoWindow.
        infoView = LayoutInflater.from(getActivity()).inflate(R.layout.map_select_info_view, null);
        tvVenueName = (TextView) infoView.findViewById(R.id.tvVenueName);
        tvNum = (TextView) infoView.findViewById(R.id.tvCompetitionNum);
        tvDistance = (TextView) infoView.findViewById(R.id.tvDistance);
        tvNavigation = (TextView) infoView.findViewById(R.id.tvNavigation);
        lineView = (TextView) infoView.findViewById(R.id.line);
        imgRight = (ImageView) infoView.findViewById(R.id.rightImg);
        tvDing = (TextView) infoView.findViewById(R.id.ding);
        infoLinear = (RelativeLayout) infoView.findViewById(R.id.infoLinear);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venue, container, false);
        venueMapView = (MapView) view.findViewById(R.id.venueMapView);
        topView = view.findViewById(R.id.topView);
        tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);

        img_navi_left = (ImageView) view.findViewById(R.id.navi_bar_left);
        img_navi_center = (ImageView) view.findViewById(R.id.navi_bar_center);
        img_navi_right = (ImageView) view.findViewById(R.id.navi_bar_right);
        bottomInfoLinear = (LinearLayout) view.findViewById(R.id.bottomInfoLinear);
        noLinear = (RelativeLayout) view.findViewById(R.id.noInfoLinear);
        haveLinear = (RelativeLayout) view.findViewById(R.id.haveCompetitiion);
        tvCompetitionName = (TextView) view.findViewById(R.id.tv_competition_name);
        tvCompetitionTime = (TextView) view.findViewById(R.id.tv_competition_time);
        shareLocation = (TextView) view.findViewById(R.id.openShareLocation);
        tvChatNum = (TextView) view.findViewById(R.id.tvChatNum);
        tvCompetition = (TextView) view.findViewById(R.id.tvCompetition);
        imgOne = (CircleImageView) view.findViewById(R.id.imgOne);
        imgeTwo = (CircleImageView) view.findViewById(R.id.imgTwo);
        imgThree = (CircleImageView) view.findViewById(R.id.imgThree);
        imgFour = (CircleImageView) view.findViewById(R.id.imgFour);
        imgFive = (CircleImageView) view.findViewById(R.id.imgFive);
        // Initialises the map and registers the location receiver, then asks for a location. This
        // must run after venueMapView is found and before setOverlookEnable, which needs
        // mUiSettings from initBaiduMap.
        initBaiduMapView();
        setOverlookEnable(venueMapView);

        // Initial bar: basketball highlighted on the left, then football and tennis dimmed, with
        // oldLeft 0 to match the default categoryId 1.
        showList.add(naviWhiteList.get(0));
        oldLeft = 0;
        showList.add(naviGrayList.get(1));
        showList.add(naviGrayList.get(2));
        refreshNaviImgs();
        // Binds the annotated fields and @OnClick handlers only after the manual lookups. It is
        // paired with unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Pushes the three showList resources into the left, centre and right images. showList must
     * have at least three entries.
     */
    private void refreshNaviImgs() {
        img_navi_left.setImageResource(showList.get(0));
        img_navi_center.setImageResource(showList.get(1));
        img_navi_right.setImageResource(showList.get(2));
    }

    /**
     * Moves the chosen sport to the left slot, dims the previous left sport into the centre, and
     * drops the last one. Example from [w0, g1, g2] with index 2: insert w2, giving [w2, w0, g1,
     * g2]; set slot 1 to g0, giving [w2, g0, g1, g2]; remove the last, giving [w2, g0, g1].
     */
    private void sortNaviShowList(int index) {
        tvCategoryName.setText(categoryName);
        // The category title is updated before this check, so re-selecting the current sport still
        // refreshes the text but leaves the icons alone.
        if (index == oldLeft) return;
        showList.add(0, naviWhiteList.get(index));
        showList.set(1, naviGrayList.get(oldLeft));
        oldLeft = index;
        showList.remove(showList.size() - 1);
        refreshNaviImgs();
    }

    /**
     * Map view setup and map setup come first, because the receiver uses venueBaiduMap. The
     * location request is sent last, so the receiver is registered before any result can come
     * back.
     */
    private void initBaiduMapView() {
        initMapView();
        initBaiduMap();
        registerBroadCastReceiver();
        // Message 1 makes the handler call LarkApp.requestLocationInfo on the main thread. The
        // fragment itself only learns coordinates through the LOCATION_BCR receiver.
        handler.sendEmptyMessage(1);
    }

    /*初始化百度地图*/
    private void initBaiduMap() {
        // Turns on the my-location layer so setMyLocationData in the receiver has something to
        // draw, and sets the plain map look without built-in POIs.
        venueBaiduMap = venueMapView.getMap();
        venueBaiduMap.setMyLocationEnabled(true);
        venueBaiduMap.setTrafficEnabled(false);
        //普通地图
        venueBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //取消默认小图标
        venueBaiduMap.showMapPoi(false);
        // A null icon here means the default my-location marker. The receiver replaces it with the
        // venue_map_mypiont icon once a location arrives.
        venueBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mUiSettings = venueBaiduMap.getUiSettings();
    }

    /*初始化百度地图view*/
    private void initMapView() {
        //去掉百度地图放大缩放按钮
        venueMapView.showZoomControls(false);
        //去掉比例尺
        venueMapView.showScaleControl(false);
        // 隐藏百度的LOGO
        venueMapView.removeViewAt(1);
    }

    /**
     * 设置3d影藏
     */
    public void setOverlookEnable(View v) {
        // Disables the tilt (overlook) gesture through mUiSettings. The view argument is not read,
        // and mUiSettings must already be set by initBaiduMap.
        mUiSettings.setOverlookingGesturesEnabled(false);
    }

    /**
     * 设置地图自定义配置文件
     */
    private void setMapCustomFile(Context context) {
        // Copies the bundled asset customConfigdir/custom_config.txt into the app files directory
        // and points MapView at that copy, since the style path has to be a file on disk.
        FileOutputStream out = null;
        InputStream inputStream = null;
        String moduleName = null;
        try {
            inputStream = context.getAssets().open("customConfigdir/custom_config.txt");
            // Sizes the buffer from available() and reads it with one read call, then writes those
            // bytes unchanged.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            moduleName = context.getFilesDir().getAbsolutePath();
            File file = new File(moduleName + "/custom_config.txt");
            // An existing copy is deleted and recreated, so every fragment creation overwrites it
            // with the asset's current contents.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            out = new FileOutputStream(file);
            out.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // moduleName is only non-null once getFilesDir succeeded inside the try. This call
        // therefore depends on that part of the copy having run.
        MapView.setCustomMapStylePath(moduleName + "/custom_config.txt");
    }


    private void registerBroadCastReceiver() {
        // Runs on every location broadcast. It sets lat/lng, moves the blue my-location dot, and
        // then drives either the share upload or a fresh venue search. Every refresh, whether it
        // comes from startup, the sharing timer or a category change, passes through here.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                latitude = intent.getStringExtra("latitude");
                longitude = intent.getStringExtra("longitude");
                String city = intent.getStringExtra("city");

                Log.i("info===========+++++", city + "," + latitude + "," + longitude);
                // Coordinates from the intent are trusted only when a city is present. Without a
                // city, the last saved coordinates in preferences are used instead, with fixed
                // fallback values if none were saved.
                if (!TextUtils.isEmpty(city)) {
                    lat = Double.parseDouble(latitude);
                    lng = Double.parseDouble(longitude);
                } else {
                    // PreferencesUtils returns the given default string when nothing is stored, so
                    // parseDouble always gets a numeric string in that case.
                    lat = Double.parseDouble(PreferencesUtils.getString(getActivity(), "latitude", "39.915116"));
                    lng = Double.parseDouble(PreferencesUtils.getString(getActivity(), "longitude", "116.403948"));
                }
                // 设置需要显示的位置，是它以小蓝点显示出来
                locData = new MyLocationData.Builder().latitude(lat).longitude(lng).build();

                venueBaiduMap.setMyLocationData(locData);
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                        .fromResource(R.mipmap.venue_map_mypiont);
                MyLocationConfiguration config = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL,
                        true,
                        mCurrentMarker
                );
                venueBaiduMap.setMyLocationConfigeration(config);
                // While sharing, each new fix is uploaded instead of re-searching, so the venue
                // list stays as it was and only the people markers change.
                if (isShareLocation == true) {
                    shareLocation();
                } else {
                    reqData();
                }

            }
        };
        IntentFilter intentToReceiveFilter = new IntentFilter();
        intentToReceiveFilter.addAction(LOCATION_BCR);
        // Registered on the host activity and unregistered in onDestroy. The receiver therefore
        // stays active from onCreateView until onDestroy, including while paused.
        getActivity().registerReceiver(broadcastReceiver, intentToReceiveFilter);

    }


    @Override
    public void onResume() {
        // The MapView lifecycle is forwarded. If sharing was active when the fragment paused, a
        // new timer resumes the 10-second location polling right away (delay 0).
        venueMapView.setVisibility(View.VISIBLE);
        venueMapView.onResume();
        super.onResume();
        if (isShareLocation == true) {
            // A fresh Timer is needed because onPause cancelled the previous one.
            timer = new Timer(true);
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(1);
                        }
                    }, 0, 10000);
        }
    }

    @Override
    public void onPause() {
        // Hides and pauses the map and stops the polling timer while sharing. isShareLocation
        // stays true, so onResume knows to restart it.
        venueMapView.setVisibility(View.INVISIBLE);
        venueMapView.onPause();
        super.onPause();
        if (isShareLocation == true) {
            timer.cancel();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what this fragment acquired: the receiver, the map view, the app-wide location
        // client, the EventBus registration from onCreate and the route search.
        getActivity().unregisterReceiver(broadcastReceiver);
        venueMapView.onDestroy();
        LarkApp.getInstance().stopLocationClient();
        EventBus.getDefault().unregister(this);
        mSearch.destroy();
    }

    /**
     * Handles the three ButterKnife-bound controls: the venue booking entry, the category popup
     * and the search box.
     */
    @OnClick({R.id.tvEntryVenue, R.id.tvEntryFunction, R.id.venue_keywords})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tvEntryVenue:
                MobclickAgent.onEvent(getActivity(), "stadium_booking_enter");
                // This local cityId defaults to 0 and hides the field cityId, which defaults to 1.
                int cityId = PreferencesUtils.getInt(getActivity(), "cityId", 0);
                VenueEntry.enterVenueMainActivity(getActivity(), 1, 0L, null, cityId, 0, 0);
                break;
            case R.id.tvEntryFunction:
                MobclickAgent.onEvent(getActivity(), "stadium_select_category");
                // The popup is built only on the first tap. Later taps just toggle it under
                // topView, keeping its listeners and radio state.
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    } else {
                        mPopupWindow.showAsDropDown(topView);
                    }
                    break;
                }
                View popupwindow_sport_category = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_map_category, null);
                popupwindow_blank = popupwindow_sport_category.findViewById(R.id.popupwindow_blank);
                final List<RadioButton> mListRadioButton = new ArrayList<>(4);
                final RadioButton radioButton_basketball = (RadioButton) popupwindow_sport_category.findViewById(R.id.tv_basketball);
                final RadioButton radioButton_football = (RadioButton) popupwindow_sport_category.findViewById(R.id.tv_football);
                final RadioButton radioButton_tennis = (RadioButton) popupwindow_sport_category.findViewById(R.id.tv_tennis);
                final RadioButton radioButton_badminton = (RadioButton) popupwindow_sport_category.findViewById(R.id.tv_badminton);
                mListRadioButton.add(radioButton_basketball);
                mListRadioButton.add(radioButton_football);
                mListRadioButton.add(radioButton_tennis);
                mListRadioButton.add(radioButton_badminton);
                tvCategoryName.setText(categoryName);
                // The first build always checks basketball. Later selections set the position in
                // each button's listener.
                selectSportCategoryPostition = 0;
                updateSelectSportCategory(mListRadioButton);
                mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setContentView(popupwindow_sport_category);
                //去掉popupWindow出现时的背景
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                mPopupWindow.setFocusable(true);
                mPopupWindow.setTouchable(true);
                mPopupWindow.showAsDropDown(topView);
                mPopupWindow.setOutsideTouchable(true);
                // Back key presses reach the focusable content view, and this listener dismisses
                // the popup on them.
                mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            mPopupWindow.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                // The blank area of the full-screen popup acts as a tap-outside zone that closes
                // it.
                popupwindow_blank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        mPopupWindow.dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                radioButton_basketball.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Every radio listener follows the same order. It sets the radio index,
                        // the server categoryId and the title, updates the navigation icons and
                        // radio colours, runs a new search, hides the bottom panel and re-arms
                        // isFirstShow so the first venue of the new result gets the info window.
                        selectSportCategoryPostition = 0;
                        mPopupWindow.dismiss();
                        // Basketball uses radio index 0, nav index 0 and server category 1.
                        categoryId = 1;
                        categoryName = "篮球场";
                        sortNaviShowList(0);
                        updateSelectSportCategory(mListRadioButton);
                        reqData();
                        bottomInfoLinear.setVisibility(View.GONE);
                        isFirstShow = true;
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                radioButton_football.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        selectSportCategoryPostition = 1;
                        mPopupWindow.dismiss();
                        // Football uses radio index 1 and nav index 1 but server category 3.
                        categoryId = 3;
                        categoryName = "足球场";
                        sortNaviShowList(1);
                        updateSelectSportCategory(mListRadioButton);
                        reqData();
                        bottomInfoLinear.setVisibility(View.GONE);
                        isFirstShow = true;
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                radioButton_tennis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        mPopupWindow.dismiss();
                        selectSportCategoryPostition = 2;
                        // Tennis uses radio index 2 and nav index 2 but server category 4.
                        categoryId = 4;
                        categoryName = "网球场";
                        sortNaviShowList(2);
                        updateSelectSportCategory(mListRadioButton);
                        reqData();
                        bottomInfoLinear.setVisibility(View.GONE);
                        isFirstShow = true;
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                radioButton_badminton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        mPopupWindow.dismiss();
                        selectSportCategoryPostition = 3;
                        // Badminton uses radio index 3 and nav index 3 but server category 2.
                        categoryId = 2;
                        categoryName = "羽毛球场";
                        sortNaviShowList(3);
                        updateSelectSportCategory(mListRadioButton);
                        reqData();
                        bottomInfoLinear.setVisibility(View.GONE);
                        isFirstShow = true;
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            case R.id.venue_keywords:
                VenueEntry.enterVenueSearchActivity(getActivity(), 2, false);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Checks only the button at selectSportCategoryPostition, coloured white, and unchecks and
     * greys the rest. The manual loop is what keeps exactly one button checked in the popup.
     */
    private void updateSelectSportCategory(List<RadioButton> mListRadioButton) {
        for (int i = 0; i < mListRadioButton.size(); i++) {
            RadioButton radioButton = mListRadioButton.get(i);
            if (i != selectSportCategoryPostition) {
                radioButton.setChecked(false);
                radioButton.setTextColor(Color.parseColor("#828384"));
            } else {
                radioButton.setChecked(true);
                radioButton.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * Selects the first venue, requests its detail, and zooms to the user's position. The zoom is
     * set so that the fifth venue in result order (or the last, when there are five or fewer)
     * falls within the distance threshold. mVenues must be non-empty and lat/lng set.
     */
    private void initChoosedVenue() {
        choosedVenue = mVenues.get(0);
        getActivityOrMatchDetail(choosedVenue.getId());
        // Example: with 8 venues, the distance from venue index 4 to the user decides zoom1. With
        // 3 venues, venue index 2 decides it.
        if (mVenues.size() > 5) {
            zoom1 = getZoom(mVenues.get(4).getLat(), mVenues.get(4).getLng(), lat, lng);
        } else {
            zoom1 = getZoom(mVenues.get(mVenues.size() - 1).getLat(),
                    mVenues.get(mVenues.size() - 1).getLng(), lat, lng);
        }
        // The map is centred on the user rather than on the venue, so venues spread around the
        // user's dot.
        LatLng pointLocation = new LatLng(lat, lng);
        baiduMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pointLocation, zoom1);
        venueBaiduMap.animateMapStatus(baiduMapStatusUpdate);
    }

    /**
     * Redraws all overlays from scratch: venue markers, then shared-user avatars. It is called
     * after a search, a share response, a marker tap and when sharing stops, so every overlay must
     * be rebuilt here rather than added incrementally.
     */
    private void renderVenueToMap() {
        // Clearing also removes any open info window and person markers, which is why
        // locationPersonToMap is run again below.
        venueBaiduMap.clear();
        final List<Marker> markerList = new ArrayList<>();
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_basketball_small);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_badminton_small);
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_football_small);
        BitmapDescriptor bitmap4 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_tennis_small);
        // bitmap starts as the basketball icon, so a categoryId outside 1 to 4 still gets a small
        // basketball marker.
        for (int i = 0; i < mVenues.size(); i++) {
            RespBizPlaceBaseInfo venueRound = mVenues.get(i);
            BitmapDescriptor bitmap = bitmap1;
            if (choosedVenue != null) {
                // The selected venue is recognised by exact coordinate equality rather than by id.
                // Its large icon comes from its own first category, not from categoryId.
                if (venueRound.getLat() == choosedVenue.getLat() && venueRound.getLng() == choosedVenue.getLng()) {
                    if (choosedVenue.getCategorys().get(0).getId() == 1) {
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_basketball_big);
                    } else if (choosedVenue.getCategorys().get(0).getId() == 2) {
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_badminton_big);
                    } else if (choosedVenue.getCategorys().get(0).getId() == 3) {
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_football_big);
                    } else if (choosedVenue.getCategorys().get(0).getId() == 4) {
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_tennis_big);
                    }
                } else {
                    // Unselected venues get the small icon of the current search category.
                    switch (categoryId) {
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
                }
            } else {
                switch (categoryId) {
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
            }

            // The zIndex of 4 matches the person markers from locationPersonToMap.
            OverlayOptions option = new MarkerOptions()
                    .position(new LatLng(venueRound.getLat(), venueRound.getLng()))
                    .icon(bitmap)
                    .zIndex(4)
                    .draggable(true);
            // Markers are added in mVenues order, so markerList.indexOf(marker) gives the matching
            // venue index in the click listener.
            markerList.add((Marker) venueBaiduMap.addOverlay(option));
        }

        // 首次显示时默认选中第一个点
        if (isFirstShow && !markerList.isEmpty()) {
            nowMarker = markerList.get(0);
        }
        // 设置覆盖物点击事件
        venueBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (markerList.contains(marker)) {
                    nowMarker = marker;
                    choosedVenue = mVenues.get(markerList.indexOf(marker));
                    getActivityOrMatchDetail(choosedVenue.getId());
                    renderVenueToMap();
                    getActivityOrMatchDetail(choosedVenue.getId());
                }
                return true;
            }
        });
        // Adds the shared-user avatars on top of the freshly cleared map and registers their own
        // click handling.
        locationPersonToMap();
        // After the first show, the info window is reopened here right away. On first show it
        // waits for the detail response in onData, because updateInfoWindow needs
        // respActivityOrMatchDetail.
        if (!isFirstShow) {
            updateInfoWindow(nowMarker);
        }
    }

    /**
     * Searches venues of categoryId around lat/lng in one page of up to 200, which is why no
     * paging is handled. The reply arrives in onData as a Venue.
     */
    private void reqData() {
        final JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("searchType", 1);
            jsonObject.put("area", 150.0);
            jsonObject.put("sortType", 3);
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("pageNum", 0);
            jsonObject.put("pageSize", 200);
            // lat and lng are boxed Doubles, so this uses put(String, Object). If no location has
            // arrived yet they are null, and org.json then leaves the keys out.
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.getPlaceSearch(getActivity(), this, null, new Venue(), "placeSearch", jsonObject, true);
    }

    /**
     * Requests the current activity or match for a venue in the current category. The reply
     * arrives in onData as GetActivityOrMatchDetail.
     */
    private void getActivityOrMatchDetail(int placeId) {
        final JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("placeId", placeId);
            jsonObject.put("categoryId", categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.activityOrMatchDetail(getActivity(), this, null, new GetActivityOrMatchDetail(), "activityOrMatchDetail", jsonObject, true);
    }


    /**
     * Uploads the user's position for activityId. The reply, a ShareLocation, carries other
     * participants' positions and is handled in onData.
     */
    private void shareLocation() {
        final JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("activityID", activityId);
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.activityLocationShare(getActivity(), this, null, new ShareLocation(), "activityOrMatchDetail", jsonObject, true);
    }


    /**
     * Single callback for every request in this fragment. It dispatches on the runtime type of
     * output, so each response class must stay distinct. A null output is ignored silently.
     */
    @Override
    public void onData(Object output, Object input) {
        if (output != null) {
            if (output instanceof Venue) {
                Venue venue = ((Venue) output);
                if (venue.isRet()) {
                    if (venue.getErrcode() == 200) {
                        if (mVenues == null) {
                            mVenues = new ArrayList<>();
                        }
                        // A successful reply without data keeps the previous list and map
                        // untouched.
                        if (venue.getData() == null) {
                            return;
                        }
                        mVenues.clear();
                        mVenues.addAll(venue.getData().getItems());
                        // An empty result clears all overlays but leaves choosedVenue and the
                        // bottom panel as they were.
                        if (mVenues.isEmpty()) {
                            venueBaiduMap.clear();
                            return;
                        }
                        // initChoosedVenue must run first so choosedVenue is set before
                        // renderVenueToMap compares markers against it.
                        initChoosedVenue();
                        renderVenueToMap();
                    } else {
                        ToastUtils.show(getActivity(), " " + venue.getErrMsg());

                    }
                } else {
                    ToastUtils.show(getActivity(), venue.getErrMsg());
                }
            }
            // Stores the detail and shows the info window at nowMarker, then fills the bottom
            // panel. Both branches show the window; the first one also clears isFirstShow, so
            // later renders open it directly.
            if (output instanceof GetActivityOrMatchDetail) {
                GetActivityOrMatchDetail getActivityOrMatchDetail = (GetActivityOrMatchDetail) output;
                if (getActivityOrMatchDetail.isRet()) {
                    if (getActivityOrMatchDetail.getErrcode() == 200) {

                        respActivityOrMatchDetail = getActivityOrMatchDetail.getData();
                        Log.i("info++++", respActivityOrMatchDetail.toString());
                        if (isFirstShow) {
                            updateInfoWindow(nowMarker);
                            isFirstShow = false;
                        } else {
                            updateInfoWindow(nowMarker);
                        }
                        updateVenueShowInfo(respActivityOrMatchDetail);

                    }
                }
            }
            // Replaces the list of shared positions with the server's list and redraws, so people
            // who stopped sharing disappear.
            if (output instanceof ShareLocation) {
                ShareLocation shareLocation = (ShareLocation) output;
                if (shareLocation.isRet()) {
                    if (shareLocation.getErrcode() == 200) {
                        if (userLocationInfoLists.size() > 0) {
                            userLocationInfoLists.clear();
                        }
                        // This is a reassignment, not a copy, so userLocationInfoLists now refers
                        // to the response's list object.
                        userLocationInfoLists = shareLocation.getData().getResultlist();
                        Log.i("info++++1111", userLocationInfoLists.toString());
                        venueBaiduMap.clear();
                        renderVenueToMap();
                    }
                }
            }

            // Closes the dialog opened in reqAddGroup. On success, or on error code -11040, it
            // opens the activity chat for type 1 details or the venue chat otherwise, using
            // groupId saved at tap time.
            if (output instanceof PersonApplyAddGroup) {
                dismissLoadingDialog();
                PersonApplyAddGroup personApplyAddGroup = (PersonApplyAddGroup) output;
                if (personApplyAddGroup.isRet() && personApplyAddGroup.getErrcode() == 200) {
                    if (respActivityOrMatchDetail.getType() == 1) {//活动加入群聊
                        IMModuleApi.getInstance().startActivityChat(getActivity(), groupId, respActivityOrMatchDetail.getTitle(), respActivityOrMatchDetail.getId() + "");
                    } else {//场馆加入群聊
                        IMModuleApi.getInstance().startArenaChat(getActivity(), groupId, choosedVenue.getName(), choosedVenue.getId() + "");
                    }
                } else if (personApplyAddGroup.getErrcode() == -11040) {
                    if (respActivityOrMatchDetail.getType() == 1) {
                        IMModuleApi.getInstance().startActivityChat(getActivity(), groupId, respActivityOrMatchDetail.getTitle(), respActivityOrMatchDetail.getId() + "");
                    } else {
                        IMModuleApi.getInstance().startArenaChat(getActivity(), groupId, choosedVenue.getName(), choosedVenue.getId() + "");
                    }
                } else {
                    ToastUtils.show(getActivity(), personApplyAddGroup.getErrmsg());
                }
            }

        }
    }

    /**
     * Draws one avatar marker per shared user and stores uid and nickname in each marker's extra
     * bundle, so the click listener can open a chat without looking up the list.
     */
    private void locationPersonToMap() {

        final List<Marker> headMarkerList = new ArrayList<>();
        for (int i = 0; i < userLocationInfoLists.size(); i++) {
            // Each marker icon is a freshly inflated map_person_img view, converted to a bitmap
            // descriptor after the avatar load is started.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.map_person_img, null);
            ImageView img = (ImageView) view.findViewById(R.id.personHeadeadImg);
            ImageUtils.loadCircleImage(VenueFragment.this, 38, 38, userLocationInfoLists.get(i).getHead(), Constants.IMG_DEFAULT_ROUND_AVATAR, img);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            OverlayOptions option = new MarkerOptions()
                    .position(new LatLng(userLocationInfoLists.get(i).getLat(), userLocationInfoLists.get(i).getLng()))
                    .icon(bitmapDescriptor)
                    .zIndex(4)
                    .draggable(true);

            Bundle bundle = new Bundle();
            // Each marker carries the user's uid and nickname in its extra-info bundle, which the
            // click listener below reads back.
            bundle.putInt("uid", userLocationInfoLists.get(i).getUid());
            bundle.putString("nickName", userLocationInfoLists.get(i).getNickname());
            Marker marker = (Marker) venueBaiduMap.addOverlay(option);
            marker.setExtraInfo(bundle);
            headMarkerList.add(marker);
        }
        // Tapping another user's avatar opens a one-to-one chat. Taps on the user's own avatar are
        // ignored.
        venueBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                if (headMarkerList.contains(marker)) {
                    Bundle bundle = marker.getExtraInfo();
                    int uid = bundle.getInt("uid");
                    String nickName = bundle.getString("nickName");
                    if (uid != DBManager.getInstance().getUserId()) {
                        IMModuleApi.getInstance().startSingleChat(getActivity(), uid + "", nickName);
                    }
                }
                // Returns false, unlike the venue listener, so the tap is not marked as handled
                // here.
                return false;
            }

        });
    }

    /**
     * Fills the bottom panel from a detail response. It shows either a no-activity layout (type 0)
     * or the activity title and time with an optional share button. It then shows group chat
     * count, avatars and join action, or the empty chat state.
     */
    private void updateVenueShowInfo(final RespActivityOrMatchDetail respActivityOrMatchDetail) {
        // Saved here because shareLocation uploads against the last detail shown, not against
        // choosedVenue.
        activityId = respActivityOrMatchDetail.getId();
        if (bottomInfoLinear.isShown() == false) {
            bottomInfoLinear.setVisibility(View.VISIBLE);
        }
        if (respActivityOrMatchDetail.getType() == 0) {
            haveLinear.setVisibility(View.GONE);
            noLinear.setVisibility(View.VISIBLE);
            if (respActivityOrMatchDetail.getType() == 0) {
                tvCompetition.setText("当前无比赛/活动");
            } else {
                tvCompetition.setText(respActivityOrMatchDetail.getTitle());
            }

        } else {
            haveLinear.setVisibility(View.VISIBLE);
            noLinear.setVisibility(View.GONE);

            tvCompetitionName.setText(respActivityOrMatchDetail.getTitle());
            tvCompetitionTime.setText(DateUtils.getPayTime(respActivityOrMatchDetail.getStartDate()));

            // Only participants (isJoin 1) get the share button. Its listener toggles sharing:
            // starting requires login and starts the 10-second timer, and stopping cancels it,
            // clears people and redraws.
            if (respActivityOrMatchDetail.getIsJoin() == 1) {
                shareLocation.setVisibility(View.VISIBLE);
                shareLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (isShareLocation == false) {
                            if (DBManager.getInstance().isLogined()) {
                                // The flag is set before the timer posts its first message (delay
                                // 0), so the resulting location broadcast already goes to
                                // shareLocation.
                                isShareLocation = true;
                                timer = new Timer(true);
                                timer.schedule(
                                        new TimerTask() {
                                            @Override
                                            public void run() {
                                                handler.sendEmptyMessage(1);
                                            }
                                        }, 0, 10000);
                                shareLocation.setText("停止共享");
                            } else {
                                AppEntry.enterLoginActivity(getActivity());
                            }
                            MobclickAgent.onEvent(getActivity(), "stadium_start_shareLocation");
                        } else {
                            MobclickAgent.onEvent(getActivity(), "stadium_stop_shareLocation");
                            // Same stop sequence as onEventMainThread: clear the flag, cancel the
                            // timer, reset the label, drop people and redraw without them.
                            isShareLocation = false;
                            timer.cancel();
                            shareLocation.setText("共享位置");
                            userLocationInfoLists.clear();
                            renderVenueToMap();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                haveLinear.setVisibility(View.VISIBLE);
                noLinear.setVisibility(View.GONE);
                shareLocation.setVisibility(View.GONE);
            }
        }

//群聊相关逻辑
        if (respActivityOrMatchDetail.getRespGroupInfo() != null) {
            // Type 1 is an activity chat and any other type a venue group chat. The same split
            // decides which chat screen opens after joining.
            if (respActivityOrMatchDetail.getType() == 1) {
                tvChatNum.setText(respActivityOrMatchDetail.getRespGroupInfo().getMembersCount() + "人在活动约聊");
            } else {
                tvChatNum.setText(respActivityOrMatchDetail.getRespGroupInfo().getMembersCount() + "人在场馆群聊");
            }

            // The chat text becomes tappable only when group info exists. A tap requires login and
            // sends a join request for this detail's group id.
            tvChatNum.setEnabled(true);
            tvChatNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (DBManager.getInstance().isLogined()) {
                        if (respActivityOrMatchDetail.getType() == 1) {
                            MobclickAgent.onEvent(getActivity(), "stadium_activity_chatroom");
                        } else {
                            MobclickAgent.onEvent(getActivity(), "stadium_group_chatroom");
                        }
                        // Saved because the join reply in onData needs the group id to open the
                        // chat.
                        groupId = respActivityOrMatchDetail.getGroupid();
                        reqAddGroup(respActivityOrMatchDetail.getGroupid());
                    } else {
                        AppEntry.enterLoginActivity(getActivity());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // All five avatar views are made visible first. Each size branch below then hides the
            // slots it does not fill.
            showMemberImg();
            // Slots are filled from the member list in order. Example: 2 members fill imgOne and
            // imgeTwo and hide the other three.
            if (respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().size() == 1) {
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(0).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgOne);
                imgeTwo.setVisibility(View.GONE);
                imgThree.setVisibility(View.GONE);
                imgFour.setVisibility(View.GONE);
                imgFive.setVisibility(View.GONE);
            } else if (respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().size() == 2) {
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(0).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgOne);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(1).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgeTwo);
                imgThree.setVisibility(View.GONE);
                imgFour.setVisibility(View.GONE);
                imgFive.setVisibility(View.GONE);
            } else if (respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().size() == 3) {
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(0).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgOne);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(1).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgeTwo);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(2).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgThree);
                imgFour.setVisibility(View.GONE);
                imgFive.setVisibility(View.GONE);
            } else if (respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().size() == 4 && respActivityOrMatchDetail.getRespGroupInfo().getMembersCount() == 4) {
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(0).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgOne);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(1).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgeTwo);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(2).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgThree);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(3).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgFour);
                imgFive.setVisibility(View.GONE);
            } else if (respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().size() == 4 && respActivityOrMatchDetail.getRespGroupInfo().getMembersCount() > 4) {
                // Four listed members with a total count above four fill four slots and turn the
                // fifth into a "more" image.
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(0).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgOne);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(1).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgeTwo);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(2).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgThree);
                Glide.with(getActivity())
                        .load(respActivityOrMatchDetail.getRespGroupInfo().getMembers().getResultlist().get(3).getHead())
                        .dontAnimate()
                        .placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                        .into(imgFour);
                imgFive.setVisibility(View.VISIBLE);
                imgFive.setImageResource(R.mipmap.venue_map_image_more);
            }


        } else {
            // Without group info, no avatars are shown and the chat text is disabled so it cannot
            // start a join.
            imgOne.setVisibility(View.GONE);
            imgeTwo.setVisibility(View.GONE);
            imgThree.setVisibility(View.GONE);
            imgFour.setVisibility(View.GONE);
            imgFive.setVisibility(View.GONE);
            if (respActivityOrMatchDetail.getType() == 1) {
                tvChatNum.setText("暂无人在活动约聊");
            } else {
                tvChatNum.setText("暂无人在场馆群聊");
            }
            tvChatNum.setEnabled(false);
        }
    }

    /**
     * Makes all five avatar slots visible again. This matters because earlier details may have
     * hidden some of them.
     */
    private void showMemberImg() {
        imgOne.setVisibility(View.VISIBLE);
        imgeTwo.setVisibility(View.VISIBLE);
        imgThree.setVisibility(View.VISIBLE);
        imgFour.setVisibility(View.VISIBLE);
        imgFive.setVisibility(View.VISIBLE);
    }

    /*更新地图上view*/
    private void updateInfoWindow(Marker marker) {
        // Fills and shows the reused infoView above marker for choosedVenue. It requires
        // choosedVenue, respActivityOrMatchDetail and marker to be non-null.
        tvVenueName.setText(choosedVenue.getName());
        // Above 1000 the distance is shown in km with one decimal, capped as ">50km". Examples:
        // 1234 gives "1.2km", 60000 gives ">50km", and 850.7 gives "850m".
        if (choosedVenue.getDistance() > 1000) {
            if (choosedVenue.getDistance() / 1000 > 50) {
                tvDistance.setText(">50" + "km");
            } else {
                tvDistance.setText(new DecimalFormat("#0.0").format(choosedVenue.getDistance() * 1.0 / 1000) + "km");
            }
        } else {
            tvDistance.setText((int) choosedVenue.getDistance() + "m");
        }

        // Participants see a navigation link instead of the distance. It opens a map chooser with
        // a geo: intent for the venue coordinates.
        if (respActivityOrMatchDetail.getIsJoin() == 1) {
            tvDing.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);
            imgRight.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
            tvNavigation.setVisibility(View.VISIBLE);

            tvNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    MobclickAgent.onEvent(getActivity(), "stadium_activity_navigation");
                    NavigationLocationObj locationObj = new NavigationLocationObj();
                    locationObj.setName(choosedVenue.getName());
                    locationObj.setAddres(choosedVenue.getAddress());
                    locationObj.setLat(choosedVenue.getLat());
                    locationObj.setLng(choosedVenue.getLng());

                    Uri mapUri = Uri.parse("geo:" + locationObj.getLat() + "," + locationObj.getLng());
                    Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);

                    new SelectMapNavifationWindow(getActivity(), intent, locationObj);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            // Non-participants see the distance and arrow, plus the tvDing mark when the venue's
            // isSign is 1.
            imgRight.setVisibility(View.VISIBLE);
            if (choosedVenue.getIsSign() == 1) {
                tvDing.setVisibility(View.VISIBLE);
            } else {
                tvDing.setVisibility(View.GONE);
            }
            tvDistance.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            tvNavigation.setVisibility(View.GONE);
        }
        // Tapping the window body opens the venue's H5 page built by getUrlToH5. Since
        // choosedVenue is read at tap time, the current selection is used.
        infoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                WebActivity.startWeb(getActivity(), getUrlToH5());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Shows the activity count from the detail, not from the venue.
        tvNum.setText(respActivityOrMatchDetail.getActivityCount() + "");
        // Converts 52 dp to pixels. The negative y offset lifts the info window above the marker
        // icon.
        int offset_y = DisplayUtil.dip2px(getActivity(), 52);
        InfoWindow infoWindow = new InfoWindow(infoView, marker.getPosition(), -offset_y);
        venueBaiduMap.showInfoWindow(infoWindow);
    }


    /**
     * Driving route overlay drawn with a red line and without start or end icons, since both
     * marker getters return null.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            return Color.rgb(255, 0, 0);

        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }

    }

    /**
     * Route result callbacks. Only the driving result is handled: errors show a toast, and a
     * success draws the first route line and zooms the map to fit it.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // A non-null error result still continues to the checks below. Only a null result
            // returns here.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show(getActivity(), "抱歉，未找到结果");
                if (result == null) {
                    return;
                }
            }
            // An ambiguous address draws nothing, beyond the toast already shown.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                //起终点或途经点地址有岐义
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(venueBaiduMap);
                venueBaiduMap.setOnMarkerClickListener(overlay);
                // Only the first of the returned route lines is drawn.
                overlay.setData(result.getRouteLines().get(0));// 设置一条驾车路线方案
                overlay.addToMap();// 在地图上绘制DrivingRouteOverlay
                overlay.zoomToSpan();
            }

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };


    /**
     * Created with the no-argument constructor during fragment construction, so it runs on the
     * main thread's looper. The timer thread therefore only posts messages, and the location
     * request runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 is the only message handled. It is sent at startup and by each
                    // sharing timer tick.
                    LarkApp.getInstance().requestLocationInfo();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Sends a join request for the given group and shows a loading dialog. The dialog is closed in
     * onData's PersonApplyAddGroup branch.
     */
    private void reqAddGroup(String groupid) {
        showLoadingDialog();
        final JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("groupid", groupid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.personApplyAddGroup(getActivity(), this, null, new PersonApplyAddGroup(), "personApplyAddGroup", jsonObject, true);
    }


    /**
     * Stops location sharing when another component posts a ShareLocationEvent, using the same
     * steps as the stop button. Nothing happens if sharing is already off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareLocationEvent event) {
        if (isShareLocation) {
            isShareLocation = false;
            timer.cancel();
            shareLocation.setText("共享位置");
            userLocationInfoLists.clear();
            renderVenueToMap();
        }
    }

    /**
     * Returns a map zoom level from the distance between two points. It scans the zoom table for
     * the first threshold greater than the distance and returns 21 minus its index, or 13 if none
     * is greater. Example: a distance of 150 first falls below 200 at index 2, so the result is
     * 19.
     */
    public int getZoom(double maxLat, double maxLng, double minLat, double minLng) {
        int zoomTemp = 13;
        double distance = BaiduMapUtil.getDistanceWithoutUtil(maxLat, maxLng, minLat, minLng);
        for (int i = 0; i < zoom.length; i++) {
            // The strict comparison means a distance equal to a threshold moves on to the next,
            // larger threshold, giving one level less.
            if (zoom[i] - distance > 0) {
                zoomTemp = 18 - i + 3;
                break;
            }
        }
        return zoomTemp;
    }


    /**
     * Builds the relative H5 venue page path with the venue id, its first category id, cityId, the
     * user's coordinates and the full venue serialised to JSON. Only the JSON value is
     * URI-encoded, because the other values are numbers.
     */
    private String getUrlToH5() {
        Gson gson = new Gson();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("venue/venue-index.html");
        stringBuilder.append("?placeId=" + choosedVenue.getId());
        stringBuilder.append("&categoryId=" + choosedVenue.getCategorys().get(0).getId());
        stringBuilder.append("&cityId=" + cityId);
        stringBuilder.append("&lat=" + lat);
        stringBuilder.append("&lng=" + lng);
        // The JSON can contain characters such as & and =, so it is encoded to keep the query
        // string intact.
        stringBuilder.append("&baseInfo=" + Uri.encode(gson.toJson(choosedVenue)));
        // The URL ends with a trailing "&" after the last parameter.
        stringBuilder.append("&");
        return stringBuilder.toString();
    }
}
