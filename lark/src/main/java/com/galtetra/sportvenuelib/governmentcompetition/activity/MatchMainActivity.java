/*
 * Shows a paged list of match events under an auto-scrolling banner, with city/district,
 * category/type and time filters in popup buttons and a create menu in the title bar. Opening the
 * screen starts a pull-to-refresh. The first refresh fetches a query config (admin flag, cities,
 * categories, times), which fills the filter popups and then loads page 0 of events; later
 * refreshes go straight to the event query. Filter choices write the shared cityId, districtId,
 * categoryId, gameType and time fields and re-run the refresh, and reaching the list end requests
 * the next page. A login event re-fetches the config only to update the admin flag.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.error.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.AppEntry;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.commonlib.view.banner.AutoScrollViewPager;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.commonlib.view.popButton.inter.PopupButtonListener;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.SportBannerAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.SportVenueAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LarkStyleHeader;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.StickyNavLayout;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespAppBannerEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventListEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameQueryConfigEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.ClubGameQueryConfig;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.GameCategory;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.GameType;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.TimeMsg;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqBannerInfo;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqCludGameQueryConfig;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqQueryClubGameEventList;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListViewFooter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with the router under "matchMainPage", so it can be opened by that route name as well
 * as by an Intent.
 */
@Router("matchMainPage")
public class MatchMainActivity extends BaseActivity {

    /**
     * Page size sent with each event query and given to the adapter's load-more setup; a page with
     * fewer items than this is taken as the last one.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Set by the login event so that the next config response only updates mIsAdmin instead of
     * rebuilding the filters; cleared when that response arrives.
     */
    private boolean mIsQuickLogin = false;
    /**
     * False until the first successful config response; decides whether a refresh re-fetches the
     * config or only queries events.
     */
    private boolean isBasicDataOK = false;
    /**
     * Taken from the config's club admin value, where 1 means admin; picks the statistics event
     * names and whether the arrange entry appears in the create menu.
     */
    private boolean mIsAdmin = false;
    /**
     * Height passed with each popup view to its PopupButton.
     */
    private static final int POPUP_HEIGHT = 200;
    private AutoScrollViewPager mBanner;
    private RadioGroup mBannerPageIndicator;
    private SportBannerAdapter mBannerAdapter;
    private PtrFrameLayout mPtrContainer;
    private RecyclerView mRecyclerView;
    private StickyNavLayout mStickyNavLayout;
    private PopupButton mCity;
    private PopupButton mCategory;
    private PopupButton mTime;
    private View mEmptyViewData;
    private View mEmptyViewContent;
    private SportVenueAdapter mAdapter;
    private View mTimeListView;
    /**
     * Filter sources, filled from the config response by onBasicDataBackSuccess; the popups read
     * them when they are built.
     */
    private List<RespCityInfo> mCityList = new ArrayList<>();
    private List<GameCategory> mCategoryList = new ArrayList<>();
    private List<TimeMsg> mTimeList = new ArrayList<>();
    /**
     * -1 until initSpinnerData reads the stored city; every filter field here goes into each event
     * query as it stands.
     */
    private int cityId = -1;
    private int districtId = 0;//区域ID
    private int categoryId = 0;//球类别
    /**
     * -1 is sent when no type is chosen, as after picking a category named "全部" or a category with
     * no types.
     */
    private int gameType = -1;//球种
    /**
     * Time filter id; -1 until initSpinnerData takes the first time entry.
     */
    private int time = -1;
    private int page = -1;//从0开始，所以第一次请求的时候设置成-1


