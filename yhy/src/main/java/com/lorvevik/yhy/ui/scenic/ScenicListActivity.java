/*
 * Shows a paged, filterable list of scenic spots. The launch extras choose one of several header
 * layouts and the first request. initView reads the extras, adds a header above the drop menu and
 * asks ScenicController either for filter terms or for an initial "around" bundle. Results come
 * back as Messages handled in dispatchMessage. The shared state is mSearchParams: filter tabs, the
 * city strip, the search bar and activity results all write type/value pairs into it, and
 * startSearchList turns it into the QueryTerm list of every page request.
 */
package com.lorvevik.yhy.ui.scenic;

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
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.ArroundScenicInitListResult;
import com.lorvevik.yhy.net.model.trip.ScenicInfo;
import com.lorvevik.yhy.net.model.trip.ScenicInfoResult;
import com.lorvevik.yhy.net.model.user.Destination;
import com.lorvevik.yhy.net.model.user.DestinationCodeName;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.line.lineinterface.DropMenuInterface;
import com.lorvevik.yhy.ui.line.view.NaviTopSearchView;
import com.lorvevik.yhy.ui.line.view.TabPopView;
import com.lorvevik.yhy.ui.scenic.sceniccontroller.ScenicController;
import com.lorvevik.yhy.ui.scenic.scenicviewhelper.HorizontalScrollMenuAdapter;
import com.lorvevik.yhy.ui.scenic.scenicviewhelper.ScenicViewHelper;
import com.lorvevik.yhy.ui.scenic.view.HorizontalScrollMenu;
import com.lorvevik.yhy.ui.scenic.view.ScenicTopSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Gives the base drop-list activity its item layout, page size and page fetching. The tab strings
 * and pop views it returns are null; the drop menu is filled later by bindFilterView, once filter
 * terms arrive.
 */
public class ScenicListActivity extends BaseListViewActivity<ScenicInfo> {

    /**
     * Holds the list kind read from the extras: scenic_list, scenic_local, scenic_theme or
     * scenic_around. A keyword search result (request 106) switches it to scenic_list.
     */
    private String mScenicType;

    /**
     * Created only for scenic_around, so it stays null in the other list kinds.
     */
    HorizontalScrollMenu mHorizontalScrollMenu;

    ScrollMenuAdapter mScrollMenuAdapter;

    private String mLineType;

    private ScenicController mController;

    /**
     * Holds one TabPopView for each filter group that has sub-terms, so groups without sub-terms
     * add a tab string but no view here.
     */
    private List<View> mTabViews;

    /**
     * The top-level filter groups from the last bindFilterView. Request 106 reads the first two of
     * them to reset their tabs.
     */
    private List<QueryTerm> mLineFilter;

    /**
     * Maps a term type to its value. A later put for the same type replaces the earlier one, so
     * each type sends exactly one value per request.
     */
    private Map<String, String> mSearchParams = new HashMap<String, String>();

    /**
     * Reused for every page: startSearchList overwrites its page, size and terms, while latitude
     * and longitude are set once in initView.
     */
    private QueryTermsDTO mLineSearchQuery;

    NaviTopSearchView mNaviTopSearchView;

    ScenicTopSearchView mScenicTopSearchView;

    /**
     * Set in addViewAboveDrop; initView relies on it already being set when it inserts the header
     * views.
     */
    private LinearLayout mParent;

    private boolean isHasFilter = false;

    String mSearchKeyWord;


    /**
     * The first onPageChanged call only clears this flag and returns, so that call never reloads
     * the list.
     */
    private boolean isInitDestion = true;

    /**
     * Tag name and tag id come from the second launcher and preselect the SUBJECT filter tab.
     */
    private String mTagValue;

    private String mTagId;

    private String mScenicName;

    private String mScenicTitle;

    private String mCityCode;

