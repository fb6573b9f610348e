/*
 * Shows the sport home list: a banner strip, a location button, three popup filters and a paged
 * RecyclerView of club activities inside a pull-to-refresh frame. onCreateView binds views, builds
 * the filters, adapter and empty/error views, and registers for EventBus and a LOCATION_BCR
 * broadcast. The first real load happens only when that broadcast, or the error view's retry,
 * calls initData, which fetches the city config, the first activity page and the banner. Filter
 * picks, city changes, pull-down, created-activity events and load-more all go through
 * startFilterRefresh or the load-more listener. These share mPageNum and mIsLoadMore with the
 * response handler, which after verifyResultData either replaces or appends rows.
 */
package com.galtetra.lark.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.error.VolleyError;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.ClubEntry;
import com.galtetra.clublib.adapter.ClubAllActivityPopAdapter;
import com.galtetra.clublib.event.ClubActivityCreateEvent;
import com.galtetra.clublib.models.CityData;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.moduleapi.DateModuleApi;
import com.galtetra.commonlib.reqbean.ReqBanner;
import com.galtetra.commonlib.view.banner.AutoScrollViewPager;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ActivityIndex;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.sportvenue.GameEventConfig;
import com.galtetra.httplib.models.user.RespBanner;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.R;
import com.galtetra.lark.banner.SportBannerAdapter;
import com.galtetra.lark.event.CreateActivityIconEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LarkStyleHeader;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.StickyNavLayout;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.XListViewFooter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

/**
 * Filter state lives in mCityId, mDistrictId, mCategoryId, mSortId and mTime. For the last four, a
 * value of 0 means no filter, and that key is left out of the request.
 */
public class SportFragment extends BaseFragment {

    // binding view
    @Bind(R.id.banner)
    AutoScrollViewPager mBanner;
    @Bind(R.id.radio_group)
    RadioGroup mBannerRadioGroup;