    private boolean isLoadMore = false;//是否是底部刷新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_main,true);
        initView();
        // The first load goes through the pull-to-refresh path, so onRefreshBegin resets paging
        // and calls requestData just as a user pull would.
        mPtrContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrContainer.autoRefresh();
            }
        }, 150);

        // The banner loads independently of the list; it stays hidden (initBanner(null) in
        // initView) until a non-empty response arrives.
        getBannerInfo();
        // The guard avoids registering twice, which EventBus rejects; onDestroy unregisters so
        // events stop reaching the finished activity.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread after a login; re-requests the config with mIsQuickLogin set, so
     * only mIsAdmin changes and the loaded filters and list stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginRefreshEvent loginRefreshEvent) {
        mIsQuickLogin = true;
        requestBasicData();
    }

    /**
     * Views must be found first, because the refresh frame, list and banner setup all read those
     * fields.
     */
    private void initView() {
        findView();
        initPtrFrame();
        initListView();
        setTitle("赛事");
        initRightButton();
        initBanner(null);
    }

    /**
     * The create button starts disabled and grey until the config arrives. Each click logs a
     * statistics event whose name depends on mIsAdmin, then shows the create menu.
     */
    private void initRightButton() {
        TextView tv_right = (TextView) findViewById(R.id.tv_action);

        tv_right.setText("创建");
        tv_right.setEnabled(false);
        tv_right.setTextColor(Color.GRAY);

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsAdmin){
                    StatisticsUtils.onEvent("sport_match_btn_create");
                }else {
                    StatisticsUtils.onEvent("sport_match_personal_btn_create");
                }

                showPopupMenu(v);
            }
        });
    }

    /**
     * Only called with true, from onBasicDataBackSuccess, once the config is loaded.
     */
    private void setRightButtonEnabled(boolean enabled) {
        TextView tv_right = (TextView) findViewById(R.id.tv_action);

        tv_right.setEnabled(enabled);
        tv_right.setTextColor(getResources().getColor(R.color.txt_2d2d37));
    }


    private void findView() {
        mEmptyViewData = findViewById(R.id.empty_view_data);
        mEmptyViewContent = findViewById(R.id.empty_view_content);
        mBanner = (AutoScrollViewPager) findViewById(R.id.banner_match_main);
        mBannerPageIndicator = (RadioGroup) findViewById(R.id.radio_group_match_main);
        mPtrContainer = (PtrFrameLayout) findViewById(R.id.sptr_frame_match_main);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_stickynavlayout_viewpager);
        mStickyNavLayout = (StickyNavLayout) findViewById(R.id.sticky_layout_match_main);
        mCity = (PopupButton) findViewById(R.id.btn_type_match_main);
        mCategory = (PopupButton) findViewById(R.id.btn_time_match_main);
        mTime = (PopupButton) findViewById(R.id.btn_price_match_main);

    }

    /**
     * Without login the user is sent to login instead. Menu position 0 is always the create entry
     * and position 1 exists only for admins, so case 1 can only be reached when mIsAdmin was true
     * as the menu was built.
     */
    private void showPopupMenu(View view) {
        if (dbManager.isLogined()) {
            TitlePopupWindow titlePopup = new TitlePopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 添加子类
            titlePopup.addAction(new ActionItem(this, "创建赛事", 0));
            if (mIsAdmin) {
                titlePopup.addAction(new ActionItem(this, "现场编排", 0));
            }

            titlePopup.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
                @Override
                public void onItemClick(ActionItem item, int position) {
                    switch (position) {
                        case 0:
                            if (mIsAdmin) {
                                StatisticsUtils.onEvent("sport_match_create");
                                startActivity(new Intent(MatchMainActivity.this, MatchCreateGuideActivity.class).putExtra("isAdmin", true));
                            } else {
                                startActivity(new Intent(MatchMainActivity.this, MatchCreateGuideActivity.class).putExtra("isAdmin", false));
                                StatisticsUtils.onEvent("sport_match_personal_create");
                            }
                            break;
                        case 1:
                            StatisticsUtils.onEvent("sport_match_arrange");
                            startActivity(new Intent(MatchMainActivity.this, MatchArrangeActivity.class));
                            break;
                    }
                }
            });

            titlePopup.show(view);
        } else {
            AppEntry.enterLogin(this);
        }
    }


    private void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private View notLoadingView;

    /**
     * 初始化 门馆列表
     */
    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SportVenueAdapter(MatchMainActivity.this, null);
        mRecyclerView.setAdapter(mAdapter);
        initRecyclerViewAndLoadMore();
    }

    /**
     * Load-more is enabled with PAGE_SIZE; when the user reaches the end, the listener sets
     * isLoadMore so the response is appended instead of replacing the list, and the query asks for
     * page + 1.
     */
    private void initRecyclerViewAndLoadMore() {
        mAdapter.openLoadAnimation();
        mAdapter.openLoadMore(PAGE_SIZE);
        XListViewFooter loadingView = new XListViewFooter(this);
        loadingView.setState(2);
        mAdapter.setLoadingView(loadingView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                requestContent();

            }
        });

    }

    /**
     * 下拉刷新的时候，需要清除adapter，是一部分逻辑提取出来的
     */
    private void onRefreshBefore() {
        // Removes the end-of-list footer left by an earlier loadComplete and resets paging, so the
        // query after a refresh asks for page 0 and replaces the list.
        if (mAdapter != null) {
            mAdapter.removeAllFooterView();
        }
        isLoadMore = false;
        page = -1;
    }

    /**
     * 是之不再调用 loadMore
     */
    private void loadComplete() {
        // Stops further load-more calls and shows the "not_loading" footer. Both callers remove
        // all footers first, so the one cached footer view is never added twice.
        if (mAdapter != null) {
            mAdapter.loadComplete();
            if(notLoadingView==null){
                // Inflated against the RecyclerView's parent only to get matching layout params;
                // attachToRoot is false because the adapter adds it as a footer.
                notLoadingView = getLayoutInflater().inflate(R.layout.not_loading,(ViewGroup) mRecyclerView.getParent(),false);
            }
            mAdapter.addFooterView(notLoadingView);
        }
    }

    private void initPtrFrame() {

        LarkStyleHeader header = new LarkStyleHeader(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setGravity(Gravity.CENTER);

        mPtrContainer.setHeaderView(header);
        // The header also receives the pull progress callbacks so it can follow the gesture.
        mPtrContainer.addPtrUIHandler(header);

        mPtrContainer.setEnabledNextPtrAtOnce(true);
        // While loading, the header stays visible at a 55dp offset, and each refresh stays shown
        // for at least 1000 ms.
        mPtrContainer.setKeepHeaderWhenRefresh(true);
        mPtrContainer.setOffsetToKeepHeaderWhileLoading(DisplayUtil.dip2px(this, 55));
        mPtrContainer.setLoadingMinTime(1000);
        mPtrContainer.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh, whether a user pull or an autoRefresh after a filter change,
                // resets paging before requesting.
                onRefreshBefore();
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the sticky layout is scrolled to its top;
                // otherwise the gesture scrolls the content.
                return mStickyNavLayout.getScrollY() == 0;
            }
        });
    }

    private void initBanner(final List<RespSubjectObj> bannerList) {

        // With a non-empty list the banner and one indicator dot per item are shown; null or empty
        // hides both. Auto scrolling starts only for two or more items.
        if (bannerList != null && bannerList.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBannerPageIndicator.setVisibility(View.VISIBLE);
            initBannerIndicator(bannerList.size());
            mBannerAdapter = new SportBannerAdapter(this, bannerList, 140);
            mBanner.setAdapter(mBannerAdapter);

            mBanner.setInterval(3000);//时间间隔为3秒
            mBanner.setBorderAnimation(true);//边界动画为true
            mBanner.setStopScrollWhenTouch(true);//设置手触摸住时是否停止轮播
            mBanner.setCycle(true);//是否循环
            mBanner.setAutoScrollDurationFactor(8);//设置滚动时间
            mBanner.setOffscreenPageLimit(1);//预加载图片

            mBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (bannerList.size() > 0) {
                        // Indicator ids equal their index (see initBannerIndicator), so the modulo
                        // maps a page position to a dot: with 3 banners, position 4 checks dot 1.
                        mBannerPageIndicator.check(position % bannerList.size());
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            if (bannerList.size() > 1) {
                mBanner.startAutoScroll();
            } else {
                mBanner.stopAutoScroll();
            }
        } else {
            mBanner.setVisibility(View.GONE);
            mBannerPageIndicator.setVisibility(View.GONE);

        }
    }


    /**
     * 初始化 轮播图指示点
     *
     * @param count
     */
    private void initBannerIndicator(int count) {
        // Old dots are removed first so repeated calls don't stack indicators.
        mBannerPageIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = new RadioButton(getApplicationContext());
            // Both calls clear the default radio circle, leaving the dot_selector background as
            // the visible dot.
            radioButton.setButtonDrawable(new BitmapDrawable(null, (Bitmap) null));
            radioButton.setButtonDrawable(0);
            radioButton.setBackgroundResource(R.drawable.dot_selector);
            // Id equals index so RadioGroup.check(position % size) selects the matching dot.
            radioButton.setId(i);
            mBannerPageIndicator.addView(radioButton);
            // Read after addView, when the RadioGroup has given the button its own margin-capable
            // params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) radioButton.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.value_5dp);
            lp.width = (int) getResources().getDimension(R.dimen.value_5dp);
            // Every dot but the first gets a 5dp left margin, so n dots have n-1 gaps.
            if (i != 0) {
                lp.leftMargin = dp2px(5);
            }
            radioButton.setLayoutParams(lp);
        }
    }

    /**
     * 点击显示的列表
     *
     * @param item
     */
    private <T> void onPopupTwoListItemSelected(T item) {
        // A district sets districtId and a game type sets gameType; any other type changes neither
        // but still refreshes. autoRefresh runs onRefreshBefore too, so page is reset either way.
        if (item instanceof RespDistrict) {
            districtId = ((RespDistrict) item).getId();
        } else if (item instanceof GameType) {
            gameType = ((GameType) item).getId();
        }
        page =-1;
        mPtrContainer.autoRefresh();
    }

    private <T> void onTimeSelected(T item) {
        if (item instanceof TimeMsg) {
            time = ((TimeMsg) item).getId();
            page =-1;
            // Choosing the entry named "全部" shows the default "时间" label instead of that name.
            mTime.setText(((TimeMsg) item).getName().equals("全部") ? "时间" : ((TimeMsg) item).getName());
            mPtrContainer.autoRefresh();
        }
    }

    /**
     * Writes the parent's name to mCity or mCategory according to the item's type; other types
     * leave the labels unchanged.
     */
    private <T> void updatePopupButton(PopupButton pb, T item) {
        if (item instanceof RespCityInfo) {
            mCity.setText((((RespCityInfo) item).getRespCity().getName()));
        } else if (item instanceof GameCategory) {
            mCategory.setText(((GameCategory) item).getName());
        }
    }

    private void initSpinnerData() {
        try {
            // The city id is read from the preferences key "cityId", defaulting to 1; the label
            // changes only if a listed city has that id.
            cityId = PreferencesUtils.getInt(KeelApplication.getApplicationConext(),"cityId",1);
            for (RespCityInfo info : mCityList) {
                if (info.getRespCity().getId() == cityId) {
                    mCity.setText(info.getRespCity().getName());
                    break;
                }
            }
            districtId = 0;//区域ID
        } catch (Exception e) {
            mCity.setText("城市");
        }
        try {
            // Defaults come from the first category, its first game type (or -1 if it has none)
            // and the first time entry. An empty category list throws before time is read, and the
            // empty catch leaves all three at their earlier values.
            categoryId = mCategoryList.get(0).getId();//球类别
            if (mCategoryList.get(0).getGameTypeConfigList() == null || mCategoryList.get(0).getGameTypeConfigList().size() == 0) {
                gameType = -1;//球种
            } else {
                gameType = mCategoryList.get(0).getGameTypeConfigList().get(0).getId();//球种
            }

            time = mTimeList.get(0).getId();//时间
        } catch (Exception e) {

        }

        mCategory.setText("球类");
        mTime.setText("时间");

        // The popups are built after the defaults so the city popup can preselect the row whose id
        // matches cityId.
        popupListTwo(mCity, mCityList);
        popupListTwo(mCategory, mCategoryList);
        popupListTime();
    }

    private void popupListTime() {
        // Built once and cached; later calls reattach the same view, whose adapter holds the items
        // copied from mTimeList on that first call.
        if (mTimeListView == null) {
            mTimeListView = getLayoutInflater().inflate(R.layout.popup_list_one, null);
            ListView listView = (ListView) mTimeListView.findViewById(R.id.list_view);
            final PopupListAdapter<TimeMsg> adapter = new PopupListAdapter<>();
            adapter.setIsCurrentList(true);
            adapter.setData(mTimeList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped row becomes the highlighted one before the filter is applied and
                    // the popup closes.
                    adapter.setCurrentSelected(i);
                    onTimeSelected(adapter.getItem(i));
                    mTime.hidePopup();
                }
            });

        }

        mTime.setPopupView(mTimeListView, POPUP_HEIGHT);

    }

    /**
     * Builds a two-level popup for pb: the left list holds list (cities or categories) and the
     * right list the children of the chosen row (districts or game types). In each adapter
     * currentSelected is the row being browsed and lastSelected the committed row; a filter value
     * changes only when a child is tapped, or when the left category named "全部" is tapped.
     */
    private <T, K> void popupListTwo(final PopupButton pb, final List<T> list) {

        final View popupView = getLayoutInflater().inflate(R.layout.popup_list_two, null);
        final ListView leftListView = (ListView) popupView.findViewById(R.id.two_parent_lv);
        final ListView rightListView = (ListView) popupView.findViewById(R.id.two_child_lv);
        final PopupListAdapter<T> adapterLeft = new PopupListAdapter<>();
        final PopupListAdapter<K> adapterRight = new PopupListAdapter<>();

        adapterLeft.setIsCurrentList(true);
        adapterRight.setIsCurrentList(true);
        adapterLeft.setData(list);

        List<K> childList = null;
        T leftItem = null;
        // An empty list leaves leftItem null, so neither branch runs and the right list starts
        // empty.
        if (list.size() > 0) {
            leftItem = list.get(0);
        }
        // For cities, the row whose id equals cityId is preselected and marked committed; with no
        // match, row 0 stays selected.
        if (leftItem instanceof RespCityInfo) {
            for (int i = 0; i < list.size(); i++) {
                if (
                        ((RespCityInfo) list.get(i)).getRespCity().getId() == cityId
                        ) {
                    leftItem = list.get(i);
                    adapterLeft.setCurrentSelected(i);
                    adapterLeft.setLastSelected(i);
                    adapterLeft.setIsCurrentList(true);
                    break;
                }
            }
            childList = (List<K>) ((RespCityInfo) leftItem).getRespDistrict();
        } else if (leftItem instanceof GameCategory) {
            childList = (List<K>) ((GameCategory) leftItem).getGameTypeConfigList();
        }
        adapterRight.setIsCurrentList(true);
        adapterRight.setData(childList);
        leftListView.setAdapter(adapterLeft);
        rightListView.setAdapter(adapterRight);

        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterLeft.setCurrentSelected(position);
                // The right list shows its highlight only when the tapped parent is the committed
                // one, so a child under a different parent is never shown as chosen.
                boolean isCurrentList = false;
                if (adapterLeft.getCurrrentSelected() == adapterLeft.getLastSelected()) {
                    isCurrentList = true;
                }
                adapterRight.setIsCurrentList(isCurrentList);

                T leftItem;
                List<K> childList = null;
                boolean isAll = false;
                // An out-of-range position leaves childList null, which setData turns into an
                // empty right list.
                if (position < 0 || position >= list.size()) {

                } else {
                    leftItem = list.get(position);
                    if (leftItem instanceof RespCityInfo) {
                        childList = (List<K>) ((RespCityInfo) leftItem).getRespDistrict();
                    } else if (leftItem instanceof GameCategory) {
                        childList = (List<K>) ((GameCategory) leftItem).getGameTypeConfigList();
                        isAll = "全部".equals(((GameCategory) leftItem).getName()) ? true : false;
                    }
                }

                adapterRight.setData(childList);
                adapterLeft.notifyDataSetChanged();
                adapterRight.notifyDataSetChanged();

                // Returning to the committed parent restores its chosen child; any other parent
                // starts at row 0, unhighlighted because isCurrentList is false.
                int lastChild = 0;
                if (isCurrentList) {
                    lastChild = adapterRight.getLastSelected();
                }
                adapterRight.setCurrentSelected(lastChild);
                rightListView.setSelection(lastChild);

                // A category named "全部" has no child to pick, so it commits at once: gameType -1
                // drops the type filter and autoRefresh reloads from page 0.
                if (isAll) {
                    adapterLeft.setLastSelected(adapterLeft.getCurrrentSelected());
                    categoryId = ((GameCategory) list.get(position)).getId();
                    gameType = -1;
                    page = -1;
                    mCategory.setText("球类");
                    pb.hidePopup();

                    mPtrContainer.autoRefresh();
                }
            }
        });
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a child commits both levels: the left current row becomes lastSelected,
                // and cityId or categoryId is taken from that parent before the child sets
                // districtId or gameType and triggers the refresh.
                adapterLeft.setLastSelected(adapterLeft.getCurrrentSelected());
                adapterRight.setCurrentSelected(i);
                adapterRight.setLastSelected(i);
                T leftItem = adapterLeft.getItem(adapterLeft.getCurrrentSelected());


                if (leftItem instanceof RespCityInfo) {
                    cityId = ((RespCityInfo) leftItem).getRespCity().getId();
                    onPopupTwoListItemSelected(((RespCityInfo) leftItem).getRespDistrict().get(i));
                } else if (leftItem instanceof GameCategory) {
                    categoryId = ((GameCategory) leftItem).getId();
                    onPopupTwoListItemSelected(((GameCategory) leftItem).getGameTypeConfigList().get(i));
                }
                // The label shows the parent's name; the child's name is not displayed.
                updatePopupButton(pb, adapterLeft.getItem(adapterLeft.getCurrrentSelected()));//更新城市和球类


                pb.hidePopup();
            }
        });
        pb.setPopupView(popupView, POPUP_HEIGHT);
        pb.setListener(new PopupButtonListener() {
            @Override
            public void onShow() {
                // On opening, the right list is rebuilt from the current left row and scrolled to
                // the committed child. Example: with city row 2 and district 3 committed, browsing
                // to row 5 and closing lets onHide restore row 2, so reopening shows row 2's
                // districts with row 3 highlighted.
                adapterRight.setIsCurrentList(true);

                T leftItem = list.isEmpty() ? null : list.get(adapterLeft.getCurrrentSelected());
                List<K> childList = null;
                if (leftItem instanceof RespCityInfo) {
                    childList = (List<K>) ((RespCityInfo) leftItem).getRespDistrict();
                } else if (leftItem instanceof GameCategory) {
                    childList = (List<K>) ((GameCategory) leftItem).getGameTypeConfigList();
                }
                adapterRight.setCurrentSelected(adapterRight.getLastSelected());
                adapterRight.setData(childList);
                adapterRight.notifyDataSetChanged();
                rightListView.setSelection(adapterRight.getLastSelected());
            }

            @Override
            public void onHide() {
                // Browsing a parent without picking a child is undone here, so the committed
                // parent is shown next time.
                adapterLeft.setCurrentSelected(adapterLeft.getLastSelected());
            }
        });
    }

    /**
     * Detaches the banner and its dots from the sticky layout's top view entirely, instead of
     * hiding them as initBanner does.
     */
    private void removeBanner() {
        ViewGroup topView = (ViewGroup) mStickyNavLayout.findViewById(R.id.id_stickynavlayout_topview);
        topView.removeView(mBanner);
        topView.removeView(mBannerPageIndicator);
    }

    private int dp2px(int n) {
        return DisplayUtil.dip2px(this, n);
    }

    /**
     * List adapter shared by all popups: keeps its own copy of the items, labels each by its type,
     * and highlights row mCurrentSelected only while mIsCurrentList is true.
     */
    private class PopupListAdapter<T> extends BaseAdapter {
        private List<T> mData = new ArrayList<>();
        /**
         * Row being browsed and drawn as chosen.
         */
        private int mCurrentSelected = 0;
        /**
         * Row last committed; the popups restore to it when closed or reopened.
         */
        private int mLastSelected = 0;
        /**
         * Highlight gate: when false, no row is highlighted, not even mCurrentSelected.
         */
        private boolean mIsCurrentList = false;

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public T getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            TextView textView;
            // Rows are plain TextViews built in code: 15sp text, 30dp/20dp side padding, 44dp
            // tall; recycled views are reused as they are.
            if (convertView == null) {
                textView = new TextView(viewGroup.getContext());
                textView.setTextSize(15);
                textView.setPadding(dp2px(30), 0, dp2px(20), 0);
                textView.setGravity(Gravity.CENTER_VERTICAL);

                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp2px(44));
                textView.setLayoutParams(lp);
                convertView = textView;
            }
            if (convertView instanceof TextView) {
                textView = (TextView) convertView;
                T item = mData.get(i);
                String text = null;
                // The label comes from whichever of the five item types the row holds; any other
                // type shows no text.
                if (item instanceof RespCityInfo) {
                    text = ((RespCityInfo) item).getRespCity().getName();
                } else if (item instanceof RespDistrict) {
                    text = ((RespDistrict) item).getName();
                } else if (item instanceof GameCategory) {
                    text = ((GameCategory) item).getName();
                } else if (item instanceof GameType) {
                    text = ((GameType) item).getName();
                } else if (item instanceof TimeMsg) {
                    text = ((TimeMsg) item).getName();
                }
                textView.setText(text);


                // A highlighted row gets red text, a light background and a check icon on the
                // right; the others get dark text on white with no icon.
                boolean selected = i == mCurrentSelected && mIsCurrentList ? true : false;
                textView.setTextColor(getResources().getColor(selected ? R.color.bg_ed4d4d : R.color.txt_2d2d37));
                textView.setBackgroundColor(getResources().getColor(selected ? R.color.bg_f9f9f9 : R.color.white));
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.mipmap.icon_choose_red : 0, 0);
            }
            return convertView;
        }

        public void setData(List<T> data) {
            // Replaces the contents by copying; null or empty input leaves the adapter empty, so
            // callers may pass a missing child list.
            mData.clear();
            addData(data);
        }

        public void addData(List<T> data) {
            if (data != null && data.size() > 0) {
                mData.addAll(data);
            }
        }

        public void setCurrentSelected(int i) {
            mCurrentSelected = i;
        }

        public void setLastSelected(int i) {
            mLastSelected = i;
        }

        public int getCurrrentSelected() {
            return mCurrentSelected;
        }

        public int getLastSelected() {
            return mLastSelected;
        }

        public void setIsCurrentList(boolean isCurrentList) {
            mIsCurrentList = isCurrentList;
        }
    }

    /**
     * 下拉刷新 调用的方法
     */
    private void requestData() {
        // The config is fetched only until it first succeeds; after that, each refresh only
        // re-queries events with the current filters.
        if (isBasicDataOK) {//二次或者多次请求数据
            requestContent();
        } else {//第一次进入 和 角色产生变化的时候
            requestBasicData();
        }
    }

    /**
     * 预处理 是否管理员
     */
    private void getCludGameQueryConfig() {
        // The config response carries both the admin flag and the filter lists. With mIsQuickLogin
        // set, success only refreshes mIsAdmin; otherwise onBasicDataBackSuccess sets up the
        // filters and starts the first event query, whose callbacks end the refresh.
        QCHttpRequestProxy.get().create(new ReqCludGameQueryConfig(), new AbsHttpRequestProxy.RequestListener<RespClubGameQueryConfigEntity>() {
            @Override
            public void onSuccess(RespClubGameQueryConfigEntity respClubGameQueryConfigEntity) {
                if (QCHttpRequestProxy.isRet(respClubGameQueryConfigEntity)) {
                    if (mIsQuickLogin) {//刷新逻辑，有些不一样！
                        mIsQuickLogin = false;
                        mIsAdmin = respClubGameQueryConfigEntity.getData().getClubAdmin() == 1 ? true : false;
                    } else {//正常逻辑
                        onBasicDataBackSuccess(respClubGameQueryConfigEntity.getData());
                    }
                } else {
                    // On a rejected response, the empty-content view appears only if nothing is
                    // listed yet; the refresh is ended here because no event query follows.
                    if (mAdapter.getItemCount() <= 0) {
                        mEmptyViewContent.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(null);
                    }
                    mPtrContainer.refreshComplete();
                    toast(respClubGameQueryConfigEntity.getErrMsg());
                }

                dismissLoadingDialog();


            }

            @Override
            public void onFailed(VolleyError volleyError) {
                // Same handling as a rejected response, but with a generic network error toast.
                if (mAdapter.getItemCount() <= 0) {
                    mEmptyViewContent.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(null);
                }
                mPtrContainer.refreshComplete();
                dismissLoadingDialog();
                toast("网络错误");
            }
        }).tag(toString()).cache(false).build().excute();
    }

    /**
     * 轮播图，手动更新
     */
    private void getBannerInfo() {
        // Failures are ignored and an empty result changes nothing, so the banner stays as it was,
        // hidden unless an earlier response filled it.
        QCHttpRequestProxy.get().create(new ReqBannerInfo(6), new AbsHttpRequestProxy.RequestListener<RespAppBannerEntity>
                () {
            @Override
            public void onSuccess(RespAppBannerEntity respAppBannerEntity) {
                if (QCHttpRequestProxy.isRet(respAppBannerEntity) && respAppBannerEntity.getData() != null && respAppBannerEntity
                        .getData()
                        .size() > 0) {
                    initBanner(respAppBannerEntity.getData());
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {

            }
        }).tag(toString()).cache(false).build().excute();
    }

    /**
     * 分页查询赛事列表
     */
    private void queryClubGameEventList() {
        // A refresh clears the list before the request so events from the old filters don't stay
        // on screen; load-more keeps them.
        if (!isLoadMore) {
            mAdapter.setNewData(null);
            mAdapter.notifyDataSetChanged();
        }
        // The page sent is page + 1. An empty, rejected or failed response leaves page unchanged.
        // After a rejected one the next load-more asks for the same page again; an empty load-more
        // page, or a failed load-more, ends loading until the next refresh.
        QCHttpRequestProxy.get().create(new ReqQueryClubGameEventList(cityId, districtId, categoryId, gameType, time, page + 1, PAGE_SIZE),
                new AbsHttpRequestProxy.RequestListener<RespClubGameEventListEntity>
                        ()
                {
                    @Override
                    public void onSuccess(RespClubGameEventListEntity respQueryClubGameListByCityId) {
                        dismissLoadingDialog();
                        if (QCHttpRequestProxy.isRet(respQueryClubGameListByCityId)) {
                            // An empty page shows the empty view only when nothing is listed, and
                            // on load-more ends loading with the footer.
                            if (respQueryClubGameListByCityId.getData().getItems() == null || respQueryClubGameListByCityId.getData()
                                    .getItems()
                                    .size() == 0) {
                                if (mAdapter.getItemCount() <= 0) {
                                    mEmptyViewContent.setVisibility(View.VISIBLE);
                                    mAdapter.setNewData(null);
                                }
                                if (isLoadMore) {
                                    mAdapter.removeAllFooterView();
                                    loadComplete();
                                }
                            } else {
                                // Example: a refresh sends page 0 (page was -1); 10 items bring
                                // page to 0 and more may load; the next load-more sends page 1,
                                // and 4 items set page to 1 and end loading.
                                ++page;
                                mEmptyViewContent.setVisibility(View.GONE);
                                List<MultipleItem> datalist = new ArrayList<>();
                                List<GameEvent> items = respQueryClubGameListByCityId.getData().getItems();
                                for (GameEvent gameEvent : items) {
                                    // Each event is wrapped in a MultipleItem, the item type the
                                    // adapter displays.
                                    MultipleItem multipleItem = new MultipleItem(gameEvent);

                                    datalist.add(multipleItem);
                                }
                                if (isLoadMore) {
                                    mAdapter.addData(datalist);
                                } else {
                                    mAdapter.setNewData(datalist);
                                }
                                if (items.size() < PAGE_SIZE) {
                                    mAdapter.removeAllFooterView();
                                    loadComplete();
                                }
                            }

                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(KeelApplication.getApplicationConext(), respQueryClubGameListByCityId.getErrMsg());
                        }
                        // Ends the pull header for both accepted and rejected responses.
                        mPtrContainer.refreshComplete();
                    }

                    @Override
                    public void onFailed(VolleyError volleyError) {
                        mPtrContainer.refreshComplete();
                        if (isLoadMore) {
                            mAdapter.loadComplete();
                        }
                        dismissLoadingDialog();
                        ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
                    }
                }).tag(toString()).cache(false).build().excute();
    }

    /**
     * 预处理完毕，作一次性的调用
     *
     * @param data
     */
    private void onBasicDataBackSuccess(ClubGameQueryConfig data) {
        {// 管理员
            mIsAdmin = data.getClubAdmin() == 1 ? true : false;
        }
        // The lists are copied before initSpinnerData, which reads them for defaults and popups;
        // isBasicDataOK is set so later refreshes skip the config, and requestContent runs last so
        // the first query uses those defaults.
        addData(mCityList, data.getCityInfosList());
        addData(mCategoryList, data.getCategoryList());
        addData(mTimeList, data.getTimeList());
        mEmptyViewData.setVisibility(View.GONE);
        mStickyNavLayout.setVisibility(View.VISIBLE);
        setRightButtonEnabled(true);
        isBasicDataOK = true;
        initSpinnerData();
        requestContent();

    }

    /**
     * Replaces dest's contents with data's; null data leaves dest empty. Raw list types let one
     * helper fill all three filter lists.
     */
    private void addData(List dest, List data) {
        dest.clear();
        if (data != null) {
            dest.addAll(data);
        }
    }


    /**
     * 请求预处理数据
     */
    private void requestBasicData() {
        // Both the first refresh and the login event reach the config request through here.
        getCludGameQueryConfig();
    }


    /**
     * Every event query, whether from a refresh, load-more or filter change, goes through here.
     */
    private void requestContent() {
        queryClubGameEventList();
    }


}
