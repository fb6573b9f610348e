/*
 * Runs a screen that lists official competition events, filtered by district, venue, status and a
 * "mine" toggle. Loading is a chain of requests: onCreate fetches the city's districts, the first
 * district's venues come next, then the first page of events for the first venue, then the banner
 * images when none are held yet, and only then does initContentUI build the list headers and
 * attach the listeners. Filter choices, pull-to-refresh, load-more and a payment-success event
 * each reset or advance pageNo and run the event query again. Shared fields such as pageNo,
 * isLoadMore, placeId, districtId and status carry state between these callbacks, so each path
 * sets them before it sends its request.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.sportvenue.RespGameBanner;
import com.galtetra.httplib.models.obj.sportvenue.RespOfficialGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespPlaceInfo;
import com.galtetra.httplib.models.sportvenue.DistrictList;
import com.galtetra.httplib.models.sportvenue.GameBanner;
import com.galtetra.httplib.models.sportvenue.GameEventList;
import com.galtetra.httplib.models.sportvenue.PlaceInfo;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.FilterOneAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MExpandAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.PopAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.FilterView2;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.HeaderAdViewView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.HeaderDividerViewView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.HeaderFilterViewView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.SmoothListView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.SmoothListView_Expand;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateGameEventByPaySuccessInfo;
import com.galtetra.sportvenuelib.governmentcompetition.model.FilterData;
import com.galtetra.sportvenuelib.governmentcompetition.model.FilterEntity;
import com.galtetra.sportvenuelib.governmentcompetition.model.ModelUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 官赛主要activity
 *
 */
public class OfficailGameMainActivity extends BaseActivity{
    /**
     * The three flags are passed as the tag of the event-list request and come back as input in
     * its callback, where processGameEventListData compares them to decide whether to stop the
     * refresh or the load-more indicator.
     */
    private static final String REFRESH_PULL_DOWN = "refresh_pull_down";
    private static final String REFRESH_LOAD_MORE = "refresh_load_more";
    private static final String REFRESH_FILTER_BY_USER = "refresh_filter_by_user";
    private SmoothListView_Expand smoothListView;
    /**
     * Set by the scroll-state callback; when idle and the ad header has scrolled above the top,
     * onScroll skips its sticky-filter work.
     */
    private boolean isScrollIdle = true;

    private HeaderAdViewView listViewAdHeaderView;
    private HeaderDividerViewView headerDividerViewView;
    /**
     * Filter bar added as the last list header; it scrolls with the list, while mRealFilterView is
     * shown over it once it reaches the top.
     */
    private HeaderFilterViewView mMaskFilterView;         //作为列表头部的Filter
    private final int titleViewHeight = 0;
    /**
     * Top offsets of the ad header and the header filter bar, in dip, updated in onScroll;
     * filterViewTopSpace decides whether the real filter bar is shown.
     */
    private int adViewTopSpace, filterViewTopSpace;
    private boolean isStickyTop = false;
    /**
     * Banner image URLs. While it is empty, a finished event query also fetches banners, which in
     * turn rebuilds the page.
     */
    private final List<String> adList = new ArrayList<>();

    private FilterView2 mRealFilterView;               //吸顶显示的Filter
    /**
     * Index of the filter tab the user tapped on the header bar, opened on the sticky bar once the
     * scroll reaches the top while isSmooth is true.
     */
    private int filterPosition = -1;
    /**
     * Adapter position of the header filter bar; initContentUI sets it to the header count minus
     * one, since that bar is the last header added.
     */
    private int filterViewPosition = 3;
    private boolean isSmooth = false;
    private final FilterData filterData = new FilterData();
    private MExpandAdapter mOfficialGameAdapter;
    /**
     * The one list instance handed to the adapter; pages are cleared or appended in place, so
     * every refresh path edits this list.
     */
    private List<RespOfficialGameEvent> mOfficialGameList = new ArrayList<>();
    private View footerView;

    private TextView tvSort, tvCategory, tvSortMask, tvCategoryMask;
    private View itemHeaderAdView;
    private View itemHeaderFilterView;
    private PopupButton pop_action;
    private final ArrayList<RespDistrict> districts = new ArrayList<>();
    private PopAdapter<RespDistrict> popAdapter;
    private DistrictList districtList;
    private View viewLocation;
    private List<FilterEntity> venueList;

