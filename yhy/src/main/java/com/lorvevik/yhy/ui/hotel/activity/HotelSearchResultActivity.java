/*
 * Shows a paged list of hotels for one destination, with a drop-down filter bar whose tabs come
 * from a server filter list. Startup reads an AddHotelSearchBean from the intent and requests that
 * filter list through HotelController. When the filters arrive, bindFilterView builds the tabs and
 * starts a refresh. Each page request goes through startSearchLineList, which rebuilds
 * mSearchParams from the bean and the tab choices and sends them as QueryTerm pairs. The
 * controller's replies come back through dispatchMessage, and handleLineSearchResult stores the
 * loaded hotels back into the bean. The bean is shared by every filter tab, the search bar, the
 * calendar and keyword screens, and is handed back to the caller on back press.
 */
package com.lorvevik.yhy.ui.hotel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseListViewActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.dropdownview.DropDownMenu;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.GonaApplication;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.QueryType;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.HotelInfo;
import com.lorvevik.yhy.net.model.trip.HotelInfoResult;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.hotel.bean.AddHotelSearchBean;
import com.lorvevik.yhy.ui.hotel.hotelcontroller.HotelController;
import com.lorvevik.yhy.ui.hotel.hotelviewhelper.HotelViewHelper;
import com.lorvevik.yhy.ui.hotel.view.HotelTabPopView;
import com.lorvevik.yhy.ui.hotel.view.HotelTopSearchView;
import com.lorvevik.yhy.ui.line.lineinterface.DropMenuInterface;
import com.lorvevik.yhy.ui.line.view.TabPopView;
import com.lorvevik.yhy.view.HotelStarPopL;
import com.lorvevik.yhy.view.HotelStarScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * List activity for hotel search results; it also listens for clicks inside the filter pop-ups and
 * for drop-down open and close events.
 */
