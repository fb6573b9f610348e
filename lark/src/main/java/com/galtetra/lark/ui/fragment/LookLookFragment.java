/*
 * Builds the home browsing screen: a list of nearby activities under a header holding a subject
 * banner and a category grid, plus city, search and scan buttons. Location and a first-run flag
 * come from the "location" preferences in onCreate. onActivityCreated configures the banner and
 * calls readCache, which either binds the value returned by ActivityReqUtil.index or falls back to
 * readData. Network results arrive in onData, which stores subjects, items and menu blocks in
 * fields and calls setIndexData to bind them to the views. Pull-to-refresh and city changes both
 * reload through readData, and the handler ends the refresh state.
 */
package com.galtetra.lark.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.GameDetailActivity;
import com.galtetra.lark.ui.activity.SearchActivity;
import com.galtetra.lark.ui.activity.SelectCityActivity;
import com.galtetra.lark.ui.activity.SelectPlaceActivity;
import com.galtetra.lark.ui.activity.SingleOutSports;
import com.galtetra.lark.ui.activity.TopicListActivity;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.lark.ui.adapter.CategoryGridAdapter;
import com.galtetra.lark.ui.adapter.LookListViewAdapter;
import com.galtetra.commonlib.view.banner.AutoScrollViewPager;
import com.galtetra.lark.ui.customView.banner.ViewPagerAdapter;
import com.galtetra.lark.utils.DateUtils;
import com.galtetra.commonlib.zxing.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseFragment;

import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.DefaultConfig;
import lark.model.Index;
import lark.model.obj.RespActiveEntity;
import lark.model.obj.RespMenuEntity;
import lark.model.obj.RespSubject;

import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONObject;

/**
 * 逛逛Fragment
 */
