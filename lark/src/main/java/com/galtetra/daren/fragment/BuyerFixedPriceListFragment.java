/*
 * Shows a paged grid of fixed-price listings for buyers, filtered by sport category, gender, city
 * and district picked from three popup buttons. Once the activity exists, views are bound, a
 * loading/empty/error helper wraps the grid, the list is fetched (or an already loaded list is
 * shown again), and a config request fills the filter popups. Each filter pick stores an id in a
 * field and calls the grid's setRefreshing. The grid's refresh listener resets or advances
 * mPageNum and calls fetchFixedPriceListFromServer, which copies the current filter fields into
 * one reused request body. Returned pages replace or extend mFixedPricesList, which backs the grid
 * adapter.
 */
package com.galtetra.daren.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.error.VolleyError;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.fixedPirce.ReqBuyerFixedPriceList;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.commonlib.view.popButton.inter.PopupButtonListener;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.adapter.FixedPriceConfigPopupAdapter;
import com.galtetra.daren.adapter.FixedPriceListAdapter;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.RespCityInfo;
import com.galtetra.httplib.models.fixedprice.FixedPriceConfig;
import com.galtetra.httplib.models.fixedprice.FixedPriceList;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespConfig;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerFixedPriceListFragment extends BaseFragment {
    private PopupButton mBtnSportCategory;
    private PopupButton mBtnGender;
    private PopupButton mBtnDistrict;
    private ArrayList<ReserveInfo> mFixedPricesList;
    private FixedPriceListAdapter mFixedPriceAdapter;
    private PullToRefreshGridView mPullToRefreshGridView;
    private VaryViewHelper mVaryViewHelper;
    /**
     * True after a pull-up, false after a pull-down. It decides whether startFilterRefresh
     * advances the page, whether parseFixedPriceList appends or replaces, and whether onFailed
     * rolls the page back.
     */
    private boolean mIsLoadMore = false;
    /**
     * Zero-based page index sent with each list request. It is reset to 0 on every non-load-more
     * refresh.
     */
    private int mPageNum = 0;
    private final int mPageSize = 10;
    private ReqBuyerFixedPriceList mRequestParamBody;
    private AbsHttpRequestProxy.RequestListener<FixedPriceList> mRequestListener;
    private ArrayList<RespCityInfo> mCityList;
    private int mDistrictId = 0;
    /**
     * This default is overwritten in initData from the "cityId" preference, which falls back to 1.
     */
    private int mCityId = 6;
    private int mCategoryId = 0;
    /**
     * Holds the clicked row position in the gender popup, not an id from the config data.
     */
    private int mGenderId = 0;
    /**
     * Index in mCityList of the city whose districts fill the district column. It is set by a city
     * click or by showRightCitySelectStyle, and the district click reads it to get the city id.
     */
    private int cityPosition;
    /**
     * Final because the district adapter is built on this exact list. It is refilled in place with
     * clear/addAll so the adapter sees each city's districts without being rebuilt.
     */
    private final ArrayList<RespDistrict> mDistrictList = new ArrayList<>();
    private ViewGroup mRootView;

    public static BuyerFixedPriceListFragment newInstance() {
        return new BuyerFixedPriceListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initUI looks up views in it and the popup layouts inflate
        // against it.
        mRootView = (ViewGroup) inflater.inflate(R.layout.activity_buyer_fixed_price_list, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initUI must run first: initData hands mPullToRefreshGridView to VaryViewHelper, and the
        // fetch paths call methods on it.
        initUI();
        initData();
    }

    private void initData() {
        // Reads the "cityId" key. The district popup saves its choice under "searchCityId", so
        // that save does not change this value.
        mCityId= PreferencesUtils.getInt(KeelApplication.getApplicationConext(), "cityId",1);
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(mPullToRefreshGridView)
                .setLoadingView(LinearLayout.inflate(getActivity(), R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(getActivity(), R.layout.lay_fixedprice_empty, null))
                .setErrorView(LinearLayout.inflate(getActivity(), R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reuses the current mPageNum and filter fields as they stand;
                        // it does not reset to page 0.
                        mVaryViewHelper.showLoadingView();
                        fetchFixedPriceListFromServer();
                    }
                 }).build();
        // The list request and the config request run independently. The list can load before the
        // filter popups exist.
        fetchFixedPriceList();
        fetchFixedPriceConfigFromServer();
    }

    private void fetchFixedPriceList() {
        boolean needRequest = false;
        // With nothing loaded, this starts a request; mIsLoadMore is false at first, so page 0 is
        // asked for. Otherwise the list and its adapter (both set by an earlier
        // parseFixedPriceList/fillAdapter) are shown without a request.
        if (mFixedPricesList == null || mFixedPricesList.size() == 0) {
            needRequest = true;
        }
        if (needRequest) {
            startFilterRefresh(false);
        } else {
            mPullToRefreshGridView.setAdapter(mFixedPriceAdapter);
            mFixedPriceAdapter.refresh(mFixedPricesList);
            mVaryViewHelper.showDataView();
        }
    }

    private void fetchFixedPriceConfigFromServer() {
        final IApiCallback IOnDateListener = new IApiCallback() {
            @Override
            public void onData(Object output, Object url) {
                boolean ret = verifyResultData(output);
                // verifyResultData has already ended the loading state and shown any error. The
                // getActivity check matters because the filter setup inflates popups through the
                // activity.
                if (ret && output instanceof FixedPriceConfig && getActivity() != null) {
                    parseFixedPriceConfigResult((FixedPriceConfig) output);
                }
            }
        };
        JSONObject jsonObjectRep = assembleConfigParam();
        FixedPriceReqUtil.getSearchConfig(KeelApplication.getApplicationConext(), IOnDateListener, null,
                new FixedPriceConfig(), "FixedPriceConfig", jsonObjectRep, true);
    }

    /**
     * Category and gender lists are required. Cities may be missing; initCityAndDistrictFilter
     * then returns early, and the district button gets no popup.
     */
    private void parseFixedPriceConfigResult(FixedPriceConfig output) {
        RespConfig fixedPriceConfig = output.getData();
        if (fixedPriceConfig == null || fixedPriceConfig.getCategory() == null || fixedPriceConfig.getGender() == null) {
            return;
        }
        initConditionFilter(fixedPriceConfig.getCategory(), fixedPriceConfig.getGender(), fixedPriceConfig.getCitys());
    }

    private void initConditionFilter(List<RespCategory> respCategoryList, List<String> respGenderList,
                                     List<RespCityInfo> respCityList) {
        // The city filter is set up first so the district button text and highlights come from the
        // saved mCityId before the other filters are built.
        initCityAndDistrictFilter(respCityList);
        initSportFilter(respCategoryList);
        initGenderFilter(respGenderList);
    }

    private void initCityAndDistrictFilter(List<RespCityInfo> respCityList) {
        if (respCityList == null || respCityList.size() <= 0) {
            return;
        }
        if (mCityList == null) {
            mCityList = new ArrayList<>();
        }
        mCityList.clear();
        mCityList.addAll(respCityList);
        View view_city = getActivity().getLayoutInflater().inflate(R.layout.popup_city_and_district, null);
        ListView lv_city = (ListView) view_city.findViewById(R.id.two_parent_lv);
        ListView lv_district = (ListView) view_city.findViewById(R.id.two_child_lv);
        mDistrictList.clear();
        // The first city's districts are only a starting point. showRightCitySelectStyle replaces
        // them when a city matches mCityId. Example: cities with ids [3, 1] and mCityId 1 give
        // cityPosition 1 and the second city's districts.
        mDistrictList.addAll(mCityList.get(0).getDistricts());
        final FixedPriceConfigPopupAdapter<RespCityInfo> switchCityAdapter = new FixedPriceConfigPopupAdapter<RespCityInfo>(getActivity(), R.layout.popup_left_item, mCityList, R.drawable.normal, R.drawable.press);
        final FixedPriceConfigPopupAdapter<RespDistrict> switchDistrictAdapter = new FixedPriceConfigPopupAdapter<RespDistrict>(getActivity(), R.layout.popup_right_item, mDistrictList, R.drawable.normal, R.drawable.press);
        showRightCitySelectStyle(switchCityAdapter,switchDistrictAdapter);
        lv_city.setAdapter(switchCityAdapter);
        lv_district.setAdapter(switchDistrictAdapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A city click only previews that city. It refills the district column and moves
                // cityPosition, but mCityId is left unchanged until a district is picked.
                switchCityAdapter.setPressPostion(position);
                switchCityAdapter.notifyDataSetChanged();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(position).getDistricts());
                switchDistrictAdapter.notifyDataSetChanged();
                // -1 clears the district highlight, because the previous index points into another
                // city's list.
                switchDistrictAdapter.setPressPostion(-1);
                cityPosition = position;
            }
        });
        lv_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchDistrictAdapter.setPressPostion(position);
                switchDistrictAdapter.notifyDataSetChanged();
                // Picking a district commits both ids: the city comes from cityPosition and the
                // district from the refilled mDistrictList.
                mBtnDistrict.setText(mCityList.get(cityPosition).getCity().getName());
                mBtnDistrict.hidePopup();
                mCityId = mCityList.get(cityPosition).getCity().getId();
                PreferencesUtils.putInt(getActivity(), "searchCityId", mCityId);
                mDistrictId = mDistrictList.get(position).getId();
                // This is the step that leads to a new list request with the new ids.
                mPullToRefreshGridView.setRefreshing();
            }
        });
        mBtnDistrict.setListener(new PopupButtonListener() {
            @Override
            public void onShow() {
                // Each time the popup opens, the highlights are re-synced to the committed mCityId
                // and mDistrictId. A city previewed but never confirmed with a district is
                // dropped.
                showRightCitySelectStyle(switchCityAdapter,switchDistrictAdapter);
                switchCityAdapter.notifyDataSetChanged();
                switchDistrictAdapter.notifyDataSetChanged();
            }

            @Override
            public void onHide() {

            }
        });
        mBtnDistrict.setPopupViewForSportHomePage(view_city, 178,
                DisplayUtil.dip2px(getActivity(), 40), "");
    }

    private void showRightCitySelectStyle(FixedPriceConfigPopupAdapter<RespCityInfo> switchCityAdapter, FixedPriceConfigPopupAdapter<RespDistrict> switchDistrictAdapter){
        // Uses the first city whose id equals mCityId. If none matches, nothing changes, and the
        // button keeps its layout text. Inside the match, the first district with id mDistrictId
        // is highlighted. With mDistrictId 0 and no district of id 0, none is.
        for (int i = 0; i < mCityList.size(); i++) {
            if (mCityId == mCityList.get(i).getCity().getId()) {
                mBtnDistrict.setText(mCityList.get(i).getCity().getName());
                switchCityAdapter.setPressPostion(i);
                cityPosition = i;
                mCityId = mCityList.get(i).getCity().getId();
                mDistrictList.clear();
                mDistrictList.addAll(mCityList.get(i).getDistricts());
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
    private void initGenderFilter(final List<String> respGenderList) {
        View genderView = getActivity().getLayoutInflater().inflate(R.layout.popup_venue, mRootView, false);
        ListView genderListView = (ListView) genderView.findViewById(R.id.parent_lv);
        final FixedPriceConfigPopupAdapter<String> genderAdapter = new FixedPriceConfigPopupAdapter<String>(getActivity(), R.layout.popup_left_item, respGenderList, R.drawable.normal, R.drawable.press);
        genderListView.setAdapter(genderAdapter);
        genderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                genderAdapter.setPressPostion(position);
                genderAdapter.notifyDataSetChanged();
                // Row 0 brings back the placeholder label instead of showing the entry's text. The
                // request still sends 0 as gender.
                if (position == 0) {
                    mBtnGender.setText("性别");
                } else {
                    mBtnGender.setText(respGenderList.get(position));
                }
                mBtnGender.hidePopup();
                // The request gets the row position. Example: picking the third row sends gender
                // 2.
                mGenderId = position;
                mPullToRefreshGridView.setRefreshing();
            }
        });
        // Row 0 starts highlighted, matching the initial mGenderId of 0.
        genderAdapter.setPressPostion(0);
        mBtnGender.setPopupView(genderView, 178);
    }

    private void initSportFilter(final List<RespCategory> respCategoryList) {
        View sportView = getActivity().getLayoutInflater().inflate(R.layout.popup_venue, mRootView, false);
        ListView sportCategoryListView = (ListView) sportView.findViewById(R.id.parent_lv);
        final FixedPriceConfigPopupAdapter<RespCategory> sportCategoryAdapter = new FixedPriceConfigPopupAdapter<RespCategory>(getActivity(), R.layout.popup_left_item, respCategoryList, R.drawable.normal, R.drawable.press);
        sportCategoryListView.setAdapter(sportCategoryAdapter);
        sportCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sportCategoryAdapter.setPressPostion(position);
                sportCategoryAdapter.notifyDataSetChanged();
                // As with gender, row 0 brings back the placeholder label. Unlike gender, the
                // request sends that row's category id, not its position.
                if (position == 0) {
                    mBtnSportCategory.setText("运动分类");
                } else {
                    mBtnSportCategory.setText(respCategoryList.get(position).getName());
                }
                mBtnSportCategory.hidePopup();
                mCategoryId = respCategoryList.get(position).getId();
                mPullToRefreshGridView.setRefreshing();
            }
        });
        sportCategoryAdapter.setPressPostion(0);
        mBtnSportCategory.setPopupView(sportView, 178);
    }

    private void startFilterRefresh(boolean isShowLoadingView) {
        // Pull-up asks for the next page; anything else goes back to page 0. Example: after pages
        // 0 to 2, pull-up requests 3, and pull-down requests 0. Setting BOTH undoes the
        // pull-down-only mode that parseFixedPriceList sets when a page comes back empty.
        if (mIsLoadMore) {
            mPageNum++;
        } else {
            mPageNum = 0;
            mPullToRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        if (isShowLoadingView) {
            showLoadingDialog();
        }
        fetchFixedPriceListFromServer();
    }

    @NonNull
    private JSONObject assembleConfigParam() {
        // Starts from the shared request JSON and adds the city from the "cityId" preference,
        // defaulting to 1. If put fails, the exception is only printed and the object goes out
        // without city_id.
        JSONObject jsonObjectRep = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
        try {
            jsonObjectRep.put("city_id", PreferencesUtils.getInt(getActivity(), "cityId",1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObjectRep;
    }

    private boolean verifyResultData(Object output) {
        boolean isOk = false;
        // The loading dialog and pull indicator are cleared before any check, so a failed response
        // still ends the loading state.
        onProcessResultBefore();
        if (output == null) {
            showErrorView();
        } else {
            // Assumes every non-null output is a BaseModel. The result is true only when ret is
            // true and errcode is 200.
            BaseModel model = (BaseModel) output;
            if (!model.isRet()) {
                showErrorView();
            } else {
                if (model.getErrcode() == 200) {
                    isOk = true;
                } else {
                    showErrorView();
                }
            }
        }
        return isOk;
    }

    private void showErrorView() {
        // The error view replaces the grid only when nothing is shown: no adapter yet, or an empty
        // one. A failed load-more or refresh keeps the current items visible.
        if (mVaryViewHelper != null && (mFixedPriceAdapter != null && mFixedPriceAdapter.getCount() == 0
                || (mFixedPriceAdapter == null))) {
            mVaryViewHelper.showErrorView();
        }
    }

    private void onProcessResultBefore() {
        // Shared by the config callback and both list callbacks, so every finished request stops
        // the dialog and the pull indicator.
        dismissLoadingDialog();
        mPullToRefreshGridView.onRefreshComplete();
    }

    private void initUI() {
        mBtnSportCategory = (PopupButton) mRootView.findViewById(R.id.btn_sportCategory);
        mBtnGender = (PopupButton) mRootView.findViewById(R.id.btn_gender);
        mBtnDistrict = (PopupButton) mRootView.findViewById(R.id.btn_district);
        mPullToRefreshGridView = (PullToRefreshGridView) mRootView
                .findViewById(R.id.recyclerView_fixed_price);

        mPullToRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mFixedPricesList != null && mFixedPricesList.size() > 0) {
                    // Opens the detail screen by the tapped item's id. The statistics event is
                    // logged on every tap, even when the list is empty.
                    FixedPriceMainEntry.enterFixedPriceBuyerDetailActivityH5(getActivity(), mFixedPricesList.get(position).getId(), 1);
                }
                StatisticsUtils.onEvent("daren_main_list_tab_fixedPrice");
            }
        });
        mPullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // The flag is set before startFilterRefresh because that method and the response
                // handlers read it to pick the page and merge mode.
                mIsLoadMore = false;
                startFilterRefresh(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                mIsLoadMore = true;
                startFilterRefresh(false);
            }
        });
    }

    private void fetchFixedPriceListFromServer(){
        if(mRequestParamBody==null){
            // One request body is created and then updated in place with the current fields on
            // each call. The listener is also built once and reused.
            mRequestParamBody = new ReqBuyerFixedPriceList(mCategoryId, mGenderId,
                    mCityId, mDistrictId, mPageSize, mPageNum );
        }else{
            mRequestParamBody.setCategory_id(mCategoryId);
            mRequestParamBody.setGender(mGenderId);
            mRequestParamBody.setCityId(mCityId);
            mRequestParamBody.setDistrict_id(mDistrictId);
            mRequestParamBody.setPageSize(mPageSize);
            mRequestParamBody.setPageNum(mPageNum);
        }
        if(mRequestListener==null){
            mRequestListener=  new AbsHttpRequestProxy.RequestListener<FixedPriceList>() {
                @Override
                public void onSuccess(FixedPriceList data) {
                    onProcessResultBefore();
                    // On a response whose ret check fails, the error view is shown directly, even
                    // over items already loaded. showErrorView would not do this.
                    if(QCHttpRequestProxy.isRet(data)){
                        parseFixedPriceList(data);
                    }else{
                        mVaryViewHelper.showErrorView();
                    }
                }
                @Override
                public void onFailed(VolleyError error) {
                    // Undoes the increment from startFilterRefresh so the next pull-up retries the
                    // same page. Example: page 1 shown, the request for page 2 fails, and mPageNum
                    // goes back to 1.
                    if (mIsLoadMore) {
                        mPageNum--;
                    }
                    onProcessResultBefore();
                    showErrorView();
                }
            };
        }
        // Requests are tagged with this fragment's toString, and caching is requested.
        QCHttpRequestProxy.get().create(mRequestParamBody, mRequestListener)
                .tag(this.toString())
                .cache(true)
                .build()
                .excute();
    }


    private void parseFixedPriceList(FixedPriceList output) {
        // The first response creates the list. A refresh clears it, and a load-more keeps it so
        // the new items append.
        if (mFixedPricesList == null) {
            mFixedPricesList = new ArrayList<>();
        } else if (!mIsLoadMore) {
            mFixedPricesList.clear();
        }
        if (mIsLoadMore) {
            // A load-more that returns no data or no items shows a "no more" toast and allows only
            // pull-down until the next refresh restores BOTH.
            if (output.getData()==null || output.getData().getItems().size() == 0) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "没有更多了...");
                mPullToRefreshGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            mPullToRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        // When data is null, nothing is added, but the adapter is still refreshed so the view
        // state matches the list.
        if (output.getData() != null) {
            mFixedPricesList.addAll(output.getData().getItems());
        }
        fillAdapter();
    }

    private void fillAdapter() {
        // The adapter is created once on mFixedPricesList and attached to the grid. Later calls
        // only refresh it with the same list.
        if (mFixedPriceAdapter == null) {
            mFixedPriceAdapter = new FixedPriceListAdapter(getActivity(), mFixedPricesList);
            mPullToRefreshGridView.setAdapter(mFixedPriceAdapter);
        } else {
            mFixedPriceAdapter.refresh(mFixedPricesList);
        }
        // After a successful response, the count decides between data and empty views. A refresh
        // returning zero items shows the empty layout.
        if (mFixedPriceAdapter.getCount() > 0) {
            mVaryViewHelper.showDataView();
        } else {
            mVaryViewHelper.showEmptyView();
        }
    }

}
