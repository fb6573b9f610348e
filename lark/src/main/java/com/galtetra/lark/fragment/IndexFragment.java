/*
 * Drives a home screen that shows a banner carousel, topic cards, hot posts, sport-user avatars,
 * an auction strip and one venue recommendation, all scoped to the selected city and the last
 * known coordinates. Startup in onCreate reads the stored city and coordinates, asks for the city
 * list, may offer to switch city, and registers a location broadcast receiver. onCreateView then
 * finds the views and fires the first requests. Results come back through request listeners,
 * onData or onSuccess, and each one refills a shared list in place and refreshes the adapter bound
 * to that list. A pull-to-refresh, a city pick, onResume and EventBus events re-run the same
 * requests.
 */
package com.galtetra.lark.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.event.LogoutRefreshEvent;
import com.galtetra.baselib.event.RefreshMasterEvent;
import com.galtetra.baselib.event.RefreshVenueEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.BaiduMapUtil;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.reqbean.ReqBanner;
import com.galtetra.commonlib.reqbean.user.ReqDynamicHomePage;
import com.galtetra.commonlib.reqbean.venue.ReqRecommendPlace;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.commonlib.view.banner.AutoScrollViewPager;
import com.galtetra.commonlib.zxing.activity.CaptureActivity;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.daren.AuctionEntry;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.DynamicReqUtil;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.dynamic.IndexAuctionMaster;
import com.galtetra.httplib.models.dynamic.IndexDynamicsPage;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.httplib.models.obj.dynamic.NewsUserInfo;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.httplib.models.obj.venue.RecommendPlace;
import com.galtetra.httplib.models.obj.venue.RecommendPlaceOrder;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.user.RespBanner;
import com.galtetra.httplib.models.venue.ActiveCitys;
import com.galtetra.httplib.models.venue.CityListAndLocation;
import com.galtetra.httplib.models.venue.IndexRecommendPlace;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.lark.activity.user.NearbyPeopleActivity;
import com.galtetra.lark.activity.user.TaskCenterActivity;
import com.galtetra.lark.adapter.IndexGridViewAdapter;
import com.galtetra.lark.adapter.IndexMasterRecyclerAdapter;
import com.galtetra.lark.adapter.SelectCityAdapter;
import com.galtetra.venuelib.adapter.SpacesItemDecoration;
import com.galtetra.lark.banner.ViewPagerAdapter;
import com.galtetra.lark.dynamic.DynamicDetailActivity;
import com.galtetra.lark.dynamic.DynamicListActivity;
import com.galtetra.lark.dynamic.DynamicTopicDetailActivity;
import com.galtetra.lark.dynamic.DynamicTopicListActivity;
import com.galtetra.lark.event.UpdateTalentStatusEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.TarentoGlobalParams;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.venuelib.VenueEntry;
import com.galtetra.venuelib.customview.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

/**
 * Gets its results on three paths: per-request RequestListener callbacks, IApiCallback and
 * IApiNetCallBack results through onData, onSuccess and onError, and the page-change callbacks
 * that keep the banner dots in step with the pager.
 */