    //当前页面的默认筛选条件
    private int cityId = 6;
    /**
     * These defaults are replaced before the first event query: cityId from preferences,
     * districtId from the first district, placeId from the first venue.
     */
    private long placeId = 12745L;
    private int categoryId = 1;
    private int districtId = 81;
    private int status = 1;              //报名中
    private boolean isMe = false;         //默认取所有赛事数据
    /**
     * Zero-based page index sent with each event query; load-more adds one, and every new filter
     * or refresh sets it back to 0.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    private String selectedStatusName;
    private String selectedVenueName;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goverment_main);
        getWindow().setBackgroundDrawable(null);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The sport category arrives from the starting intent, defaulting to 1, and is sent with
        // both the venue and event queries.
        categoryId = getIntent().getIntExtra("sportCategoryId",1);
        // cityId is read here for the venue and event queries, while the district and banner
        // requests read the same preference with a default of 1.
        cityId = PreferencesUtils.getInt(this, "cityId");
        pop_action = (PopupButton) findViewById(R.id.pop_action);
        smoothListView = (SmoothListView_Expand) findViewById(R.id.listView);
        smoothListView.setGroupIndicator(null);
        mRealFilterView = (FilterView2)findViewById(R.id.fv_top_filter);
        tvSort = mRealFilterView.getTvSort();
        tvCategory = mRealFilterView.getTvCategory();
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The dialog stays up across the whole request chain; each step's failure path dismisses
        // it, and on success the last step dismisses it.
        showLoadingDialog("正在获取地区数据...");
        fetchDistrictListByCityId();
    }

    /**
     * 根据城市Id获取城市下所有区域信息
     */
    private void fetchDistrictListByCityId() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            // A request counts as successful only when the output is non-null and isRet is true;
            // otherwise the dialog is closed and the chain stops here.
            jsonObject.put("cityId", PreferencesUtils.getInt(this,"cityId",1));
            SportVenueReqUtil.queryDistrictListByCityId(this, new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    if(output == null) {
                        dismissLoadingDialog();
                        return;
                    }
                    BaseModel result = (BaseModel)output;
                    if (!result.isRet()) {
                        dismissLoadingDialog();
                        return;
                    }
                    // districts is refilled in place so that the PopAdapter created in
                    // setDistrict, which holds this same list, sees the new entries.
                    districtList = (DistrictList) output;
                    districts.clear();
                    if(districtList.getData() != null) {
                        districts.addAll(districtList.getData());
                    }
                    setDistrict();
                    // The first district is chosen by default and the chain goes on to its venues;
                    // with no districts, the page is built empty with no event query.
                    if(districts.size() > 0) {
                        districtId = districts.get(0).getId();
                        pop_action.setText(districts.get(0).getName());
                        //获取场馆数据
                        getPlaceInfoData();
                    }else {
                        initContentUI();
                    }
                }
            }, null, new DistrictList(),"DistrictList",jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *  填充区域的pop
     */
    private void setDistrict() {
        // The popup view and its adapter are built once and reused on later calls, which only
        // refresh the adapter; the click listener is set again each time.
        if (viewLocation == null) {
            viewLocation = LayoutInflater.from(this).inflate(R.layout.pop, null);
        }
        ListView lvLocation = (ListView) viewLocation.findViewById(R.id.list_view);
        if (popAdapter == null) {
            popAdapter = new PopAdapter<>(this, districts, 0);
            lvLocation.setAdapter(popAdapter);
        } else {
            popAdapter.notifyDataSetChanged();
        }
        lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a district resets everything that depends on it: banners, venues,
                // labels, events, the footer and the page index. Clearing adList makes the next
                // event query refetch banners and rebuild the page.
                popAdapter.setPressPosition(position);
                popAdapter.notifyDataSetChanged();
                pop_action.setText(districts.get(position).getName());
                districtId = districts.get(position).getId();
                pop_action.hidePopup();
                //获取场馆信息
                adList.clear();
                if(venueList != null)
                    venueList.clear();
                if(tvCategory != null)
                    tvCategory.setText("场馆");
                if(tvCategoryMask != null)
                    tvCategoryMask.setText("场馆");
                if(mOfficialGameList != null)
                    mOfficialGameList.clear();
                fillGameEventAdapter(mOfficialGameList);
                smoothListView.removeFooterView(footerView);
                smoothListView.setLoadMoreEnable(true);
                pageNo = 0;
                getPlaceInfoData();
                MobclickAgent.onEvent(OfficailGameMainActivity.this, "sport_mainpage_select_district");
            }
        });
        pop_action.setPopupView(viewLocation, 280);
    }

    /**
     *  根据区域ID获取此区域下的所有场馆数据
     */
    private void getPlaceInfoData() {
        // Unlike the district step, this also requires errcode 200; any other code closes the
        // dialog and shows the server's error message.
        showLoadingDialog("正在获取场馆数据...");
        JSONObject objPlaceInfo = LarkUtils.jsonObjectReq(this);
        try {
            objPlaceInfo.put("districtId", districtId);
            objPlaceInfo.put("cityId", cityId);
            objPlaceInfo.put("categoryId", categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.queryPlaceInfoByDistrictId(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if(output == null) {
                    dismissLoadingDialog();
                    return;
                }
                BaseModel result = (BaseModel)output;
                if (!result.isRet()) {
                    dismissLoadingDialog();
                    return;
                }
                if(result.getErrcode() == 200) {
                if(output instanceof PlaceInfo) {
                    processPlaceInfoData((PlaceInfo) output);
                }else {
                    dismissLoadingDialog();
                }
                }else {
                    dismissLoadingDialog();
                    ToastUtils.show(OfficailGameMainActivity.this,result.getErrMsg());
                }
            }
        }, null, new PlaceInfo(), "placeInfo", objPlaceInfo, true);
    }

    /**
     * 处理场馆数据并将要筛选的数据填充到filterData
     */
    private void processPlaceInfoData(PlaceInfo output) {
        // venueList is created once and then cleared in place, since filterData keeps a reference
        // to it as its category list.
        List<RespPlaceInfo> data = output.getData();
        if(venueList == null)
            venueList = new ArrayList<>();
        else
            venueList.clear();
        if(data != null && data.size() > 0) {
            for (RespPlaceInfo placeInfo : data) {
                // Each venue's id is stored as a string value; the venue click handler later
                // parses it back into placeId.
                venueList.add(new FilterEntity(placeInfo.getName(), String.valueOf(placeInfo.getPlaceId())));
            }
            // The first venue and the "报名中" status (status 1) are chosen by default, so a new
            // district always starts from its first venue.
            placeId = data.get(0).getPlaceId();
            selectedVenueName = data.get(0).getName();
            venueList.get(0).setSelected(true);
            selectedStatusName = "报名中";
            status = 1;
            filterData.setCategory(venueList);
            filterData.setSorts(ModelUtil.getSortData());
            filterData.setFilters(ModelUtil.getFilterData());
            //获取对应的赛事信息列表
            getGameEventListData(REFRESH_PULL_DOWN);
        }else {
            if(tvCategory != null)
                tvCategory.setText("场馆");
            if(tvCategoryMask != null)
                tvCategoryMask.setText("场馆");
            selectedVenueName = "";
            initContentUI();
        }
    }

    //是否处于加载更多状态
    private boolean isLoadMore = false;
    /**
     * 获取赛事列表信息
     * @param flagString  判断是下拉刷新，加载更多，还是按条件筛选
     */
    private void getGameEventListData(String flagString) {
        showLoadingDialog("正在获取赛事数据...");
        JSONObject objGameEventList = LarkUtils.jsonObjectReq(this);
        try {
            objGameEventList.put("cityId", cityId);
            objGameEventList.put("placeId", placeId);
            objGameEventList.put("categoryId", categoryId);
            objGameEventList.put("districtId", districtId);
            objGameEventList.put("status", status);
            objGameEventList.put("isMe", isMe);
            objGameEventList.put("pageNo", pageNo);
            objGameEventList.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.searchGameEventList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // Stopping the indicator first means it is ended on every outcome, including the
                // failure returns below.
                if(isLoadMore) {
                    smoothListView.stopLoadMore();
                }else {
                    smoothListView.stopRefresh();
                }
                if(output == null) {
                    resetLoadMoreOnFailure();
                    dismissLoadingDialog();
                    return;
                }
                BaseModel result = (BaseModel)output;
                if (!result.isRet()) {
                    resetLoadMoreOnFailure();
                    dismissLoadingDialog();
                    return;
                }
                if(result.getErrcode() == 200) {
                if(output instanceof GameEventList) {
                    processGameEventListData((GameEventList) output, input);
                    //对于第一次进入到这个页面的情况需要获取广告的数据,加载到顶部滚动的广告条上
                    if(adList.size() == 0) {
                        getGameBannerData();
                    }else {
                        dismissLoadingDialog();
                    }
                }
                }else {
                    resetLoadMoreOnFailure();
                    dismissLoadingDialog();
                    ToastUtils.show(OfficailGameMainActivity.this,result.getErrMsg());
                }
            }
        }, null, new GameEventList(), flagString, objGameEventList, true);
    }

    /**
     * 处理活动数据
     */
    private void processGameEventListData(GameEventList output, Object input) {
        Page<RespOfficialGameEvent> data = output.getData();
        // A refresh or filter query replaces the list; a load-more query appends. An empty or
        // missing page during load-more means no further data, so load-more is turned off and the
        // footer is shown.
        if(!isLoadMore)
        mOfficialGameList.clear();
        if(isLoadMore) {
            if(data != null && data.getItems() != null && data.getItems().size() != 0) {
                mOfficialGameList.addAll(data.getItems());
            }else {
                setLoadMoreEnableFalse();
            }
        }else {
            if (data != null && data.getItems() != null) {
                mOfficialGameList.addAll(data.getItems());
            }
        }
        // input is the flag passed with the request; REFRESH_FILTER_BY_USER matches neither
        // branch, so only the list and dialog are updated.
        if (input.equals(REFRESH_PULL_DOWN)) {
            smoothListView.stopRefresh();
            smoothListView.setRefreshTime("刚刚");
        }else if(input.equals(REFRESH_LOAD_MORE)) {
            smoothListView.stopLoadMore();
        }
        fillGameEventAdapter(mOfficialGameList);
        dismissLoadingDialog();
    }


    /**
     * 加载更多失败时回退页码并清除加载更多状态
     */
    private void resetLoadMoreOnFailure() {
        // Rolls back the increment made by onLoadMore, so a failed load-more is retried for the
        // same page. Example: pageNo 2, load-more sets 3, the request fails, pageNo returns to 2.
        if (isLoadMore) {
            pageNo = pageNo - 1;
            isLoadMore = false;
        }
    }

    /**
     * 如果更多是false说明下面没有更多数据了，需要禁止掉加载更多
     */
    private void setLoadMoreEnableFalse() {
        // The enabled check makes sure the footer is added once per disable; every reset path
        // removes the footer and turns load-more back on.
        if (smoothListView.ismEnablePullLoad()) {
            smoothListView.setLoadMoreEnable(false);
            if (footerView == null) {
                footerView = getLayoutInflater().inflate(R.layout.footer, null);
            }
            smoothListView.addFooterView(footerView);
        }
    }

    /**
     * 填充到官赛数据Adapter
     * @param list  要填充的数据
     */
    private void fillGameEventAdapter(List<RespOfficialGameEvent> list) {
        // The adapter is created once with the list and later only given new data.
        if(mOfficialGameAdapter == null) {
            mOfficialGameAdapter = new MExpandAdapter(this, list);
            smoothListView.setCacheColorHint(0);
            smoothListView.setDivider(null);
            smoothListView.setAdapter(mOfficialGameAdapter);
        }else {
            mOfficialGameAdapter.setData(list);
        }
        // isLoadMore is cleared a short moment after the adapter gets its data, so the flag stays
        // true while the load-more response is being applied.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = false;
            }
        },10);
    }

    /**
     *  从服务器获取游戏广告信息
     */
    private void getGameBannerData() {
        JSONObject objGameBanner = LarkUtils.jsonObjectReq(this);
        try {
            // Banners are requested for the city from preferences and the current district only,
            // not for the chosen venue or status.
            objGameBanner.put("cityId", PreferencesUtils.getInt(this, "cityId", 1));
            objGameBanner.put("districtId", districtId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.getGameBanner(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if(output == null) {
                    dismissLoadingDialog();
                    return;
                }
                BaseModel result = (BaseModel)output;
                if (!result.isRet()) {
                    dismissLoadingDialog();
                    return;
                }
                if(result.getErrcode() == 200) {
                if(output instanceof GameBanner) {
                    processGameBannerData((GameBanner)output);
                }
                }else {
                    dismissLoadingDialog();
                    ToastUtils.show(OfficailGameMainActivity.this,result.getErrMsg());
                }
            }
        }, null, new GameBanner(), "gameBanner", objGameBanner, true);
    }

    /**
     * 处理广告数据，刷新顶部广告条并初始化页面
     */
    private void processGameBannerData(GameBanner output) {
        List<RespGameBanner> items = output.getData();
        // Each banner's icon URL becomes one ad entry; the ad header, if already built, is told to
        // redraw with the new list.
        adList.clear();
        if(items != null && items.size() > 0) {
            for (RespGameBanner banner : items) {
                adList.add(banner.getIcon());
            }
        }
        //为了方便显示先在广告列表中加一个仅供显示数据
        if(adList.size() == 0)
            adList.add("imageUrl");
        if(listViewAdHeaderView != null) {
            listViewAdHeaderView.notifyDataSetChange(adList);
        }
        initContentUI();
    }

    /**
     * 初始化整个页面
     */
    private void initContentUI() {
        // Can run more than once, for example after each district change; the null checks keep the
        // headers from being added again, so the header count and filterViewPosition stay the
        // same.
        smoothListView.setGroupIndicator(null);
        if(adList.size() == 0) {
            adList.add("imageUrl");
        }
        if (listViewAdHeaderView == null) {
            listViewAdHeaderView = new HeaderAdViewView(this);
            listViewAdHeaderView.fillView(adList, smoothListView);
        }
        if (headerDividerViewView != null) {
            smoothListView.deferNotifyDataSetChanged();
        } else {
            headerDividerViewView = new HeaderDividerViewView(this);
            headerDividerViewView.fillView("", smoothListView);
        }

        //添加真实筛选条
        if(filterData.getSorts() == null || filterData.getSorts().size() == 0) {
            filterData.setSorts(ModelUtil.getSortData());
        }
        for(FilterEntity entity: filterData.getSorts()){
            if(entity.getKey().equals(selectedStatusName)) {
                entity.setSelected(true);
                break;
            }
        }
        mRealFilterView.setFilterData(this,filterData);


        //设置列表头部筛选条
        if (mMaskFilterView != null) {
            // On later runs the venue list may have been refilled, so the existing venue adapter
            // is refreshed, or made now if there was none and venues exist.
            FilterOneAdapter venuesAdapter = mRealFilterView.getVenuesAdapter();
            if(venuesAdapter != null) {
                venuesAdapter.notifyDataSetChanged();
            }else if(filterData.getCategory() != null && filterData.getCategory().size() > 0) {
                mRealFilterView.setVenueAdapter();
            }
        } else {
            mMaskFilterView = new HeaderFilterViewView(this);
            mMaskFilterView.fillView(new Object(), smoothListView);
        }

        // The header bar's labels are looked up after it exists, and both bars show the same
        // chosen venue and status text.
        tvSortMask = mMaskFilterView.getFilterView().getTvSort();
        tvCategoryMask = mMaskFilterView.getFilterView().getTvCategory();
        if(!TextUtils.isEmpty(selectedVenueName)) {
            tvCategory.setText(selectedVenueName);
            tvCategoryMask.setText(selectedVenueName);
        }
        if(!TextUtils.isEmpty(selectedStatusName)) {
            tvSort.setText(selectedStatusName);
            tvSortMask.setText(selectedStatusName);
        }
        filterViewPosition = smoothListView.getHeaderViewsCount() - 1;
        //初始化
        initListener();
        dismissLoadingDialog();
    }

    /**
     * 给相关的控件添加监听事件
     */
    private void initListener() {
        setFilterViewListener();
        setSmoothListViewListener();
    }

    /**
     * smoothListView的监听事件
     */
    private void setSmoothListViewListener() {
        //下拉 上拉 监听
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(true);
        // Refresh starts again from page 0 with load-more re-enabled; load-more asks for the next
        // page and marks isLoadMore so the response is appended.
        smoothListView.setSmoothListViewListener(new SmoothListView_Expand.ISmoothListViewListener() {
            @Override
            public void onRefresh() {
                pageNo = 0;
                isLoadMore = false;
                smoothListView.removeFooterView(footerView);
                smoothListView.setLoadMoreEnable(true);
                fetchGameEventListData(REFRESH_PULL_DOWN);
            }
            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                isLoadMore = true;
                fetchGameEventListData(REFRESH_LOAD_MORE);
            }
        });
        //滚动监听
        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onSmoothScrolling(View view) {

            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrollIdle = (scrollState == SCROLL_STATE_IDLE);
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // Skips the work once scrolling has stopped with the ad header above the top,
                // where the sticky state cannot change.
                if (isScrollIdle && adViewTopSpace < 0) {
                    return;
                }

                //判断Filter是否吸顶
                if (itemHeaderAdView == null) {
                    // Header views are looked up once and kept. Children are indexed from the
                    // first visible row, so the header at adapter position p is child p minus
                    // firstVisibleItem, which is null once it scrolls out of view.
                    itemHeaderAdView = smoothListView.getChildAt(1 - firstVisibleItem);
                }
                if (itemHeaderAdView != null) {
                    adViewTopSpace = DisplayUtil.px2dip(OfficailGameMainActivity.this, itemHeaderAdView.getTop());
                }

                if (itemHeaderFilterView == null) {
                    itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem);
                }
                if (itemHeaderFilterView != null) {
                    filterViewTopSpace = DisplayUtil.px2dip(OfficailGameMainActivity.this, itemHeaderFilterView.getTop());
                }

                // At or above the top (zero or negative offset) the real bar is shown over the
                // list; below it, only the header bar is seen. Once the header row is past the
                // first visible item, the bar is sticky whatever the kept offset says.
                if (filterViewTopSpace > 0) {
                    isStickyTop = false;
                    mRealFilterView.setVisibility(View.GONE);
                } else {
                    isStickyTop = true;
                    mRealFilterView.setVisibility(View.VISIBLE);
                }

                if (firstVisibleItem > filterViewPosition) {
                    isStickyTop = true;
                    mRealFilterView.setVisibility(View.VISIBLE);
                }

                // Ends a header-bar tap: once the scroll it started has made the bar sticky, the
                // tapped tab's panel is opened on the real bar.
                if (isSmooth && isStickyTop) {
                    isSmooth = false;
                    mRealFilterView.showFilterLayout(filterPosition);
                }

                mRealFilterView.setStickyTop(isStickyTop);
            }
        });
    }

    /**
     * 从服务器查询到所有的赛事列表
     */
    private void fetchGameEventListData(String flagString) {
        // Shows its own dialog text and then runs the event query, which replaces it with its own
        // loading message.
        showLoadingDialog("正在获取数据...");
        getGameEventListData(flagString);
    }


    /**
     * Tab 2 on either bar toggles "mine". Both bars' checkboxes are kept in step and isMe follows
     * them, then the list is reloaded from page 0 after a 200 ms delay. Example: both unchecked,
     * tap, both checked, isMe true.
     */
    private void setFilterViewListener() {
        // 给列表头部筛选条加监听器（点击筛选条，列表滑动到精确地位置，展开对应的筛选栏）
        mMaskFilterView.setOnFilterClickListener(new HeaderFilterViewView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                isSmooth = true;
                // Scrolls the header bar to the very top so that onScroll finds it sticky and
                // opens the tapped panel.
                smoothListView.smoothScrollToPositionFromTop(filterViewPosition, DisplayUtil.dip2px(OfficailGameMainActivity.this, 0));
                if(position == 2) {
                    CheckBox iv_filter_arrow_mask = (CheckBox) mMaskFilterView.getFilterView().findViewById(R.id.iv_filter_arrow);
                    CheckBox iv_filter_arrow_real = (CheckBox)mRealFilterView.findViewById(R.id.iv_filter_arrow);
                    if (iv_filter_arrow_real.isChecked()) {
                        iv_filter_arrow_mask.setChecked(false);
                    } else {
                        iv_filter_arrow_mask.setChecked(true);
                    }
                    iv_filter_arrow_real.setChecked(iv_filter_arrow_mask.isChecked());
                    isMe = iv_filter_arrow_mask.isChecked();
                    pageNo = 0;
                    smoothListView.removeFooterView(footerView);
                    smoothListView.setLoadMoreEnable(true);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchGameEventListData(REFRESH_FILTER_BY_USER);
                        }
                    }, 200);
                    MobclickAgent.onEvent(OfficailGameMainActivity.this, "sport_mainpage_select_mine");
                }
            }
        });

        //给真实筛选条加监听器，点击筛选条，如果可以悬浮，要看位置精确不精确，如果不精确要滚到精确位置，再展开筛选栏
        mRealFilterView.setOnFilterClickListener(new FilterView2.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Taps on the real bar count only while it is sticky; if the header bar is more
                // than 3 dip off the top, the list is scrolled back to align it.
                if (isStickyTop) {
                    filterPosition = position;
                    mRealFilterView.showFilterLayout(filterPosition);
                    if(-3 > filterViewTopSpace || filterViewTopSpace > 3){
                        smoothListView.smoothScrollToPositionFromTop(filterViewPosition, DisplayUtil.dip2px(OfficailGameMainActivity.this, 0));
                    }
                    if(position == 2) {
                        CheckBox iv_filter_arrow_mask = (CheckBox) mMaskFilterView.getFilterView().findViewById(R.id.iv_filter_arrow);
                        CheckBox iv_filter_arrow_real = (CheckBox)mRealFilterView.findViewById(R.id.iv_filter_arrow);
                        if (iv_filter_arrow_mask.isChecked()) {
                            iv_filter_arrow_real.setChecked(false);
                        } else {
                            iv_filter_arrow_real.setChecked(true);
                        }
                        iv_filter_arrow_mask.setChecked(iv_filter_arrow_real.isChecked());
                        isMe = iv_filter_arrow_mask.isChecked();
                        pageNo = 0;
                        smoothListView.removeFooterView(footerView);
                        smoothListView.setLoadMoreEnable(true);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fetchGameEventListData(REFRESH_FILTER_BY_USER);
                            }
                        }, 200);
                        MobclickAgent.onEvent(OfficailGameMainActivity.this, "sport_mainpage_select_mine");
                    }
                }
            }
        });
        //添加赛事状态筛选事件监听器
        mRealFilterView.setOnItemStatusClickListener(new FilterView2.OnItemStatusClickListener() {
            @Override
            public void onItemStatusClick(FilterEntity entity) {
                // The status value is parsed from the entity; the switch gives names only for 0 to
                // 3, so any other value keeps the previous selectedStatusName while still being
                // sent as status.
                status = Integer.parseInt(entity.getValue());
                switch (status) {
                    case 0:
                        selectedStatusName = "预热中";
                        break;
                    case 1:
                        selectedStatusName = "报名中";
                        break;
                    case 2:
                        selectedStatusName = "进行中";
                        break;
                    case 3:
                        selectedStatusName = "已结束";
                        break;
                }
                pageNo = 0;
                smoothListView.removeFooterView(footerView);
                smoothListView.setLoadMoreEnable(true);
                //重新查询数据
                fetchGameEventListData(REFRESH_FILTER_BY_USER);
                tvSortMask.setText(entity.getKey());
                tvSort.setText(entity.getKey());
                MobclickAgent.onEvent(OfficailGameMainActivity.this, "sport_mainpage_select_status");
            }
        });

        //添加场馆筛选事件监听器
        mRealFilterView.setOnItemVenueClickListener(new FilterView2.OnItemVenueClickListener() {
            @Override
            public void onItemCategoryClick(FilterEntity entity) {
                // The value is the venue id string built in processPlaceInfoData; the status
                // filter is left unchanged and paging restarts at 0.
                placeId = Integer.parseInt(entity.getValue());
                selectedVenueName  = entity.getKey();
                pageNo = 0;
                smoothListView.removeFooterView(footerView);
                smoothListView.setLoadMoreEnable(true);
                fetchGameEventListData(REFRESH_FILTER_BY_USER);
                tvCategory.setText(entity.getKey());
                tvCategoryMask.setText(entity.getKey());
                MobclickAgent.onEvent(OfficailGameMainActivity.this, "sport_mainpage_select_stadium");
            }
        });

    }

    /**
     * Gives other code access to the list view, which is assigned in onCreate.
     */
    public SmoothListView_Expand getSmoothListView() {
        return smoothListView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in onCreate, so events stop reaching this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A payment-success event reloads the event list from page 0 on the main thread, with
     * load-more re-enabled and the footer removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateGameEventByPaySuccessInfo event) {
        if(event != null) {
            pageNo = 0;
            isLoadMore = false;
            smoothListView.removeFooterView(footerView);
            smoothListView.setLoadMoreEnable(true);
            fetchGameEventListData(REFRESH_PULL_DOWN);
        }
    }

}