    /**
     * Puts every extra, even null ones. The keyword fills the search bar and the TITLE term only
     * when scenicType is scenic_list or scenic_local.
     */
    public static void gotoScenicListActivity(Context context, String scenicType, String name, String tag, String citycode) {
        Intent intent = new Intent(context, ScenicListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("scenic_type", scenicType);
        bundle.putString(SPUtils.EXTRA_TITLE, name);
        bundle.putString(SPUtils.KEY_SCENIC_NAME, tag);//搜索关键字
        bundle.putString("citycode", citycode);//过滤条件
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds only non-empty arguments. The parameter order here is (tag, name), the reverse of the
     * (name, tag) order in the other overload, so a tag id becomes tag_id and the name becomes
     * tag_name.
     */
    public static void gotoScenicListActivity(Context context, String scenicType, String tag, String name) {
        Intent intent = new Intent(context, ScenicListActivity.class);
        Bundle bundle = new Bundle();
        if (!StringUtil.isEmpty(scenicType)) {
            bundle.putString("scenic_type", scenicType);
        }
        if (!StringUtil.isEmpty(tag)) {
            bundle.putString("tag_id", tag);
        }
        if (!StringUtil.isEmpty(name)) {
            bundle.putString("tag_name", name);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getBaseDropListView() != null) {
            getBaseDropListView().getDropDownMenu().closeMenu();
        }
    }

    @Override
    public List<String> setTabStrings() {
        return null;
    }

    @Override
    public List<View> setPopViews() {
        return null;
    }

    @Override
    public View onLoadNavView() {
        return null;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    public void addViewAboveDrop(LinearLayout layout) {
        super.addViewAboveDrop(layout);
        mParent = layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mScenicType = bundle.getString("scenic_type");
            mScenicTitle = bundle.getString(SPUtils.EXTRA_TITLE);
            mScenicName = bundle.getString(SPUtils.KEY_SCENIC_NAME);
            mCityCode = bundle.getString("citycode");
            mTagValue = bundle.getString("tag_name");
            mTagId = bundle.getString("tag_id");
        }
        // With no city in the extras, the stored scenic city code is used instead.
        if (StringUtil.isEmpty(mCityCode)) {
            mCityCode=SPUtils.getScenicCityCode(ScenicListActivity.this);
        }

        // A launch with a tag or a keyword drops the city. For example, a launch with keyword
        // "lake" leaves mCityCode null, so no DEST_CITY term is ever added below, and
        // scenic_around receives a null city.
        if(!StringUtil.isEmpty(mTagValue)||!StringUtil.isEmpty(mScenicName)){
            mCityCode=null;
        }


        // The controller is given mHandler, and its replies are the Messages handled in
        // dispatchMessage.
        mController = new ScenicController(this, mHandler);
        showLoadingView(getString(R.string.loading_text));
        // The list and local kinds get the search bar, which is the only header wired to
        // mOnClickListener, so requests 104 and 106 can only come from these two kinds. The filter
        // reply later binds the tabs and triggers the first refresh.
        if ("scenic_list".equals(mScenicType) || "scenic_local".equals(mScenicType)) {
            //普通列表 , 或者 本地列表
            mScenicTopSearchView = new ScenicTopSearchView(this);
            mScenicTopSearchView.setSearchViewClickListener(mOnClickListener);
            if (!StringUtil.isEmpty(mScenicName)) {
                mScenicTopSearchView.setSearchKeyWord(mScenicName);
                mSearchParams.put("TITLE", mScenicName);
            } else {
                mScenicTopSearchView.setSearchKeyWord(null);
            }
            mParent.addView(mScenicTopSearchView, 0);
            mController.doGetQueryFilter(this, "JX_SCENIC_LIST");
        } else if (mScenicType.equals("scenic_theme")) {
            mNaviTopSearchView = new NaviTopSearchView(this);
            mNaviTopSearchView.setOnNavTopListener(new NaviTopSearchView.OnNavTopClickListener() {
                @Override
                public void onStartCitySelect() {
                    NavUtils.gotoSelectCity(ScenicListActivity.this, 101);
                }

                @Override
                public void onStartSearch() {

                }
            });
            mParent.addView(mNaviTopSearchView, 0);
            mNaviTopSearchView.setTitleText(getString(R.string.label_format_scenic_alltheme));
            mController.doGetQueryFilter(this, "JX_SCENIC_LIST");
        } else if (mScenicType.equals("scenic_around")) {
            mNaviTopSearchView = new NaviTopSearchView(this);
            mNaviTopSearchView.setOnNavTopListener(new NaviTopSearchView.OnNavTopClickListener() {
                @Override
                public void onStartCitySelect() {
                    NavUtils.gotoSelectCity(ScenicListActivity.this, 101);
                }

                @Override
                public void onStartSearch() {

                }
            });
            mParent.addView(mNaviTopSearchView, 0);
            mNaviTopSearchView.setTitleText(getString(R.string.label_title_arround_scenic));
            mHorizontalScrollMenu = new HorizontalScrollMenu(this);
            mHorizontalScrollMenu.setSwiped(false);
            mScrollMenuAdapter = new ScrollMenuAdapter();
            mParent.addView(mHorizontalScrollMenu, 1);
            mController.doInitArroundScenicList(this, mCityCode);
        }


        mLineSearchQuery = new QueryTermsDTO();
        // The stored coordinates are parsed with Double.parseDouble, which throws
        // NumberFormatException on a non-numeric string. Empty strings are skipped, so the query
        // keeps its default coordinates.
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLat(this))) {
            mLineSearchQuery.latitude = Double.parseDouble(SPUtils.getExtraCurrentLat(this));
        }
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLon(this))) {
            mLineSearchQuery.longitude = Double.parseDouble(SPUtils.getExtraCurrentLon(this));
        }
        // DEST_CITY is seeded only when a city survived the tag and keyword checks above.
        if (!StringUtil.isEmpty(mCityCode)) {
            mSearchParams.put("DEST_CITY",mCityCode);
        }

    }



    @Override
    public int getPageSize() {
        // startSearchList also writes 10 into the query, so both values must change together.
        return 10;
    }

    @Override
    public int setItemLayout() {
        return R.layout.scenic_list_item_view;
    }

    @Override
    public void convertItem(BaseAdapterHelper helper, ScenicInfo item) {
        // The flag tells the row helper whether this is the local list.
        ScenicViewHelper.handleScenicListItem(this, helper, item, "scenic_local".equals(mScenicType));
    }


    @Override
    public void fetchData(int page) {
        startSearchList(false, page);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Positions count the list's header rows. With one header, a tap at position 3 maps to
        // adapter item 2, and taps on the headers are ignored.
        int headerCount = getBaseDropListView().getListView().getHeaderViewsCount();
        if (position >= headerCount) {
            ScenicInfo item = (ScenicInfo) getAdapter().getItem(position - headerCount);
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", "" + item.id);
            map.put("title", item.name);
            TCEventHelper.onEvent(this, "Scenic_List_Click", map);
            // The detail screen is opened with the spot id and -1L as its second id.
            NavUtils.gotoScenicDetailActivity(this, item.id, -1L);
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    private void bindFilterView(QueryTerm value, boolean isRefreshList) {
        // The flag is set before the empty check, so it is true even when no tabs get built.
        isHasFilter = true;
        if (value == null || value.queryTermList == null || value.queryTermList.size() == 0) {
            return;
        }
        mLineFilter = value.queryTermList;

        // Each top-level group becomes one tab titled by its text. Its first sub-term's type and
        // value are put into mSearchParams as the default selection, so the first refresh already
        // filters by every group's first option.
        String distanceText=getString(R.string.label_filter_distance_sort);
        List<String> tabStrings = new ArrayList<>(value.queryTermList.size());
        mTabViews = new ArrayList<>(value.queryTermList.size());
        for (int i = 0; i < value.queryTermList.size(); i++) {
            QueryTerm queryTerm = value.queryTermList.get(i);
            tabStrings.add(queryTerm.text);
            List<QueryTerm> queryTerms = new ArrayList<>();

            String currentCode=SPUtils.getExtraCurrentCityCode(ScenicListActivity.this);
            String searchCode=SPUtils.getScenicCityCode(ScenicListActivity.this);
            TabPopView tabPopView = new TabPopView(this.getApplicationContext());
            if (queryTerm.queryTermList != null && queryTerm.queryTermList.size() > 0) {
                mSearchParams.put(queryTerm.queryTermList.get(0).type, queryTerm.queryTermList.get(0).value);

                for (QueryTerm item : queryTerm.queryTermList) {
                    // The distance-sort option is kept only in scenic_local, and only when the
                    // located city equals the scenic search city. For example, current "X" and
                    // search "X" keep it, while "X" and "Y", or either one empty, drop it. In
                    // every other list kind it is always dropped.
                    if(distanceText.equals(item.text)){
                        if (mScenicType.equals("scenic_local")){// 本地列表(定位、选择)
                            if (StringUtil.isEmpty(currentCode)||StringUtil.isEmpty(searchCode)||!currentCode.equals(searchCode)) {
                                continue;
                            }
                            queryTerms.add(item);
                        }
                        continue;
                    }
                    queryTerms.add(item);
                }


                // Only the SUBJECT group receives the tag id and name, so its pop view opens with
                // that tag preselected.
                if (!"SUBJECT".equals(queryTerm.queryTermList.get(0).type)) {
                    tabPopView.bindViewData(queryTerms, null, null);
                }else{
                    tabPopView.bindViewData(queryTerms, mTagId, mTagValue);
                }

                // Each tab gets its own listener carrying its index.
                tabPopView.setOnItemClickInterface(new DropViewItemClickListener(i));
                mTabViews.add(tabPopView);
            }
        }
        // A launch tag id overrides the SUBJECT default seeded in the loop above.
        if (!StringUtil.isEmpty(mTagId)) {
            mSearchParams.put("SUBJECT", mTagId);
        }
        getBaseDropListView().getDropDownMenu().setDropDownMenu(tabStrings, mTabViews);
        // Tab 0 is relabelled with the tag name, or with the tag id when there is no name.
        if (!StringUtil.isEmpty(mTagValue)) {
            getBaseDropListView().getDropDownMenu().setTabText(0, mTagValue);
        }
        if (StringUtil.isEmpty(mTagValue) && !StringUtil.isEmpty(mTagId)) {
            getBaseDropListView().getDropDownMenu().setTabText(0, mTagId);
        }
        // False when called from the around init, because that reply already carries the first
        // page.
        if (isRefreshList) {
            manualRefresh();
        }
    }

    /**
     * isRefresh separates a first-page load from a later page.
     */
    private void handleLineSearchResult(ScenicInfoResult value) {
        if (value == null) {
            return;
        }
        // On refresh the adapter is replaced, or cleared when the list is null, and an empty
        // result shows the no-data view.
        if (isRefresh()) {
            if (value.list != null) {
                getAdapter().replaceAll(value.list);
            } else {
                getAdapter().clear();
            }
            if (getAdapter().getCount() == 0) {
                showNoDataPageView();
            }
        } else {
            // A later page with a null list leaves the rows as they are and shows a toast.
            if (value.list != null) {
                getAdapter().addAll(value.list);
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.scenic_hasnodata));
            }
        }
    }

    private void showNoDataPageView() {
        // Shows an EMPTYVIEW over the list with no retry handler.
        showErrorView(getBaseDropListView().getListViewViewParent(),
                IActionTitleBar.ErrorType.EMPTYVIEW, getString(R.string.label_no_products_searched), " ", "", null);
    }

    private void startSearchList(boolean isLoading, int page) {
        // Page 1 shows the loading view and scrolls back to the top before the request is sent.
        if (page == 1) {
            showLoadingView(getString(R.string.loading_text));
            mBaseDropListView.getListView().setSelection(0);
        }
        mLineSearchQuery.pageNo = page;
        mLineSearchQuery.pageSize = 10;
        List<QueryTerm> terms = new ArrayList<QueryTerm>();
        // Each entry becomes one QueryTerm. For example, {TITLE: "lake", DEST_CITY: "c1"} yields
        // two terms. HashMap gives no fixed order, so the order of the terms can vary between
        // requests.
        Iterator<Map.Entry<String, String>> iter = mSearchParams.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            QueryTerm term = new QueryTerm();
            term.type = key;
            term.value = val;
            terms.add(term);
        }
        mLineSearchQuery.queryTerms = terms;
        mController.doGetScenicList(this, mLineSearchQuery);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Request code 104 matches onDestSelectClick. The chosen city's code becomes the
            // city filter before the refresh.
            case 104:
                if (data != null) {
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("select_city");
                    if (addressBean != null) {
                        mScenicTopSearchView.setlocation(addressBean.getName());
                        mCityCode = addressBean.getCityCode();
                        mSearchParams.put("DEST_CITY", mCityCode);
                        manualRefresh();
                    }
                }
                break;
            // A new keyword forces a plain keyword search: it sets TITLE, switches to scenic_list
            // and drops DEST_CITY.
            case 106:
                mSearchKeyWord = data.getStringExtra("data");
                if (!StringUtil.isEmpty(mSearchKeyWord)) {
                    mScenicTopSearchView.setSearchKeyWord(mSearchKeyWord);
                    mSearchParams.put("TITLE", mSearchKeyWord);
                    mScenicType = "scenic_list";
                    mSearchParams.remove("DEST_CITY");
                    // The first two filter groups are reset to their first option in three places:
                    // in the params, in the tab text and in the pop view selection. This keeps
                    // what the user sees matched to what the request sends.
                    if (mLineFilter != null && mLineFilter.size() > 0 && mTabViews != null && mTabViews.size() > 0) {
                        if (mLineFilter.get(0) != null && mLineFilter.get(0).queryTermList != null && mLineFilter.get(0).queryTermList.size() > 0) {
                            mSearchParams.put(mLineFilter.get(0).queryTermList.get(0).type, mLineFilter.get(0).queryTermList.get(0).value);
                            getBaseDropListView().getDropDownMenu().setTabText(0, mLineFilter.get(0).queryTermList.get(0).text);
                            ((TabPopView) mTabViews.get(0)).setCurrentSelectedIndexFirst(0, mLineFilter.get(0).queryTermList.get(0).text);
                        }
                        if (mLineFilter.size() > 1 && mTabViews.size() > 1 && mLineFilter.get(1) != null && mLineFilter.get(1).queryTermList != null && mLineFilter.get(1).queryTermList.size() > 0) {
                            mSearchParams.put(mLineFilter.get(1).queryTermList.get(0).type, mLineFilter.get(1).queryTermList.get(0).value);
                            getBaseDropListView().getDropDownMenu().setTabText(1, mLineFilter.get(1).queryTermList.get(0).text);
                            ((TabPopView) mTabViews.get(1)).setCurrentSelectedIndexFirst(0, mLineFilter.get(1).queryTermList.get(0).text);
                        }
                    }
                    manualRefresh();
                } else {
                    mScenicTopSearchView.setSearchKeyWord(null);
                    mSearchParams.remove("TITLE");
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void showNetErrorView(final ViewGroup parent, int erroCode) {
        IActionTitleBar.ErrorType errorType;
        if (erroCode == StringUtil.ERROR_NET_UNAVAILABLE) {
            errorType = IActionTitleBar.ErrorType.NETUNAVAILABLE;
        } else {
            errorType = IActionTitleBar.ErrorType.ERRORNET;
        }

        showErrorView(parent, errorType, "", "", "", new ErrorViewClick() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                hideErrorView(parent);
                mController.doGetQueryFilter(ScenicListActivity.this, "JX_SCENIC_LIST");
                showLoadingView(getResources().getString(R.string.scenic_loading_notice));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * This is the around-list version of the error view: retry reruns the init request with the
     * current city code.
     */
    protected void showAroundNetErrorView(final ViewGroup parent, int erroCode) {
        IActionTitleBar.ErrorType errorType;
        if (erroCode == StringUtil.ERROR_NET_UNAVAILABLE) {
            errorType = IActionTitleBar.ErrorType.NETUNAVAILABLE;
        } else {
            errorType = IActionTitleBar.ErrorType.ERRORNET;
        }

        showErrorView(parent, errorType, "", "", "", new ErrorViewClick() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                hideErrorView(parent);
                mController.doInitArroundScenicList(ScenicListActivity.this, mCityCode);
                showLoadingView(getResources().getString(R.string.scenic_loading_notice));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Every message first hides the loading and error views, and after the switch the
        // pull-to-refresh is always completed, whichever case ran.
        hideLoadingView();
        hideErrorView(getBaseDropListView().getListViewViewParent());
        switch (msg.what) {
            case 262153:
                // A filter reply binds the tabs and refreshes the list.
                bindFilterView((QueryTerm) msg.obj, true);
                break;
            case 6291472:
                // A failed around init shows the error view that retries the init request.
                showAroundNetErrorView(getBaseDropListView().getListViewViewParent(), msg.arg1);
                break;
            case 262160:
            case 266250:
                // With rows already on screen, these failures show only a toast, so the loaded
                // list stays visible.
                if (getAdapter().getCount() == 0) {
                    showNetErrorView(getBaseDropListView().getListViewViewParent(), msg.arg1);
                } else {
                    ToastUtil.showToast(this, StringUtil.handlerErrorCode(getApplicationContext(), msg.arg1));
                }
                break;
            case 6291463:
                // A page reply fills or extends the list.
                handleLineSearchResult((ScenicInfoResult) msg.obj);
                break;
            case 6291464:
                // This failure shows only a toast, whatever the list contents are.
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(getApplicationContext(), msg.arg1));
                break;
            case 6291465:
                handleInitArroundScenicList((ArroundScenicInitListResult) msg.obj);
                break;
            default:
                break;
        }
        getBaseDropListView().getPullRefreshView().onRefreshComplete();
    }

    /**
     * The order matters. Filters are bound without a refresh so their defaults enter
     * mSearchParams, the nearby cities then set DEST_CITY, and only then is the bundled first page
     * shown.
     */
    private void handleInitArroundScenicList(ArroundScenicInitListResult value) {
        if (value == null) {
            showNoDataPageView();
            return;
        }

        if (value.filtes != null) {
            bindFilterView(value.filtes, false);
        }

        if (value.destination != null) {
            handleDestCityData(value.destination);
        }

        if (value.result != null) {
            handleLineSearchResult(value.result);
        }
    }

    private void handleDestCityData(Destination value) {
        // With no nearby-city list, the strip is hidden and DEST_CITY is left unchanged.
        if (value == null || value.circumCities == null) {
            mHorizontalScrollMenu.setVisibility(View.GONE);
            return;
        }

        mHorizontalScrollMenu.setVisibility(View.VISIBLE);
        // An "all" entry with no code is inserted at index 0 of the reply's own list. Position 0
        // therefore means every city, and the real cities shift up by one.
        DestinationCodeName valueAll = new DestinationCodeName();
        valueAll.name = getString(R.string.city_select_dest_top);
        value.circumCities.add(0, valueAll);
        mScrollMenuAdapter.setMenuItems(value.circumCities);
        mHorizontalScrollMenu.setAdapter(mScrollMenuAdapter);


        StringBuffer buf = new StringBuffer();
        // Joins the codes of entries 1 onward and strips the trailing comma. For example, [all,
        // c1, c2] gives "c1,c2".
        for (int i = 1; i < value.circumCities.size(); i++) {
            buf.append(value.circumCities.get(i).code + ",");
        }
        // 没有周边城市时不设置目的地过滤
        if (buf.length() > 0) {
            mSearchParams.put("DEST_CITY", buf.toString().substring(0, buf.toString().length() - 1));
        }
    }

    /**
     * Feeds the city strip. Position 0 stands for all nearby cities, and every other position is
     * one city.
     */
    class ScrollMenuAdapter extends HorizontalScrollMenuAdapter {

        private List<DestinationCodeName> mDestCities;

        public void setMenuItems(List<DestinationCodeName> menuItems) {
            mDestCities = menuItems;
        }

        @Override
        public List<DestinationCodeName> getMenuItems() {
            return mDestCities;
        }

        @Override
        public void onPageChanged(int position, boolean visitStatus) {
            if (isInitDestion) {
                isInitDestion = false;
                return;
            }
            // Position 0 sends every nearby city again; any other position sends only that city
            // and logs a click event.
            DestinationCodeName item = mDestCities.get(position);
            if (position == 0) {
                reloadData(mDestCities);
            } else {
                TCEventHelper.onEvent(ScenicListActivity.this, "Scenic_Arround_List_City_Click", "" + mDestCities.get(position).code);
                reloadData(item);
            }

        }

    }

    private void reloadData(DestinationCodeName destinationCodeName) {
        // Replaces any joined city list with the single code, then refreshes.
        mSearchParams.put("DEST_CITY", String.valueOf(destinationCodeName.code));
        manualRefresh();
    }

    private void reloadData(List<DestinationCodeName> destCities) {
        // Needs the "all" entry plus at least one city. A list of size 1 returns without changing
        // DEST_CITY or refreshing.
        if (destCities == null || destCities.size() < 2) {
            return;
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 1; i < destCities.size(); i++) {
            buf.append(destCities.get(i).code + ",");
        }
        mSearchParams.put("DEST_CITY", buf.toString().substring(0, buf.toString().length() - 1));
        manualRefresh();
    }

    /**
     * Handles selections in one filter tab's pop view.
     */
    private class DropViewItemClickListener implements DropMenuInterface<QueryTerm> {
        private int mTabPosition;

        public DropViewItemClickListener(int pos) {
            this.mTabPosition = pos;
        }

        @Override
        public void onFirstItemSelect(QueryTerm data) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", data.type);
            map.put("value", data.value);
            TCEventHelper.onEvent(ScenicListActivity.this, "Scenic_List_Filter", map);
            // The value is stored at once, but an option that has children only waits for the
            // second-level pick. Only a leaf option relabels the tab, refreshes and closes the
            // menu.
            mSearchParams.put(data.type, data.value);
            if (!data.hasChild) {
                getBaseDropListView().getDropDownMenu().setTabText(data.text);
                manualRefresh();
                getBaseDropListView().getDropDownMenu().closeMenu();
            }
        }

        @Override
        public void onSecondItemSelect(QueryTerm data) {
            // Works like the first level without logging an event. It uses the single-argument
            // setTabText, which leaves the choice of tab to the drop menu.
            mSearchParams.put(data.type, data.value);
            if (!data.hasChild) {
                getBaseDropListView().getDropDownMenu().setTabText(data.text);
                manualRefresh();
                getBaseDropListView().getDropDownMenu().closeMenu();
            }
        }
    }

    private ScenicTopSearchView.OnSearchClickListener mOnClickListener = new ScenicTopSearchView.OnSearchClickListener() {

        @Override
        public void onDestSelectClick() {
            // Request code 104 brings back the chosen city, which onActivityResult applies as the
            // city filter.
            NavUtils.gotoDestinationSelectActivity(ScenicListActivity.this, "SCENIC", "SCENIC", getString(R.string.label_title_scenic), ScenicListActivity.class.getSimpleName(), 104);
        }

        @Override
        public void onSearchTextViewClick() {
            // Request code 106 brings back the search keyword, which onActivityResult applies as
            // the TITLE term.
            NavUtils.gotoSearchActivity(ScenicListActivity.this, "SCENIC", ScenicListActivity.class.getSimpleName(), getString(R.string.label_format_scenic_spot), 106);

        }

        @Override
        public void onReturnClick() {
            finish();
        }
    };

}