public class IndexFragment extends BaseFragment implements
		View.OnClickListener, IApiCallback, IApiNetCallBack,
		ViewPager.OnPageChangeListener {
	private AutoScrollViewPager mAutoScrollViewPager;// 轮播图
	private PullToRefreshScrollView mPullScrollView;
	private TextView mTextViewCity;// 选择城市
	private ImageView mImageViewMoreFunction;
	private LinearLayout mDateMasterLinear;
	// 附近的运动达人
	private RelativeLayout mNearSportPersonLayout;

	private PopupWindow mPopupWindow;

	private View mTopView;

	private LinearLayout mTopiciLinear;
	private RelativeLayout mTopicLayout;
	private RelativeLayout mOneTopicLinear;
	private RelativeLayout mTwoTopicLinear;
	private TextView mTextViewMasterMore;
	private TextView mTextViewTopicMore;
	private ImageView mOneTopicImg, mTwoTopicImg;// 运动达人话题
	private TextView mTextViewOneTopicName, mTextViewTwoTopicName;// 运动达人话题名称
	private TextView mTextViewOneTopicCount, mTextViewTwoTopicCount;// 运动话题参与人数
	private ImageView mMerberImg;
	private RelativeLayout mTwoTopicLayout;
	private RadioGroup mRadioGroup;

	// 运动动态
	private RelativeLayout mFriendLinear;
	private TextView mTextViewFriendMessage;// 我关注的人的动态
	private ImageView masterImageOne, masterImageTwo, masterImageThree;// 运动达人头像
	private TextView mTextViewDynamicMore;
	private MyGridView mGridView;
	private RecyclerView mRecyclerView; // 最近旺人气
	private LinearLayoutManager mLayoutManager;
	// 最新推荐场地
	private RelativeLayout mLayoutOne, mLayoutTwo;
	private ImageView mImageOneCancel;
	private TextView mTextViewVenueName;
	private TextView mTextViewCommentNum;
	private TextView mTextViewPrice;
	private TextView mTextViewAddress;// 位置
	private TextView mTextViewDistance;
	private ImageView mImageViewVenue;
	// 推荐时间段
	private RatingBar mRating;
	private TextView mTextViewVenueNameTwo;
	private TextView mTextViewTime;// 显示时间
	private TextView mTextViewSeason;// 预定时间明细
	private ImageView mImageTwoCancel; // 关闭时间段

	/**
	 * The grid adapter is built once on this exact list instance, so it is only cleared and
	 * refilled, never reassigned, and notifyDataSetChanged then shows the new items; grid clicks
	 * index into it by position.
	 */
	private List<RespDynamicDetail> mDynamicLists = new ArrayList<RespDynamicDetail>();// 动态

	private ViewPagerAdapter mViewPagerAdapter;
	/**
	 * Supplies the city popup's choices. reqActiveCitys may assign it from the immediate return
	 * value; onData later refills the same instance in place, so a popup adapter built on it sees
	 * the update.
	 */
	private List<RespCity> mCityLists = new ArrayList<RespCity>();

	/**
	 * Holds the same instance that IndexMasterRecyclerAdapter was given, and it is refilled in
	 * place for the same reason as mDynamicLists; the recycler's click handler maps positions into
	 * it.
	 */
	private List<RespAuctionListInfo> mAuctionLists = new ArrayList<RespAuctionListInfo>();// 数据

	/**
	 * Lists the avatar views that setMasterImg fills, where view i gets the icon of mansLists
	 * entry i; setMans rebuilds it for each response.
	 */
	private List<ImageView> mImageViewLists = new ArrayList<ImageView>();
	private RespCity respCity;
	/**
	 * Read from the "cityId" preference with 1 as default. The city popup or the switch dialog
	 * changes it, and the master and banner requests send it.
	 */
	private int mCityId;
	private String mCityName;

	// 保存从后台获取下来的数据
	private IndexAuctionMaster nearlyAndAuctionMaster;

	private IndexMasterRecyclerAdapter mRecyclerAdapter;
	private IndexGridViewAdapter mGridViewAdapter;// 动态
	/**
	 * mLat and mLng start from the stored coordinate preferences and are replaced by the location
	 * broadcast; reqSelectMaster, reqActiveCitys and reqRecommendPlace send them.
	 */
	private double mLat;
	private double mLng;
	private View popupwindow_blank;
	private BroadcastReceiver broadcastReceiver;
	private ActiveCitys mActiveCitys;

	/**
	 * Sent as the counts in getFirstPageDynamics. setMans has three avatar views and
	 * setMasterTopicData has two topic slots, which matches MAN_NUM and TOPIC_NUM.
	 */
	private static final int MAN_NUM = 3;
	private static final int NEWS_NUM = 20;
	private static final int TOPIC_NUM = 2;

	/**
	 * The action the receiver from registerBroadCastReceiver filters on; a location broadcast must
	 * use this string to reach the fragment.
	 */
	public static String LOCATION_BCR = "location_bcr";
	private ArrayList<RespTopicListInfo> mTopicLists = new ArrayList<RespTopicListInfo>();// 标签列表
	private ArrayList<NewsUserInfo> mansLists = new ArrayList<NewsUserInfo>();// 运动达人
	private ArrayList<RespSubjectObj> mSubjectLists = new ArrayList<RespSubjectObj>();
	private ArrayList<RespSubjectObj> mCitySubjectLists = new ArrayList<RespSubjectObj>();

	/**
	 * Set in onCreate, so a pull within the first 30 seconds does not ask for a new location; the
	 * refresh listener compares against it.
	 */
	private long lastLocationTime; // 最后一次定位时间

	/**
	 * initUI must run first because setLister and the request callbacks write into the views it
	 * finds. The city label in setLister depends on mCityId, which onCreate has already loaded.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.index, container, false);
		initUI(view);
		setLister();
		reqSubjectLists(); // 请求轮播图数据
		getFirstPageDynamics(); // 获取首页动态标签
		// Puts the scroll view into its refreshing state; the result callbacks end it with
		// onRefreshComplete.
		mPullScrollView.setRefreshing();
		return view;
	}

	/**
	 * onCreate runs before onCreateView, so the city id and coordinates read here are ready for
	 * setLister and for the first requests from onCreateView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		mCityId = PreferencesUtils.getInt(KeelApplication
				.getApplicationConext(), "cityId", 1);
		mLat = Double.parseDouble(PreferencesUtils.getString(
				KeelApplication.getApplicationConext(), "latitude",
				"39.915116"));
		mLng = Double.parseDouble(PreferencesUtils.getString(
				KeelApplication.getApplicationConext(), "longitude",
				"116.403948"));
		// The city list is needed by the city popup and by the switch dialog; the server reply
		// arrives later through onData under the "getActiveCitys" tag.
		reqActiveCitys();
		showDialog();
		// Registered on the activity here and unregistered in onDestroy, so it stays live while
		// the fragment is hidden.
		registerBroadCastReceiver();
		lastLocationTime = System.currentTimeMillis();
	}

	/**
	 * 是否定位城市和当前选择城市切换
	 */
	private void showDialog() {
		// The dialog appears only while the "isShowDialog" preference is true. The left button
		// sets it to false, and a successful match on the right button does too, so in either case
		// the dialog is not offered again.
		if (PreferencesUtils.getBoolean(KeelApplication
				.getApplicationConext(), "isShowDialog")) {
			CustomDialog customDialog = new CustomDialog(getActivity(),
					new CustomDialog.OnClickListener() {
						@Override
						public void onLeftClick() {
							PreferencesUtils.putBoolean(
									KeelApplication.getApplicationConext(),
									"isShowDialog", false);
						}

						@Override
						public void onRightClick() {
							// The right button switches to the located city. It looks up the
							// located name in the city list that onData cached as JSON under
							// "cityLists".
							String cityName = PreferencesUtils.getString(
									KeelApplication.getApplicationConext(),
									"locationCityName");
							Gson gson = new Gson();
							String citys = PreferencesUtils.getString(
									KeelApplication.getApplicationConext(),
									"cityLists");
							CityListAndLocation cityListAndLocation = NBSGsonInstrumentation
									.fromJson(gson, citys,
											CityListAndLocation.class);
							List<RespCity> sCityLists = cityListAndLocation
									.getCitys();
							// When no city matches, nothing changes and "isShowDialog" stays true,
							// so the dialog comes back on the next onCreate.
							for (int i = 0; i < sCityLists.size(); i++) {
								// This is a substring test and the first match wins because of the
								// break. For example, a located name "Xcity" matches a list entry
								// named "X" even if a later entry also matches.
								if (cityName.contains(sCityLists.get(i)
										.getName())) {
									mCityId = sCityLists.get(i).getId();
									mTextViewCity.setText(sCityLists.get(i)
											.getName());
									// This is the same reload sequence that a pick in the city
									// popup runs: master data, banners and dynamics for the new
									// mCityId. RefreshVenueEvent tells venue screens to reload,
									// and the new id and name are then stored.
									reqSelectMaster(); // 请求基本值
									reqSubjectLists();// 请求轮播图数据
									getFirstPageDynamics(); // 获取首页动态
									EventBus.getDefault().post(
											new RefreshVenueEvent());
									PreferencesUtils
											.putInt(KeelApplication
													.getApplicationConext(),
													"cityId", mCityId);
									PreferencesUtils.putString(
											KeelApplication
													.getApplicationConext(),
											"cityName", sCityLists.get(i)
													.getName());
									PreferencesUtils.putBoolean(
											KeelApplication
													.getApplicationConext(),
											"isShowDialog", false);
									break;
								}
							}

						}
					});
			customDialog
					.setTitle("系统定位您目前在："
							+ PreferencesUtils.getString(
							KeelApplication.getApplicationConext(),
							"locationCity", "北京") + "\n 是否切换城市？");
			customDialog.show();

		}
	}

	/**
	 * Only finds views and sets fixed layout here; no data is loaded. Listeners that need state
	 * are set later in setLister or when results arrive.
	 */
	private void initUI(View view) {
		mAutoScrollViewPager = (AutoScrollViewPager) view
				.findViewById(R.id.index_viewpager);
		mTopicLayout = (RelativeLayout) view.findViewById(R.id.topicLayoutId);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTopicLayout
				.getLayoutParams();
		// The topic block's height is three sevenths of the screen width, computed in integer
		// math. A 1080 px wide screen gives 1080*3/7 = 462 px, with the remainder dropped.
		lp.height = DisplayUtil.getScreenWidth(KeelApplication
				.getApplicationConext()) * 3 / 7;
		mTopicLayout.setLayoutParams(lp);
		mRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);

		mTextViewCity = (TextView) view.findViewById(R.id.tv_city);
		mImageViewMoreFunction = (ImageView) view
				.findViewById(R.id.moreFunction);
		// 选择城市
		mTextViewCity.setOnClickListener(this);

		mPullScrollView = (PullToRefreshScrollView) view
				.findViewById(R.id.scrollView);// 主界面滚动

		mDateMasterLinear = (LinearLayout) view
				.findViewById(R.id.yuedarenLinear);
		mNearSportPersonLayout = (RelativeLayout) view.findViewById(R.id.nearPerson);// 附近的运动达人标签
		mTopView = view.findViewById(R.id.topView);
		// 话题
		mOneTopicImg = (ImageView) view.findViewById(R.id.masterTopicOneImg);
		mTwoTopicImg = (ImageView) view.findViewById(R.id.masterTopicTwoImg);
		mTextViewOneTopicName = (TextView) view.findViewById(R.id.oneTopicName);
		mTextViewOneTopicCount = (TextView) view
				.findViewById(R.id.oneTopicCount);
		mTextViewTwoTopicName = (TextView) view.findViewById(R.id.twoTopicName);
		mTextViewTwoTopicCount = (TextView) view
				.findViewById(R.id.twoTopicCount);
		mTopiciLinear = (LinearLayout) view.findViewById(R.id.topicLinearId);
		mTwoTopicLayout = (RelativeLayout) view
				.findViewById(R.id.twoRelativeLayout);
		mFriendLinear = (RelativeLayout) view.findViewById(R.id.friendLinear);
		mFriendLinear.setOnClickListener(this);
		mTextViewFriendMessage = (TextView) view
				.findViewById(R.id.tvFriendMessage);
		masterImageOne = (ImageView) view.findViewById(R.id.masterImgOne);
		masterImageTwo = (ImageView) view.findViewById(R.id.masterImgTwo);
		masterImageThree = (ImageView) view.findViewById(R.id.masterImgThree);
		// Kept for setLister, which uses it as the city label when the id is not 1.
		mCityName = PreferencesUtils.getString(KeelApplication
				.getApplicationConext(), "cityName");
		// 最近旺人气
		mRecyclerView = (RecyclerView) view.findViewById(R.id.recycleViewId);
		// A 10 dp gap, converted to pixels, is placed between items of the horizontal auction
		// strip.
		int spacingInPixels = DisplayUtil.dip2px(KeelApplication
				.getApplicationConext(), 10);
		mRecyclerView.addItemDecoration(new SpacesItemDecoration(
				spacingInPixels));
		mLayoutManager = new LinearLayoutManager(KeelApplication
				.getApplicationConext());
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setHasFixedSize(true);
		// GridView控件
		mGridView = (MyGridView) view.findViewById(R.id.indexGridView);

		// Only a pull from the top starts a refresh, and there is no load-more from the bottom.
		mPullScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		mOneTopicLinear = (RelativeLayout) view
				.findViewById(R.id.oneTopicLinear);
		mTwoTopicLinear = (RelativeLayout) view
				.findViewById(R.id.twoTopicLinear);
		mOneTopicLinear.setOnClickListener(this);
		mTwoTopicLinear.setOnClickListener(this);
		mTextViewMasterMore = (TextView) view.findViewById(R.id.masrerMore);
		mTextViewTopicMore = (TextView) view.findViewById(R.id.topicMore);
		mTextViewDynamicMore = (TextView) view
				.findViewById(R.id.masterDynamicMore);
		mTextViewMasterMore.setOnClickListener(this);
		mTextViewTopicMore.setOnClickListener(this);
		mTextViewDynamicMore.setOnClickListener(this);
		// 最新推荐场地
		mLayoutOne = (RelativeLayout) view.findViewById(R.id.recommend_type_one);
		mLayoutTwo = (RelativeLayout) view.findViewById(R.id.recommend_type_two);
		mImageOneCancel = (ImageView) view.findViewById(R.id.typeOneClear);
		mImageTwoCancel = (ImageView) view.findViewById(R.id.typeTwoClear);
		mTextViewVenueName = (TextView) view.findViewById(R.id.tv_venue_name);
		mTextViewCommentNum = (TextView) view.findViewById(R.id.tv_comment_num);
		mTextViewPrice = (TextView) view.findViewById(R.id.tv_price);
		mTextViewAddress = (TextView) view.findViewById(R.id.tv_location);
		mTextViewDistance = (TextView) view.findViewById(R.id.tv_distance);
		mImageViewVenue = (ImageView) view
				.findViewById(R.id.img_venue_propaganda_pic);
		mRating = (RatingBar) view.findViewById(R.id.img_star_rating);

		// 推荐时间段
		mTextViewVenueNameTwo = (TextView) view.findViewById(R.id.tvVenueName);
		mTextViewTime = (TextView) view.findViewById(R.id.tvVenueTime);
		mTextViewSeason = (TextView) view.findViewById(R.id.tvSeansonDetails);
		// 添加会员图标
		mMerberImg = (ImageView) view.findViewById(R.id.memberId);
		// 获取焦点
		mPullScrollView.requestFocus();
		// The scroll view holds focus and the nested list and grid are made non-focusable, so they
		// do not take focus when their data arrives and scroll the page to themselves.
		mRecyclerView.setFocusable(false);
		mGridView.setFocusable(false);
	}

	/**
	 * Sets the listeners that need no server data, plus the first city label.
	 */
	private void setLister() {
		// 跳转到附近的人
		mNearSportPersonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(KeelApplication
						.getApplicationConext(), NearbyPeopleActivity.class);
				startActivity(intent);
			}
		});
		// Id 1 always shows the fixed label. Any other id uses the cached "cityName" when it is
		// non-empty, and otherwise the layout's own text stays.
		if (mCityId == 1) {
			mTextViewCity.setText("北京");
		} else if (!TextUtils.isEmpty(mCityName)) {
			mTextViewCity.setText(mCityName);
		}

		// 动态列表点击
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(KeelApplication
						.getApplicationConext(), DynamicDetailActivity.class);
				// The clicked post is passed whole in the intent, so RespDynamicDetail must be
				// Serializable or this cast fails at runtime.
				intent.putExtra("respDynamicDetail",
						(Serializable) mDynamicLists.get(position));
				startActivity(intent);
				StatisticsUtils.onEvent("index_hot_dynamic_detail");

			}
		});
		mPullScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						reqSelectMaster();// 请求基本值
						getFirstPageDynamics(); // 获取首页动态
						reqSubjectLists();// 请求轮播图数据
						// The elapsed milliseconds are divided down to whole seconds, so a new
						// location is requested only after more than 30 full seconds. For example,
						// 45000 ms gives 45, which requests a new location and resets the timer,
						// while 30999 ms gives 30, which skips it.
						if ((System.currentTimeMillis() - lastLocationTime)
								/ 1000 > 30) {
							LarkApp.getInstance().requestLocationInfo();
							lastLocationTime = System.currentTimeMillis();
						}
					}
				});
	}

	/**
	 * 获取首页话题、动态和运动达人
	 */
	private void getFirstPageDynamics() {
		// 首页运动标签请求数据
		ReqDynamicHomePage reqDynamicHomePage = new ReqDynamicHomePage();
		reqDynamicHomePage.setSpecialDynamicNum(NEWS_NUM); // 最热动态条数
		reqDynamicHomePage.setSportUserNum(MAN_NUM);// 热门运动达人
		reqDynamicHomePage.setTopicNum(TOPIC_NUM);// 热门运动标签
		// Asks for up to NEWS_NUM posts, MAN_NUM sport users and TOPIC_NUM topics in one call. One
		// IndexDynamicsPage response feeds all three sections.
		QCHttpRequestProxy.get().create(reqDynamicHomePage,
				new AbsHttpRequestProxy.RequestListener() {
					@Override
					public void onSuccess(final Object response) {
						// The refresh state and loading dialog end at once. The list work is
						// posted to the scroll view with a 500 ms delay, so it runs on the UI
						// thread after that pause.
						mPullScrollView.onRefreshComplete();
						dismissLoadingDialog();
						mPullScrollView.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (response instanceof IndexDynamicsPage) {
									IndexDynamicsPage indexDynamicsPage = (IndexDynamicsPage) response;
									if (indexDynamicsPage.getData() != null) {
										// 标签列表
										mTopicLists.clear();
										// Each section is cleared and then refilled before its
										// view update runs, so the views never show items from the
										// previous city mixed with the new ones.
										mTopicLists.addAll(indexDynamicsPage
												.getData().getLstTopic());
										setMasterTopicData();
										// 动态列表
										mDynamicLists.clear();
										mDynamicLists.addAll(indexDynamicsPage
												.getData()
												.getLstSpecialDynamic());
										// The adapter is created on the first response and bound
										// to mDynamicLists; later responses only notify it.
										if (mGridViewAdapter == null) {
											mGridViewAdapter = new IndexGridViewAdapter(
													getContext(),
													mDynamicLists);
											mGridView
													.setAdapter(mGridViewAdapter);
										} else {
											mGridViewAdapter
													.notifyDataSetChanged();
										}
										// 运动达人列表
										mansLists.clear();
										mansLists.addAll(indexDynamicsPage
												.getData().getLstSportMan());
										setMans();
									}
								}
							}
						}, 500);
					}

					// A failure ends neither the refresh state nor the loading dialog here, and
					// the sections keep their previous content.
					@Override
					public void onFailed(VolleyError volleyError) {

					}
				}).tag(toString()).build().excute();
	}

	/**
	 * 请求轮播图数据
	 */
	private void reqSubjectLists() {
		// Banners are fetched for the current mCityId with caching off, so a city change always
		// gets fresh data.
		QCHttpRequestProxy.get().create(new ReqBanner(1, mCityId),
				new AbsHttpRequestProxy.RequestListener<RespBanner>() {
					@Override
					public void onSuccess(final RespBanner response) {
						if (QCHttpRequestProxy.isRet(response)) {
							Log.i("info+++info", response.toString());
							if (response.getData() != null
									&& response.getData().size() > 0) {
								// The list is replaced only when the response has at least one
								// banner. A null or empty list leaves the current banners and dots
								// as they were.
								if (mCitySubjectLists.size() > 0) {
									mCitySubjectLists.clear();
								}
								mCitySubjectLists.addAll(response.getData());
								// Rebuilding the pager goes through the handler, which calls
								// initViewPageUI for message 0.
								handler.sendEmptyMessage(0);
							}
						}
					}

					@Override
					public void onFailed(VolleyError volleyError) {
					}
				}).tag(toString()).cache(false).build().excute();
	}

	/**
	 * 请求所有城市列表
	 */
	private void reqActiveCitys() {
		// Sends the client type and coordinates. The "getActiveCitys" tag is what onData checks to
		// suppress the network-error toast for this request.
		JSONObject req = LarkUtils.jsonObjectReq(KeelApplication
				.getApplicationConext());
		try {
			req.put("clientType", 1);
			req.put("lat", mLat);
			req.put("lng", mLng);
			// The value returned at once is used straight away as the first city list, before the
			// server reply reaches onData.
			mActiveCitys = (ActiveCitys) VenueReqUtil.getActiveCitys(
					KeelApplication.getApplicationConext(), this, null,
					new ActiveCitys(), "getActiveCitys", req, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// mActiveCitys和getCitys()都不为空时使用
		if (mActiveCitys != null && mActiveCitys.getData().getCitys() != null) {
			// This assigns a new instance. It happens during onCreate, before the popup adapter
			// can be built on mCityLists.
			mCityLists = mActiveCitys.getData().getCitys();// 先从本地获取
		}
	}

	/**
	 * 请求最近旺人气和附近运动的达人
	 */
	private void reqSelectMaster() {
		// Sends the coordinates and current city. The reply comes back through onData as an
		// IndexAuctionMaster under the "reqSelectMaster" tag.
		JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication
				.getApplicationConext());
		try {
			jsonObject.put("lat", mLat);
			jsonObject.put("lng", mLng);
			jsonObject.put("cityId", mCityId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DynamicReqUtil.reqSelectMasterHome(KeelApplication
				.getApplicationConext(), this, null, new IndexAuctionMaster(),
				"reqSelectMaster", jsonObject, true);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Pages turn every 3000 ms and wrap around at the ends, and auto-scrolling pauses while
		// the user touches the pager.
		mAutoScrollViewPager.setInterval(3000);
		mAutoScrollViewPager.setBorderAnimation(true);
		mAutoScrollViewPager.setStopScrollWhenTouch(true);
		mAutoScrollViewPager.setCycle(true);
		mAutoScrollViewPager.setAutoScrollDurationFactor(8);
	}

	/**
	 * Rebuilds the pager adapter and one dot per banner from mCitySubjectLists. It runs on the
	 * handler after each non-empty banner response.
	 */
	private void initViewPageUI() {
		if (mCitySubjectLists.size() > 0) {
			mViewPagerAdapter = new ViewPagerAdapter(mCitySubjectLists,
					getActivity());
			mAutoScrollViewPager.setAdapter(mViewPagerAdapter);
			// With a single banner there is nothing to rotate, so auto-scroll is started only for
			// two or more.
			if (mCitySubjectLists.size() > 1) {
				mAutoScrollViewPager.startAutoScroll();// 如果ViewPager数量大于1才启动轮播
			}
			int dp5 = (int) this.getResources().getDimension(R.dimen.value_5dp);
			mRadioGroup.removeAllViews();
			for (int i = 0; i < mCitySubjectLists.size(); i++) {
				RadioButton view = new RadioButton(
						KeelApplication.getApplicationConext());
				// The radio circle is cleared so that only the dot_selector background shows. The
				// id is set to the index, so mRadioGroup.check(index) in onPageSelected selects
				// that dot.
				view.setButtonDrawable(new BitmapDrawable(null, (Bitmap) null));
				view.setButtonDrawable(0);
				view.setBackgroundResource(R.drawable.dot_selector);
				view.setId(i);
				mRadioGroup.addView(view);
				ViewGroup.MarginLayoutParams layMarginLayoutParams = (ViewGroup.MarginLayoutParams) view
						.getLayoutParams();
				layMarginLayoutParams.height = (int) this.getResources()
						.getDimension(R.dimen.value_5dp);
				layMarginLayoutParams.width = (int) this.getResources()
						.getDimension(R.dimen.value_5dp);
				// Every dot except the first gets a 5 dp left margin, so the gaps fall only
				// between dots.
				if (i != 0)
					layMarginLayoutParams.leftMargin = dp5;
				view.setLayoutParams(layMarginLayoutParams);
			}
			// This runs each time the pager is rebuilt.
			mAutoScrollViewPager.addOnPageChangeListener(this);// 设置viewPager滑动监听
			// Starting at size*100 makes the index modulo size equal 0, which is the first banner.
			// Jumping to size*100+1 first makes the second call a real page change, so
			// onPageSelected fires and checks dot 0 even when the pager was already at size*100.
			mAutoScrollViewPager
					.setCurrentItem(mCitySubjectLists.size() * 100 + 1);
			mAutoScrollViewPager.setCurrentItem(mCitySubjectLists.size() * 100);
		} else {
			// With no banners and a pager already set up, the pages, the dots and this page
			// listener are all removed.
			if (mViewPagerAdapter != null) {
				mCitySubjectLists.clear();
				mViewPagerAdapter.notifyDataSetChanged();
				mAutoScrollViewPager.removeAllViewsInLayout();
				mRadioGroup.removeAllViews();
				mAutoScrollViewPager.removeOnPageChangeListener(this);
			}
		}
	}

	/**
	 * The master and auction data and the venue recommendation reload on every resume, not only on
	 * pull or city change.
	 */
	@Override
	public void onResume() {
		super.onResume();
		reqSelectMaster(); // 每次进来都重新请求基本值
		reqRecommendPlace();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			mAutoScrollViewPager.stopAutoScroll();
		} else {
			mPullScrollView.requestFocus();
			mAutoScrollViewPager.startAutoScroll();
		}
	}

	/**
	 * Reloads master data so the auction strip and the user type reflect the change.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RefreshMasterEvent event) {
		reqSelectMaster();// 刷新运动达人
	}

	/**
	 * Clears the stored user-type flags that onData set. It also resets the auction filters: the
	 * city goes back to the stored "cityId" (default 1), and district, sport and gender go to 0.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LogoutRefreshEvent event) {
		// 退出登录置于游客状态
		PreferencesUtils.putBoolean(
				KeelApplication.getApplicationConext(),
				"isCharmMaster", false);
		PreferencesUtils.putBoolean(
				KeelApplication.getApplicationConext(),
				"isActualMaster", false);
		TarentoGlobalParams.putInt(KeelApplication
				.getApplicationConext(), "auction_selected_city_id",
				PreferencesUtils.getInt(KeelApplication
						.getApplicationConext(), "cityId", 1));
		TarentoGlobalParams.putInt(KeelApplication
				.getApplicationConext(),
				"auction_selected_district_id", 0);
		TarentoGlobalParams.putInt(KeelApplication
				.getApplicationConext(), "auction_selected_sport_id",
				0);
		TarentoGlobalParams.putInt(KeelApplication
				.getApplicationConext(), "auction_selected_gender_id",
				0);
	}

	/**
	 * Undoes both registrations from onCreate, so each onCreate must be matched by this call.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		getActivity().unregisterReceiver(broadcastReceiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 选择城市
		case R.id.tv_city:
			MobclickAgent.onEvent(KeelApplication.getApplicationConext(),
					"dashboard_select_city");
			// The popup is built once on the first tap. Later taps toggle it, dismissing it if it
			// is showing and showing it under mTopView otherwise.
			if (mPopupWindow == null) {
				View popupwindow_city = getActivity().getLayoutInflater()
						.inflate(R.layout.select_city_layout, null);
				popupwindow_blank = popupwindow_city
						.findViewById(R.id.popupwindow_blank);
				ImageView cacelImg = (ImageView) popupwindow_city
						.findViewById(R.id.select_cancelImg);
				cacelImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPopupWindow.dismiss();
					}
				});
				GridView gridView = (GridView) popupwindow_city
						.findViewById(R.id.cityGridViewId);
				final SelectCityAdapter cityAdapter = new SelectCityAdapter(
						KeelApplication.getApplicationConext(), mCityLists);
				gridView.setAdapter(cityAdapter);
				// Marks the current city in the grid and syncs the label to that city's name. When
				// no id matches, the label is left alone.
				for (int i = 0; i < mCityLists.size(); i++) {
					if (mCityLists.get(i).getId() == mCityId) {
						cityAdapter.setPressPostion(i);
						mTextViewCity.setText(mCityLists.get(i).getName());
						break;
					}
				}
				// The popup fills the screen. It is focusable so that its content view receives
				// the back key handled below, and the blank area and cancel icon also dismiss it.
				mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				mPopupWindow.setContentView(popupwindow_city);
				mPopupWindow.setBackgroundDrawable(new ColorDrawable(
						Color.parseColor("#00000000")));
				mPopupWindow.setFocusable(true);
				mPopupWindow.setTouchable(true);
				mPopupWindow.showAsDropDown(mTopView);
				mPopupWindow.setOutsideTouchable(true);
				mPopupWindow.getContentView().setOnKeyListener(
						new View.OnKeyListener() {
							@Override
							public boolean onKey(View v, int keyCode,
									KeyEvent event) {
								if ((keyCode == KeyEvent.KEYCODE_BACK)) {
									mPopupWindow.dismiss();
									return true;
								}
								return false;
							}
						});
				popupwindow_blank
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mPopupWindow.dismiss();
							}
						});
				// gridView监听，若被选中，文本颜色改变，获取对应值变量
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Makes the tapped city current, stores its id and name, and reloads
						// master data, banners and dynamics for it. Venue screens are told to
						// reload through RefreshVenueEvent.
						respCity = mCityLists.get(position);
						cityAdapter.setPressPostion(position);
						mTextViewCity.setText(respCity.getName());
						PreferencesUtils.putInt(
								KeelApplication.getApplicationConext(),
								"cityId", respCity.getId());
						PreferencesUtils.putString(
								KeelApplication.getApplicationConext(),
								"cityName", respCity.getName());
						mCityId = respCity.getId();
						reqSelectMaster();// 请求基本值
						reqSubjectLists();// 请求轮播图数据
						getFirstPageDynamics(); // 获取首页动态
						mPopupWindow.dismiss();
						EventBus.getDefault().post(
								new RefreshVenueEvent());
						StatisticsUtils.onEvent("index_choose_city");
					}
				});
			} else if (mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
			} else {
				mPopupWindow.showAsDropDown(mTopView);
			}
			break;
		case R.id.moreFunction:
			// The menu is rebuilt on each tap, so the talent items always follow the latest user
			// type.
			TitlePopupWindow titlePopup = new TitlePopupWindow(getActivity(),
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			titlePopup.addAction(new ActionItem(getActivity(), "添加好友", R.mipmap.talent_add_friend));
			titlePopup.addAction(new ActionItem(getActivity(), "加入俱乐部", R.mipmap.talent_add_club));
			titlePopup.addAction(new ActionItem(getActivity(), "扫一扫", R.mipmap.talent_add_scan));
			// This listener is attached only in onData after a successful master reply, so
			// nearlyAndAuctionMaster is set by the time this runs. User type 1 adds the charm
			// item, 2 adds the strength item and 3 adds both; other types or a guest add neither.
			if (DBManager.getInstance().isLogined() && nearlyAndAuctionMaster.getData().getUserType() == 1) {
				titlePopup
						.addAction(new ActionItem(getActivity(), "我是魅力达人",
								R.mipmap.talent_add_charm));
			} else if (DBManager.getInstance().isLogined() && nearlyAndAuctionMaster.getData().getUserType() == 2) {
				titlePopup
						.addAction(new ActionItem(getActivity(), "我是实力达人",
								R.mipmap.talent_add_power));
			} else if (DBManager.getInstance().isLogined() && nearlyAndAuctionMaster.getData().getUserType() == 3) {
				titlePopup
						.addAction(new ActionItem(getActivity(), "我是魅力达人",
								R.mipmap.talent_add_charm));
				titlePopup
						.addAction(new ActionItem(getActivity(), "我是实力达人",
								R.mipmap.talent_add_power));
			}
			titlePopup.addAction(new ActionItem(getActivity(), "掏鸟蛋", R.mipmap.talent_bird_egg));
			titlePopup.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
				@Override
				public void onItemClick(ActionItem item, int position) {
					// Actions are chosen by comparing the item title, so these strings must equal
					// the ones passed to ActionItem above.
					if(item.mTitle.equals("添加好友")){
						StatisticsUtils.onEvent("index_add_friend");
						// Adding friends and the task center need a login; without one the login
						// screen opens.
						if(dbManager.isLogined()) {
							IMModuleApi.getInstance().startAddFriend(getActivity());
						} else {
							AppEntry.enterLogin(getActivity());
						}
					}else if(item.mTitle.equals("加入俱乐部")){
						StatisticsUtils.onEvent("index_join_club");
						ClubModuleApi.getInstance().startClubSearch(getActivity());
					}else if(item.mTitle.equals("扫一扫")){
						StatisticsUtils.onEvent("index_scan_qr");
						startActivity(new Intent(getActivity(), CaptureActivity.class));
					}else if(item.mTitle.equals("我是魅力达人")){
						AuctionEntry.enterAuctionManagerActivity(getActivity());
					}else if(item.mTitle.equals("我是实力达人")){
						FixedPriceMainEntry.enterFixedPriceManagerActivity(getActivity());
					}else if(item.mTitle.equals("掏鸟蛋")){
						if(dbManager.isLogined()) {
							getActivity().startActivity(new Intent(getActivity(), TaskCenterActivity.class));
							StatisticsUtils.onEvent("index_take_egg");
						} else {
							AppEntry.enterLogin(getActivity());
						}
					}
				}
			});
			titlePopup.show(v);
			break;
		// 跳转到运动达人列表
		case R.id.masrerMore:
			StatisticsUtils.onEvent("daren_main_more_head");
			startActivity(new Intent(getActivity(), CharmAndStrengthActivity.class));
			break;
		// 热门话题列表
		case R.id.topicMore:
			StatisticsUtils.onEvent("index_topic_more");
			startActivity(new Intent(getActivity(),
					DynamicTopicListActivity.class));
			break;
		// 跳转到一个话题
		case R.id.oneTopicLinear:
			// The first topic card opens only when at least one topic exists, and the second needs
			// two. The tap is counted either way.
			if (mTopicLists.size() > 0) {
			startActivity(new Intent(getActivity(),
					DynamicTopicDetailActivity.class).putExtra("topic",
					mTopicLists.get(0)));
			}
			StatisticsUtils.onEvent("index_topic");
			break;
		case R.id.twoTopicLinear:// 跳转到第二个话题
			if (mTopicLists.size() > 1) {
			startActivity(new Intent(getActivity(),
					DynamicTopicDetailActivity.class).putExtra("topic",
					mTopicLists.get(1)));
			}
			StatisticsUtils.onEvent("index_topic");
			break;
		// 跳转到动态列表
		case R.id.friendLinear:
			// The follow-feed row and its "more" link open the same list screen with the same
			// event.
			MobclickAgent.onEvent(getActivity(),"dashboard_masterdynamic_watchmore");
			startActivity(new Intent(getActivity(), DynamicListActivity.class));
			break;
		// 跳转到用户发布的动态列表
		case R.id.masterDynamicMore:
			MobclickAgent.onEvent(getActivity(),"dashboard_masterdynamic_watchmore");
			startActivity(new Intent(getActivity(), DynamicListActivity.class));
			break;
		}
	}

	/**
	 * Receives results for reqActiveCitys and reqSelectMaster. The refresh state ends at once, and
	 * the handling runs 500 ms later on the UI thread.
	 */
	@Override
	public void onData(final Object output, final Object input) {
		mPullScrollView.onRefreshComplete();
		mPullScrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (output == null) {
					// A null output means the request failed, and a toast is shown unless the tag
					// is "getActiveCitys", whose failure stays silent.
					if (!"getActiveCitys".equals(input)) {
						ToastUtils.show(KeelApplication
								.getApplicationConext(), "网络异常，请稍后重试");
					}
				} else {
					if (output instanceof ActiveCitys) {
						ActiveCitys activeCitys = (ActiveCitys) output;
						// Both isRet and an error code of 200 are required; otherwise the server
						// message is shown and the current city list is kept.
						if (!activeCitys.isRet()) {
							ToastUtils.show(KeelApplication
									.getApplicationConext(), activeCitys.getErrMsg());
							return;
						}
						if (activeCitys.getErrcode() != 200) {
							ToastUtils.show(KeelApplication
									.getApplicationConext(), activeCitys.getErrMsg());
							return;
						}
						List<RespCity> newCitys = new ArrayList<RespCity>(activeCitys.getData().getCitys());
						mCityLists.clear();
						// The list is refilled in place for the popup adapter. The next statement
						// caches the whole data as JSON under "cityLists", which the switch dialog
						// reads.
						mCityLists.addAll(newCitys);
						// 把上面的city集合存到本地
						PreferencesUtils.putString(KeelApplication.getApplicationConext(),
								"cityLists", NBSGsonInstrumentation.toJson(new Gson(), activeCitys.getData()));
					}
					// 最近旺人气及优秀达人
					if (output instanceof IndexAuctionMaster) {
						mPullScrollView.onRefreshComplete();
						nearlyAndAuctionMaster = (IndexAuctionMaster) output;
						if (nearlyAndAuctionMaster.isRet()
								&& nearlyAndAuctionMaster.getErrcode() == 200) {
							// The more-function menu becomes clickable only from here, after a
							// successful reply; see the guard in onClick.
							mImageViewMoreFunction.setOnClickListener(IndexFragment.this);
							if (mAuctionLists.size() > 0) {
								mAuctionLists.clear();
							}
							mAuctionLists.addAll(nearlyAndAuctionMaster
									.getData().getRespAuctionListInfo());
							mDateMasterLinear.setVisibility(View.VISIBLE);
							if (mRecyclerAdapter == null) {
								mRecyclerAdapter = new IndexMasterRecyclerAdapter(
										getContext(), mAuctionLists);
								mRecyclerView.setAdapter(mRecyclerAdapter);
							} else {
								mRecyclerAdapter.notifyDataSetChanged();
							}
							// The first auction's server time is paired with the local
							// elapsed-realtime at receipt, so the adapter has a reference point
							// for time since the response.
							if (mAuctionLists.size() > 0) {
								mRecyclerAdapter
										.setServiceTime(mAuctionLists.get(0)
												.getAuctionBaseInfo()
												.getCurrentTime());
								mRecyclerAdapter
										.setRequestNetTime(SystemClock
												.elapsedRealtime());
							}
							mRecyclerAdapter
									.setOnItemClickListener(new IndexMasterRecyclerAdapter.OnRecyclerViewItemClickListener() {
										@Override
										public void onItemClick(int position) {
											if (mAuctionLists.size() == 0) {// 没有竞拍数据
												startActivity(new Intent(
														getActivity(),
														CharmAndStrengthActivity.class));
												StatisticsUtils.onEvent("daren_main_more_cell");
											} else {
												// Position 5, or the position one past the last
												// auction, opens the full list; any other position
												// opens that auction. For example, with 3 auctions,
												// positions 0 to 2 open details and position 3 opens
												// the list.
												if (position == 5
														|| position == mAuctionLists
																.size()) { // 跳转到竞拍列表
													startActivity(new Intent(
															getActivity(),
															CharmAndStrengthActivity.class));
													StatisticsUtils.onEvent("daren_main_more_cell");
												} else {
													openAuctionDetail(mAuctionLists
															.get(position));
													StatisticsUtils.onEvent(
															"daren_main_list_tab_auction",
															"AuctionId",
															mAuctionLists.get(position).getAuctionBaseInfo().getId()+"");
												}
											}
										}
									});
							// 设置SP中当前用户是否是达人，便于其他界面调用达人接口
							if (nearlyAndAuctionMaster.getData().getUserType() == 1) {
								// Type 1 sets "isCharmMaster", type 2 sets "isActualMaster" and
								// type 3 sets both, each followed by UpdateTalentStatusEvent.
								// Other types change nothing here; the flags are cleared only on
								// logout.
								PreferencesUtils
										.putBoolean(
												KeelApplication
														.getApplicationConext(),
												"isCharmMaster", true);
								EventBus.getDefault().post(
										new UpdateTalentStatusEvent());
							} else if (nearlyAndAuctionMaster.getData()
									.getUserType() == 2) {
								PreferencesUtils
										.putBoolean(
												KeelApplication
														.getApplicationConext(),
												"isActualMaster", true);
								EventBus.getDefault().post(
										new UpdateTalentStatusEvent());
							} else if (nearlyAndAuctionMaster.getData()
									.getUserType() == 3) {
								PreferencesUtils
										.putBoolean(
												KeelApplication
														.getApplicationConext(),
												"isCharmMaster", true);
								PreferencesUtils
										.putBoolean(
												KeelApplication
														.getApplicationConext(),
												"isActualMaster", true);
								EventBus.getDefault().post(
										new UpdateTalentStatusEvent());
							}
						}
					}
				}
			}
		}, 500);
	}

	/**
	 * Handles an IndexDynamicsPage arriving on the IApiCallback route, with the same steps as the
	 * listener in getFirstPageDynamics: refill topics, posts and sport users after 500 ms.
	 */
	@Override
	public void onSuccess(final Object response, Object input) {
		mPullScrollView.onRefreshComplete();
		dismissLoadingDialog();
		mPullScrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (response instanceof IndexDynamicsPage) {
					IndexDynamicsPage indexDynamicsPage = (IndexDynamicsPage) response;
					if (indexDynamicsPage.getData() != null) {
						// 标签列表
						mTopicLists.clear();
						mTopicLists.addAll(indexDynamicsPage.getData()
								.getLstTopic());
						setMasterTopicData();
						// 动态列表
						mDynamicLists.clear();
						mDynamicLists.addAll(indexDynamicsPage.getData()
								.getLstSpecialDynamic());
						if (mGridViewAdapter == null) {
							mGridViewAdapter = new IndexGridViewAdapter(
									getContext(), mDynamicLists);
							mGridView.setAdapter(mGridViewAdapter);
						} else {
							mGridViewAdapter.notifyDataSetChanged();
						}
						// 运动达人列表
						mansLists.clear();
						mansLists.addAll(indexDynamicsPage.getData()
								.getLstSportMan());
						setMans();
					}
				}
			}
		}, 500);
	}

	/**
	 * Ends the refresh state and shows the exception's message; the lists are left unchanged.
	 */
	@Override
	public void onError(int totalTaskCount, Exception e) {
		mPullScrollView.onRefreshComplete();
		ToastUtils.show(KeelApplication.getApplicationConext(), e.getMessage());
	}

	private void setMasterTopicData() {

		// With one topic the second card is made INVISIBLE rather than GONE, so the first card
		// keeps its share of the row.
		if (mTopicLists.size() == 1) {
			mTopiciLinear.setVisibility(View.VISIBLE);
			ImageUtils.loadRoundImage(this, 160, 80, mTopicLists
					.get(0).getTopic().getImg_url(), 4,
					Constants.IMG_DEFAULT_BACKGROUND, mOneTopicImg);
			mTextViewOneTopicName.setText(mTopicLists.get(0)
					.getTopic().getName());
			mTextViewOneTopicCount.setText(String.format("%d人参与",
					mTopicLists.get(0).getTotalCountHot()));
			mTwoTopicLayout.setVisibility(View.INVISIBLE);
		} else if (mTopicLists.size() >= 2) {
			mTwoTopicLayout.setVisibility(View.VISIBLE);
			mTopiciLinear.setVisibility(View.VISIBLE);
			ImageUtils.loadRoundImage(this, 160, 80, mTopicLists
					.get(0).getTopic().getImg_url(), 4,
					Constants.IMG_DEFAULT_BACKGROUND, mOneTopicImg);
			mTextViewOneTopicName.setText(mTopicLists.get(0)
					.getTopic().getName());
			mTextViewOneTopicCount.setText(String.format("%d人参与",
					mTopicLists.get(0).getTotalCountHot()));
			ImageUtils.loadRoundImage(this, 160, 80, mTopicLists
					.get(1).getTopic().getImg_url(), 4,
					Constants.IMG_DEFAULT_BACKGROUND, mTwoTopicImg);
			mTextViewTwoTopicName.setText(mTopicLists.get(1)
					.getTopic().getName());
			mTextViewTwoTopicCount.setText(String.format("%d人参与",
					mTopicLists.get(1).getTotalCountHot()));
		} else {
			// With no topics the whole topic row is removed from the layout.
			mTopiciLinear.setVisibility(View.GONE);
		}
	}

	/**
	 * 加载动态达人头像
	 * 
	 */
	private void setMans() {
		// Only sizes 1, 2 and 3 select avatar views. Any other size, including 0, leaves the list
		// empty, so setMasterImg loads nothing and the caption is still replaced.
		mImageViewLists.clear();
		if (mansLists.size() == 1) {
			mImageViewLists.clear();
			mImageViewLists.add(masterImageOne);
		} else if (mansLists.size() == 2) {
			mImageViewLists.clear();
			mImageViewLists.add(masterImageOne);
			mImageViewLists.add(masterImageTwo);
		} else if (mansLists.size() == 3) {
			mImageViewLists.clear();
			mImageViewLists.add(masterImageOne);
			mImageViewLists.add(masterImageTwo);
			mImageViewLists.add(masterImageThree);
		}

		setMasterImg();
		mTextViewFriendMessage.setText(getRandomText());
	}

	/**
	 * 设置动态达人头像
	 */
	private void setMasterImg() {
		// The loop runs over the chosen views, so it never reads past the sport-user entries that
		// setMans counted.
		for (int i = 0; i < mImageViewLists.size(); i++) {
			ImageUtils.loadCircleImage(getActivity(), 34, 34,
					mansLists.get(i).getIcon(),
					Constants.IMG_DEFAULT_ROUND_AVATAR, mImageViewLists.get(i));
		}
	}

	/**
	 * 获取随机文本
	 * 
	 * @return
	 */
	private String getRandomText() {
		String result = "";
		// Math.random() is in [0, 1), so the truncated product is 0, 1 or 2 with roughly equal
		// chance, and each value selects one caption.
		int seed = ((int) (Math.random() * 3));
		if (seed == 0) {
			result = "新鲜动态已送达";
		} else if (seed == 1) {
			result = "美图攻略，一网打尽";
		} else {
			result = "运动打卡，风雨无阻";
		}
		return result;
	}

	/**
	 * 跳转到竞拍详情
	 */
	private void openAuctionDetail(RespAuctionListInfo respAuctionListInfo) {
		// The detail page is a relative web path carrying the auction id and the value from
		// LarkUtils.getDSN as uniqId.
		String url = "tarento/auction-details.html?auctionId="
				+ respAuctionListInfo.getAuctionBaseInfo().getId() + "&uniqId="
				+ LarkUtils.getDSN(KeelApplication.getApplicationConext());
		JLog.i("testInfo", "跳转的H5界面URL =" + url);
		WebActivity.startWeb(getActivity(), url);
	}

	/**
	 * Created without a looper argument, so it runs on the thread that built the fragment. The
	 * banner listener sends message 0 here to rebuild the pager.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				initViewPageUI();
				break;
			}
		}
	};

	/**
	 * 页面改变监听
	 * @param position
	 * @param positionOffset
	 * @param positionOffsetPixels
     */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Maps the endlessly growing page index back to a dot id. With 4 banners, page 402 gives 402 %
	 * 4 = 2, so the third dot is checked.
	 */
	@Override
	public void onPageSelected(int i) {
		if (mCitySubjectLists.size() > 0) {
			mRadioGroup.check(i % mCitySubjectLists.size());
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	private void reqRecommendPlace() {
		// Reads the stored coordinates with "0.0" as default and sends the request only when both
		// are non-zero. The request itself uses mLat and mLng, which the receiver updates together
		// with these preferences.
		double latParse = Double.parseDouble(PreferencesUtils.getString(KeelApplication.getApplicationConext(), "latitude", "0.0"));
		double lngParse = Double.parseDouble(PreferencesUtils.getString(KeelApplication.getApplicationConext(), "longitude", "0.0"));
		if(latParse!=0.0&&lngParse!=0.0) {
			QCHttpRequestProxy.get().create(new ReqRecommendPlace(mLat, mLng),
					new AbsHttpRequestProxy.RequestListener<IndexRecommendPlace>() {
						@Override
						public void onSuccess(final IndexRecommendPlace reqRecommendPlace) {
							if (QCHttpRequestProxy.isRet(reqRecommendPlace)) {
								setRecommendPlace(reqRecommendPlace);
							}
						}

						@Override
						public void onFailed(VolleyError volleyError) {

						}
					}).tag(toString()).cache(false).build().excute();
		}
	}

	/**
	 * When the user has orders, the order card is shown and the venue card hidden; otherwise the
	 * recommended venue is shown. Any exception stops the rest of that branch, and views filled
	 * before it keep their values.
	 */
	private void setRecommendPlace(IndexRecommendPlace recommendPlace) {
		if (recommendPlace.getData().getRespRecommendPlaceOrders() != null
				&& recommendPlace.getData().getRespRecommendPlaceOrders()
						.size() > 0) {
			mLayoutTwo.setVisibility(View.VISIBLE);
			mLayoutOne.setVisibility(View.GONE);
			try {
				final List<RecommendPlaceOrder> placeOrderList = new ArrayList<RecommendPlaceOrder>();
				placeOrderList.addAll(recommendPlace.getData()
						.getRespRecommendPlaceOrders());
				mTextViewVenueNameTwo.setText(placeOrderList.get(0)
						.getPlaceName());// 设置场地的名称
				mTextViewTime
						.setText("您预定了 "
								+ DateUtils.getDate_2(System.currentTimeMillis())
								+ "  "
								+ DateUtils.getWeekChinese_2(new Date()));
				StringBuilder stringBuilder = new StringBuilder();
				for (int i = 0; i < placeOrderList.size(); i++) {
					// Entries are joined with a comma and the last one gets none. Two orders give
					// "unitA rangeA,unitB rangeB", where each range comes from
					// DateUtils.getTimeToString.
					if (i == placeOrderList.size() - 1) {
						stringBuilder
								.append(placeOrderList.get(i).getUnitName()
										+ " "
										+ DateUtils
												.getTimeToString(placeOrderList
														.get(i).getStartTime(),
														placeOrderList.get(i)
																.getEndTime()));
					} else {
						stringBuilder
								.append(placeOrderList.get(i).getUnitName()
										+ " "
										+ DateUtils
												.getTimeToString(placeOrderList
														.get(i).getStartTime(),
														placeOrderList.get(i)
																.getEndTime())
										+ ",");
					}
				}
				mTextViewSeason.setText(stringBuilder.toString());
				mLayoutTwo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A tap opens the detail page of the first order only, whatever the number
						// of orders.
						WebActivity.startWeb(getActivity(),"venue/venue-order-detail.html"+"?orderNo="+placeOrderList.get(0).getOrderNo());
					}
				});
				mImageTwoCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closing hides the card only until the next response sets its visibility
						// again.
						mLayoutTwo.setVisibility(View.GONE);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			mLayoutOne.setVisibility(View.VISIBLE);
			mLayoutTwo.setVisibility(View.GONE);
			try {
				// Venue branch: picture, name, comment count, district, distance, rating, price
				// and member icon all come from the recommended place.
				final RecommendPlace recommendPlaceInfo = recommendPlace
						.getData();
				ImageUtils.loadRoundImage(this, 160, 80,
						recommendPlaceInfo.getBizPlaceUrl(), 4,
						Constants.IMG_DEFAULT_BACKGROUND, mImageViewVenue);
				// 对场馆信息的处理
				mTextViewVenueName.setText(recommendPlaceInfo.getName());
				mTextViewCommentNum.setText("("
						+ recommendPlaceInfo.getCommentCount() + "人评论)");
				// 设置场地位置
				mTextViewAddress.setText(recommendPlaceInfo.getDistrictObj()
						.getName());
				// 设置距离
				double lat = Double.parseDouble(PreferencesUtils.getString(
						KeelApplication.getApplicationConext(), "latitude",
						"39.915116"));
				double lng = Double.parseDouble(PreferencesUtils.getString(
						KeelApplication.getApplicationConext(), "longitude",
						"116.403948"));
				int distance = BaiduMapUtil.getDistanceWithoutUtil(lat, lng,
						recommendPlaceInfo.getLat(), recommendPlaceInfo.getLng());
				// Up to 1000 m shows meters. Above that, whole kilometers over 50 show ">50km" and
				// the rest show one decimal. For example, 1500 gives "1.5km", 51000 gives ">50km",
				// and 50999 truncates to 50, so it shows "51.0km".
				if (distance > 1000) {
					int newDistance = distance / 1000;
					if (newDistance > 50) {
						mTextViewDistance.setText(">50km");
					} else {
						mTextViewDistance
								.setText(new java.text.DecimalFormat("#0.0")
										.format(distance * 1.0f / 1000.0f)
										+ "km");
					}
				} else {
					mTextViewDistance.setText(distance + "m");
				}
				// 四舍五入取整
				DecimalFormat mDecimalFormat = new DecimalFormat("#0");
				// The score is rounded half up to a whole star count, so 3.5 gives 4 and 3.4 gives
				// 3.
				mDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
				mRating.setRating(Integer.valueOf(mDecimalFormat
						.format(recommendPlaceInfo.getPlaceScore())));

				// 显示价格处理

				String price = String.valueOf(recommendPlaceInfo
						.getLowestPrice());
				String str = "";
				// The part before the last dot of String.valueOf is compared with the price. 58.0
				// gives "58", equal, so "¥58起"; 58.5 gives "58", not equal, so "¥58.50起".
				int idx = price.lastIndexOf(".");
				String data = price.substring(0, idx);
				// 取价格的整数部分
				int priceData = Integer.valueOf(data);
				boolean isInt = (priceData == recommendPlaceInfo
						.getLowestPrice());
				// 整数价格不显示小数位
				if (isInt) {
					str = "¥"
							+ new java.text.DecimalFormat("#0")
									.format(recommendPlaceInfo.getLowestPrice())
							+ "起";
				} else {
					str = "¥"
							+ new java.text.DecimalFormat("#0.00")
									.format(recommendPlaceInfo.getLowestPrice())
							+ "起";
				}
				AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
						DensityUtil.dip2px(getActivity(), 20));
				SpannableStringBuilder style = new SpannableStringBuilder(str);
				// The span runs from index 1 to one before the end, enlarging the digits between
				// the currency sign and the final character. The 20 dp are converted to pixels
				// because AbsoluteSizeSpan takes pixels here.
				style.setSpan(absoluteSizeSpan, 1, str.length() - 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mTextViewPrice.setText(style);
				if (recommendPlaceInfo.getIsVip() == 1) {
					mMerberImg.setVisibility(View.VISIBLE);
				} else {
					mMerberImg.setVisibility(View.GONE);
				} // 点击图片后事件的处理
				mLayoutOne.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens ordering for this venue with its first category's id; the
						// remaining arguments are passed as zeros.
						VenueEntry.enterOrderSelectActivity(
								getActivity(),
								recommendPlaceInfo.getId(),
								recommendPlaceInfo
										.getCategorys().get(
												0)
										.getId(), 0, 0, 0.0, 0.0);
					}
				});
				mImageOneCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mLayoutOne.setVisibility(View.GONE);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 注册动态广播
	 */
	private void registerBroadCastReceiver() {
		// Handles the location broadcast: it stores new coordinates and then refreshes the venue
		// recommendation.
		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String latitude = intent.getStringExtra("latitude");
				String longitude = intent.getStringExtra("longitude");
				String city = intent.getStringExtra("city");
				Log.i("info===========+++++", city + "," + latitude + ","
						+ longitude);
				// Coordinates are taken only when the broadcast names a city; either way the
				// recommendation request below runs.
				if (!TextUtils.isEmpty(city)) {
					try {
						mLat = Double.parseDouble(latitude);
						mLng = Double.parseDouble(longitude);
					} catch (NumberFormatException e) {
						e.printStackTrace();
						// When either coordinate fails to parse, both fields and the stored
						// strings become 0, so reqRecommendPlace sends nothing until a valid
						// location arrives.
						mLat = 0.0;
						mLng = 0.0;
						latitude = "0.0";
						longitude = "0.0";
					}
					PreferencesUtils.putString(context, "latitude", latitude);
					PreferencesUtils.putString(context, "longitude", longitude);
				}
				reqRecommendPlace();
			}
		};
		IntentFilter intentToReceiveFilter = new IntentFilter();
		intentToReceiveFilter.addAction(LOCATION_BCR);
		// Registered on the hosting activity with only the LOCATION_BCR action; onDestroy
		// unregisters it from the same activity.
		getActivity().registerReceiver(broadcastReceiver, intentToReceiveFilter);
	}

}