    @Bind(R.id.store_house_ptr_frame)
    PtrFrameLayout mPtrFrame;
    @Bind(R.id.id_stickynavlayout_viewpager)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_problem11_coordinator_layout_)
    StickyNavLayout mStickyNavLayout;

    @Bind(R.id.title_search)
    LinearLayout mTitleSearch;
    @Bind(R.id.title_sport)
    TextView mTitleSport;
    @Bind(R.id.btn_location)
    TextView mBtnLocation;
    @Bind(R.id.btn_sport)
    PopupButton mBtnCategory;
    @Bind(R.id.btn_sort)
    PopupButton mBtnSort;
    @Bind(R.id.btn_time)
    PopupButton mBtnTime;

    @Bind(R.id.img_map)
    ImageView mImgMap;
    @Bind(R.id.text_input)
    TextView mTextInput;

    /**
     * Public flag that mirrors the last CreateActivityIconEvent posted: true after the sticky
     * layout scrolled up, false after it scrolled down.
     */
    public boolean mIsShow;
    /**
     * 纬度
     */
    private double mLat;
    /**
     * 经度
     */
    private double mLng;

    /**
     * Switches the pull-to-refresh frame between its loading, error and data states. It is built
     * last in initUI, before any request can finish.
     */
    private VaryViewHelper mVaryViewHelper;
    private SportBannerAdapter mSportBannerAdapter;
    /**
     * Kept so that injectBannerImageUrl can remove the previous page listener before it adds one
     * for a new banner list.
     */
    private ViewPager.OnPageChangeListener mBannerPageListener;

    /**
     * Filled from the districts of the first entry in the city list by initCityAndDistrictFilter.
     */
    private final ArrayList<RespDistrict> mDistrictList = new ArrayList<>();

    private final ArrayList<String> mSortList = new ArrayList<>();
    private final ArrayList<String> mTimeList = new ArrayList<>();
    private final ArrayList<String> mSportCategoryList = new ArrayList<>();

    private ArrayList<RespCityInfo> mCityList;
    /**
     * Read from the 'cityId' preference (default 1) in onCreateView and replaced by setCity. It is
     * always sent with the activity request and the banner request.
     */
    private int mCityId;
    private int mDistrictId = 0;
    /**
     * Index picked in the time popup. The first entry is index 0 and is not sent.
     */
    private int mTime = 0;
    /**
     * Zero-based page index. startFilterRefresh resets it to 0, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int mPageNum = 0;
    /**
     * Rows per page. It is also given to openLoadMore and used to work out the last page index.
     */
    private final int mPageSize = 10;

    /**
     * Server category id mapped from the popup position in initSportCategoryFilter, not the
     * position itself.
     */
    private int mCategoryId = 0;

    private ClubAllActivityPopAdapter<String> mCategoryAdapter;
    private ClubAllActivityPopAdapter<String> mSortAdapter;
    private ClubAllActivityPopAdapter<String> mTimeAdapter;
    private BaseQuickAdapter<RespActivitySearch> mClubActivityAdapter;
    private View mNoMoreDataView;
    /**
     * True while the current request is a load-more. It decides whether a response appends or
     * replaces rows, and whether a failure shows the error view.
     */
    private boolean mIsLoadMore = false;

    /**
     * Request code passed when the city picker is opened from the location button.
     */
    public static final int CITY_SEARCH = 101;
    /**
     * Last selection received by setCity, handed back to the city picker when it is reopened. It
     * is null until setCity runs.
     */
    private CityData mCitydata;

    private AbsoluteSizeSpan mAbsoluteSizeSpan;   //动态设置文字大小
    /**
     * Reused by showActivityPirce to build price text; it is cleared with setLength(0) before each
     * use.
     */
    private final StringBuilder mStringBuilder = new StringBuilder();
    /**
     * Empty view with the create button, set on the adapter when a refresh returns no rows at all.
     */
    private View mNoDataView;

    /**
     * Broadcast action the location receiver listens for.
     */
    public static String LOCATION_BCR = "location_bcr";
    private BroadcastReceiver broadcastReceiver;

    public SportFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport, container, false);
        // Binding must come before initUI, which uses every bound view.
        ButterKnife.bind(this, view);

        mCityId = PreferencesUtils.getInt(getActivity(), "cityId", 1);

        // Paired with unregister in onDestroyView; it is needed for onEventMainThread to receive
        // events.
        EventBus.getDefault().register(this);
        // Leaves the list in its loading state with the frame hidden. No data request is made
        // here.
        initUI();
        // Registered before the location request, so a LOCATION_BCR broadcast that follows it can
        // reach initData.
        registerBroadCastReceiver();
        LarkApp.getInstance().requestLocationInfo();

        return view;
    }

    /**
     * Reads the last saved coordinates from preferences ('0.0' when none) and starts the city
     * config, activity page and banner requests. It is called only from the location receiver and
     * from the error view's retry. The receiver saves a coordinate string only after parseDouble
     * has accepted it, so values saved by this class always parse.
     */
    private void initData() {
        mLat = Double.parseDouble(PreferencesUtils.getString(getActivity(), "latitude", "0.0"));

        mLng = Double.parseDouble(PreferencesUtils.getString(getActivity(), "longitude", "0.0"));

        if (mAbsoluteSizeSpan == null) {
            mAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 20));
        }
        fetchDistrictListByCityId();
        fetchClubActivityFromServer();
        fetchSportDefaultConfigFromServer();
    }

    private void fetchDistrictListByCityId() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        // Fetches the game-event search config, whose city list feeds the location button. The
        // result is used only when it passes verifyResultData and is a GameEventConfig.
        SportVenueReqUtil.gameEventSearchConfig(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (verifyResultData(output)) {
                    if (output instanceof GameEventConfig) {
                        parseCityAndDistrictResult((GameEventConfig) output);
                    }
                }
            }
        }, null, new GameEventConfig(), "GameEventConfig", jsonObject, true);
    }

    private void parseCityAndDistrictResult(GameEventConfig output) {
        mCityList = output.getData().getCityInfosList();
        initCityAndDistrictFilter();
    }

    private void initCityAndDistrictFilter() {
        // Returns early on a null or empty list, so the location button gets no click listener
        // until a config with cities arrives.
        if (mCityList == null || mCityList.size() <= 0) {
            return;
        }
        // Scans from the last index down to index 1 and removes at most one city named '其他'. Index
        // 0 is never checked.
        for (int i = mCityList.size() - 1; i > 0; i--) {
            RespCityInfo respCityInfo = mCityList.get(i);
            if (respCityInfo != null && respCityInfo.getRespCity() != null && !TextUtils.isEmpty(respCityInfo.getRespCity().getName())
                    && respCityInfo.getRespCity().getName().equals("其他")) {
                mCityList.remove(i);
                break;
            }
        }
        // Every entry whose id equals mCityId sets the button text. If none matches, the text
        // stays as it was.
        for (RespCityInfo respCityInfo : mCityList) {
            if (respCityInfo != null && respCityInfo.getRespCity().getId() == mCityId) {
                mBtnLocation.setText(respCityInfo.getRespCity().getName());
            }
        }
        // Districts always come from the first remaining city, not from the city that matches
        // mCityId.
        mDistrictList.addAll(mCityList.get(0).getRespDistrict());

        mBtnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with request code CITY_SEARCH and the last selection, then
                // slides it in from the bottom.
                ClubEntry.startCityActivity(getActivity(), CITY_SEARCH, mCitydata, true);
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.hold);
            }
        });
    }

    /**
     * Applies a picked city and district and keeps the data for the next picker launch. It then
     * reloads page 0 with the loading dialog. The category, sort and time filters are kept.
     */
    public void setCity(CityData data) {
        mCityId = data.getCityId();
        mDistrictId = data.getDistrictId();
        mBtnLocation.setText(data.getCityName());
        mCitydata = data;
        startFilterRefresh();
    }

    private void fetchClubActivityFromServer() {
        // Sends the current filters and page. The same handler serves both refresh and load-more,
        // and mIsLoadMore tells them apart.
        JSONObject jsonObject = assembleClubActivityParam();
        ClubReqUtil.activityIndexList(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // verifyResultData has already shown a toast at this point. On a refresh the list
                // area is switched to the error view with its retry action. A failed load-more
                // steps back its page and ends the loading footer.
                if (!verifyResultData(output)) {
                    if (mIsLoadMore) {
                        mPageNum--;
                        mClubActivityAdapter.loadComplete();
                    } else {
                        mVaryViewHelper.showErrorView();
                    }
                    return;
                }
                // Parses only when the callback's input equals the tag string that was passed with
                // the request.
                if ("activityListRefresh".equals(input)) {
                    parseClubActivityResult((ActivityIndex) output);
                }
            }
        }, null, new ActivityIndex(), "activityListRefresh", jsonObject);
    }

    /**
     * Runs at the start of verifyResultData for every response. It hides the loading dialog and,
     * unless this is a load-more, ends the pull animation, so neither stays on screen after an
     * error.
     */
    private void onProcessResultBefore() {
        dismissLoadingDialog();
        if (!mIsLoadMore) {
            mPtrFrame.refreshComplete();
        }
    }

    /**
     * Builds the rows from getMyAllActivities first. On a refresh it adds page items not already
     * in the list (compared by equals) and replaces the adapter data. On a load-more it appends
     * only the page items.
     */
    private void parseClubActivityResult(ActivityIndex output) {
        if (output.isRet()) {
            mVaryViewHelper.showDataView();
            mPtrFrame.setVisibility(View.VISIBLE);

            Page<RespActivitySearch> page = output.getData().getPageObj();
            ArrayList<RespActivitySearch> list = new ArrayList<>();
            list.addAll(output.getData().getMyAllActivities());
            if (mIsLoadMore) {
                if (page != null && page.getItems() != null) {
                    // The last page index is ceil(total / pageSize) - 1. With total 25 and size 10
                    // that is ceil(2.5) - 1 = 2, so when page 2 arrives the no-more footer is
                    // added before its rows.
                    if (mPageNum >= (int) (Math.ceil(page.getTotal() / (double) mPageSize) - 1)) {
                        loadComplete();
                    }
                    mClubActivityAdapter.addData(page.getItems());
                }
            } else {
                if (!((page != null && page.getItems() != null && page.getItems().size() != 0) || list.size() != 0 || list.size() != 0)) {
                    // With no page items and no extra activities, the no-data view becomes the
                    // adapter's empty view. It is set only if it is not already the current one.
                    if (isEmptyView(mNoDataView)) {
                        changedView(mNoDataView);
                    }
                } else {
                    if (page != null && page.getItems() != null) {
                        for (RespActivitySearch respActivitySearch : page.getItems()) {
                            if (!list.contains(respActivitySearch))
                                list.add(respActivitySearch);
                        }
                    }
                }
                // setNewData also runs for empty results, which clears the old rows so the empty
                // view can show.
                mClubActivityAdapter.setNewData(list);
            }
        } else {
            mVaryViewHelper.showErrorView();
        }
    }

    @NonNull
    private JSONObject assembleClubActivityParam() {
        // Starts from the common request object built by LarkUtils. Example: city 1 with the
        // second sort entry picked on page 0 sends cityId 1, sortId 2, lat, lng, pageNum 0 and
        // pageSize 10, with no districtId, categoryId or time.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("cityId", mCityId);
            if (!(mDistrictId == 0)) {
                jsonObject.put("districtId", mDistrictId);
            }
            if (!(mCategoryId == 0)) {
                jsonObject.put("categoryId", mCategoryId);
            }
            if (!(mSortId == 0)) {
                jsonObject.put("sortId", mSortId);
            }
            if (!(mTime == 0)) {
                jsonObject.put("time", mTime);
            }
            jsonObject.put("lat", mLat);
            jsonObject.put("lng", mLng);
            jsonObject.put("pageNum", mPageNum);
            jsonObject.put("pageSize", mPageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Accepts a response only if it is non-null, isRet is true and errcode is 200. Each failure
     * shows a toast: a fixed text for null, the server's errMsg otherwise. output must be a
     * BaseModel, or the cast throws.
     */
    private boolean verifyResultData(Object output) {
        onProcessResultBefore();
        if (output == null) {
            ToastUtils.show(getActivity(), "网络请求错误");
            return false;
        }

        BaseModel baseModel = (BaseModel) output;

        if (!baseModel.isRet()) {
            ToastUtils.show(getActivity(), baseModel.getErrMsg());
            return false;
        }

        if (baseModel.getErrcode() != 200) {
            ToastUtils.show(getActivity(), baseModel.getErrMsg());
            return false;
        }
        return true;
    }

    /**
     * True when mView is not yet the adapter's empty view, so changedView is not repeated for the
     * same view.
     */
    private boolean isEmptyView(View mView) {
        return mClubActivityAdapter.getEmptyView() != mView;
    }

    /**
     * Installs the empty view and redraws the list so it shows at once.
     */
    private void changedView(View mView) {
        mClubActivityAdapter.setEmptyView(mView);
        mClubActivityAdapter.notifyDataSetChanged();
    }

    /**
     * Ends load-more and adds a no-more footer, inflated once and then reused. startFilterRefresh
     * removes all footers again before the next page 0.
     */
    private void loadComplete() {
        if (mClubActivityAdapter != null) {
            mClubActivityAdapter.loadComplete();
            if (null == mNoMoreDataView) {
                mNoMoreDataView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, null, false);
            }
            mClubActivityAdapter.addFooterView(mNoMoreDataView);

        }
    }

    /**
     * 获取体育馆banner
     */
    private void fetchSportDefaultConfigFromServer() {
        // ReqBanner is built with 2 and the current city. The response is applied only when
        // QCHttpRequestProxy.isRet accepts it, and a failure leaves the banner as it is. The
        // request is tagged with this fragment's toString and not cached.
        QCHttpRequestProxy.get().create(new ReqBanner(2, mCityId),
                new AbsHttpRequestProxy.RequestListener<RespBanner>() {
                    @Override
                    public void onSuccess(RespBanner object) {
                        if (QCHttpRequestProxy.isRet(object))
                            configStadiumPage(object);
                    }

                    @Override
                    public void onFailed(VolleyError volleyError) {

                    }
                }).tag(this.toString()).cache(false).build().excute();
    }

    /**
     * Order matters here: initPtrFrame needs the RecyclerView's parent to inflate the empty view,
     * and the VaryViewHelper is built last around the frame that has already been set up.
     */
    private void initUI() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPtrFrame.setVisibility(View.GONE);     //至少请求一次

        // Scrolling the sticky layout up swaps the title for the search bar and posts a
        // CreateActivityIconEvent with show true. Scrolling down reverses both. mIsShow keeps the
        // last value posted.
        mStickyNavLayout.setScrollListener(new StickyNavLayout.ScrollListener() {
            @Override
            public void scrollUp() {
                mTitleSport.setVisibility(View.GONE);
                mTitleSearch.setVisibility(View.VISIBLE);
                CreateActivityIconEvent event = new CreateActivityIconEvent();
                event.setShow(true);
                mIsShow = true;
                EventBus.getDefault().post(event);
            }

            @Override
            public void scrollDown() {
                mTitleSport.setVisibility(View.VISIBLE);
                mTitleSearch.setVisibility(View.GONE);
                CreateActivityIconEvent event = new CreateActivityIconEvent();
                event.setShow(false);
                mIsShow = false;
                EventBus.getDefault().post(event);
            }
        });

        mImgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.onEvent("activity_list_map");
                // Passes the category id and the button's current text to the map screen, so the
                // map follows the list's category filter.
                ClubModuleApi.getInstance().startMapActivity(getActivity(), mCategoryId, mBtnCategory.getText().toString());
            }
        });

        mTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClubModuleApi.getInstance().startActivitySearch(getActivity(), 0);
                StatisticsUtils.onEvent("activity_list_search");
            }
        });

        initPopupFilter();
        initPtrFrame();
        initBaseQuickAdapter();

        // The retry click reloads everything through initData and shows the loading view. The data
        // view is the pull-to-refresh frame.
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(mPtrFrame)
                .setLoadingView(LinearLayout.inflate(getActivity(), R.layout.layout_loadingview, null))
                .setErrorView(LinearLayout.inflate(getActivity(), R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                        mVaryViewHelper.showLoadingView();
                    }
                })
                .build();

        // Start in the loading state; parseClubActivityResult switches to the data view and makes
        // the frame visible.
        mVaryViewHelper.showLoadingView();

    }

    private void initPtrFrame() {
        mNoDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view_activity, (ViewGroup) mRecyclerView.getParent(), false);
        mNoDataView.findViewById(R.id.tv_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user gets a loading dialog that the club list screen dismisses
                // through the callback. Anyone else is sent to login.
                if (dbManager.isLogined()) {
                    showLoadingDialog("加载中");
                    ClubEntry.startClubListActivity((BaseActivity) getActivity(), 0, true, new ClubEntry.OnDismissDialog() {
                        @Override
                        public void onDismiss() {
                            dismissLoadingDialog();
                        }
                    });
                } else {
                    AppEntry.enterLogin(getActivity());
                }
            }
        });
        LarkStyleHeader header = new LarkStyleHeader(this.getActivity());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the width at its own
        // height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setGravity(Gravity.CENTER);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setEnabledNextPtrAtOnce(true);
        // 当刷新时头部保持停留在刷新位置不动
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // While loading, the header stays 55dp down.
        mPtrFrame.setOffsetToKeepHeaderWhileLoading(DisplayUtil.dip2px(getActivity(), 55));
        // 刷新动画最低停留时间
        mPtrFrame.setLoadingMinTime(1000);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull reloads page 0 without the loading dialog and retries the city config
                // only if no cities have arrived yet. The banner is fetched again every time.
                startPullDownRefresh();
                //如果没有拿到数据
                if ((mCityList == null) || (mCityList.size() == 0)) {
                    //重新获取数据
                    fetchDistrictListByCityId();
                }
                fetchSportDefaultConfigFromServer();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when the sticky layout is at scroll 0, so a downward drag in
                // scrolled content scrolls it instead.
                return mStickyNavLayout.getScrollY() == 0;
            }
        });
    }

    /**
     * Pull-down variant of the reload: the header animation shows progress, so no loading dialog
     * is opened.
     */
    private void startPullDownRefresh() {
        startFilterRefresh(false);
    }

    /**
     * 处理体育馆配置
     *
     * @param stadiumDefaultConfig 返回相应
     */
    private void configStadiumPage(RespBanner stadiumDefaultConfig) {
        // When the list is empty and a banner was shown before, the adapter list is cleared and
        // the pager and dot views are removed. If no banner was ever shown, nothing changes.
        if (stadiumDefaultConfig != null) {
            //配置轮播,如果没有 隐藏
            List<RespSubjectObj> data = stadiumDefaultConfig.getData();
            if (data != null && data.size() != 0) {
                initBanner(data);
            } else {
                if (mSportBannerAdapter != null) {
                    mSportBannerAdapter.setList(null);
                    mBanner.removeAllViewsInLayout();
                    mBannerRadioGroup.removeAllViews();
                }
            }
        }
    }

    /**
     * Sets the pager height to 1.5/7 of the screen width and passes that height to the adapter.
     * For example, 1080 px wide gives 231.4, which is cast to 231 px.
     */
    private void initBanner(final List<RespSubjectObj> gameBanners) {
        int screenWidth = DisplayUtil.getScreenWidth(KeelApplication.getApplicationConext());
        float height = (float) screenWidth * 1.5f / 7.0f;
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.height = (int) height;
        mBanner.setLayoutParams(layoutParams);
        if (gameBanners != null && gameBanners.size() > 0) {
            injectBannerImageUrl(gameBanners, (int) height);

            injectDotToBanner(gameBanners);
        } else {
            if (mSportBannerAdapter != null) {
                mSportBannerAdapter.setList(null);
                mBanner.removeAllViewsInLayout();
                mBannerRadioGroup.removeAllViews();
            }
        }
    }

    private void injectBannerImageUrl(final List<RespSubjectObj> gameBanners, int dpHeight) {
        // Builds a new adapter on every call; it pages every 3000 ms in a cycle and stops when
        // touched.
        mSportBannerAdapter = new SportBannerAdapter(getActivity(), gameBanners, dpHeight);
        mBanner.setAdapter(mSportBannerAdapter);
        mBanner.setInterval(3000);
        mBanner.setBorderAnimation(true);
        mBanner.setStopScrollWhenTouch(true);
        mBanner.setCycle(true);
        mBanner.setAutoScrollDurationFactor(8.0);
        mBanner.setOffscreenPageLimit(1);

        // Auto-scroll runs only when there is more than one page; a single banner stays still.
        if (gameBanners.size() > 1) {
            mBanner.startAutoScroll();
        } else {
            mBanner.stopAutoScroll();
        }
        // Every call creates a new listener, so the old one is removed first and only one stays
        // attached.
        if (mBannerPageListener != null) {
            mBanner.removeOnPageChangeListener(mBannerPageListener);
        }
        mBannerPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (gameBanners.size() > 0) {
                    // Dot ids equal their index (see injectDotToBanner), so the position modulo
                    // the count checks the matching dot. For example, position 5 with 3 banners
                    // checks dot 2.
                    mBannerRadioGroup.check(position % gameBanners.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mBanner.addOnPageChangeListener(mBannerPageListener);
    }

    /**
     * Rebuilds one 5dp square RadioButton per banner with the dot selector background. The ids 0
     * to n-1 are the ones onPageSelected checks.
     */
    private void injectDotToBanner(List<RespSubjectObj> gameBanners) {
        int dotWidth = (int) getResources().getDimension(R.dimen.value_5dp);
        mBannerRadioGroup.removeAllViews();
        for (int i = 0; i < gameBanners.size(); i++) {
            RadioButton dot = new RadioButton(KeelApplication.getApplicationConext());
            dot.setButtonDrawable(new BitmapDrawable(null, (Bitmap) null));
            dot.setButtonDrawable(0);
            dot.setBackgroundResource(R.drawable.dot_selector);
            dot.setId(i);
            mBannerRadioGroup.addView(dot);
            // Layout params exist only after addView, so they are read back at that point and
            // resized.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dot.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(
                    R.dimen.value_5dp);
            layoutParams.width = (int) getResources().getDimension(
                    R.dimen.value_5dp);
            // Adds a gap of one dot width before every dot except the first.
            if (i != 0) {
                layoutParams.leftMargin = dotWidth;
            }
            dot.setLayoutParams(layoutParams);
        }
    }


    private void initPopupFilter() {
        initSortTypeFilter();

        initSportCategoryFilter();

        initTimeFilter();
    }

    /**
     * Sort choice sent as sortId. It is 0 until the user picks, then position + 1, so every picked
     * entry, including the first, is sent.
     */
    private int mSortId;

    /**
     * The chosen index itself becomes mTime. Picking the first entry puts the button back to its
     * default label, and time is not sent.
     */
    private void initTimeFilter() {
        View mFilterViewTime = LayoutInflater.from(getActivity()).inflate(R.layout.club_activity_pop, null);
        ListView lvTime = (ListView) mFilterViewTime.findViewById(R.id.list_view);

        mTimeList.clear();
        mTimeList.add("全部");
        mTimeList.add("只看周末");
        mTimeList.add("黄金时段19:00-21:00");
        mTimeList.add("星期一");
        mTimeList.add("星期二");
        mTimeList.add("星期三");
        mTimeList.add("星期四");
        mTimeList.add("星期五");
        mTimeList.add("星期六");
        mTimeList.add("星期天");
        mTimeAdapter = new ClubAllActivityPopAdapter<>(getActivity(), mTimeList, 0);
        lvTime.setAdapter(mTimeAdapter);
        lvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTimeAdapter.setPressPosition(position);
                mTimeAdapter.notifyDataSetChanged();

                if (mTimeList.get(position).equals("全部")) {
                    mBtnTime.setText("时间");
                } else {
                    mBtnTime.setText(mTimeList.get(position));
                }
                mBtnTime.hidePopup();
                mTime = position;
                startFilterRefresh();
            }
        });

        mBtnTime.setPopupViewForSportHomePage(mFilterViewTime, 178, DisplayUtil.dip2px(getActivity(), 40), "activity_list_time");
    }

    /**
     * Maps popup positions to server category ids; for example, position 1 gives id 3 and position
     * 2 gives id 1. showActivityCategory turns the same ids back into labels.
     */
    private void initSportCategoryFilter() {
        View viewSport = LayoutInflater.from(getActivity()).inflate(R.layout.club_activity_pop, null);
        ListView lvCategory = (ListView) viewSport.findViewById(R.id.list_view);

        mSportCategoryList.clear();
        mSportCategoryList.add("全部");
        mSportCategoryList.add("足球");
        mSportCategoryList.add("篮球");
        mSportCategoryList.add("网球");
        mSportCategoryList.add("羽毛球");
        mSportCategoryList.add("跑步");
        mSportCategoryList.add("骑行");
        mSportCategoryList.add("户外");
        mSportCategoryList.add("健身");
        mSportCategoryList.add("游泳");
        mSportCategoryList.add("乒乓球");
        mSportCategoryList.add("排球");
        mCategoryAdapter = new ClubAllActivityPopAdapter<>(getActivity(), mSportCategoryList, 0);
        lvCategory.setAdapter(mCategoryAdapter);
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mCategoryAdapter.setPressPosition(position);
                mCategoryAdapter.notifyDataSetChanged();
                mBtnCategory.setText(mSportCategoryList.get(position));
                mBtnCategory.hidePopup();

                switch (position) {
                    case 1:
                        mCategoryId = 3;
                        StatisticsUtils.onEvent("activity_list_football");
                        break;
                    case 2:
                        mCategoryId = 1;
                        StatisticsUtils.onEvent("activity_list_baketball");
                        break;
                    case 3:
                        mCategoryId = 4;
                        StatisticsUtils.onEvent("activity_list_tennis");
                        break;
                    case 4:
                        mCategoryId = 2;
                        StatisticsUtils.onEvent("activity_list_badminton");
                        break;
                    case 5:
                        StatisticsUtils.onEvent("activity_list_run");
                        mCategoryId = 12;
                        break;
                    case 6:
                        StatisticsUtils.onEvent("activity_list_cycling");
                        mCategoryId = 11;
                        break;
                    case 7:
                        mCategoryId = 10;
                        break;
                    case 8:
                        mCategoryId = 6;
                        break;
                    case 9:
                        mCategoryId = 9;//游泳
                        break;
                    case 10:
                        mCategoryId = 5;//乒乓球
                        break;
                    case 11:
                        mCategoryId = 24;//排球
                        break;
                    // Only position 0 reaches here, because positions 1 to 11 each have a case. It
                    // gives id 0, which is not sent.
                    default:
                        mCategoryId = position;
                }
                startFilterRefresh();
            }
        });

        mBtnCategory.setPopupViewForSportHomePage(viewSport, 178, DisplayUtil.dip2px(getActivity(), 40), "activity_list_catagory");
    }

    private void initSortTypeFilter() {
        View viewSort = LayoutInflater.from(getActivity()).inflate(R.layout.club_activity_pop, null);
        ListView lvSort = (ListView) viewSort.findViewById(R.id.list_view);

        mSortList.clear();
        mSortList.add("智能排序");
        mSortList.add("离我最近");
        mSortList.add("时间最早");
        mSortList.add("价格最低");
        mSortList.add("价格最高");
        mSortAdapter = new ClubAllActivityPopAdapter<>(getActivity(), mSortList, 0);
        lvSort.setAdapter(mSortAdapter);
        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Statistics events are sent only for the first three entries; the two price sorts
                // send none.
                switch (position) {
                    case 0:
                        StatisticsUtils.onEvent("activity_list_sort_capacity");
                        break;
                    case 1:
                        StatisticsUtils.onEvent("activity_list_sort_recently");
                        break;
                    case 2:
                        StatisticsUtils.onEvent("activity_list_sort_first");
                        break;
                }
                mSortAdapter.setPressPosition(position);
                mSortAdapter.notifyDataSetChanged();
                mBtnSort.setText(mSortList.get(position));
                mBtnSort.hidePopup();

                // position + 1 keeps 0 free to mean no sort chosen.
                mSortId = position + 1;
                startFilterRefresh();
            }
        });

        mBtnSort.setPopupViewForSportHomePage(viewSort, 178, DisplayUtil.dip2px(getActivity(), 40), "activity_list_sort");
    }

    /**
     * Creates the adapter once and keeps it in a field. When the view is recreated, the existing
     * adapter is attached to the new RecyclerView.
     */
    private void initBaseQuickAdapter() {
        if (mClubActivityAdapter == null) {
            mClubActivityAdapter = new BaseQuickAdapter<RespActivitySearch>(R.layout.item_sport_activity_official, new ArrayList<RespActivitySearch>()) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, final RespActivitySearch activity) {
                    SportFragment.this.showActivityImage(baseViewHolder, activity);
                    SportFragment.this.showActivityName(baseViewHolder, activity);
                    SportFragment.this.showActivityPirce(baseViewHolder, activity);
                    SportFragment.this.showActivityStartTime(baseViewHolder, activity);
                    SportFragment.this.showActivityStatus(baseViewHolder, activity);
                    SportFragment.this.showActivityCategory(baseViewHolder, activity);

                    ((TextView) baseViewHolder.getView(R.id.tv_address)).setMaxWidth(DisplayUtil.dip2px(getActivity(), 150));
                    baseViewHolder.setText(R.id.tv_address, activity.getActivitySite());

                    baseViewHolder.setOnClickListener(R.id.lay_turn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsUtils.onEvent("activity_list_activityDetail");
                            // Opens the detail page by a relative path that carries the activity
                            // id.
                            WebActivity.startWeb(getActivity(),
                                    "club/activity-detail.html?activityId=" + activity.getActivityId());
                        }
                    });

                    // Only the first row shows the top line. This is set on every bind because
                    // rows are recycled.
                    baseViewHolder.setVisible(R.id.top_line, baseViewHolder.getPosition() == 0);
                }
            };
            mClubActivityAdapter.openLoadAnimation();
            // Load-more is turned on with the page size. Its listener sets mIsLoadMore and raises
            // mPageNum before fetching.
            mClubActivityAdapter.openLoadMore(mPageSize);
            XListViewFooter foot = new XListViewFooter(this.getActivity());
            foot.setState(2);
            mClubActivityAdapter.setLoadingView(foot);

            mClubActivityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mIsLoadMore = true;
                    mPageNum++;
                    fetchClubActivityFromServer();
                }
            });
            mRecyclerView.setAdapter(mClubActivityAdapter);
        } else {
            mRecyclerView.setAdapter(mClubActivityAdapter);
            mClubActivityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks one of four states. Deadline flag 1 before the end time shows closed with
     * signed/limit. Past the end time shows ended. Flag 0 shows full when the signed count equals
     * a non-zero limit, otherwise open in red. The grey states share one colour and outline.
     */
    private void showActivityStatus(BaseViewHolder baseViewHolder, RespActivitySearch activity) {
        if ((activity.getActivityIsDeadline() == 1) && (activity.getCurTime() < activity.getActivityEndTime())) {
            baseViewHolder.setText(R.id.tv_status, "报名截止 " + activity.getAlreadySignTotalNum() + "/" + activity.getLimitNum() + "人");
            ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#828384"));
            baseViewHolder.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_transparent_line_828384);
        } else if (activity.getCurTime() > activity.getActivityEndTime()) {
            baseViewHolder.setText(R.id.tv_status, "已结束 " + activity.getAlreadySignTotalNum() + "/" + activity.getLimitNum() + "人");
            ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#828384"));
            baseViewHolder.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_transparent_line_828384);
        } else if (activity.getActivityIsDeadline() == 0) {
            if ((activity.getLimitNum() == activity.getAlreadySignTotalNum()) && (activity.getLimitNum() != 0)) {
                baseViewHolder.setText(R.id.tv_status, "已报满 " + activity.getLimitNum() + "人");
                ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#828384"));
                baseViewHolder.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_transparent_line_828384);
            } else {
                baseViewHolder.setText(R.id.tv_status, "报名中 " + activity.getAlreadySignTotalNum() + "/" + activity.getLimitNum() + "人");
                baseViewHolder.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_transparent_line_ed4d4d);
                ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#ed4d4d"));
            }
        }
    }

    /**
     * Formats the time as 'start - end weekday'. The start is labelled today, tomorrow or the day
     * after relative to the server's curTime, otherwise MM.dd HH:mm. The end shows only HH:mm when
     * it falls on the same day as the start, otherwise the same kinds of label.
     */
    private void showActivityStartTime(BaseViewHolder baseViewHolder, RespActivitySearch respActivitySearch) {
        if (respActivitySearch.getActivityStartTime() > 0) {
            String startDate;

            if (DateUtils.isToday(new Date(respActivitySearch.getActivityStartTime()), new Date(respActivitySearch.getCurTime()))) {
                startDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityStartTime()));
            } else if (DateUtils.isTomorrow(new Date(respActivitySearch.getActivityStartTime()), new Date(respActivitySearch.getCurTime()))) {
                startDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityStartTime()));
            } else if (DateUtils.isTheDateAfterTomorrow(new Date(respActivitySearch.getActivityStartTime()), new Date(respActivitySearch.getCurTime()))) {
                startDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityStartTime()));
            } else {
                startDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityStartTime()));
            }
            // The weekday comes from the 'E' pattern in Locale.CHINA, with '周' replaced by '星期'.
            String weekDate = new SimpleDateFormat(" E", Locale.CHINA).format(new Date(respActivitySearch.getActivityStartTime())).replace("周", "星期");

            String endDate;
            if (DateUtils.isSameDay(respActivitySearch.getActivityStartTime(), respActivitySearch.getActivityEndTime())) {
                endDate = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityEndTime()));
            } else if (DateUtils.isSameDay(respActivitySearch.getCurTime(), respActivitySearch.getActivityEndTime())) {
                endDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityEndTime()));
            } else if (DateUtils.isTomorrow(new Date(respActivitySearch.getActivityEndTime()), new Date(respActivitySearch.getCurTime()))) {
                endDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityEndTime()));
            } else if (DateUtils.isTheDateAfterTomorrow(new Date(respActivitySearch.getActivityEndTime()), new Date(respActivitySearch.getCurTime()))) {
                endDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityEndTime()));
            } else {
                endDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(respActivitySearch.getActivityEndTime()));
            }
            baseViewHolder.setText(R.id.tv_time, startDate + " - " + endDate + weekDate);
        } else {
            // A start time of 0 or less clears the text so that a recycled row does not keep an
            // old time.
            baseViewHolder.setText(R.id.tv_time,"");
        }
    }

    private void showActivityPirce(BaseViewHolder baseViewHolder, RespActivitySearch activity) {
        // A zero price shows the fixed free label at 12sp. Any other price becomes the formatted
        // number followed by '元起'.
        if (activity.getActivityPrice() == 0) {
            baseViewHolder.setText(R.id.tv_price, "免费");
            baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#ed4d4d"));
            ((TextView) baseViewHolder.getView(R.id.tv_price)).setTextSize(12);
        } else {
            mStringBuilder.setLength(0);
            mStringBuilder.append(SportVenueParams.formatPriceStyle((float) activity.getActivityPrice())).append("元起");
            SpannableStringBuilder ssb = new SpannableStringBuilder(mStringBuilder.toString());
            AbsoluteSizeSpan AbsoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 14));
            // The first span, at 14dp, ends where '元起' begins, which is the end of the number. The
            // second span, at 13dp, covers the last two characters.
            ssb.setSpan(AbsoluteSizeSpan1, 0, mStringBuilder.toString().indexOf("元起"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpanAfter = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 13));
            ssb.setSpan(absoluteSizeSpanAfter, mStringBuilder.toString().length() - 2, mStringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.tv_price, ssb);
            baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#ed4d4d"));
        }
    }


    private void showActivityName(BaseViewHolder baseViewHolder, RespActivitySearch activity) {
        // Blank names are set to empty strings so that recycled rows do not keep old text.
        if (!TextUtils.isEmpty(activity.getActivityName())) {
            baseViewHolder.setText(R.id.tv_activity_name, activity.getActivityName());
        } else {
            baseViewHolder.setText(R.id.tv_activity_name, "");
        }
        if (!TextUtils.isEmpty(activity.getActivityClubName())) {
            baseViewHolder.setText(R.id.tv_club_name, activity.getActivityClubName());
        } else {
            baseViewHolder.setText(R.id.tv_club_name, "");
        }
        // The separator and distance are made visible first, because the previous use of this row
        // may have hidden them.
        baseViewHolder.setVisible(R.id.view_line, true);
        baseViewHolder.setVisible(R.id.tv_distance, true);
        // Distance thresholds, in metres as the km and m labels show: above 2,000,000 hides the
        // distance; above 50,000 shows '>50km'; above 1000 shows one decimal of km, e.g. 2345
        // gives '2.3km'; otherwise whole metres, e.g. 850.7 gives '850m'.
        if(activity.getActivityDist()>2000000){
            baseViewHolder.setVisible(R.id.view_line, false);
            baseViewHolder.setVisible(R.id.tv_distance, false);
        }else if(activity.getActivityDist()>50000){
            baseViewHolder.setText(R.id.tv_distance, ">50km");
        }else if (activity.getActivityDist() > 1000) {
            double dis=activity.getActivityDist()/1000.0d;
            baseViewHolder.setText(R.id.tv_distance, String.format("%.1f", dis) + "km");
        } else {
            baseViewHolder.setText(R.id.tv_distance, (int) activity.getActivityDist() + "m");
        }
    }

    /**
     * The server's category name is used when present. Otherwise ids map to the same labels as the
     * category filter, and ids outside that set, such as 7, show '其他'.
     */
    private void showActivityCategory(BaseViewHolder baseViewHolder, RespActivitySearch activity) {
        if (!TextUtils.isEmpty(activity.getCategoryName())) {
            baseViewHolder.setText(R.id.tv_tag_type, activity.getCategoryName());
        } else {
            switch (activity.getCategoryId()) {
                case 1:
                    baseViewHolder.setText(R.id.tv_tag_type, "篮球");
                    break;
                case 2:
                    baseViewHolder.setText(R.id.tv_tag_type, "羽毛球");
                    break;
                case 3:
                    baseViewHolder.setText(R.id.tv_tag_type, "足球");
                    break;
                case 4:
                    baseViewHolder.setText(R.id.tv_tag_type, "网球");
                    break;
                case 5:
                    baseViewHolder.setText(R.id.tv_tag_type, "乒乓球");
                    break;
                case 6:
                    baseViewHolder.setText(R.id.tv_tag_type, "健身");
                    break;

                case 9:
                    baseViewHolder.setText(R.id.tv_tag_type, "游泳");
                    break;
                case 10:
                    baseViewHolder.setText(R.id.tv_tag_type, "户外");
                    break;
                case 11:
                    baseViewHolder.setText(R.id.tv_tag_type, "骑行");
                    break;
                case 12:
                    baseViewHolder.setText(R.id.tv_tag_type, "跑步");
                    break;
                case 24:
                    baseViewHolder.setText(R.id.tv_tag_type, "排球");
                    break;
                default:
                    baseViewHolder.setText(R.id.tv_tag_type, "其他");
                    break;
            }
        }
    }

    /**
     * Loads a 150x150 image URL, centre-cropped, with a placeholder and no animation. Without a
     * URL a default background is set, so the recycled image is replaced. The club logo is always
     * loaded as a 40x40 circle.
     */
    private void showActivityImage(BaseViewHolder baseViewHolder, RespActivitySearch activity) {
        if (activity.getActivityUrl() != null && !TextUtils.isEmpty(activity.getActivityUrl())) {
            String activityUrl = activity.getActivityUrl();
            Glide.with(this)
                    .load(ImageUtils.getNetWorkImageUrl(getActivity(), 150, 150, activityUrl))
                    .placeholder(Constants.IMG_DEFAULT_ACTIVITY)
                    .centerCrop()
                    .dontAnimate()
                    .into(((ImageView) baseViewHolder.getView(R.id.img_background)));
        } else {
            baseViewHolder.setImageResource(R.id.img_background, R.mipmap.bg_default_color);
        }
        ImageUtils.loadCircleImage(getContext(), 40, 40, activity.getLogoUrl(), Constants.IMG_DEFAULT_ROUND_CLUB, (ImageView) baseViewHolder.getView(R.id.img_logo));
    }


    private void startFilterRefresh() {
        startFilterRefresh(true);
    }

    /**
     * Every reload of page 0 passes through here. It removes the no-more footer, clears load-more
     * mode and resets the page so the response replaces the rows. The loading dialog is skipped
     * for pull-down, where the header shows progress.
     */
    private void startFilterRefresh(boolean showLoadingView) {
        if (mClubActivityAdapter != null) {
            mClubActivityAdapter.removeAllFooterView();
        }

        mIsLoadMore = false;
        mPageNum = 0;
        if (showLoadingView) {
            showLoadingDialog();
        }
        fetchClubActivityFromServer();
    }

    @OnClick(R.id.tv_join_club)
    public void onClickJoinClub() {
        ClubModuleApi.getInstance().startClubSearch(getActivity());
    }

    /**
     * Opens the match screen and reports a statistics event for it.
     */
    @OnClick(R.id.tv_club_game)
    public void onClickPointRace() {
        Intent intent = new Intent(getActivity(), MatchMainActivity.class);
        startActivity(intent);
        MobclickAgent.onEvent(getActivity(), "sportsquare_stadium_activity");
    }

    @OnClick(R.id.tv_pk_game)
    public void onClickPkGame() {
        OfficialGameEntry.enterIndividualGameActivity(getActivity());
    }

    @OnClick(R.id.tv_dating_activity)
    public void onClickDatingActivity() {
        DateModuleApi.getInstance().startDateList(getActivity(), 1, -1);
        MobclickAgent.onEvent(getActivity(), "sportsquare_datemaster_activity");
    }


    /**
     * The receiver accepts coordinates only when city, latitude and longitude are all non-empty,
     * parse as doubles and lie in range. It then updates mLat and mLng and saves both strings to
     * preferences.
     */
    private void registerBroadCastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String latitude = intent.getStringExtra("latitude");
                String longitude = intent.getStringExtra("longitude");
                String city = intent.getStringExtra("city");
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) { //当city不为空时才表明搜索成功
                    try {
                        double lat = Double.parseDouble(latitude);
                        double lng = Double.parseDouble(longitude);
                        if (isValidCoordinate(lat, lng)) {
                            mLat = lat;
                            mLng = lng;
                            PreferencesUtils.putString(context, "latitude", latitude);
                            PreferencesUtils.putString(context, "longitude", longitude);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the coordinates were rejected. initData then reads the last saved
                // ones and reloads the city config, page 0 and the banner on every broadcast.
                initData();
            }
        };

        IntentFilter intentToReceiveFilter = new IntentFilter();
        intentToReceiveFilter.addAction(LOCATION_BCR);
        // Registered on the host activity and removed in onDestroyView.
        getActivity().registerReceiver(broadcastReceiver, intentToReceiveFilter);

    }


    /**
     * Inclusive range check: (91, 120) fails on latitude, while (0, 0) and (-90, 180) pass.
     */
    private static boolean isValidCoordinate(double lat, double lng) {
        return lat >= -90.0d && lat <= 90.0d && lng >= -180.0d && lng <= 180.0d;
    }

    /**
     * A newly created club activity reloads page 0 with the loading dialog, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClubActivityCreateEvent event) {
        startFilterRefresh();
    }

    /**
     * Undoes both registrations made in onCreateView. Setting the receiver to null keeps a second
     * call from unregistering it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }
}