public class HotelSearchResultActivity extends BaseListViewActivity<HotelInfo> implements View.OnClickListener,
        DropDownMenu.DropMenuClose {
    private String type;
    private String mLineType;
    private HotelController mController;
    private String mTagName;
    private long mTagId = -1;
    private long startDate;
    private long endDate;
    private List<QueryTerm> mLineFilter;
    /**
     * Filter key/value pairs that startSearchLineList turns into QueryTerm objects; entries
     * survive between requests until a later step removes or overwrites them.
     */
    private Map<String, String> mSearchParams = new HashMap<String, String>();
    private List<View> mTabViews;
    private QueryTermsDTO mLineSearchQuery;
    /**
     * Set once a filter response has been bound, even an empty one, so the error-view retry knows
     * whether to reload filters or only the list.
     */
    private boolean isHasFilter = false;
    private String mCityCode;
    private String mSearchKeyWord;
    HotelStarScreen mHotelStarScreen;
    /**
     * Scratch map for analytics events; each use fills it, sends one event and clears it, so
     * events never carry keys left over from another event.
     */
    Map<String, String> mAnalyDataMap = new HashMap<String, String>();
    HotelTabPopView tabPopView;
    AddHotelSearchBean mHotelSearchBean;
    HotelStarPopL hotelStarPop;
    /**
     * Selected position of the distance cutter; 4 is the no-limit position, matching the reset in
     * onActivityResult and the default tab text.
     */
    int mScale = 4;
    /**
     * Becomes false after the star/price pop-up's cancel button is pressed, and tells menuClose to
     * restore the snapshot taken at that moment.
     */
    private boolean isPopConfirm = true;
    /**
     * Copy of the search bean taken on star/price cancel; menuClose swaps it back in and then sets
     * the field to null.
     */
    private AddHotelSearchBean mHotelEmptySearchBean = new AddHotelSearchBean();
    private HotelTopSearchView mHotelTopSearchView;

    /**
     * Starts the result screen for a result, so the caller gets the updated bean back from
     * onBackPressed under the same request code.
     */
    public static void gotoHotelSearchResultActivity(Activity activity, String type,
            AddHotelSearchBean mHotelSearchBean, int reqCode) {
        Intent intent = new Intent(activity, HotelSearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("type_bean", mHotelSearchBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, reqCode);
    }


    /**
     * Same extras as the variant above, but started without expecting a result.
     */
    public static void gotoHotelSearchResultActivity(Context context, String type,
            AddHotelSearchBean mHotelSearchBean) {
        Intent intent = new Intent(context, HotelSearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("type_bean", mHotelSearchBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Closes any open filter drop-down so no pop-up stays open while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (getBaseDropListView().getDropDownMenu() != null) {
            getBaseDropListView().getDropDownMenu().closeMenu();
        }
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    public List<String> setTabStrings() {
        return null;
    }

    @Override
    public List<View> setPopViews() {
        return null;
    }

    /**
     * Builds the top search bar and keeps a reference, because initView and onActivityResult later
     * write the dates and keyword into it.
     */
    @Override
    public View onLoadNavView() {
        mHotelTopSearchView = new HotelTopSearchView(this);
        mHotelTopSearchView.setSearchViewClickListener(mOnClickListener);
        return mHotelTopSearchView;
    }

    /**
     * Page size of 10, which must match the pageSize set on mLineSearchQuery in initView.
     */
    @Override
    public int getPageSize() {
        return 10;
    }

    /**
     * Reads the type and search bean from the extras, shows dates and keyword in the top bar, asks
     * for the filter list, and prepares the query object. The bean is dereferenced after the null
     * check on the bundle, so the screen expects to be opened through one of the goto methods.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            mHotelSearchBean = (AddHotelSearchBean) bundle.getSerializable("type_bean");
            // The numeric destination code is kept as a string; it is compared with the stored
            // current city code and passed to each list item.
            mCityCode = String.valueOf(mHotelSearchBean.getmDestinationCityCode());
        }
        mHotelTopSearchView.setTime(getString(R.string.label_hotel_enter) +
                DateUtil.convert2String(mHotelSearchBean.getTimeProgramStart(),
                        getString(R.string.label_hotel_format_time_mm_dd)), getString(R.string.label_hotel_leave) +
                DateUtil.convert2String(mHotelSearchBean.getTimeProgramEnd(),
                        getString(R.string.label_hotel_format_time_mm_dd)));


        if (!StringUtil.isEmpty(mHotelSearchBean.getmSearchKeyWord())) {
            mHotelTopSearchView.setHotelPosition(mHotelSearchBean.getmSearchKeyWord());
        } else {
            mHotelTopSearchView.setHotelPosition(null);
        }

        mLineSearchQuery = new QueryTermsDTO();
        mController = new HotelController(this, mHandler);
        showLoadingView(getString(R.string.loading_text));
        // Loading stays visible until dispatchMessage receives the filter reply; the list itself
        // is requested only after the tabs exist.
        mController.doGetHotelFilter(this, "JX_HOTEL_LIST-" + mHotelSearchBean.getmDestinationCityCode());

        // Stored coordinates are parsed only when present; otherwise the query keeps its default
        // latitude and longitude.
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLat(this))) {
            mLineSearchQuery.latitude = Double.parseDouble(SPUtils.getExtraCurrentLat(this));
        }
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLon(this))) {
            mLineSearchQuery.longitude = Double.parseDouble(SPUtils.getExtraCurrentLon(this));
        }

        mLineSearchQuery.pageNo = getPageIndex();
        mLineSearchQuery.pageSize = 10;

        // Working copy of the keyword; changeSearchCondition reads this field rather than the
        // bean.
        mSearchKeyWord = mHotelSearchBean.getmSearchKeyWord();
    }

    /**
     * Copies the bean's city, dates, price, keyword, type, star levels and distance into
     * mSearchParams before each request. Optional keys are removed when empty so an old value is
     * not sent again.
     */
    public void changeSearchCondition() {
        if (!StringUtil.isEmpty(mCityCode)) {
            mSearchParams.put("DEST_CITY", mCityCode);
        }

        mSearchParams.put("START_DATE", "" + mHotelSearchBean.getTimeProgramStart());
        mSearchParams.put("END_DATE", "" + mHotelSearchBean.getTimeProgramEnd());

        // The price slider works in steps of 50; the top step (1000) means no upper limit
        mSearchParams.put("MIN_PRICE", "" + mHotelSearchBean.getmPriceSmall() * 50 * 100);
        // Example: a right slider value of 20 gives 20 * 50 = 1000, so MAX_PRICE is dropped; a
        // value of 8 gives 8 * 50 * 100 = 40000.
        if (mHotelSearchBean.getmPriceBig() * 50 != 1000) {
            mSearchParams.put("MAX_PRICE", "" + mHotelSearchBean.getmPriceBig() * 50 * 100);
        } else {
            mSearchParams.remove("MAX_PRICE");
        }

        // The TITLE key depends on mSearchKeyWord, which the close button and the keyword screen
        // both clear.
        if (!StringUtil.isEmpty(mSearchKeyWord)) {
            mSearchParams.put("TITLE", mSearchKeyWord);
        } else {
            mSearchParams.remove("TITLE");
        }

        // STAR_LEVEL carries the comma-joined codes built by reckonPrice, or is removed when star
        // choice is unlimited or nothing is checked.
        mSearchParams.put("HOTEL_TYPE", type);
        if (!StringUtil.isEmpty(mHotelSearchBean.getTypeStartLeve())) {
            mSearchParams.put("STAR_LEVEL", mHotelSearchBean.getTypeStartLeve());
        } else {
            mSearchParams.remove("STAR_LEVEL");
        }

        // Distance is always sent; 0 is what the no-limit cutter position stores.
        mSearchParams.put("DISTANCE", "" + mHotelSearchBean.getmDistance());
    }

    @Override
    public int setItemLayout() {
        return R.layout.hotel_recommend_list_item_view;
    }

    /**
     * Each list row is filled by HotelViewHelper, which also receives the destination city code.
     */
    @Override
    public void convertItem(BaseAdapterHelper helper, HotelInfo item) {
        HotelViewHelper.handleHotelListItem(this, helper, item, mCityCode);
    }

    /**
     * The page index argument is not used here; startSearchLineList reads getPageIndex itself.
     */
    @Override
    public void fetchData(int pageIndex) {
        startSearchLineList(false);
    }

    /**
     * Opens hotel detail with the same stay dates. The clicked position is offset by the list
     * header count and looked up in the bean's hotel list, which handleLineSearchResult keeps
     * equal to the adapter data.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Clicks on header rows give positions below headerCount and are ignored apart from the
        // trace calls.
        int headerCount = getBaseDropListView().getListView().getHeaderViewsCount();
        if (position >= headerCount) {
            Map<String, String> map = new HashMap<>();
            map.put("id", "" + mHotelSearchBean.getmHotelSearchList().get(position - headerCount).id);
            map.put("title", mHotelSearchBean.getmHotelSearchList().get(position - headerCount).name);
            TCEventHelper.onEvent(this, "Hotel_List_Click", map);

            NavUtils.gotoHotelDetailActivity(this, mHotelSearchBean.getmHotelSearchList().get(position - headerCount).id, -1, mHotelSearchBean.getTimeProgramStart(), mHotelSearchBean.getTimeProgramEnd());
        }
        NBSEventTraceEngine.onItemClickExit();
    }


    @Override
    public void dispatchMessage(Message msg) {
        // Loading and pull-to-refresh are ended first, so every reply, success or failure, stops
        // both indicators.
        hideLoadingView();
        getBaseDropListView().getPullRefreshView().onRefreshComplete();
        switch (msg.what) {
            // Reply carrying the filter QueryTerm; it is turned into tabs.
            case 5242883: {
                hideErrorView(null);
                bindFilterView((QueryTerm) msg.obj);
                break;
            }
            // Failure reply for the filter request; arg1 holds the error code that picks the
            // network error type.
            case 5242884: {
                showNetErrorView(null, msg.arg1);
                break;
            }

            // List reply; the error view over the list area is hidden before the results are
            // merged.
            case 5242887: {
                hideErrorView(getBaseDropListView().getListViewViewParent());
                handleLineSearchResult((HotelInfoResult) msg.obj);
                break;
            }

            // List failure: rows are cleared and the empty view plus a toast for the error code
            // are shown.
            case 5242888: {
                getAdapter().clear();
                showNoDataPageView();
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(getApplicationContext(), msg.arg1));
                break;
            }
        }
    }

    /**
     * Builds one drop-down tab for each filter term whose text matches one of four known labels;
     * terms with any other text add no tab. The tab order of the server list decides the indexes
     * 1, 2 and 3 that onClick, menuOpen and onActivityResult cast to fixed view types.
     */
    private void bindFilterView(QueryTerm list) {
        // Marked before the empty check, so a retry after an empty filter response refreshes the
        // list instead of asking for filters again.
        isHasFilter = true;
        if (list == null || list.queryTermList == null || list.queryTermList.size() == 0) {
            showNoDataPageView();
            return;
        }
        mLineFilter = list.queryTermList;
        List<String> tabStrings = new ArrayList<String>(mLineFilter.size());
        mTabViews = new ArrayList<android.view.View>(mLineFilter.size());

        String defaultDistanceText = getString(R.string.label_filter_distance_sort);
        for (int num = 0; num < mLineFilter.size(); num++) {
            QueryTerm t = mLineFilter.get(num);
            String tabContent = t.text;
            // Star/price tab: the pop-up is filled from the bean and all its buttons route to this
            // activity's onClick.
            if (tabContent.equals(getString(R.string.label_hotel_starorprice))) {
                tabStrings.add(tabContent);
                hotelStarPop = new HotelStarPopL(this, 1);
                hotelStarPop.mCancel.setOnClickListener(this);
                hotelStarPop.mDetermine.setOnClickListener(this);
                hotelStarPop.mCutSelectView.isTag = true;

                hotelStarPop.assignmentHotelStarPopL(mHotelSearchBean, false);
                hotelStarPop.mLayoutBelow.setOnClickListener(this);
                mTabViews.add(hotelStarPop);
            } else if (tabContent.equals(getString(R.string.label_hotel_screen))) {
                tabStrings.add(tabContent);
                mHotelStarScreen = new HotelStarScreen(this);
                mHotelStarScreen.mCancel.setOnClickListener(this);
                mHotelStarScreen.mDetermine.setOnClickListener(this);
                mHotelStarScreen.mllHotelStraView.setOnClickListener(this);
                mTabViews.add(mHotelStarScreen);
                // When no latitude is stored, or the destination code differs from the current
                // city code, the distance cutter is given a message about why distance filtering
                // is limited.
                if (StringUtil.isEmpty(SPUtils.getExtraCurrentLat(this))) {
                    mHotelStarScreen.changeCutSelectViewLineColor(getString(R.string.label_hotel_pop_seekfailed_title));
                } else if (!isNotSameCity()) {
                    mHotelStarScreen.changeCutSelectViewLineColor(getString(R.string.label_hotel_pop_outofrange_title));
                }
            } else if (tabContent.equals(getString(R.string.label_hotel_position))) {
                tabStrings.add(tabContent);
                tabPopView = new HotelTabPopView(
                        getApplicationContext());
                // Multi-select location list; its confirm button is handled in onClick by reading
                // this view back from mTabViews index 2.
                tabPopView.bindViewDataMultiselect(t.queryTermList, mTagId);
                tabPopView.setOnItemClickInterface(new DropViewItemClickListener(num));
                tabPopView.mTvDetermine.setOnClickListener(this);
                tabPopView.mllHotelView.setOnClickListener(this);
                mTabViews.add(tabPopView);
            } else if (tabContent.equals(getString(R.string.label_hotel_intelligent_ordering))) {
                // Sort tab: the first sub-term becomes the default sort in mSearchParams before
                // the first list request.
                List<QueryTerm> queryTerms = new ArrayList<QueryTerm>();
                tabStrings.add(tabContent);
                if (t.queryTermList != null) {
                    if (t.queryTermList != null && t.queryTermList.size() > 0) {
                        if (!StringUtil.isEmpty(t.queryTermList.get(0).type) && !StringUtil.isEmpty(t.queryTermList.get(0).value)) {
                            mSearchParams.put(t.queryTermList.get(0).type, t.queryTermList.get(0).value);
                        }
                    }

                    // The distance-sort option is kept only when the destination city code equals
                    // the stored current city code; every other option is kept as is.
                    for (QueryTerm q : t.queryTermList) {
                        if (defaultDistanceText.equals(q.text)) {
                            String currentCode = SPUtils.getExtraCurrentCityCode(this);
                            if (!StringUtil.isEmpty(mCityCode)
                                    && !StringUtil.isEmpty(currentCode) && mCityCode.equals(currentCode)) {
                                queryTerms.add(q);
                            }
                        } else {
                            queryTerms.add(q);
                        }
                    }
                }
                TabPopView tabPopView = new TabPopView(
                        getApplicationContext());
                tabPopView.bindViewData(queryTerms, mTagId);
                tabPopView.setOnItemClickInterface(new DropViewItemClickListener(num));
                mTabViews.add(tabPopView);
            }
        }

        // This activity receives menuOpen and menuClose, which drive the star/price cancel and
        // restore logic.
        getBaseDropListView().getDropDownMenu().setDropMenuClose(this);
        getBaseDropListView().getDropDownMenu().setDropDownMenu(tabStrings, mTabViews);
        // mTagName is never assigned here, so tab 0 keeps the label set by setDropDownMenu unless
        // that changes.
        if (!StringUtil.isEmpty(mTagName)) {
            getBaseDropListView().getDropDownMenu().setTabText(0, mTagName);
        }

        // Tab 1 shows the bean's price/star summary, or its default label when the summary is
        // empty.
        if (!StringUtil.isEmpty(mHotelSearchBean.getmPriceOrStar())) {
            getBaseDropListView().getDropDownMenu().setTabText(1, mHotelSearchBean.getmPriceOrStar());
        } else {
            getBaseDropListView().getDropDownMenu().setTabText(1, getString(R.string.label_hotel_starorprice));
        }
        // The first list request starts only now, after mSearchParams has the default sort entry.
        manualRefresh();
    }

    /**
     * 判断查询目的地是否和定位城市是同一个城市
     */
    private boolean isNotSameCity() {
        // Returns true only when the bean has a positive destination code whose string form equals
        // the stored current city code; otherwise false.
        boolean isSame = false;
        if (mHotelSearchBean != null && mHotelSearchBean.getmDestinationCityCode() > 0) {
            String searchCityCode = String.valueOf(mHotelSearchBean.getmDestinationCityCode());
            if (searchCityCode != null && SPUtils.getExtraCurrentCityCode(this) != null) {
                isSame = searchCityCode.equals(SPUtils.getExtraCurrentCityCode(this));
            }
            return isSame;
        } else {
            return isSame;
        }
    }

    /**
     * Merges a result page into the adapter: a refresh replaces all rows, a later page appends
     * them. A null result changes nothing.
     */
    private void handleLineSearchResult(HotelInfoResult result) {
        if (result == null) {
            return;
        }
        // On refresh a null list clears the rows, and an empty adapter afterwards shows the
        // no-data view.
        if (isRefresh()) {
            if (result.list != null) {
                getAdapter().replaceAll(result.list);
            } else {
                getAdapter().clear();
            }

            if (getAdapter().getCount() == 0) {
                showNoDataPageView();
            }
        } else {
            // An empty later page keeps the current rows and only shows a toast.
            if (result.list != null && result.list.size() > 0) {
                getAdapter().addAll(result.list);
            } else {
                ToastUtil.showToast(this, getString(R.string.scenic_hasnodata));
            }
        }
        // Keeps the bean's hotel list in step with the adapter so onItemClick can index it by row.
        mHotelSearchBean.setmHotelSearchList(getAdapter().getData());
    }


    /**
     * Empty view placed over the list area, used for empty filters, empty results and list
     * failures.
     */
    private void showNoDataPageView() {
        showErrorView(getBaseDropListView().getListViewViewParent(), IActionTitleBar.ErrorType.EMPTYVIEW, getString(R.string.label_no_products_searched), " ", "", null);
    }

    /**
     * Rebuilds the parameters and sends the current page request. Example: entries DEST_CITY,
     * START_DATE and DISTANCE become three QueryTerm objects whose type is the key and whose value
     * is the value.
     */
    private void startSearchLineList(boolean isLoading) {
        changeSearchCondition();
        if (isLoading) {
            showLoadingView(getString(R.string.loading_text));

        }
        // Page number is read again for every request, so refresh and load-more differ only in the
        // base class's page index.
        mLineSearchQuery.pageNo = getPageIndex();
        List<QueryTerm> terms = new ArrayList<QueryTerm>();
        Iterator iter = mSearchParams.entrySet().iterator();
        while (iter.hasNext()) {
            QueryTerm term = new QueryTerm();
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            term.type = key;
            term.value = value;
            terms.add(term);

        }
        mLineSearchQuery.queryTerms = terms;
        // The reply arrives later in dispatchMessage.
        mController.getHotelList(this, mLineSearchQuery);
    }

    /**
     * 顶部搜索栏点击监听事件
     */
    private HotelTopSearchView.OnSearchClickListener mOnClickListener = new HotelTopSearchView.OnSearchClickListener() {
        /**
         * 返回按钮点击事件
         */
        @Override
        public void onReturnClick() {
            onBackPressed();
        }

        /**
         * 关闭按钮点击事件
         */
        @Override
        public void onCloseTvClick() {
            // Clears the keyword in the bean, the bar and the working field; the list is refreshed
            // if filters exist, otherwise the filters are requested first.
            mHotelSearchBean.setmSearchKeyWord("");
            mHotelTopSearchView.setHotelPosition(null);
            mSearchKeyWord = "";
            if (mLineFilter != null) {
                manualRefresh();
            } else {
                mController.doGetHotelFilter(HotelSearchResultActivity.this, "JX_HOTEL_LIST-" + mHotelSearchBean.getmDestinationCityCode());
            }
        }

        /**
         * 目的地选择点击事件
         */
        @Override
        public void onDestSelectClick() {
            // Request code 106 is handled in onActivityResult as a new keyword.
            NavUtils.gotoSearchActivity(HotelSearchResultActivity.this, "HOTEL",
                    HotelSearchResultActivity.class.getSimpleName(),
                    getString(R.string.label_title_hotel), 106);
        }


        /**
         * 时间点击事件
         */
        @Override
        public void onTimeTextViewClick() {
            // Request code 105 is handled in onActivityResult as new stay dates.
            NavUtils.gotoRangeSelectCalendar(HotelSearchResultActivity.this, 0, 0,
                    mHotelSearchBean.getTimeProgramStart(),
                    mHotelSearchBean.getTimeProgramEnd(), 105);
        }
    };


    /**
     * Handles single-choice selections from sort tabs.
     */
    private class DropViewItemClickListener implements
            DropMenuInterface<QueryTerm> {
        private int mTabPosition;

        public DropViewItemClickListener(int pos) {
            mTabPosition = pos;
        }

        @Override
        public void onFirstItemSelect(QueryTerm data) {
            // The value is stored even for items with children, so a parent choice is already in
            // the parameters.
            mSearchParams.put(data.type, data.value);
            // Only a leaf item logs the filter, relabels the tab, reloads the list and closes the
            // menu.
            if (!data.hasChild) {
                mAnalyDataMap.put(data.type, data.value);
                TCEventHelper.onEvent(HotelSearchResultActivity.this, "Hotel_List_Filter", mAnalyDataMap);
                mAnalyDataMap.clear();
                getBaseDropListView().getDropDownMenu().setTabText(data.text);
                manualRefresh();
                getBaseDropListView().getDropDownMenu().closeMenu();
            }
        }

        @Override
        public void onSecondItemSelect(QueryTerm data) {
        }
    }

    /**
     * Runs when a drop-down closes; only tab 1, star/price, is handled. A cancel without a later
     * confirm restores the bean snapshot, rebuilds the pop-up from it and recomputes the summary
     * text, and every tab-1 close reloads the list.
     */
    @Override
    public void menuClose(int position, LinearLayout linearLayout) {
        if (position == 1) {
            // isPopConfirm is false only after the cancel button, so closing after confirm skips
            // the restore.
            if (!isPopConfirm) {
                try {
                    if (mHotelEmptySearchBean != null) {
                        mHotelSearchBean = mHotelEmptySearchBean;
                    }
                } catch (Exception e) {
                }
                isPopConfirm = true;
                // Clearing the snapshot means a second close without a new cancel has nothing to
                // restore.
                mHotelEmptySearchBean = null;
                // The pop-up is refilled from the restored bean before reckonPrice reads its
                // sliders and checkboxes back.
                hotelStarPop.assignmentHotelStarPopL(mHotelSearchBean, false);
                String priceText = reckonPrice(hotelStarPop, mHotelSearchBean);
                mHotelSearchBean.setmPriceOrStar(priceText);
                if (!StringUtil.isEmpty(priceText)) {
                    getBaseDropListView().getDropDownMenu().setTabText(1, priceText);
                }
            }
            // The tab shows the current summary or, when it is empty, the default star/price
            // label.
            if (!StringUtil.isEmpty(mHotelSearchBean.getmPriceOrStar())) {
                getBaseDropListView().getDropDownMenu().setTabText(1, mHotelSearchBean.getmPriceOrStar());
            } else {
                getBaseDropListView().getDropDownMenu().setTabText(1, getString(R.string.label_hotel_starorprice));
            }
            // This is where the star/price confirm takes effect, since the confirm branch in
            // onClick does not reload the list itself.
            manualRefresh();
        }

    }

    /**
     * Opening tab 1 resets isPopConfirm and refills the pop-up from the bean; opening tab 3 moves
     * the cutter to the last applied distance position.
     */
    @Override
    public void menuOpen(int position, LinearLayout linearLayout) {
        if (position == 1) {
            isPopConfirm = true;
            hotelStarPop.assignmentHotelStarPopL(mHotelSearchBean, false);
        } else if (position == 3) {
            if (mHotelStarScreen.mCutSelectView != null) {
                mHotelStarScreen.mCutSelectView.setClickPosition(mScale);
            }
        }
    }


    /**
     * Handles the confirm, cancel and backdrop clicks of the three custom pop-ups. Each branch
     * casts mTabViews at a fixed index, so it relies on the tab order built in bindFilterView.
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.pop_hotel_tv_tabview_loction_determine) {
            // Location confirm: area and district values are applied separately, and each
            // non-empty one is logged and written to tab 2.
            HotelTabPopView mHotelTabPopView = (HotelTabPopView) mTabViews.get(2);
            if (!StringUtil.isEmpty(mHotelTabPopView.mMultiselectAdapter.getRadearea())) {
                mSearchParams.put(QueryType.RADEAREA, mHotelTabPopView.mMultiselectAdapter.getRadearea());
                mAnalyDataMap.put(QueryType.RADEAREA, mHotelTabPopView.mMultiselectAdapter.getRadearea());
                TCEventHelper.onEvent(this, "Hotel_List_Filter", mAnalyDataMap);
                mAnalyDataMap.clear();
                getBaseDropListView().getDropDownMenu().setTabText(2, mHotelTabPopView.mMultiselectAdapter.getRadearea());

            } else {
                mSearchParams.remove(QueryType.RADEAREA);
            }
            if (!StringUtil.isEmpty(mHotelTabPopView.mMultiselectAdapter.getCanton())) {
                mSearchParams.put(QueryType.CANTON, mHotelTabPopView.mMultiselectAdapter.getCanton());
                mAnalyDataMap.put(QueryType.CANTON, mHotelTabPopView.mMultiselectAdapter.getCanton());
                TCEventHelper.onEvent(this, "Hotel_List_Filter", mAnalyDataMap);
                mAnalyDataMap.clear();
                // When both values are set, the district text is written last and is the label
                // that stays.
                getBaseDropListView().getDropDownMenu().setTabText(2, mHotelTabPopView.mMultiselectAdapter.getCanton());

            } else {
                mSearchParams.remove(QueryType.CANTON);
            }

            // With neither value selected, tab 2 goes back to its default label.
            if (StringUtil.isEmpty(mHotelTabPopView.mMultiselectAdapter.getRadearea())
                    && StringUtil.isEmpty(mHotelTabPopView.mMultiselectAdapter.getCanton())) {
                getBaseDropListView().getDropDownMenu().setTabText(2, getString(R.string.label_hotel_position));

            }
            getBaseDropListView().getDropDownMenu().closeMenu();
            manualRefresh();
        } else if (id == R.id.pop_hotel_tv_determine) {
            // Star/price confirm: reckonPrice writes the slider and star choices into the bean and
            // returns the tab summary. The analytics MIN_PRICE and MAX_PRICE are computed as in
            // changeSearchCondition but without the 1000 no-limit check.
            isPopConfirm = true;
            String priceText = reckonPrice(hotelStarPop, mHotelSearchBean);

            mHotelSearchBean.setmPriceOrStar(priceText);
            getBaseDropListView().getDropDownMenu().closeMenu();
            mAnalyDataMap.put("STAR_LEVEL", mHotelSearchBean.getTypeStartLeve());
            mAnalyDataMap.put("MIN_PRICE", "" + mHotelSearchBean.getmPriceSmall() * 50 * 100);
            mAnalyDataMap.put("MAX_PRICE", "" + mHotelSearchBean.getmPriceBig() * 50 * 100);
            mAnalyDataMap.put("star", mHotelSearchBean.getmPriceOrStar());


            TCEventHelper.onEvent(this, "Hotel_List_Filter", mAnalyDataMap);
            mAnalyDataMap.clear();
        } else if (id == R.id.pop_hotel_tv_cancel) {
            try {
                // Snapshot taken before the pop-up is reset, so menuClose can restore the choices
                // that were in force; if cloning fails the older snapshot is kept.
                mHotelEmptySearchBean = (AddHotelSearchBean) mHotelSearchBean.clone();
            } catch (Exception e) {
            }
            isPopConfirm = false;
            // Resets the star/price pop-up using the bean and clears its summary; nothing is
            // applied until the menu closes.
            HotelStarPopL hotelStarPop = (HotelStarPopL) mTabViews.get(1);
            hotelStarPop.initializationHotelStarPopL(mHotelSearchBean);
            mHotelSearchBean.setmPriceOrStar("");
        } else if (id == R.id.pop_hotel_tv_distance_cancel) {
            // Distance cancel closes the menu only when there is no stored latitude or the cities
            // differ; either way the cutter is put back to the no-limit position 4.
            if (StringUtil.isEmpty(SPUtils.getExtraCurrentLat(this))) {
                getBaseDropListView().getDropDownMenu().closeMenu();
            } else if (!isNotSameCity()) {
                getBaseDropListView().getDropDownMenu().closeMenu();
            }
            HotelStarScreen mHotelStarScreen = (HotelStarScreen) mTabViews.get(3);
            mHotelStarScreen.mCutSelectView.setClickPosition(4);
        } else if (id == R.id.pop_hotel_tv_distance_determine) {
            HotelStarScreen mHotelStarScreen = (HotelStarScreen) mTabViews.get(3);
            // Maps cutter positions 0 to 4 to 1000, 3000, 5000, 10000 and 0; any other position
            // keeps 0. Example: position 2 stores 5000 as the bean's distance.
            int s = 0;
            if (mHotelStarScreen.mCutSelectView.getClickPosition() == 0) {
                s = 1000;
            } else if (mHotelStarScreen.mCutSelectView.getClickPosition() == 1) {
                s = 3000;
            } else if (mHotelStarScreen.mCutSelectView.getClickPosition() == 2) {
                s = 5000;
            } else if (mHotelStarScreen.mCutSelectView.getClickPosition() == 3) {
                s = 10000;
            } else if (mHotelStarScreen.mCutSelectView.getClickPosition() == 4) {
                s = 0;

            }
            // The applied position is kept so menuOpen can restore it when tab 3 opens again.
            mScale = mHotelStarScreen.mCutSelectView.getClickPosition();
            mHotelSearchBean.setmDistance(s);
            if (mScale == 4) {
                getBaseDropListView().getDropDownMenu().setTabText(3, getString(R.string.label_hotel_screen));
            } else {
                // Positions 0 to 3 label tab 3 with that cutter entry's message; position 4 uses
                // the default label.
                getBaseDropListView().getDropDownMenu().setTabText(3, mHotelStarScreen.mCutInfos.get(mScale).getCutMsg() + "");
            }
            getBaseDropListView().getDropDownMenu().closeMenu();

            mAnalyDataMap.put("DISTANCE", "" + mHotelSearchBean.getmDistance());
            TCEventHelper.onEvent(this, "Hotel_List_Filter", mAnalyDataMap);
            mAnalyDataMap.clear();
            manualRefresh();
        } else if (id == R.id.layout_below) {
            getBaseDropListView().getDropDownMenu().closeMenu();
        } else if (id == R.id.ll_hotel_view) {
            getBaseDropListView().getDropDownMenu().closeMenu();
        } else if (id == R.id.ll_hotel_stra_view) {
            getBaseDropListView().getDropDownMenu().closeMenu();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Returns the whole search bean, with dates, keyword and filters as changed here, to the
     * caller with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("select_city", mHotelSearchBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Applies results from the keyword screen (106) and the calendar (105); other results and
     * non-OK results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 106:
                    // An empty or missing keyword clears it everywhere, including the TITLE
                    // parameter.
                    mSearchKeyWord = data.getStringExtra("data");
                    if (!StringUtil.isEmpty(mSearchKeyWord)) {
                        mHotelTopSearchView.setHotelPosition(mSearchKeyWord);
                        mHotelSearchBean.setmSearchKeyWord(mSearchKeyWord);
                    } else {
                        mSearchKeyWord = "";
                        mHotelSearchBean.setmSearchKeyWord("");
                        mHotelTopSearchView.setHotelPosition(null);
                        mSearchParams.remove("TITLE");
                    }


                    // A new keyword resets star/price, distance and location filters and puts the
                    // first sort option back. If filters were never loaded they are requested
                    // instead, and their binding starts the list.
                    if (mLineFilter != null) {
                        //把之前的数据全部清空
                        if (hotelStarPop != null) {
                            hotelStarPop.initializationHotelStarPopL(mHotelSearchBean);
                            getBaseDropListView().getDropDownMenu().setTabText(1, getString(R.string.label_hotel_starorprice));
                        }
                        // The size check guards the cast of index 3 to the distance screen.
                        if (mTabViews != null && mTabViews.size() > 3) {
                            HotelStarScreen mHotelStarScreen = (HotelStarScreen) mTabViews.get(3);

                            mScale = 4;
                            mHotelStarScreen.mCutSelectView.setClickPosition(4);

                            mHotelSearchBean.setmDistance(0);

                            getBaseDropListView().getDropDownMenu().setTabText(3, getString(R.string.label_hotel_screen));

                        }

                        if (tabPopView != null) {
                            if (tabPopView.mMultiselectAdapter != null) {
                                tabPopView.mMultiselectAdapter.reduction();
                                mSearchParams.remove(QueryType.RADEAREA);
                                mSearchParams.remove(QueryType.CANTON);
                                getBaseDropListView().getDropDownMenu().setTabText(2, getString(R.string.label_hotel_position));
                            }

                        }


                        // Default sort comes from the first sub-term of the first filter term,
                        // which bindFilterView also used as the starting sort.
                        if (mLineFilter != null) {
                            if (mLineFilter.size() > 0) {
                                QueryTerm t = mLineFilter.get(0);
                                if (t.queryTermList != null) {
                                    if (t.queryTermList.size() > 0) {
                                        mSearchParams.put(t.queryTermList.get(0).type, t.queryTermList.get(0).value);
                                        getBaseDropListView().getDropDownMenu().setTabText(0, t.queryTermList.get(0).text);
                                    }
                                }

                            }
                        }
                        manualRefresh();
                    } else {
                        mController.doGetHotelFilter(this, "JX_HOTEL_LIST-" + mHotelSearchBean.getmDestinationCityCode());
                    }
                    break;
                case 105:
                    // A missing extra gives 0 for either date; the values replace the bean's dates
                    // that changeSearchCondition sends.
                    startDate = data.getLongExtra("select_start_date", 0);
                    endDate = data.getLongExtra("select_end_date", 0);
                    mHotelTopSearchView.setTime(getString(R.string.label_hotel_enter) +
                            DateUtil.convert2String(startDate,
                                    getString(R.string.label_hotel_format_time_mm_dd)), getString(R.string.label_hotel_leave) +
                            DateUtil.convert2String(endDate,
                                    getString(R.string.label_hotel_format_time_mm_dd)));

                    mHotelSearchBean.setTimeProgramStart(startDate);
                    mHotelSearchBean.setTimeProgramEnd(endDate);
                    // Same rule as the keyword branch: refresh when filters exist, otherwise load
                    // filters first.
                    if (mLineFilter != null) {
                        manualRefresh();
                    } else {
                        mController.doGetHotelFilter(HotelSearchResultActivity.this, "JX_HOTEL_LIST-" + mHotelSearchBean.getmDestinationCityCode());
                    }
                    break;
            }
        }
    }

    /**
     * 显示错误界面
     */
    @Override
    protected void showNetErrorView(ViewGroup parent, int arg1) {
        // The network-unavailable code selects its own error type; any other code shows the
        // general network error. Retry reloads the filters if none were bound yet, otherwise only
        // the list.
        showErrorView(parent, arg1 == StringUtil.ERROR_NET_UNAVAILABLE ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET,
                "", "", "",
                new ErrorViewClick() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (!isHasFilter) {
                            mController.doGetHotelFilter(HotelSearchResultActivity.this, "JX_HOTEL_LIST-" + mHotelSearchBean.getmDestinationCityCode());
                        } else {
                            manualRefresh();
                        }

                        showLoadingView(getResources().getString(R.string.scenic_loading_notice));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
    }


    /**
     * Reads the star/price pop-up into the bean and returns the summary text for tab 1. A null
     * pop-up leaves the bean unchanged and returns an empty string.
     */
    public String reckonPrice(HotelStarPopL hotelStarPop, AddHotelSearchBean addHotelSearchBean) {
        StringBuffer sb = new StringBuffer();
        StringBuffer sbStars = new StringBuffer();

        String priceText = "";
        if (hotelStarPop != null) {
            String mPicSmall = hotelStarPop.mPicSmall.getText() + "";
            String mPicBig = hotelStarPop.mPicBig.getText() + "";

            // Slider texts are compared with "0" and "1000", the ends of the range. Example: 0 and
            // 300 give the money symbol, 300 and the "以下" suffix; 200 and 1000 give the money
            // symbol, 200 and "以上".
            if (mPicSmall.equals("0") && mPicBig.equals("1000")) {
                sb.append(getString(R.string.label_hotel_price_unlimited) + " ");
            } else if (mPicSmall.equals("0")) {
                sb.append(getString(R.string.money_symbol) + mPicBig + "以下  ");
            } else if (mPicBig.equals("1000")) {
                sb.append(getString(R.string.money_symbol) + mPicSmall + "以上  ");
            } else {
                sb.append(getString(R.string.money_symbol) + mPicSmall + "-" + getString(R.string.money_symbol) + mPicBig + " ");
            }
            // The slider positions are stored as the price values that changeSearchCondition
            // multiplies by 50.
            addHotelSearchBean.setmPriceSmall(hotelStarPop.selectLs);
            addHotelSearchBean.setmPriceBig(hotelStarPop.selectRs);

            // Unlimited star choice returns the price part unchanged and clears the star level
            // codes.
            if (hotelStarPop.mUnlimited.isChecked()) {
                sb.append(getString(R.string.label_hotel_star_unlimited));
                addHotelSearchBean.setIsCbCheckedUnlimited(true);
                priceText = sb.toString();
                addHotelSearchBean.setTypeStartLeve("");
            } else {
                addHotelSearchBean.setIsCbCheckedUnlimited(false);
                // Each checked star box adds its label to the summary and two codes to the star
                // level string.
                if (hotelStarPop.star2.isChecked()) {
                    sb.append(hotelStarPop.star2.getText() + ",");
                    addHotelSearchBean.setIsCbChecked2(true);
                    sbStars.append("TWO_STAR,ECONOMIAL,");
                } else {
                    addHotelSearchBean.setIsCbChecked2(false);
                }
                if (hotelStarPop.star3.isChecked()) {
                    sb.append(hotelStarPop.star3.getText() + ",");
                    addHotelSearchBean.setIsCbChecked3(true);
                    sbStars.append("THREE_STAR,COMFORT,");
                } else {
                    addHotelSearchBean.setIsCbChecked3(false);
                }
                if (hotelStarPop.star4.isChecked()) {
                    sb.append(hotelStarPop.star4.getText() + ",");
                    addHotelSearchBean.setIsCbChecked4(true);
                    sbStars.append("FOUR_STAR,UPSCALE,");
                } else {
                    addHotelSearchBean.setIsCbChecked4(false);
                }
                if (hotelStarPop.star5.isChecked()) {
                    sb.append(hotelStarPop.star5.getText() + ",");
                    addHotelSearchBean.setIsCbChecked5(true);
                    sbStars.append("FIVE_STAR,LUXURY,");
                } else {
                    addHotelSearchBean.setIsCbChecked5(false);
                }

                // Cuts the last character, a comma after star labels or a space after the price
                // part. Example: 3 and 4 stars checked give labels joined by a comma, with the
                // trailing comma removed.
                try {
                    priceText = sb.toString().substring(0, sb.toString().length() - 1);
                } catch (Exception e) {
                }
                String strStars = "";
                try {
                    // With no star box checked the code buffer is empty, substring throws, and the
                    // catch leaves the star level as an empty string.
                    strStars = sbStars.toString().substring(0, sbStars.toString().length() - 1);
                } catch (Exception e) {
                }
                addHotelSearchBean.setTypeStartLeve(strStars);
            }

        }
        return priceText;
    }

    /**
     * Returns true when the stored current city name equals the name of any hotel destination city
     * held by the application.
     */
    public boolean isHotCity() {
        boolean isHot = false;
        List<AddressBean> defaultCityArray = ((GonaApplication) getApplication()).getDestCities("HOTEL");
        String mCityName = SPUtils.getExtraCurrentCityName(this);
        for (int i = 0; i < defaultCityArray.size(); i++) {
            if (mCityName.equals(defaultCityArray.get(i).getName())) {
                isHot = true;
                break;
            }
        }
        return isHot;
    }
}
