/*
 * Shows sports venues of one chosen category on a Baidu map around the user's position, and lets
 * the user pick a venue, see its activity count and open its web page or navigation. Startup
 * copies a map style file, sets up the map, registers a receiver for LOCATION_BCR broadcasts and
 * asks LocationUtils for a fix through the handler. Each broadcast sets lat/lng, then sends either
 * a venue search or a location share request. onData takes the responses: a venue list fills
 * mVenues, picks the first venue and draws markers, and a detail response fills the info window
 * above nowMarker. The category popup and the three navigation icons share oldLeft,
 * selectSportCategoryPostition and categoryId, while isFirstShow decides whether the next info
 * window update also moves the camera.
 */
package com.galtetra.venuelib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.ShareLocationEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.util.LocationUtils;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.venue.RespActivityOrMatchDetail;
import com.galtetra.httplib.models.obj.venue.UserLocationInfo;
import com.galtetra.httplib.models.venue.CityListAndLocation;
import com.galtetra.httplib.models.venue.GetActivityOrMatchDetail;
import com.galtetra.httplib.models.venue.ShareLocation;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.venuelib.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewVenueMapActivity extends BaseActivity implements IApiCallback

{

	/**
	 * Action the receiver registers for; the broadcast is read for latitude, longitude and city
	 * string extras.
	 */
	public static String LOCATION_BCR = "location_bcr";
	private RelativeLayout infoLinear;
	private ImageView imgBack;
	private MapView venueMapView;
	private BaiduMap venueBaiduMap;
	private UiSettings mUiSettings;
	private ImageView initLocation;
	private BroadcastReceiver broadcastReceiver;
	/**
	 * Null until a broadcast supplies a position or a cached city match; the receiver returns
	 * early while either is null, so the search, share and zoom code only runs once both are set.
	 */
	private Double lat;
	private Double lng;
	private String latitude;
	private String longitude;
	private MyLocationData locData;
	private MapStatusUpdate baiduMapStatusUpdate;
	private FrameLayout tvEntryFunction;
	private TextView tv_categoryName;
	private PopupWindow mPopupWindow;
	private ImageView img_navi_left;
	private ImageView img_navi_center;
	private ImageView img_navi_right;
	private RelativeLayout topLinear;
	/**
	 * Results of the last successful search; created on the first response, then cleared and
	 * refilled in place, so its indexes line up with the markerList built in renderVenueToMap.
	 */
	private List<RespBizPlaceBaseInfo> mVenues;
	/**
	 * Filled in onCreate from naviWhites and naviGrays; both keep the same sport order, so one
	 * position indexes the white and gray icon of the same sport.
	 */
	private List<Integer> naviWhiteList = new ArrayList<>();
	private List<Integer> naviGrayList = new ArrayList<>();
	private final List<RadioButton> mListRadioButton = new ArrayList<>(4);
	private Integer[] naviWhites = new Integer[] { R.mipmap.navi_bar_icon_basketball_white,
			R.mipmap.navi_bar_icon_football_white, R.mipmap.navi_bar_icon_tennis_white,
			R.mipmap.navi_bar_icon_badminton_white, R.mipmap.navi_bar_icon_outdoors_white,
			R.mipmap.navi_bar_icon_run_white, R.mipmap.navi_bar_icon_riding_white };
	private Integer[] naviGrays = new Integer[] { R.mipmap.navi_bar_icon_basketball_gray,
			R.mipmap.navi_bar_icon_football_gray, R.mipmap.navi_bar_icon_tennis_gray,
			R.mipmap.navi_bar_icon_badminton_gray, R.mipmap.navi_bar_icon_outdoors_gray,
			R.mipmap.navi_bar_icon_run_gray, R.mipmap.navi_bar_icon_riding_gray };
	/**
	 * Three icon ids for the left, center and right navigation images; slot 0 holds the white icon
	 * of position oldLeft and the other two hold gray icons.
	 */
	private List<Integer> showList = new ArrayList<>();
	/**
	 * Position (0 to 3) of the category whose icon sits in the left slot; sortNaviShowList
	 * compares against it and updates it.
	 */
	private int oldLeft;
	/**
	 * Category id sent to the server; the popup maps positions to ids as 0→1, 1→3, 2→4, 3→2, so
	 * ids and positions do not share one order.
	 */
	private int categoryId = 1;
	private String categoryName = "篮球场";
	private int cityId;
	/**
	 * Index into mListRadioButton of the radio button drawn as checked; it uses the position
	 * order, not the categoryId order.
	 */
	private int selectSportCategoryPostition = 0;
	private TextView tvVenueName;
	private TextView tvNum;
	private TextView tvDistance;
	private TextView tvNavigation;
	private View infoView;
	/**
	 * Venue shown in the info window; set to the first result after each search and replaced when
	 * a venue marker is tapped.
	 */
	private RespBizPlaceBaseInfo choosedVenue = null;
	/**
	 * When true, the next updateInfoWindow animates to the user's position at the computed zoom
	 * and then clears the flag; category changes and the relocate button set it again.
	 */
	private boolean isFirstShow = true;
	private View popupwindow_blank;
	private TextView tvDing;
	/**
	 * Other users' positions from the last share response; locationPersonToMap draws one avatar
	 * marker per entry on every render.
	 */
	private List<UserLocationInfo> userLocationInfoLists = new ArrayList<UserLocationInfo>();
	private RespActivityOrMatchDetail respActivityOrMatchDetail;
	private List<ImageView> mImageViewList = new ArrayList<>();
	private RoutePlanSearch mSearch = null;
	private String groupId;
	private TextView lineView;
	private ImageView imgRight;
	/**
	 * Decides what a location broadcast triggers: a shareLocation request when true, a venue
	 * search when false.
	 */
	private boolean isShareLocation = false;
	private int activityId;
	private Timer timer;
	/**
	 * Zoom level from getZoom, computed in initChoosedVenue and used by updateInfoWindow on first
	 * show.
	 */
	private int zoom;
	/**
	 * Message 1 asks LocationUtils for a new position; the answer comes back as a LOCATION_BCR
	 * broadcast handled by the receiver.
	 */
	private MyHandler handler = new MyHandler(this);

	/**
	 * Holds the activity only weakly, so a queued message does not keep a finished activity alive;
	 * messages are dropped once it has been collected.
	 */
	private static class MyHandler extends Handler
	{
		private final WeakReference<NewVenueMapActivity> mActivity;

		MyHandler(final NewVenueMapActivity activity)
		{
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg)
		{
			NewVenueMapActivity activity = mActivity.get();
			if (activity != null)
			{
				switch (msg.what)
				{
					case 1:
						LocationUtils.requestLocationInfo();
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The custom style switch and the style file path are set ahead of setContentView, so both
		// are in place when the layout creates the MapView.
		MapView.setMapCustomEnable(true);
		super.onCreate(savedInstanceState);
		// 设置定制文件
		setMapCustomFile(NewVenueMapActivity.this);
		setContentView(R.layout.new_venue_map_layout);
		// categoryId comes from the launching intent (default 1); cityId from preferences (default
		// 1) is used for the city fallback position and the web page link.
		categoryId = getIntent().getIntExtra("categoryId", 1);
		cityId = PreferencesUtils.getInt(this, "cityId", 1);
		imgBack = (ImageView) findViewById(R.id.img_back_map);
		imgBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		tvEntryFunction = (FrameLayout) findViewById(R.id.tvEntryFunction);
		tv_categoryName = (TextView) findViewById(R.id.category_map);
		initLocation = (ImageView) findViewById(R.id.iv_location);
		topLinear = (RelativeLayout) findViewById(R.id.rl_title);
		tv_categoryName.setText(categoryName);
		venueMapView = (MapView) findViewById(R.id.venueMapView);
		img_navi_left = (ImageView) findViewById(R.id.navi_bar_left);
		img_navi_center = (ImageView) findViewById(R.id.navi_bar_center);
		img_navi_right = (ImageView) findViewById(R.id.navi_bar_right);
		// Must run before setOverlookEnable, because initBaiduMap is what assigns mUiSettings.
		initBaiduMapView();//初始化地图用户位置
		setOverlookEnable(venueMapView);
		// Initial icon row: basketball white on the left, football and tennis gray, matching
		// oldLeft 0.
		Collections.addAll(naviWhiteList, naviWhites);
		Collections.addAll(naviGrayList, naviGrays);
		showList.add(naviWhiteList.get(0));
		oldLeft = 0;
		showList.add(naviGrayList.get(1));
		showList.add(naviGrayList.get(2));
		refreshNaviImgs();
		// Subscribes onEventMainThread to ShareLocationEvent; onDestroy unregisters it.
		EventBus.getDefault().register(this);
		mSearch = RoutePlanSearch.newInstance();
		// One info view is inflated and reused for every InfoWindow; updateInfoWindow only
		// rewrites the child views found below.
		infoView = LayoutInflater.from(this).inflate(R.layout.map_select_info_view, null);
		tvVenueName = (TextView) infoView.findViewById(R.id.tvVenueName);
		tvNum = (TextView) infoView.findViewById(R.id.tvCompetitionNum);
		tvDistance = (TextView) infoView.findViewById(R.id.tvDistance);
		tvNavigation = (TextView) infoView.findViewById(R.id.tvNavigation);
		lineView = (TextView) infoView.findViewById(R.id.line);
		imgRight = (ImageView) infoView.findViewById(R.id.rightImg);
		tvDing = (TextView) infoView.findViewById(R.id.ding);
		infoLinear = (RelativeLayout) infoView.findViewById(R.id.infoLinear);
		tvEntryFunction.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MobclickAgent.onEvent(NewVenueMapActivity.this, "stadium_select_category");
				// The popup is built on the first tap; only then are the four radio buttons added
				// to mListRadioButton, so earlier updateSelectSportCategory calls from onCreate
				// loop over an empty list.
				if (mPopupWindow == null)
				{
					View popupwindow_sport_category = getLayoutInflater().inflate(R.layout.popupwindow_map_category, null);
					popupwindow_blank = popupwindow_sport_category.findViewById(R.id.popupwindow_blank);
					RadioButton radioButton_basketball = (RadioButton) popupwindow_sport_category
							.findViewById(R.id.tv_basketball);
					RadioButton radioButton_football = (RadioButton) popupwindow_sport_category
							.findViewById(R.id.tv_football);
					RadioButton radioButton_tennis = (RadioButton) popupwindow_sport_category.findViewById(R.id.tv_tennis);
					RadioButton radioButton_badminton = (RadioButton) popupwindow_sport_category
							.findViewById(R.id.tv_badminton);
					mListRadioButton.add(radioButton_basketball);
					mListRadioButton.add(radioButton_football);
					mListRadioButton.add(radioButton_tennis);
					mListRadioButton.add(radioButton_badminton);
					// Starts the radio selection at the category now shown in the left navigation
					// slot.
					selectSportCategoryPostition = oldLeft;
					updateSelectSportCategory(mListRadioButton);
					mPopupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					mPopupWindow.setContentView(popupwindow_sport_category);
					// Transparent background, so the popup layout, including its blank area, is
					// all that shows over the map.
					mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
					mPopupWindow.setFocusable(true);
					mPopupWindow.setTouchable(true);
					mPopupWindow.showAsDropDown(topLinear);
					mPopupWindow.setOutsideTouchable(true);
					// Back closes the popup and is consumed, so it does not also finish the
					// activity.
					mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener()
					{
						@Override
						public boolean onKey(View v, int keyCode, KeyEvent event)
						{
							boolean result = false;
							if (keyCode == KeyEvent.KEYCODE_BACK)
							{
								mPopupWindow.dismiss();
								result = true;
							}
							return result;
						}
					});
					// Tapping the blank part of the popup closes it.
					popupwindow_blank.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							mPopupWindow.dismiss();
						}
					});
					radioButton_basketball.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Each category button stores its position, sets the matching id and
							// title, moves its icon to the left slot, rechecks the radios and
							// searches again; isFirstShow is set after reqData, which is fine
							// because the response is handled later on the main thread.
							selectSportCategoryPostition = 0;
							mPopupWindow.dismiss();
							categoryId = 1;
							categoryName = "篮球场";
							tv_categoryName.setText(categoryName);
							sortNaviShowList(0);
							updateSelectSportCategory(mListRadioButton);
							reqData();
							isFirstShow = true;
						}
					});
					radioButton_football.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							// Football: position 1, category id 3.
							selectSportCategoryPostition = 1;
							mPopupWindow.dismiss();
							categoryId = 3;
							categoryName = "足球场";
							tv_categoryName.setText(categoryName);
							sortNaviShowList(1);
							updateSelectSportCategory(mListRadioButton);
							reqData();
							isFirstShow = true;
						}
					});
					radioButton_tennis.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							// Tennis: position 2, category id 4.
							mPopupWindow.dismiss();
							selectSportCategoryPostition = 2;
							categoryId = 4;
							categoryName = "网球场";
							tv_categoryName.setText(categoryName);
							sortNaviShowList(2);
							updateSelectSportCategory(mListRadioButton);
							reqData();
							isFirstShow = true;
						}
					});
					radioButton_badminton.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							// Badminton: position 3, category id 2.
							mPopupWindow.dismiss();
							selectSportCategoryPostition = 3;
							categoryId = 2;
							categoryName = "羽毛球场";
							tv_categoryName.setText(categoryName);
							sortNaviShowList(3);
							updateSelectSportCategory(mListRadioButton);
							reqData();
							isFirstShow = true;
						}
					});
				}
				else
				{
					// After the first tap the same popup is toggled between shown and dismissed.
					if (mPopupWindow.isShowing())
					{
						mPopupWindow.dismiss();
					}
					else
					{
						mPopupWindow.showAsDropDown(topLinear);
					}
				}
			}
		});
		initLocation.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Re-centres on the next result: a new location request leads to a broadcast, a
				// new search, and a camera move because isFirstShow is true.
				isFirstShow = true;
				handler.sendEmptyMessage(1);
			}
		});
		// Aligns title and icons with the intent's category; an id outside 1 to 4 keeps the
		// basketball defaults. Example: id 2 calls sortNaviShowList(3), so the icons become
		// badminton white, basketball gray, football gray.
		if (categoryId == 1)
		{
			categoryName = "篮球场";
			tv_categoryName.setText(categoryName);
			sortNaviShowList(0);
			updateSelectSportCategory(mListRadioButton);
		}
		else if (categoryId == 2)
		{
			categoryName = "羽毛球场";
			tv_categoryName.setText(categoryName);
			sortNaviShowList(3);
			updateSelectSportCategory(mListRadioButton);
		}
		else if (categoryId == 3)
		{
			categoryName = "足球场";
			tv_categoryName.setText(categoryName);
			sortNaviShowList(1);
			updateSelectSportCategory(mListRadioButton);
		}
		else if (categoryId == 4)
		{
			categoryName = "网球场";
			tv_categoryName.setText(categoryName);
			sortNaviShowList(2);
			updateSelectSportCategory(mListRadioButton);
		}
	}
	/**
	 * Expects showList to hold exactly three ids, the size sortNaviShowList keeps.
	 */
	private void refreshNaviImgs()
	{
		img_navi_left.setImageResource(showList.get(0));
		img_navi_center.setImageResource(showList.get(1));
		img_navi_right.setImageResource(showList.get(2));
	}

	/**
	 * Puts the chosen category's white icon first, turns the old left icon gray in the center,
	 * shifts the old center to the right and drops the old right. From [basketball white, football
	 * gray, tennis gray] with index 3: insert → four items, set slot 1 to basketball gray, remove
	 * last → [badminton white, basketball gray, football gray]. Choosing the current left category
	 * changes nothing.
	 */
	private void sortNaviShowList(int index)
	{
		if (index != oldLeft)
		{
			showList.add(0, naviWhiteList.get(index));
			showList.set(1, naviGrayList.get(oldLeft));
			oldLeft = index;
			showList.remove(showList.size() - 1);
			refreshNaviImgs();
		}
	}
	/**
	 * The receiver is registered before the first location request is queued, so the broadcast
	 * that answers it is not missed.
	 */
	private void initBaiduMapView()
	{
		initMapView();
		initBaiduMap();
		registerBroadCastReceiver();
		handler.sendEmptyMessage(1);
	}

	private void initBaiduMap()
	{
		venueBaiduMap = venueMapView.getMap();
		venueBaiduMap.setMyLocationEnabled(true);
		venueBaiduMap.setTrafficEnabled(false);
		venueBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// The my-location marker starts without a custom icon; the receiver later swaps in
		// venue_map_mypiont once a position is known.
		venueBaiduMap.setMyLocationConfigeration(
				new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
		mUiSettings = venueBaiduMap.getUiSettings();
	}

	private void initMapView()
	{
		venueMapView.showZoomControls(false);
		venueMapView.showScaleControl(false);//地图左下角的比例尺
		venueMapView.removeViewAt(1);
	}

	public void setOverlookEnable(View v)
	{
		mUiSettings.setOverlookingGesturesEnabled(false);
	}

	/**
	 * Copies the style asset into the app's internal files directory, replacing any earlier copy,
	 * and points MapView at that copy; the asset is read in one read() sized by available().
	 */
	private void setMapCustomFile(Context context)
	{
		FileOutputStream out = null;
		InputStream inputStream = null;
		String moduleName = null;
		try
		{
			inputStream = context.getAssets().open("customConfigdir/custom_config.txt");
			byte[] b = new byte[inputStream.available()];
			inputStream.read(b);
			moduleName = context.getFilesDir().getAbsolutePath();
			File file = new File(moduleName + "/custom_config.txt");
			if (file.exists())
			{
				file.delete();
			}
			file.createNewFile();
			out = new FileOutputStream(file);
			out.write(b);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (inputStream != null)
				{
					inputStream.close();
				}
				if (out != null)
				{
					out.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		MapView.setCustomMapStylePath(moduleName + "/custom_config.txt");
	}

	private void registerBroadCastReceiver()
	{
		broadcastReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				// A non-empty city means the broadcast carries a real fix, so its coordinate
				// strings are parsed and the camera moves there at zoom 16.
				latitude = intent.getStringExtra("latitude");
				longitude = intent.getStringExtra("longitude");
				String city = intent.getStringExtra("city");
				if (!TextUtils.isEmpty(city))
				{
					lat = Double.parseDouble(latitude);
					lng = Double.parseDouble(longitude);
					baiduMapStatusUpdate = MapStatusUpdateFactory
							.newLatLngZoom(new LatLng(NewVenueMapActivity.this.lat, NewVenueMapActivity.this.lng), 16F);
					venueBaiduMap.animateMapStatus(baiduMapStatusUpdate);
				}
				else
				{
					// Without a city, the position falls back to cityId's coordinates in the
					// cached city list; an empty cached string makes Gson return null, which the
					// null check covers, and with no match lat/lng keep their earlier values.
					String cityLists = PreferencesUtils.getString(context, "cityLists", "");
					Gson gson = new Gson();
					CityListAndLocation cityListAndLocation = gson.fromJson(cityLists, CityListAndLocation.class);
					List<RespCity> cityList = cityListAndLocation == null ? null : cityListAndLocation.getCitys();
					if (cityList != null)
					{
						for (RespCity respCity : cityList)
						{
							if (cityId == respCity.getId())
							{
								lat = respCity.getLat();
								lng = respCity.getLng();
							}
						}
					}
				}
				if (lat == null || lng == null)
				{
					return;
				}
				// Shows the user's dot at lat/lng with the custom marker icon before any request
				// is sent.
				locData = new MyLocationData.Builder().latitude(lat).longitude(lng).build();
				venueBaiduMap.setMyLocationData(locData);
				BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.venue_map_mypiont);
				MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
						true, mCurrentMarker);
				venueBaiduMap.setMyLocationConfigeration(config);
				// Every broadcast that has a position sends a new request, so each location update
				// refreshes either the shared positions or the venue list.
				if (isShareLocation)
				{
					shareLocation();
				}
				else
				{
					reqData();//按当前中心点请求场馆列表
				}
			}
		};
		IntentFilter intentToReceiveFilter = new IntentFilter();
		intentToReceiveFilter.addAction(LOCATION_BCR);
		registerReceiver(broadcastReceiver, intentToReceiveFilter);
	}

	@Override
	public void onResume()
	{
		// The map is shown and resumed with the activity, and hidden and paused in onPause.
		venueMapView.setVisibility(View.VISIBLE);
		venueMapView.onResume();
		super.onResume();
	}

	@Override
	public void onPause()
	{
		venueMapView.setVisibility(View.INVISIBLE);
		venueMapView.onPause();
		super.onPause();
		if (isShareLocation)
		{
			timer.cancel();
		}
	}

	@Override
	public void onDestroy()
	{
		// Undoes the map view, receiver, EventBus and route search set up in onCreate.
		venueMapView.onDestroy();
		super.onDestroy();
		unregisterReceiver(broadcastReceiver);
		EventBus.getDefault().unregister(this);
		mSearch.destroy();
	}

	/**
	 * Checks only the button at selectSportCategoryPostition and makes its text white; all others
	 * are unchecked and gray. An empty list does nothing.
	 */
	private void updateSelectSportCategory(List<RadioButton> mListRadioButton)
	{
		for (int i = 0; i < mListRadioButton.size(); i++)
		{
			RadioButton radioButton = mListRadioButton.get(i);
			if (i != selectSportCategoryPostition)
			{
				radioButton.setChecked(false);
				radioButton.setTextColor(Color.parseColor("#828384"));
			}
			else
			{
				radioButton.setChecked(true);
				radioButton.setTextColor(Color.parseColor("#ffffff"));
			}
		}
	}

	/**
	 * Needs a non-empty mVenues and a set lat/lng, which onData ensures. It selects the first
	 * venue, requests its detail, and sizes the zoom from the user to the fifth venue when there
	 * are more than five results, else to the last one: 3 results use index 2, 8 results use index
	 * 4.
	 */
	private void initChoosedVenue()
	{
		this.choosedVenue = mVenues.get(0);
		getActivityOrMatchDetail(choosedVenue.getId());//活动详情
		if (mVenues.size() > 5)
		{
			zoom = getZoom(mVenues.get(4).getLat(), mVenues.get(4).getLng(), this.lat, this.lng);
		}
		else
		{
			zoom = getZoom(mVenues.get(mVenues.size() - 1).getLat(), mVenues.get(mVenues.size() - 1).getLng(), this.lat,
					this.lng);
		}
	}

	/**
	 * Marker the info window is attached to; first result on first show, otherwise the last tapped
	 * venue marker.
	 */
	private Marker nowMarker;
	/**
	 * Clears every overlay, then adds one marker per venue in mVenues order, so markerList indexes
	 * match mVenues. The chosen venue gets the large icon of its first category; the rest get the
	 * small icon for categoryId.
	 */
	private void renderVenueToMap()
	{
		venueBaiduMap.clear();
		final List<Marker> markerList = new ArrayList<>();
		BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_basketball_small);
		BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_badminton_small);
		BitmapDescriptor bitmap3 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_football_small);
		BitmapDescriptor bitmap4 = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_tennis_small);
		for (int i = 0; i < mVenues.size(); i++)
		{
			RespBizPlaceBaseInfo venueRound = mVenues.get(i);
			// bitmap1 is the default, so a first category id outside 1 to 4, or an unknown
			// categoryId, shows the small basketball icon.
			BitmapDescriptor bitmap = bitmap1;
			if (choosedVenue != null)
			{
				// The chosen venue is matched by coordinates, so any venue at the same lat/lng
				// also gets the large icon.
				if (venueRound.getLat() == choosedVenue.getLat() && venueRound.getLng() == choosedVenue.getLng())
				{
					if (choosedVenue.getCategorys().get(0).getId() == 1)
					{
						bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_basketball_big);
					}
					else if (choosedVenue.getCategorys().get(0).getId() == 2)
					{
						bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_badminton_big);
					}
					else if (choosedVenue.getCategorys().get(0).getId() == 3)
					{
						bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_football_big);
					}
					else if (choosedVenue.getCategorys().get(0).getId() == 4)
					{
						bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_tennis_big);
					}
				}
				else
				{
					switch (categoryId)
					{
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
			}
			else
			{
				switch (categoryId)
				{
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
			OverlayOptions option = new MarkerOptions()
					.position(new LatLng(venueRound.getLat(), venueRound.getLng()))
					.icon(bitmap).zIndex(4).draggable(true);
			markerList.add((Marker) venueBaiduMap.addOverlay(option));
		}
		if (isFirstShow)
		{
			// On first show the info window goes to the first marker, which is the venue chosen in
			// initChoosedVenue.
			nowMarker = markerList.get(0);
		}
		venueBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener()
		{
			@Override
			public boolean onMarkerClick(Marker marker)
			{
				// A venue tap selects the venue at the marker's index, requests its detail and
				// redraws so the large icon moves; returning true consumes the click.
				if (markerList.contains(marker))
				{
					nowMarker = marker;
					choosedVenue = mVenues.get(markerList.indexOf(marker));
					getActivityOrMatchDetail(choosedVenue.getId());//活动详情
					renderVenueToMap();
				}
				return true;
			}
		});
		// Shared user avatars are redrawn after the venues, because clear() at the top removed
		// them too.
		locationPersonToMap();
		// On first show the info window waits for the detail response in onData; otherwise it is
		// redrawn now with the detail already held.
		if (!isFirstShow)
		{
			updateInfoWindow(nowMarker);
		}
	}

	//地图区域内 场馆列表请求
	private void reqData()
	{
		// Searches around lat/lng for categoryId, page 0 with up to 200 items; the other fields
		// are sent as-is. The response arrives in onData as a Venue.
		JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
		try
		{
			jsonObject.put("searchType", 1);     // 搜索类型
			jsonObject.put("area", 150.000);
			jsonObject.put("sortType", 3);     //排序方式
			jsonObject.put("categoryId", categoryId);
			jsonObject.put("pageNum", 0);
			jsonObject.put("pageSize", 200);
			jsonObject.put("lat", lat);
			jsonObject.put("lng", lng);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		VenueReqUtil.getPlaceSearch(this, this, null, new Venue(), "placeSearch", jsonObject, true);
	}

	//活动详情   第一次和点击场馆的时候请求用于显示 第一个场馆的活动详情
	private void getActivityOrMatchDetail(int placeId)
	{
		// Response arrives in onData as GetActivityOrMatchDetail, which stores the detail and
		// draws the info window.
		JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
		try
		{
			jsonObject.put("placeId", placeId);//场馆id
			jsonObject.put("categoryId", categoryId);//分类类型 篮球 羽毛球
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		VenueReqUtil.activityOrMatchDetail(this, this, null, new GetActivityOrMatchDetail(),
				"activityOrMatchDetail", jsonObject, true);
	}

	private void shareLocation()
	{
		// Sends the activity id with the current position; the ShareLocation response replaces
		// userLocationInfoLists and redraws the map.
		JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
		try
		{
			jsonObject.put("activityID", activityId);
			jsonObject.put("lat", lat);
			jsonObject.put("lng", lng);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		VenueReqUtil.activityLocationShare(this, this, null, new ShareLocation(), "activityOrMatchDetail",
				jsonObject, true);
	}

	@Override
	public void onData(Object output, Object input)
	{
		//地图区域内 场馆列表请求
		if (output != null)
		{
			if (output instanceof Venue)
			{
				Venue venue = (Venue) output;
				if (!venue.isRet())
				{
					ToastUtils.show(this, venue.getErrMsg());
					return;
				}
				if (venue.getErrcode() == 200)
				{
					if (mVenues == null)
					{
						mVenues = new ArrayList<>();
					}
					// With no data the method returns before clearing, so the previous list and
					// markers stay on the map.
					if (venue.getData() == null)
					{
						return;
					}
					// Refills the same list object the venue marker listener reads, so tapped
					// indexes still resolve to the new results.
					mVenues.clear();
					mVenues.addAll(venue.getData().getItems());//列表数据
					// No venues: the map is cleared but shared user avatars are drawn again.
					if (mVenues.isEmpty())
					{
						venueBaiduMap.clear();
						locationPersonToMap();
						return;
					}
					// The venue is chosen and the zoom computed before drawing, so the large icon
					// and first-show zoom are ready.
					initChoosedVenue();//显示第一个场馆
					renderVenueToMap();
				}
				else
				{
					ToastUtils.show(this, " " + venue.getErrMsg());
				}
			}
			if (output instanceof GetActivityOrMatchDetail)
			{
				GetActivityOrMatchDetail activityOrMatchDetail = (GetActivityOrMatchDetail) output;
				if (activityOrMatchDetail.isRet())
				{
					if (activityOrMatchDetail.getErrcode() == 200)
					{
						respActivityOrMatchDetail = activityOrMatchDetail.getData();
						Log.i("info++++", respActivityOrMatchDetail.toString());
						// Both branches draw the info window on every detail response; only on
						// first show does updateInfoWindow also move the camera.
						if (isFirstShow)
						{
							updateInfoWindow(nowMarker);
						}
						else
						{
							updateInfoWindow(nowMarker);
						}
					}
				}
			}
			if (output instanceof ShareLocation)
			{
				ShareLocation shareLocation = (ShareLocation) output;
				if (shareLocation.isRet())
				{
					if (shareLocation.getErrcode() == 200)
					{
						if (userLocationInfoLists.size() > 0)
						{
							userLocationInfoLists.clear();
						}
						// The list is replaced by the response list, then the map is cleared and
						// venues and avatars are redrawn from it.
						userLocationInfoLists = shareLocation.getData().getResultlist();
						Log.i("info++++1111", userLocationInfoLists.toString());
						venueBaiduMap.clear();
						renderVenueToMap();
					}
				}
			}
		}
	}

	/**
	 * Adds one avatar marker per shared user and stores uid and nickname in the marker's extra
	 * bundle. Tapping an avatar opens a one-to-one chat unless the uid is the logged-in user's;
	 * returning false leaves the map's default click handling in place.
	 */
	private void locationPersonToMap()
	{
		final List<Marker> headMarkerList = new ArrayList<>();
		for (int i = 0; i < userLocationInfoLists.size(); i++)
		{
			View view = LayoutInflater.from(this).inflate(R.layout.map_person_img, null);
			ImageView img = (ImageView) view.findViewById(R.id.personHeadeadImg);
			ImageUtils.loadCircleImage(this, 38, 38, userLocationInfoLists.get(i).getHead(),
					Constants.IMG_DEFAULT_ROUND_AVATAR, img);
			// The marker bitmap is taken from the inflated avatar view, so each user gets its own
			// icon.
			BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
			OverlayOptions option = new MarkerOptions()
					.position(new LatLng(userLocationInfoLists.get(i).getLat(), userLocationInfoLists.get(i).getLng()))
					.icon(bitmapDescriptor).zIndex(4).draggable(true);
			Marker marker = (Marker) venueBaiduMap.addOverlay(option);

			Bundle bundle = new Bundle();
			bundle.putInt("uid", userLocationInfoLists.get(i).getUid());
			bundle.putString("nickName", userLocationInfoLists.get(i).getNickname());
			marker.setExtraInfo(bundle);
			headMarkerList.add(marker);
		}
		venueBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener()
		{
			@Override
			public boolean onMarkerClick(Marker marker)
			{
				if (headMarkerList.contains(marker))
				{
					Bundle bundle = marker.getExtraInfo();
					int uid = bundle.getInt("uid");
					String nickName = bundle.getString("nickName");
					if (uid != DBManager.getInstance().getUserId())
					{
						IMModuleApi.getInstance().startSingleChat(NewVenueMapActivity.this, uid + "", nickName);

					}
				}
				return false;
			}
		});
	}

	/**
	 * Needs choosedVenue and respActivityOrMatchDetail set, which the detail response provides.
	 * Distances over 1000 m show in km with one decimal (2360 → "2.4km"), over 50 km as ">50km",
	 * and otherwise as whole metres (800 → "800m").
	 */
	private void updateInfoWindow(Marker marker)
	{
		if (isFirstShow)
		{
			baiduMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(this.lat, this.lng), zoom);
			venueBaiduMap.animateMapStatus(baiduMapStatusUpdate);
			isFirstShow = false;
		}
		tvVenueName.setText(choosedVenue.getName());
		if (choosedVenue.getDistance() > 1000)
		{
			if (choosedVenue.getDistance() / 1000 > 50)
			{
				tvDistance.setText(">50km");
			}
			else
			{
				tvDistance.setText(
						new DecimalFormat("#0.0").format(choosedVenue.getDistance() * 1.0 / 1000) + "km");
			}
		}
		else
		{
			tvDistance.setText((int) choosedVenue.getDistance() + "m");
		}
		// isJoin 1 swaps distance, badge and arrow for a navigation button that opens route
		// guidance to the venue; otherwise the badge follows isSign and the distance shows.
		if (respActivityOrMatchDetail.getIsJoin() == 1)
		{
			tvDing.setVisibility(View.GONE);
			tvDistance.setVisibility(View.GONE);
			imgRight.setVisibility(View.GONE);
			lineView.setVisibility(View.VISIBLE);
			tvNavigation.setVisibility(View.VISIBLE);
			tvNavigation.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					MobclickAgent.onEvent(NewVenueMapActivity.this, "stadium_activity_navigation");
					CommonModuleApi.startNavigation(NewVenueMapActivity.this, choosedVenue.getName(),
							choosedVenue.getAddress(), choosedVenue.getLat(), choosedVenue.getLng());
				}
			});
		}
		else
		{
			imgRight.setVisibility(View.VISIBLE);
			if (choosedVenue.getIsSign() == 1)
			{
				tvDing.setVisibility(View.VISIBLE);
			}
			else
			{
				tvDing.setVisibility(View.GONE);
			}
			tvDistance.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.GONE);
			tvNavigation.setVisibility(View.GONE);
		}
		// Tapping the card opens the venue web page built by getUrlToH5 for the venue chosen at
		// tap time.
		infoLinear.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				WebActivity.startWeb(NewVenueMapActivity.this, getUrlToH5());
			}
		});
		tvNum.setText(respActivityOrMatchDetail.getActivityCount() + "");
		// Raises the window 52 dp above the marker position so it sits over the marker icon.
		final int offset_y = DisplayUtil.dip2px(this, 52);
		InfoWindow infoWindow = new InfoWindow(infoView, marker.getPosition(), -offset_y);
		venueBaiduMap.showInfoWindow(infoWindow);
	}
	/**
	 * Ends sharing: clears the shared positions and redraws, so only venue markers stay. It does
	 * nothing when sharing is off.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ShareLocationEvent event)
	{
		if (isShareLocation)
		{
			isShareLocation = false;
			timer.cancel();
			userLocationInfoLists.clear();
			renderVenueToMap();
		}
	}

	/**
	 * Returns 21 minus the index of the first scale distance above the distance between the two
	 * points. Example: 3000 m passes 50 to 2000 and stops at 5000 (index 6), giving 15; 30 m gives
	 * 21; 2,000,000 m or more gives 13.
	 */
	public int getZoom(double maxLat, double maxLng, double minLat, double minLng)
	{
		int[] zoom = new int[] { 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000,
				500000, 1000000, 2000000 };//各级比例尺对应的距离，单位米
		double distance = BaiduMapUtil.getDistanceWithoutUtil(maxLat, maxLng, minLat, minLng);
		for (int i = 0; i < zoom.length; i++)
		{
			if ((zoom[i] - distance) > 0)
			{
				return 18 - i + 3;
			}
		}
		return 13;
	}

	/**
	 * Joins the page path with the chosen venue id, categoryId, cityId and the venue JSON, in that
	 * order, ending with "&".
	 */
	private String getUrlToH5()
	{

		String placeId = "?placeId=" + choosedVenue.getId();
		String categoryName = "?categoryId=" + categoryId;
		String cityId = "?cityId=" + this.cityId;
		String baseInfo = "?baseInfo=" + getBaseInfoString();
		return "venue/venue-index.html" + placeId + categoryName + cityId + baseInfo + "&";
	}

	/**
	 * Serializes the chosen venue with Gson; if serialization throws, the trace is printed and an
	 * empty string is returned.
	 */
	private String getBaseInfoString()
	{
		Gson gson = new Gson();
		String getBaseInfo = "";
		try
		{
			getBaseInfo = gson.toJson(choosedVenue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return getBaseInfo;
	}
}
