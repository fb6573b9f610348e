/*
 * Shows a paged grid of auctions, filtered by city and district, sport category and gender, and
 * keeps the filter choices in stored settings between sessions. When the view is created, the
 * fragment reads the saved filters and wires up the grid. It then requests a search configuration
 * whose category, gender and city lists build the three popup filter buttons. Filter picks, retry
 * clicks, visibility changes and the adapter's callback go through refreshList, while the pull
 * listeners and the first resume call getAuctionData directly. The pull listeners and the response
 * handler share mIsRefresh and mCurrentPageNum: a refresh clears the adapter before page 0 is
 * added, and a pull-up appends the next page.
 */
package com.galtetra.daren.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.error.VolleyError;
import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.auction.ReqAuctionList;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.commonlib.view.popButton.inter.PopupButtonListener;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.daren.R;
import com.galtetra.daren.adapter.AuctionAdapter;
import com.galtetra.daren.adapter.FixedPriceConfigPopupAdapter;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.AuctionList;
import com.galtetra.httplib.models.auction.RespCityInfo;
import com.galtetra.httplib.models.fixedprice.FixedPriceConfig;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespConfig;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.TarentoGlobalParams;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAuctionFragment extends BaseFragment {

    private PullToRefreshGridView mGvAuction;
    private AuctionAdapter mAuctionAdapter;
    private PopupButton mBtnSportCategory;
    private PopupButton mBtnGender;
    private PopupButton mBtnDistrict;

    /**
     * Zero-based page index sent with each list request; pull-down resets it to 0 and pull-up
     * increments it before requesting.
     */
    private int mCurrentPageNum = 0;
    /**
     * In-flight guard, set true only by the adapter's refresh callback and cleared after every
     * success or failure response, so repeated adapter callbacks do not stack refreshes.
     */
    private boolean mRequestDataIng = false;
    /**
     * When true, the next successful response clears the adapter before adding items, so page 0
     * replaces the list instead of appending to it.
     */
    private boolean mIsRefresh = false;
    /**
     * Set at the end of wiring in initView; setUserVisibleHint refreshes only after this, because
     * the grid and view helper must exist first.
     */
    private boolean mInitOver = false;
    private boolean mIsVisibleToUser = false;
    /**
     * Lets onResume tell the first load, which requests page 0 directly, apart from later resumes,
     * which refresh only when visible.
     */
    private boolean mIsFirstRequestData = true;

    public static final int PAGE_SIZE = 10;

    private ArrayList<RespCityInfo> mCityList;
    /**
     * Final because the district adapter is built over this same list; it is cleared and refilled
     * in place and never reassigned, so the adapter always sees the current city's districts.
     */
    private final ArrayList<RespDistrict> mDistrictList = new ArrayList<>();

    //地区
    private int cityPosition = 0;
    private int districtPosition = 0;
    /**
     * Overwritten by initData before any request, so this initial value is not what gets sent.
     */
    private int mCityId = 6;
    private int mDistrictId = 0;
    private int mCategoryId = 0; // 默认为运动分类
    /**
     * Holds a position in the server's gender list, not an id read from the list entries.
     */
    private int mGenderId = 0; // 默认为性别


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Saved filters are loaded before initView and the config request, so the popups built
        // from the config response can highlight them.
        View view = inflater.inflate(R.layout.fragment_new_auction, container, false);
        initData();
        initView(view);
        fetchFixedPriceConfigFromServer();
        return view;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // Called by the pager on tab switches, possibly before onCreateView, so the refresh is
        // gated on mInitOver.
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (mInitOver && isVisibleToUser) {
            refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload only while the tab is visible; the first resume always loads page 0
        // directly, bypassing refreshList.
        if (!mIsFirstRequestData && mIsVisibleToUser) {
            refreshList();
        } else if (mIsFirstRequestData) {
            mIsFirstRequestData = false;
            mIsRefresh = true;
            mCurrentPageNum = 0;
            getAuctionData();
        }
    }

    private void initData() {
        // 取出保存的各个筛选条件
        mCityId = TarentoGlobalParams.getInt(KeelApplication.getApplicationConext(), "auction_selected_city_id", -1);
        if (-1 == mCityId)
            mCityId = PreferencesUtils.getInt(KeelApplication.getApplicationConext(), "cityId", 1);
        // District, category and gender default to 0 when nothing is saved, which lines up with
        // the first list row in each popup.
        mDistrictId = TarentoGlobalParams.getInt(KeelApplication.getApplicationConext(), "auction_selected_district_id", 0);
        mCategoryId = TarentoGlobalParams.getInt(KeelApplication.getApplicationConext(), "auction_selected_sport_id", 0);
        mGenderId = TarentoGlobalParams.getInt(KeelApplication.getApplicationConext(), "auction_selected_gender_id", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers when the fragment is destroyed; this assumes initView has
        // already created the adapter.
        mAuctionAdapter.stopAllTimer();
    }

    private void fetchFixedPriceConfigFromServer() {
        JSONObject jsonObject = assembleConfigParam();
        // The callback builds the filter popups only when verifyResultData accepts the output and
        // the output is a FixedPriceConfig.
        FixedPriceReqUtil.getSearchConfig(KeelApplication.getApplicationConext(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (verifyResultData(output) && output instanceof FixedPriceConfig) {
                    parseFixedPriceConfigResult((FixedPriceConfig) output);
                }
            }
        }, null, new FixedPriceConfig(), "FixedPriceConfig", jsonObject, true);
    }

    /**
     * 结果的解析和view的初始化
     *
     * @param output
     */
    private void parseFixedPriceConfigResult(final FixedPriceConfig output) {
        // Categories and genders must both be non-null and the activity still alive, because the
        // popups inflate views from getActivity(); cities may be null, since
        // initCityAndDistrictFilter returns early on an empty list.
        RespConfig data = output.getData();
        // 当筛选信息出现null时，可能会导致View初始化不成功 所以进行判断
        if (data != null && data.getCategory() != null && data.getGender() != null && getActivity() != null && !getActivity().isFinishing()) {
            initConditionFilter(data.getCategory(), data.getGender(), data.getCitys());
        }
    }

    /**
     * 筛选条件
     */
    private void initConditionFilter(List<RespCategory> categoryList, List<String> genderList, List<RespCityInfo> cityList) {
        // Cities go first because this call sets cityPosition and mDistrictList, and no other
        // filter depends on the order.
        initCityAndDistrictFilter(cityList);
        initSportFilter(categoryList);
        initGenderFilter(genderList);
    }

    /**
     * 城市筛选和区域筛选
     *
     * @param cityList
     */
    private void initCityAndDistrictFilter(final List<RespCityInfo> cityList) {
        // An empty or null city list leaves the district button without a popup.
        if (cityList == null || cityList.size() <= 0) return;
        if (mCityList == null) {
            mCityList = new ArrayList<>();
        }
        // The server list is copied into a field so the click listeners and
        // showRightCitySelectStyle can index it later.
        mCityList.clear();
        mCityList.addAll(cityList);
        View view_city = getActivity().getLayoutInflater().inflate(R.layout.popup_city_and_district, null);
        final ListView lv_city = (ListView) view_city.findViewById(R.id.two_parent_lv);
        final ListView lv_district = (ListView) view_city.findViewById(R.id.two_child_lv);
        // 找到cityId所对应的城市在城市和区域的位置，方便后面设置高亮显示
        findCityAndDistrictPositionByCityId(mCityList);
        // 初始话区域列表
        mDistrictList.clear();
        // Relies on cityPosition having just been set from mCityId; if no city matched, it keeps
        // its earlier value, 0 on first build.
        mDistrictList.addAll(mCityList.get(cityPosition).getDistricts());
        final FixedPriceConfigPopupAdapter<RespCityInfo> switchCityAdapter = new FixedPriceConfigPopupAdapter<RespCityInfo>(getActivity(), R.layout.popup_left_item, mCityList, R.drawable.normal, R.drawable.press);
        final FixedPriceConfigPopupAdapter<RespDistrict> switchDistrictAdapter = new FixedPriceConfigPopupAdapter<RespDistrict>(getActivity(), R.layout.popup_right_item, mDistrictList, R.drawable.normal, R.drawable.press);
        showRightCitySelectStyle(switchCityAdapter, switchDistrictAdapter);
        lv_city.setAdapter(switchCityAdapter);
        lv_district.setAdapter(switchDistrictAdapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                switchCityAdapter.setPressPostion(position);
                switchCityAdapter.notifyDataSetChanged();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(position).getDistricts());
                switchDistrictAdapter.notifyDataSetChanged();
                // -1 means no district row is highlighted after switching cities.
                switchDistrictAdapter.setPressPostion(-1);
                cityPosition = position;
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        lv_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                switchDistrictAdapter.setPressPostion(position);
                switchDistrictAdapter.notifyDataSetChanged();
                // The button shows the city name, not the district name, after a district pick.
                mBtnDistrict.setText(mCityList.get(cityPosition).getCity().getName());
                mBtnDistrict.hidePopup();
                // A district pick commits both ids, stores the city under "searchCityId" and under
                // the auction keys read back by initData, and then reloads the list.
                mCityId = mCityList.get(cityPosition).getCity().getId();
                PreferencesUtils.putInt(getActivity(), "searchCityId", mCityId);
                mDistrictId = mDistrictList.get(position).getId();
                TarentoGlobalParams.putInt(KeelApplication.getApplicationConext(), "auction_selected_city_id", mCityId);
                TarentoGlobalParams.putInt(KeelApplication.getApplicationConext(), "auction_selected_district_id", mDistrictId);
                refreshList();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        mBtnDistrict.setListener(new PopupButtonListener() {
            @Override
            public void onShow() {
                // Each time the popup opens, the highlights are reset to the committed mCityId and
                // mDistrictId, so a city browsed without picking a district is shown as unselected
                // again.
                showRightCitySelectStyle(switchCityAdapter, switchDistrictAdapter);
            }

            @Override
            public void onHide() {
            }
        });
        this.initBtnDistrictShow(switchCityAdapter, switchDistrictAdapter);
        // The popup holds both list views and stays attached to the district button for its
        // lifetime.
        mBtnDistrict.setPopupViewForSportHomePage(view_city, 178, DisplayUtil.dip2px(getActivity(), 40f), "");
    }

    /**
     * Seeds the adapters' highlights from the positions found for the saved ids and sets the
     * button text to the city's name.
     */
    private void initBtnDistrictShow(final FixedPriceConfigPopupAdapter<RespCityInfo> switchCityAdapter, final FixedPriceConfigPopupAdapter<RespDistrict> switchDistrictAdapter) {
        switchCityAdapter.setPressPostion(cityPosition);
        switchDistrictAdapter.setPressPostion(districtPosition);
        mBtnDistrict.setText(mCityList.get(cityPosition).getCity().getName());
    }

    /**
     * 通过城市Id找到选择城市position和默认区域的position，方便完成初始化
     *
     * @param cityList
     */
    private void findCityAndDistrictPositionByCityId(final List<RespCityInfo> cityList) {
        // The loop has no break, so if city ids repeat, the last match wins; when nothing matches,
        // cityPosition keeps its previous value.
        for (int i = 0; i < cityList.size(); i++) {
            RespCityInfo respCityInfo = cityList.get(i);
            if (respCityInfo.getCity() != null && respCityInfo.getCity().getId() == mCityId) {
                cityPosition = i;
            }
        }
        // The district search runs only inside the chosen city. For example, with mDistrictId 0
        // and a district whose id is 0 at index 2, districtPosition becomes 2; with no match it
        // stays unchanged.
        RespCityInfo respCityInfo = cityList.get(cityPosition);
        List<RespDistrict> districts = respCityInfo.getDistricts();
        for (int i = 0; i < districts.size(); i++) {
            RespDistrict respDistrict = districts.get(i);
            if (respDistrict.getId() == mDistrictId) {
                districtPosition = i;
            }
        }
    }

    /**
     * 显示正确的城市区域，当顶部区域筛选点击时
     *
     * @param switchCityAdapter     左侧城市adapter
     * @param switchDistrictAdapter 右侧区域adapter
     */
    private void showRightCitySelectStyle(final FixedPriceConfigPopupAdapter switchCityAdapter, final FixedPriceConfigPopupAdapter switchDistrictAdapter) {
        // Unlike findCityAndDistrictPositionByCityId, this stops at the first matching city and
        // the first matching district. If no district matches, the district highlight is left as
        // it was.
        for (int i = 0; i < mCityList.size(); i++) {
            if (mCityId == mCityList.get(i).getCity().getId()) {
                mBtnDistrict.setText(mCityList.get(i).getCity().getName());
                switchCityAdapter.setPressPostion(i);
                cityPosition = i;
                mCityId = mCityList.get(i).getCity().getId();
                // The shared district list is refilled from the committed city before notifying
                // the adapter, so the right-hand list matches the highlighted city.
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(i).getDistricts());
                switchDistrictAdapter.notifyDataSetChanged();
                for (int j = 0; j < mDistrictList.size(); j++) {
                    if (mDistrictId == mDistrictList.get(j).getId()) {
                        switchDistrictAdapter.setPressPostion(j);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * 运动分类筛选
     *
     * @param categoryList
     */
    private void initSportFilter(final List<RespCategory> categoryList) {
        View sportView = getActivity().getLayoutInflater().inflate(R.layout.popup_venue, null);
        ListView sportCategoryListView = (ListView) sportView.findViewById(R.id.parent_lv);
        final FixedPriceConfigPopupAdapter<RespCategory> sportCategoryAdapter = new FixedPriceConfigPopupAdapter<RespCategory>(getActivity(), R.layout.popup_left_item, categoryList, R.drawable.normal, R.drawable.press);
        sportCategoryListView.setAdapter(sportCategoryAdapter);
        sportCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                sportCategoryAdapter.setPressPostion(position);
                sportCategoryAdapter.notifyDataSetChanged();
                if (position == 0) {
                    mBtnSportCategory.setText("运动分类");
                } else {
                    mBtnSportCategory.setText(categoryList.get(position).getName());
                }
                mBtnSportCategory.hidePopup();
                mCategoryId = categoryList.get(position).getId();
                TarentoGlobalParams.putInt(KeelApplication.getApplicationConext(), "auction_selected_sport_id", mCategoryId);

                refreshList();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // Highlights the saved category before the popup is attached.
        initBtnSportCategoryShow(categoryList, sportCategoryAdapter);
        mBtnSportCategory.setPopupView(sportView, 178);
    }

    private void initBtnSportCategoryShow(final List<RespCategory> categoryList, final FixedPriceConfigPopupAdapter<RespCategory> sportCategoryAdapter) {
        // Starts at row 0, so a saved id missing from the list highlights the first row and shows
        // the generic label.
        int categoryPosition = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            RespCategory respCategory = categoryList.get(i);
            if (respCategory != null && respCategory.getId() == mCategoryId) {
                mCategoryId = respCategory.getId();
                categoryPosition = i;
                break;
            }
        }
        sportCategoryAdapter.setPressPostion(categoryPosition);
        if (categoryPosition == 0) {
            mBtnSportCategory.setText("运动分类");
        } else {
            mBtnSportCategory.setText(categoryList.get(categoryPosition).getName());
        }
    }

    /**
     * 性别筛选
     *
     * @param genderList
     */
    private void initGenderFilter(final List<String> genderList) {
        View genderView = getActivity().getLayoutInflater().inflate(R.layout.popup_venue, null);
        ListView genderListView = (ListView) genderView.findViewById(R.id.parent_lv);
        final FixedPriceConfigPopupAdapter<String> genderAdapter = new FixedPriceConfigPopupAdapter<String>(getActivity(), R.layout.popup_left_item, genderList, R.drawable.normal, R.drawable.press);
        genderListView.setAdapter(genderAdapter);
        genderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                genderAdapter.setPressPostion(position);
                genderAdapter.notifyDataSetChanged();
                if (position == 0) {
                    mBtnGender.setText("性别");
                } else {
                    mBtnGender.setText(genderList.get(position));
                }
                mBtnGender.hidePopup();
                mGenderId = position;
                TarentoGlobalParams.putInt(KeelApplication.getApplicationConext(), "auction_selected_gender_id", mGenderId);
                refreshList();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        initBtnGenderShow(genderList, genderAdapter);
        mBtnGender.setPopupView(genderView, 178);

    }

    /**
     * Uses the saved index directly as a list position, so it relies on that index being within
     * genderList.
     */
    private void initBtnGenderShow(final List<String> genderList, final FixedPriceConfigPopupAdapter<String> genderAdapter) {
        genderAdapter.setPressPostion(mGenderId);
        if (mGenderId == 0) {
            mBtnGender.setText("性别");
        } else {
            mBtnGender.setText(genderList.get(mGenderId));
        }
    }

    // 校验返回结果
    private boolean verifyResultData(Object output) {
        // Runs first on every path, so the loading dialog and pull indicator are closed whether
        // the result passes or fails.
        onProcessResultBefore();
        if (null == output) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "网络请求错误");
        } else {
            // A non-null output is assumed to be a BaseModel. It passes only when isRet() is true
            // and the error code is 200; every other case shows the server message and returns
            // false.
            BaseModel bm = (BaseModel) output;
            if (bm.isRet()) {
                int errCode = bm.getErrcode();
                if (errCode == 200) {
                    return true;
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), bm.getErrMsg());
                }
            } else {
                ToastUtils.show(KeelApplication.getApplicationConext(), bm.getErrMsg());
            }
        }

        return false;
    }

    /**
     * Clears the visible loading state before the result is inspected.
     */
    private void onProcessResultBefore() {
        dismissLoadingDialog();
        mGvAuction.onRefreshComplete();
    }

    // 固定价格界面入参配置
    @NonNull
    private JSONObject assembleConfigParam() {
        // Starts from the common request object from LarkUtils and adds the city under "city_id".
        // That city comes from the general "cityId" preference (default 1), not from the auction
        // city chosen in this fragment.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
        try {
            // A JSONException here is printed and the object is returned without city_id.
            jsonObject.put("city_id", PreferencesUtils.getInt(getActivity(), "cityId", 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Switches the area between grid, loading, empty and error layouts; it is built at the end of
     * initView, and refreshList uses it.
     */
    private VaryViewHelper mVaryViewHelper;

    private void initView(final View view) {
        mGvAuction = (PullToRefreshGridView) view.findViewById(R.id.fragment_new_auction_gv_auction);
        mAuctionAdapter = new AuctionAdapter(getActivity());
        mAuctionAdapter.setOnRefreshListener(new AuctionAdapter.OnRefreshListener() {
            @Override
            public void refresh() {
                // Ignores adapter callbacks while one started this way is still running.
                if (!mRequestDataIng) {
                    mRequestDataIng = true;
                    refreshList();
                }
            }
        });
        mGvAuction.setAdapter(mAuctionAdapter);
        mGvAuction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The tapped grid item is assumed to be a RespAuctionListInfo with non-null base
                // info. The detail page URL is relative and carries the auction id and the value
                // from LarkUtils.getDSN.
                RespAuctionListInfo data = (RespAuctionListInfo) mAuctionAdapter.getItem(position);
                String url = "tarento/auction-details.html?auctionId=" + data.getAuctionBaseInfo().getId() + "&uniqId=" + LarkUtils.getDSN(KeelApplication.getApplicationConext());
                JLog.i("testInfo", "跳转的H5界面URL =" + url);
                WebActivity.startWeb(getActivity(), url);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        mGvAuction.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
                // Glide image loading is paused while the grid scrolls and resumed when it comes
                // to rest.
                if (scrollState == SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).onStart();
                } else {
                    Glide.with(getActivity()).onStop();
                }
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
            }
        });
        mGvAuction.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<GridView> refreshView) {
                // Pull-down restarts at page 0 and marks the response to replace the current
                // items.
                mIsRefresh = true;
                mCurrentPageNum = 0;
                getAuctionData();
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<GridView> refreshView) {
                // Pull-up requests the next page; the page number is advanced before the request
                // and is not rolled back if it fails.
                mCurrentPageNum++;
                getAuctionData();
            }
        });
        // Only pull-down is enabled until a response with items switches the grid to BOTH, so
        // load-more cannot start on an empty grid.
        mGvAuction.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mBtnSportCategory = (PopupButton) view.findViewById(R.id.btn_sportCategory);
        mBtnGender = (PopupButton) view.findViewById(R.id.btn_gender);
        mBtnDistrict = (PopupButton) view.findViewById(R.id.btn_district);

        // Set before mVaryViewHelper is built, but both happen in the same synchronous call, so no
        // visibility callback can run in between.
        mInitOver = true;

        // 控制layout的转换
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(mGvAuction)
                .setLoadingView(LinearLayout.inflate(getActivity(), R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(getActivity(), R.layout.lay_auction_empty, null))
                .setErrorView(LinearLayout.inflate(getActivity(), R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        refreshList();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                })
                .build();
    }

    private void refreshList() {
        // Shows the grid first so the pull indicator is visible. No request is issued here; the
        // reload is left to the grid's refresh handling.
        mVaryViewHelper.showDataView();
        mGvAuction.setRefreshing();
    }

    private void getAuctionData() {
        // Coordinates are stored as strings, and fixed defaults are used when none are saved; a
        // stored value that is not numeric makes parseDouble throw.
        double lon = Double.parseDouble(PreferencesUtils.getString(KeelApplication.getApplicationConext(), "longitude", "116.403948"));
        double lat = Double.parseDouble(PreferencesUtils.getString(KeelApplication.getApplicationConext(), "latitude", "39.915116"));

        // Every call uses the current page and filter fields, ten items per page. The request is
        // tagged with this fragment's toString() and sent without caching.
        QCHttpRequestProxy.get().create(new ReqAuctionList(mCurrentPageNum, PAGE_SIZE, mGenderId, lat, lon, mCityId, mDistrictId, mCategoryId), new AbsHttpRequestProxy.RequestListener<AuctionList>() {
            @Override
            public void onSuccess(AuctionList respObj) {
                // The pull indicator is cleared before any result check, so it stops even on an
                // error response.
                mGvAuction.onRefreshComplete();
                if (!QCHttpRequestProxy.isRet(respObj)) {
                    mVaryViewHelper.showErrorView();
                    mRequestDataIng = false;
                    return;
                }

                // An empty page turns off pull-up and shows a toast. A non-empty page enables both
                // directions and captures the local elapsed time together with the server's
                // current time taken from the first item.
                if (respObj.getData().getItems().size() > 0) {
                    mGvAuction.setMode(PullToRefreshBase.Mode.BOTH);
                    // 记录下请求网络的时间和服务器时间
                    mAuctionAdapter.setRequstNetTime(SystemClock.elapsedRealtime());
                    mAuctionAdapter.setServiceTime(respObj.getData().getItems().get(0).getAuctionBaseInfo().getCurrentTime());
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "没有更多数据了");
                    mGvAuction.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }

                // For example, pull-down gives page 0 with 10 items (adapter cleared, count 10),
                // and pull-up gives page 1 with 10 items (appended, count 20). An empty refresh
                // clears the adapter, which leads to the empty view below.
                if (mIsRefresh) {
                    mIsRefresh = false;
                    mAuctionAdapter.clearAllItem();
                }
                mAuctionAdapter.addItem(respObj.getData().getItems());
                mAuctionAdapter.notifyDataSetChanged();

                // The empty view is shown only when the adapter holds no items at all, so an empty
                // later page keeps the existing grid.
                if (mAuctionAdapter.getCount() > 0) {
                    mVaryViewHelper.showDataView();
                } else {
                    mVaryViewHelper.showEmptyView();
                }

                mRequestDataIng = false;
            }

            @Override
            public void onFailed(VolleyError error) {
                // A network failure clears the guard, stops the indicator and shows the error
                // view, whose retry goes through refreshList.
                mRequestDataIng = false;
                mGvAuction.onRefreshComplete();
                mVaryViewHelper.showErrorView();
            }
        }).tag(this.toString())
                .cache(false).build().excute();
    }

}