public class LookLookFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, IApiCallback,
		IXListViewRefreshListener, ViewPager.OnPageChangeListener{
	
	/**
	 * 头部view
	 */
	private View viewHead;
	/**
	 * 逛-listview
	 */
	private XListView listView;
	/**
	 * 逛-二维码扫描
	 */
	private ImageView imgCode;
	/**
	 * 逛-搜索
	 */
	private ImageView imgSearch;
	/**
	 * 栏目选择
	 */
	private LinearLayout allSort;
	
	/**
	 * Root inflated in onCreateView; every view reference below except viewHead is looked up from
	 * it.
	 */
	private View view;
	/**
	 * quncao首页实体
	 */
	private Index index = null;
	/**
	 * GridView的数据源
	 */
	private List<RespMenuEntity> menuBlocksList;
	/**
	 * NET消息类型
	 */
	public static final int MSG_WHAT_NETWORK = 1;
	/**
	 * 是否隐藏配色条
	 */
	private boolean mIsTitleHide = false;
	/**
	 * 是否正在播放动画
	 */
	private boolean mIsAnim = false;
	
	private float lastX = 0;
	private float lastY = 0;
	
	private boolean isDown = false;
	private boolean isUp = false;
	private TextView tvLocation;
	private RelativeLayout layoutTopic;
	private RelativeLayout oneRelativeLayout;
	private ImageView imgTopic;
	private TextView tvOnePicNmae;
	private TextView tvOnePicDesc;
	/**
	 * cityName, cityId, lat and lng mirror the "location" preferences; loaded in onCreate,
	 * reloaded in onActivityResult, and sent with every home request.
	 */
	private String cityName;
	private int cityId;
	/**
	 * Stored in preferences and true until onDestroy has run once; while true, readCache does not
	 * consult the returned data and loads from the network.
	 */
	private boolean isFirst;
	private Double lat;
	private Double lng;
	public String location;
	/**
	 * Activity items bound to listView; onItemClick maps list positions onto it.
	 */
	private List<RespActiveEntity> lists;
	private List<RespSubject> subLists;
	private CategoryGridAdapter categoryGridAdapter;
	private GridView gridView;
	private LookListViewAdapter listViewAdapter;
	private LinearLayout layoutTitle;
	private LinearLayout layoutSearch;
	public AutoScrollViewPager autoScrollViewPager;
	private ViewPagerAdapter viewPagerAdapter;
	private RadioGroup radio_group;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Inflated with a null parent, so the inflater does not apply layout params from the root
		// element of look_look.
		view = inflater.inflate(R.layout.look_look, null);
		listView = (XListView) view.findViewById(R.id.look_look_listViewId);
		// viewHead must already exist here, which is why onCreate inflates it before the system
		// calls onCreateView.
		listView.addHeaderView(viewHead);
	
		// Registers this fragment as the pull-to-refresh listener, so a pull calls onRefresh and
		// then readData.
		listView.setPullRefreshEnable(this);
		
		layoutTopic = (RelativeLayout) view.findViewById(R.id.topicLayoutId);
		imgTopic = (ImageView) view.findViewById(R.id.topicImage);
		autoScrollViewPager = (AutoScrollViewPager) view.findViewById(R.id.look_viewpager);
		radio_group = (RadioGroup) view.findViewById(R.id.radio_group);
		oneRelativeLayout = (RelativeLayout) view.findViewById(R.id.one_relativelayoutId);
		tvOnePicNmae = (TextView) view.findViewById(R.id.one_viewpager_Name);
		tvOnePicDesc = (TextView) view.findViewById(R.id.one_viewpager_desc);
		gridView = (GridView) view.findViewById(R.id.gridViewId);
		
		layoutTitle = (LinearLayout) view.findViewById(R.id.layoutId);
		layoutSearch = (LinearLayout) view.findViewById(R.id.look_top_TitleId);
		
		tvLocation = (TextView) view.findViewById(R.id.locationId);
		// cityName was read from preferences in onCreate, which runs before this method.
		tvLocation.setText(cityName);
		tvLocation.setOnClickListener(this);
		
		imgSearch = (ImageView) view.findViewById(R.id.search_keyId);
		imgCode = (ImageView) view.findViewById(R.id.zing_codeId);
		imgCode.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		imgSearch.setOnClickListener(this);
		return view;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		UmengUpdateAgent.update(getActivity());
        UmengUpdateAgent.setDeltaUpdate(true);			//设置是否增量更新检测
		MobclickAgent.onEvent(getActivity(), "home_page");		//埋点，统计页面访问
		
		// Inflated without a parent so it can be added to listView as a header in onCreateView.
		viewHead = LayoutInflater.from(getActivity()).inflate(R.layout.look_look_head, null);
		
		// With nothing stored, the defaults are a built-in city name, city id 1 and coordinates
		// 0.0, 0.0.
		SharedPreferences sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
		cityName = sp.getString("cityName", "北京");
		cityId = sp.getInt("cityId", 1);
		
		
		// Coordinates are stored as strings, so a stored value that does not parse as a double
		// makes Double.parseDouble throw here.
		lat = Double.parseDouble(sp.getString("latitude", "0.0"));		//读取缓存的经纬度
		lng = Double.parseDouble(sp.getString("longitude", "0.0"));
		
		isFirst = sp.getBoolean("isFirst", true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with stopAutoScroll in onPause so the banner only cycles while the fragment is
		// resumed.
		autoScrollViewPager.startAutoScroll();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		// The interval is in milliseconds, so pages change every 3 seconds.
		autoScrollViewPager.setInterval(3000l);//循环时间
		autoScrollViewPager.setBorderAnimation(true);//开启边界动画
		autoScrollViewPager.setStopScrollWhenTouch(true);//触摸时停止滚动广告
		autoScrollViewPager.setCycle(true);//是否允许循环滚动
		autoScrollViewPager.setAutoScrollDurationFactor(8.0);//设置时间因子;
		
		// Uses this fragment as the callback, so the result comes back through onData.
		ActivityReqUtil.defaultConfig(getActivity(), this, null, new DefaultConfig(), "defaultConfig", true);
		// Uses the coordinates loaded in onCreate.
		readCache(lng, lat);
		
	}

	/**
	 * 读取缓存数据
	 * @param lng 
	 * @param lat 
	 */
	private void readCache(Double lng, Double lat){
		// On the first run the returned data is not consulted; a loading dialog is shown and the
		// network request is made.
		if (isFirst) {
			showLoadingDialog();
			readData(lng, lat);
		}else {
			try {
				// Same request body as readData: uid only when logged in, then coordinates, city,
				// area 20000, first page of 20 items, and regChannel when getChannelID returns
				// non-empty text.
				JSONObject obj = new JSONObject();
				if (AppData.getInstance().hasLogin()) {									//是否登录，
					obj.put("uid", AppData.getInstance().getUserEntity().getId());
				}
				obj.put("lng", lng);					//经度
				obj.put("lat", lat);					//纬度
				obj.put("cityId", cityId);				//城市Id
				obj.put("area", 20000);					//区域范围
				obj.put("pageNum", 1);					//页码
				obj.put("pageSize", 20);				//每页显示几条记录
				if (!TextUtils.isEmpty(getChannelID())) {
					obj.put("regChannel", Integer.valueOf(getChannelID()));
				}
				// The value returned by the request call is kept and, when it has subjects, bound
				// immediately below.
				index = (Index) ActivityReqUtil.index(getActivity(), this, handler, new Index(), "getActivityList", obj, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				// Any missing part or exception, such as a null page object, falls back to a fresh
				// network load with a loading dialog.
				if (index != null && index.getData().getSubjects() != null) {
					
					subLists = index.getData().getSubjects();
					
					lists = index.getData().getPageObj().getItems();
					subLists = index.getData().getSubjects();
					menuBlocksList = index.getData().getMenuBlocks();
					setIndexData();
				}else {
					showLoadingDialog();
					readData(lng, lat);
				}
			} catch (Exception e) {
				showLoadingDialog();
				readData(lng, lat);
			}
		}
	}
	
	/**
	 * 读取逛网络数据
	 * @param lng 
	 * @param lat 
	 */
	private void readData(Double lng, Double lat){
		try {
			JSONObject obj = new JSONObject();
			if (AppData.getInstance().hasLogin()) {									//是否登录，
				obj.put("uid", AppData.getInstance().getUserEntity().getId());
			}
			obj.put("lng", lng);					//经度
			obj.put("lat", lat);					//纬度
			obj.put("cityId", cityId);				//城市Id
			obj.put("area", 20000);					//区域范围
			obj.put("pageNum", 1);					//页码
			obj.put("pageSize", 20);				//每页显示几条记录
			if (!TextUtils.isEmpty(getChannelID())) {
				// Integer.valueOf throws on a non-numeric channel; the catch below absorbs it and
				// no request is made.
				obj.put("regChannel", Integer.valueOf(getChannelID()));
			}
			// The return value is ignored here; results arrive through onData and the handler.
			ActivityReqUtil.index(getActivity(), this, handler, new Index(), "getActivityList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Handed to each ActivityReqUtil.index call; a MSG_WHAT_NETWORK message ends the
	 * pull-to-refresh state and closes the loading dialog.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_WHAT_NETWORK:
				listView.stopRefresh(new Date());
				if (isLoadingDialogShowing()) {
					dismissLoadingDialog();
				}
				break;
			}
		}
	};
	
	/**
	 * 设置首页数据
	 */
	private void setIndexData(){
		// Closes any loading dialog and ends the refresh first, so both stop even when the
		// response has no subjects.
		if (isLoadingDialogShowing()) {
			dismissLoadingDialog();
		}
		listView.stopRefresh(new Date());
		// Only index's subject list decides the layout; the bound views read subLists, which
		// readCache and onData set from the same response.
		if (index.getData() != null && index.getData().getSubjects() != null) {
			// Exactly one subject shows a static card; two or more, and also an empty list, go to
			// the banner in initViewPageUI.
			if (index.getData().getSubjects().size() == 1) {
				layoutTopic.setVisibility(View.GONE);
				oneRelativeLayout.setVisibility(View.VISIBLE);
				DisplayImage.displayImage(imgTopic, subLists.get(0).getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1);
				tvOnePicNmae.setText(subLists.get(0).getTitle());
				tvOnePicDesc.setText(subLists.get(0).getSubtitle());				//设置值
				// The click reads subLists.get(0) when tapped, so it follows whatever subLists
				// holds at that moment.
				oneRelativeLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(getActivity(), "subject_page");		//埋点，专题活动统计
						Intent intent = null;
						if(subLists.get(0).getType() == 3){			//type 3:网页，2:活动详情，其他:话题列表
							intent = new Intent(getActivity(), WebActivity.class);
							intent.putExtra("name", subLists.get(0).getTitle());
							intent.putExtra("webUrl", subLists.get(0).getSubjectUrl());
						}else if (subLists.get(0).getType() == 2) {
							intent = new Intent(getActivity(), GameDetailActivity.class);
							intent.putExtra("activityId", subLists.get(0).getId());
						}else {
							intent = new Intent(getActivity(), TopicListActivity.class);
							intent.putExtra("req", 1006);
							intent.putExtra("name", subLists.get(0).getTitle());
							intent.putExtra("id", subLists.get(0).getId());
							intent.putExtra("type", 2003); 
						}
						
						startActivity(intent);
					}
				});
			}else {
				initViewPageUI();			//ViewPager的UI初始化
			}
		}
		if (menuBlocksList != null) {
			categoryGridAdapter = new CategoryGridAdapter(getActivity(), menuBlocksList);
			// ColorDrawable(0) is fully transparent, hiding the grid's default press highlight.
			gridView.setSelector(new ColorDrawable(0));
			gridView.setAdapter(categoryGridAdapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Opens the category list for the tapped block with request code 1001 and the
					// current cityId.
					Intent intent = new Intent(getActivity(), SingleOutSports.class);
					intent.putExtra("req", 1001);
					intent.putExtra("cityId", cityId);
					intent.putExtra("name", menuBlocksList.get(position).getName());
					intent.putExtra("id", menuBlocksList.get(position).getId());
					startActivity(intent);
				}
			});
		}
		
		// A new adapter is built for each response rather than updating the old one.
		if (lists != null) {
			listViewAdapter = new LookListViewAdapter(getActivity(), lists);
			listView.setAdapter(listViewAdapter);
		}
	}
	
	/**
	 * 选择城市的回调
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked; the only startActivityForResult in this class uses code 0,
		// from the location click.
		if (resultCode == Activity.RESULT_OK) {
			SharedPreferences sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
			cityName = sp.getString("cityName", "北京");
			// Here a missing cityId falls back to 0, not the 1 used in onCreate.
			cityId = sp.getInt("cityId", 0);
			lat = Double.parseDouble(sp.getString("latitude", "0.0"));	
			lng = Double.parseDouble(sp.getString("longitude", "0.0"));
			
			tvLocation.setText(cityName);
			// The single-subject texts are then blanked so they do not keep showing the previous
			// city's subject.
			refreshData(lng, lat);
			tvOnePicNmae.setText("");
			tvOnePicDesc.setText("");
			
		}
	}

	/**
	 * 刷新数据
	 * @param lng 
	 * @param lat 
	 */
	private void refreshData(Double lng, Double lat) {
		// lists still references the previous response's items; clearing it and notifying empties
		// the list at once, before new data arrives.
		if (lists != null) {
			lists.clear();
			listViewAdapter.notifyDataSetChanged();
		}
		
		// This fragment is the list's refresh listener, and its onRefresh reloads with the lng and
		// lat fields set just before this call.
		listView.startRefresh();
	}
	
	@Override
	public void onData(Object output, Object input) {
		// Each list field is replaced only when the response carries it, so a partial response
		// keeps the earlier subjects, items or menu blocks; setIndexData runs even when getData()
		// is null.
		if (output != null) {
			if (output instanceof Index) {
				index = (Index) output;
				if (index.getData() != null) {
					if (index.getData().getSubjects() != null) {
						subLists = index.getData().getSubjects();
					}
					if (index.getData().getPageObj() != null) {
						lists = index.getData().getPageObj().getItems();
					}
					
					if (index.getData().getMenuBlocks() != null) {
						menuBlocksList = index.getData().getMenuBlocks();
					}
				}
				setIndexData();
			}
			if (output instanceof DefaultConfig) {
				DefaultConfig config = (DefaultConfig) output;
			}
		}
	}

	/**
	 * 多张专题时ViewPager的UI初始化
	 */
	private void initViewPageUI(){
		
		oneRelativeLayout.setVisibility(View.GONE);
		layoutTopic.setVisibility(View.VISIBLE);
		
		viewPagerAdapter = new ViewPagerAdapter(getActivity(), subLists);
		
		autoScrollViewPager.setAdapter(viewPagerAdapter);
		autoScrollViewPager.startAutoScroll();		//自动切换
		// Gap placed before every dot except the first.
		int dotLeftMargin = (int) getResources().getDimension(R.dimen.value_5dp);
		
		// Old dots are removed so a reload does not add a second set.
		radio_group.removeAllViews();
		for (int i = 0; i < subLists.size(); i++) {
			RadioButton dot = new RadioButton(getActivity());
			// Both calls clear the radio circle so only the dot_selector background shows.
			dot.setButtonDrawable(new BitmapDrawable(null, (Bitmap) null));
			dot.setButtonDrawable(0);
			dot.setBackgroundResource(R.drawable.dot_selector);
			// Dot ids equal subject indices so onPageSelected can check a dot by position modulo
			// the count.
			dot.setId(i);
			radio_group.addView(dot);
			
			// Read after addView, so these are the params the RadioGroup created, which extend
			// MarginLayoutParams.
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dot.getLayoutParams();
			lp.height = (int) getResources().getDimension(R.dimen.value_2dp);
			lp.width = (int) getResources().getDimension(R.dimen.value_10dp);
			if (i != 0) {
				lp.leftMargin = dotLeftMargin;
			}
			dot.setLayoutParams(lp);
		}
		
		autoScrollViewPager.removeOnPageChangeListener(this);
		autoScrollViewPager.addOnPageChangeListener(this);
		// The pager starts far from zero at a multiple of the subject count so it can cycle both
		// ways; for 3 subjects it goes to 301 then 300, and 300 % 3 = 0 checks the first dot.
		// Moving away first makes 300 a real page change, so onPageSelected runs even if the pager
		// already sat on 300.
		autoScrollViewPager.setCurrentItem((subLists.size())*100 + 1);
		autoScrollViewPager.setCurrentItem((subLists.size())*100);
		
	}
	
	@Override
	public void onRefresh() {
		// Called on pull; reloads with the current coordinates without a loading dialog, and the
		// handler ends the refresh.
		readData(lng, lat);
	}
	
	/**
	 * 滑动监听 ViewPager的监听
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	/**
	 * 页面选中监听 ViewPager的监听
	 */
	@Override
	public void onPageSelected(int position) {
		// Maps the cyclic pager position to a subject index, e.g. position 301 with 3 subjects
		// checks dot 1.
		radio_group.check(position % subLists.size());
	}

	/**
	 * ViewPager的监听
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Stops cycling while the fragment is not visible; onResume restarts it.
		autoScrollViewPager.stopAutoScroll();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Marks the first run finished; on the next creation readCache tries the request's
		// returned data before loading from the network.
		SharedPreferences sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isFirst", false);
		editor.commit();
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.locationId:
			Intent intent = new Intent(getActivity(), SelectCityActivity.class);
			intent.putExtra("type", 3002);
			// Request code 0; onActivityResult handles the result by reloading the location
			// preferences.
			startActivityForResult(intent, 0);
			break;
		case R.id.search_keyId:
			Intent intentSearch = new Intent(getActivity(), SearchActivity.class);
			intentSearch.putExtra("cityId", cityId);
			startActivity(intentSearch);
			// Must follow startActivity to apply these enter and exit animations to that
			// transition.
			getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.activity_out_anim);
			break;
			
		case R.id.zing_codeId:
			Intent intentZing = new Intent(getActivity(), CaptureActivity.class);
			startActivity(intentZing);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 前两项为列表头部
		if (position > 1) {
			
			// Positions 0 and 1 are headers, so position 2 maps to lists index 0.
			RespActiveEntity respActiveEntity = lists.get(position - 2);
			Intent intent = null;
			// An activity value above 1 opens place selection with the current date as start time;
			// other values open the detail screen.
			if (respActiveEntity.getActivity() > 1) {			//实景活动
				intent = new Intent(getActivity(), SelectPlaceActivity.class);
				intent.putExtra("activityId", respActiveEntity.getId());			//活动ID
				intent.putExtra("startTime", DateUtils.getStringToDate(DateUtils.getCurrentDate()));
			}else {
				intent = new Intent(getActivity(), GameDetailActivity.class);		//报名
				intent.putExtra("activityId", respActiveEntity.getId());
			}
			startActivity(intent);
			
			
		}
	}
	
	
	/**
	 * 获取友盟的渠道ID
	 * @return
	 */
	public String getChannelID(){
		// Reads the UMENG_CHANNEL manifest meta-data and returns its second underscore-separated
		// part, e.g. "market_12" gives "12". Returns "0" when anything throws, such as missing
		// meta-data or a value with no underscore; an empty middle part, as in "a__b", gives "".
		String channel = "0";
		try {
			ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(),
					PackageManager.GET_META_DATA);
			String msg = appInfo.metaData.getString("UMENG_CHANNEL");
			String qudao[] = msg.split("_");
			channel = TextUtils.isEmpty(qudao[1]) ?  "" : qudao[1];
		} catch (Exception e) {
		}
		return channel;
	}
}
