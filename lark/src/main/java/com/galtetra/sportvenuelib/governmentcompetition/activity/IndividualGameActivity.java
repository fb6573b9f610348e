/*
 * Shows a pull-to-refresh, paged list of individual games from the server, filtered by city and
 * district, sport category and game level. onCreate registers for EventBus, reads the stored city
 * id, resets paging and builds the UI, then triggers an automatic refresh that loads page 0.
 * Building the UI also requests the search config, and only its callback fills the category and
 * level lists and builds the three filter popups. Every filter pick writes a query field and calls
 * autoRefresh, which resets paging and refetches, while scrolling to the end increments pageNo and
 * appends. The refresh path, the load-more path and the search callback share isLoadMore and
 * pageNo, and payment or match-list events also reload the first page.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.commonlib.view.popButton.inter.PopupButtonListener;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.sportvenue.GameCategory;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.sportvenue.GameLevel;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.sportvenue.ClubGameEventList;
import com.galtetra.httplib.models.sportvenue.GameEventConfig;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.IndividualGameAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.PopNormalAdapter_OrderVenue;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LarkStyleHeader;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateGameEventByPaySuccessInfo;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdatePersonMatchListEvent;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.SpaceItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.maxwin.view.XListViewFooter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route name lets ActivityRouter open this activity by "individualMatchMainPage".
 */
@Router("individualMatchMainPage")
public class IndividualGameActivity extends BaseActivity {
    private PopupButton popupBtn_city;
    private PopupButton popupBtn_sort;
    private PopupButton popupBtn_sport;
    private View notDataView;
    private View notLoadingView ;
    private RecyclerView mRecyclerView;
    private IndividualGameAdapter mClubGameAdapter;

    //查询会用到的参数
    private volatile boolean isLoadMore = false;
    /**
     * Replaced in initData by the stored preference, with 1 as its default, and replaced again
     * when a district is picked; it is sent with every search.
     */
    private int cityId = 1;
    /**
     * Stays 0 until a district is picked, and showRightCitySelectStyle uses it to highlight the
     * matching district.
     */
    private int districtId = 0;
    /**
     * Stays 0 until a sport is picked; its string form is also the key into mCategoryLevelMap, so
     * 0 reads the "0" entry.
     */
    private int categoryId = 0;
    /**
     * Never reassigned here, so every search sends 6.
     */
    private int gameSystemType = 6;
    /**
     * Starts at -1, the value given to the "全部" level entry that the config callback inserts under
     * key "0".
     */
    private int gameLevelType = -1;
    /**
     * Zero-based page index: onRefreshBefore resets it, load-more increments it and a failed
     * load-more decrements it.
     */
    private int pageNo = 0;
    /**
     * Serves as the pageSize of each request, as the load-more size passed to the adapter, and as
     * the limit below which a first page ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Never reassigned, so every search sends 2.
     */
    private int type = 2;

    //查询条件
    private final ArrayList<RespDistrict> districtList = new ArrayList<RespDistrict>();
    private final ArrayList<GameCategory> gameCategoryList = new ArrayList<GameCategory>();
    private final ArrayList<GameLevel> gameLevelList = new ArrayList<GameLevel>();
    /**
     * Stays null until the config request succeeds, and a null or empty list leaves the city popup
     * unbuilt.
     */
    private ArrayList<RespCityInfo> cityList;
    /**
     * Maps a category type, as a string, to a map from level name to level value.
     */
    private Map<String, Map<String, Integer>> mCategoryLevelMap;
    /**
     * Kept as a field so the sport filter can refresh the level popup after rebuilding
     * gameLevelList.
     */
    private PopNormalAdapter_OrderVenue<GameLevel> mGameLevelAdapter;
    /**
     * Index into cityList of the city highlighted in the popup; a district click reads it to
     * commit cityId.
     */
    private int cityPosition;

    private PtrFrameLayout ptrFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_game,true);

        // The check keeps a second register call from throwing, since EventBus rejects a
        // subscriber that is already registered.
        if(!EventBus.getDefault().isRegistered(IndividualGameActivity.this)){
            EventBus.getDefault().register(IndividualGameActivity.this);
        }

        // cityId must be loaded before the config callback runs showRightCitySelectStyle.
        // onRefreshBefore runs before initUI, when the adapter is still null, so it only resets
        // the paging fields.
        initData();
        onRefreshBefore();
        initUI();

        // The first refresh is deferred 150 ms on the main thread, after onCreate returns;
        // autoRefresh(true) shows the header and calls onRefreshBegin, which loads page 0.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrFrame.autoRefresh(true);
            }
        }, 150);
    }
    private void initData() {
        cityId = PreferencesUtils.getInt(this, "cityId", cityId);
    }

    private void initUI() {
        popupBtn_city = (PopupButton) findViewById(R.id.btn_city);
        popupBtn_sort = (PopupButton) findViewById(R.id.btn_sort);
        popupBtn_sport = (PopupButton) findViewById(R.id.btn_sport);

        initTitle();
        mRecyclerView = (RecyclerView)findViewById(R.id.id_stickynavlayout_viewpager);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ptrFrame = (PtrFrameLayout) findViewById(R.id.store_house_ptr_frame);
        // Inflated once and shown as the adapter's empty view only when a first page returns no
        // items.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view_individual_game, (ViewGroup) mRecyclerView.getParent(), false);

        final LarkStyleHeader header = new LarkStyleHeader(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header fills the width and wraps its
        // height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        ptrFrame.setHeaderView(header);
        // Registering the header as a UI handler lets it receive pull-progress and refresh-state
        // callbacks.
        ptrFrame.addPtrUIHandler(header);

        ptrFrame.setEnabledNextPtrAtOnce(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);//非手动刷新头设置保持显示
        // While loading, the header stays visible at a 55 dp offset, and setLoadingMinTime keeps
        // it up for at least 1000 ms.
        ptrFrame.setOffsetToKeepHeaderWhileLoading(DisplayUtil.dip2px(this, 55f));
        ptrFrame.setLoadingMinTime(1000);
        // Must run after ptrFrame and mRecyclerView are assigned, because it binds the adapter and
        // the refresh handler to them.
        initPullToRefresh();

        // The request is asynchronous, so the filter popups exist only after its callback
        // succeeds.
        initGameEventSearchConfig();
    }
    private void initTitle() {
        setTitle("个人赛");
        setRightStr("创建");
        // Creating a game requires a login, so a logged-out user is sent to the login screen.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dbManager.isLogined()){
                    OfficialGameEntry.enterPersonMatchCreateActivity(IndividualGameActivity.this);
                }else{
                    AppEntry.enterLogin(IndividualGameActivity.this);
                }
            }
        });
    }

    /***********************************筛选条件设置部分*****************************************/
    private void initGameEventSearchConfig() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(IndividualGameActivity.this);
        try {
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.gameEventSearchConfig(this, new IApiCallback() {
            @Override
            public void onData(Object data, Object reqData) {
                // On a null response the loading dialog is dismissed and nothing else runs, so the
                // filter lists and popups stay unbuilt.
                if(data == null){
                    dismissLoadingDialog();
                }else if (data instanceof GameEventConfig) {
                    GameEventConfig gameEventConfig = (GameEventConfig) data;
                    // Both a false ret and an errcode other than 200 show the server's message and
                    // skip building the filters.
                    if (!gameEventConfig.isRet()) {
                        ToastUtils.show(IndividualGameActivity.this, gameEventConfig.getErrMsg());
                    } else if (gameEventConfig.getErrcode() != 200) {//非200表示错误
                        ToastUtils.show(IndividualGameActivity.this, gameEventConfig.getErrMsg());
                    } else {
                        cityList = gameEventConfig.getData().getCityInfosList();//城市列表

                        //项目条件
                        Map<String, Integer> categoryMap = gameEventConfig.getData().getCategoryMap();
                        Set<Map.Entry<String, Integer>> entries = categoryMap.entrySet();
                        Iterator<Map.Entry<String, Integer>> it = entries.iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, Integer> entry = it.next();
                            String key = entry.getKey();
                            // Only the "全部", "羽毛球" and "网球" keys become categories, and every
                            // other key is dropped.
                            if(!(key.equals("全部") || key.equals("羽毛球") || key.equals("网球"))){
                                continue;
                            }
                            GameCategory gc = new GameCategory();
                            gc.setName(entry.getKey());
                            gc.setGameCategoryType(entry.getValue());
                            gameCategoryList.add(gc);
                        }
                        // Sorting by category type puts the lowest type at index 0, and the sport
                        // popup gives position 0 the generic label "球类".
                        Collections.sort(gameCategoryList, new Comparator<GameCategory>() {
                            @Override
                            public int compare(GameCategory lhs, GameCategory rhs) {
                                if (lhs.getGameCategoryType() < rhs.getGameCategoryType()) {
                                    return -1;
                                }
                                return 1;
                            }
                        });

                        //等级
                        mCategoryLevelMap = gameEventConfig.getData().getCategoryLevel();//0表示通用的等级，其余表示特定项目的等级
                        // The "0" key is overwritten with a single entry, "全部" mapped to -1, so
                        // category 0 offers only that level and any server levels under "0" are
                        // replaced.
                        Map<String,Integer> levelMap = new HashMap<>();
                        levelMap.put("全部",-1);
                        mCategoryLevelMap.put("0",levelMap);
                        // categoryId is still 0 here, so the initial level list has one entry:
                        // "全部" with level -1.
                        getGameLevelListFromMap();

                        // Runs last so that all three popups are built from lists that are already
                        // filled.
                        initConditionFilter();
                    }
                }
            }
        }, null, new GameEventConfig(), "GameEventConfig", jsonObject, true);
    }
    /**
     * Rebuilds gameLevelList in place from the map entry for categoryId, sorted by ascending
     * level; a missing key leaves it empty. For example, category 0 reads key "0" and yields [全部 →
     * -1].
     */
    private void getGameLevelListFromMap() {
        gameLevelList.clear();
        Map<String, Integer> stringIntegerMap = mCategoryLevelMap.get(String.valueOf(categoryId));
        if(stringIntegerMap != null){
            Set<Map.Entry<String, Integer>> entryLevel = stringIntegerMap.entrySet();
            Iterator<Map.Entry<String, Integer>> itLevel = entryLevel.iterator();
            while (itLevel.hasNext()) {
                Map.Entry<String, Integer> entryl = itLevel.next();
                GameLevel gl = new GameLevel();
                gl.setName(entryl.getKey());
                gl.setLevel(entryl.getValue());
                gameLevelList.add(gl);
            }
        }
        Collections.sort(gameLevelList, new Comparator<GameLevel>() {
            @Override
            public int compare(GameLevel lhs, GameLevel rhs) {
                if (lhs.getLevel() < rhs.getLevel()) {
                    return -1;
                }
                return 1;
            }
        });
    }

    //初始化条件筛选
    private void initConditionFilter() {
        initCityAndDistrictFilter();
        initSportFilter();
        initGameLevelFilter();
    }

    /**
     * Builds the level popup over gameLevelList. A click highlights the row, shows the generic
     * "等级" label for a leading "全部" or the level name otherwise, stores its level in gameLevelType
     * and refreshes.
     */
    private void initGameLevelFilter() {
        final View view_game_system = getLayoutInflater().inflate(R.layout.popup_venue, null);
        ListView lv_game_system = (ListView) view_game_system.findViewById(R.id.parent_lv);
        mGameLevelAdapter = new PopNormalAdapter_OrderVenue<GameLevel>(IndividualGameActivity.this, R.layout.popup_left_item, gameLevelList, R.drawable.normal, R.drawable.press);
        lv_game_system.setAdapter(mGameLevelAdapter);

        lv_game_system.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mGameLevelAdapter.setPressPostion(position);
                mGameLevelAdapter.notifyDataSetChanged();
                // The name is checked as well as the position because a category's level list may
                // not begin with "全部".
                if(position == 0 && gameLevelList.get(0).getName().equals("全部")) {
                    popupBtn_sort.setText("等级");
                }else{
                    popupBtn_sort.setText(gameLevelList.get(position).getName());
                }
                popupBtn_sort.hidePopup();
                gameLevelType = gameLevelList.get(position).getLevel();
                ptrFrame.autoRefresh(true);
            }
        });

        popupBtn_sort.setPopupView(view_game_system, 196);
    }
    //运动类型
    private void initSportFilter() {
        // Builds the sport popup over gameCategoryList, and each pick also resets the level
        // filter, which depends on the category.
        View view_sport = getLayoutInflater().inflate(R.layout.popup_venue, null);
        ListView lv_sport = (ListView) view_sport.findViewById(R.id.parent_lv);
        final PopNormalAdapter_OrderVenue<GameCategory> adapter_sport = new PopNormalAdapter_OrderVenue<GameCategory>(IndividualGameActivity.this, R.layout.popup_left_item, gameCategoryList, R.drawable.normal, R.drawable.press);
        lv_sport.setAdapter(adapter_sport);

        lv_sport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_sport.setPressPostion(position);
                adapter_sport.notifyDataSetChanged();
                if (position==0) {
                    popupBtn_sport.setText("球类");
                } else {
                    popupBtn_sport.setText(gameCategoryList.get(position).getName());
                }
                popupBtn_sport.hidePopup();
                // categoryId is set before the level list is rebuilt, because
                // getGameLevelListFromMap reads it.
                categoryId = gameCategoryList.get(position).getGameCategoryType();

                // 重新设置等级并刷新等级筛选
                getGameLevelListFromMap();
                // Normally not null, since initGameLevelFilter runs right after initSportFilter
                // and before any click can happen.
                if(mGameLevelAdapter != null){
                    mGameLevelAdapter.notifyDataSetChanged();
                }
                // The level selection falls back to the new list's first entry. If the new
                // category has no levels, the list is empty, so the name becomes "全部" and
                // gameLevelType -1, and the label reverts to "等级".
                String name = gameLevelList.isEmpty() ? "全部" : gameLevelList.get(0).getName();
                gameLevelType = gameLevelList.isEmpty() ? -1 : gameLevelList.get(0).getLevel();
                if(name.equals("全部")) {
                    popupBtn_sort.setText("等级");
                    if(mGameLevelAdapter != null){
                        mGameLevelAdapter.setPressPostion(0);
                        mGameLevelAdapter.notifyDataSetChanged();
                    }
                }else{
                    popupBtn_sort.setText(name);
                }

                ptrFrame.autoRefresh(true);
            }
        });

        popupBtn_sport.setPopupView(view_sport, 196);
    }
    /**
     * Builds the two-column city and district popup only when the config returned at least one
     * city.
     */
    private void initCityAndDistrictFilter() {
        if (cityList != null && cityList.size() > 0) {
            final View view_city = getLayoutInflater().inflate(R.layout.popup_city_and_district, null);
            ListView lv_city = (ListView) view_city.findViewById(R.id.two_parent_lv);
            ListView lv_district = (ListView) view_city.findViewById(R.id.two_child_lv);
            // Seeds the district column with the first city's districts; showRightCitySelectStyle
            // replaces them when the stored cityId matches a city.
            districtList.addAll(cityList.get(0).getRespDistrict());

            final PopNormalAdapter_OrderVenue switchCityAdapter = new PopNormalAdapter_OrderVenue(IndividualGameActivity.this, R.layout.popup_left_item, cityList, R.drawable.normal, R.drawable.press);
            final PopNormalAdapter_OrderVenue switchDistrictAdapter = new PopNormalAdapter_OrderVenue(IndividualGameActivity.this, R.layout.popup_right_item, districtList, R.drawable.normal, R.drawable.press);
            showRightCitySelectStyle(switchCityAdapter, switchDistrictAdapter);
            lv_city.setAdapter(switchCityAdapter);
            lv_district.setAdapter(switchDistrictAdapter);

            // A city click only moves the highlight and swaps the district column; the query
            // fields and the button text change only once a district is picked.
            lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switchCityAdapter.setPressPostion(position);
                    switchCityAdapter.notifyDataSetChanged();

                    districtList.clear();
                    districtList.addAll(cityList.get(position).getRespDistrict());
                    switchDistrictAdapter.notifyDataSetChanged();
                    switchDistrictAdapter.setPressPostion(-1);// 切换城市后,取消区域选中状态
                    cityPosition = position;
                }
            });
            // A district click commits the choice: it shows the city name, takes cityId from
            // cityPosition, stores it under "searchCityId", sets districtId and refreshes.
            lv_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switchDistrictAdapter.setPressPostion(position);
                    switchDistrictAdapter.notifyDataSetChanged();

                    popupBtn_city.setText(cityList.get(cityPosition).getRespCity().getName());
                    popupBtn_city.hidePopup();
                    cityId = cityList.get(cityPosition).getRespCity().getId();
                    PreferencesUtils.putInt(IndividualGameActivity.this, "searchCityId", cityId);//保存所选城市id
                    districtId = districtList.get(position).getId();
                    ptrFrame.autoRefresh(true);
                }
            });
            // Each time the popup opens, the highlights are reset to the committed cityId and
            // districtId, which drops a city that was clicked without a district being picked.
            popupBtn_city.setListener(new PopupButtonListener() {
                @Override
                public void onShow() {
                    showRightCitySelectStyle(switchCityAdapter, switchDistrictAdapter);
                }

                @Override
                public void onHide() {
                    //收起筛选栏时
                }
            });
            popupBtn_city.setPopupView(view_city, 196);
        }
    }

    /**
     * Finds the city whose id equals cityId by a linear search. If none matches, the button text,
     * the highlights and districtList stay as they were.
     */
    private void showRightCitySelectStyle(PopNormalAdapter_OrderVenue switchCityAdapter, PopNormalAdapter_OrderVenue switchDistrictAdapter) {
        for (int i = 0; i < cityList.size(); i++) {
            if(cityId == cityList.get(i).getRespCity().getId()){
                popupBtn_city.setText(cityList.get(i).getRespCity().getName());
                switchCityAdapter.setPressPostion(i);
                cityPosition = i;
                //取出当前城市的所有区域
                cityId = cityList.get(i).getRespCity().getId();
                districtList.clear();
                districtList.addAll(cityList.get(i).getRespDistrict());
                // Highlights the district whose id equals districtId; if none matches, the
                // district adapter keeps its earlier pressed position.
                for(int j=0;j<districtList.size();j++){
                    if(districtId == districtList.get(j).getId()){
                        switchDistrictAdapter.setPressPostion(j);
                        break;
                    }
                }
                break;
            }
        }
    }
    /*******************************比赛信息部分****************************************/
    private void initPullToRefresh() {
        // The adapter starts with an empty list, and every later update comes from
        // fetchDataFromServer.
        mClubGameAdapter = new IndividualGameAdapter(IndividualGameActivity.this, new ArrayList<MultipleItem>());
        mRecyclerView.setAdapter(mClubGameAdapter);
        // Separates rows with a 0.5 dp vertical spacing decoration.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(IndividualGameActivity.this, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(this, 0.5f)));

        initRecyclerViewAndLoadMore();

        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefreshBefore();
                fetchDataFromServer();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start a refresh only when the list is at its top, which is when it
                // cannot scroll further up.
                return !mRecyclerView.canScrollVertically(-1);
            }
        });
    }

    /**
     * Puts paging back to the first page in replace mode and removes footers such as the
     * end-of-list view; the null check covers the call made in onCreate before the adapter exists.
     */
    private void onRefreshBefore() {
        if(mClubGameAdapter != null){
            mClubGameAdapter.removeAllFooterView();
        }
        isLoadMore = false;
        pageNo = 0;
    }

    private void initRecyclerViewAndLoadMore() {
        mClubGameAdapter.openLoadAnimation();
        // Turns on the adapter's load-more with PAGE_SIZE as the page size; the listener below
        // then fetches the next page.
        mClubGameAdapter.openLoadMore(PAGE_SIZE);
        XListViewFooter loadingView = new XListViewFooter(this);
        loadingView.setState(2);
        mClubGameAdapter.setLoadingView(loadingView);
        mClubGameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sets append mode and moves to the next page before fetching, so the callback
                // adds the results to the list instead of replacing it.
                isLoadMore = true;
                pageNo++;
                fetchDataFromServer();
            }
        });
    }

    //拉取俱乐部比赛信息
    private void fetchDataFromServer() {
        // The request uses the filter and paging fields as they stand when this is called, so
        // every caller sets them first.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(IndividualGameActivity.this);
        try {
            jsonObject.put("cityId", cityId);
            jsonObject.put("districtId", districtId);
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("gameSystemType", gameSystemType);
            jsonObject.put("gameLevelType", gameLevelType);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", PAGE_SIZE);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SportVenueReqUtil.gameEventSearch(this, new IApiCallback() {
            @Override
            public void onData(Object data, Object reqData) {//俱乐部的比赛基于城市区域的搜索
                // The refresh header and the loading dialog are cleared on every response,
                // including load-more responses and failures.
                ptrFrame.refreshComplete();
                dismissLoadingDialog();
                if(data == null){
                    ToastUtils.show(IndividualGameActivity.this, "网络请求异常");
                    onLoadMoreFailed();
                }else if (data instanceof ClubGameEventList) {
                    ClubGameEventList gameEventList = (ClubGameEventList) data;
                    if (!gameEventList.isRet()) {
                        ToastUtils.show(IndividualGameActivity.this, gameEventList.getErrMsg());
                        onLoadMoreFailed();
                    } else if (gameEventList.getErrcode() != 200) {
                        ToastUtils.show(IndividualGameActivity.this, gameEventList.getErrMsg());
                        onLoadMoreFailed();
                    } else {
                        Page<GameEvent> pageData = gameEventList.getData();
                        if (pageData != null) {
                            List<GameEvent> items = pageData.getItems();

                            // An empty load-more page ends paging with the end-of-list footer,
                            // while an empty first page shows notDataView unless it is already the
                            // empty view.
                            if (isLoadMore) {
                                if (null == items || items.size() == 0) {
                                    loadComplete();
                                }
                            } else if (null == items || items.size() == 0) {
                                if (isEmptyView(notDataView)) {
                                    changedView(notDataView);
                                }
                            }

                            //如果是获取更多则需要跟原有数据拼接再显示
                            List<MultipleItem> tempList = new ArrayList<>();
                            if(items != null) {
                                for(GameEvent ge : items){
                                    tempList.add(new MultipleItem(ge));
                                }
                            }

                            mRecyclerView.requestLayout();
                            // Load-more appends and a refresh replaces the list. For example, a
                            // refresh that returns 7 items, fewer than 10, sets them, removes the
                            // footers and ends paging, while a load-more that returns 4 items ends
                            // paging only when a later page comes back empty.
                            if (isLoadMore) {
                                mClubGameAdapter.addData(tempList);
                            } else {
                                mClubGameAdapter.setNewData(tempList);
                                if(null == items || items.size()< PAGE_SIZE){
                                    // 不足一页时不再加载更多
                                    mClubGameAdapter.removeAllFooterView();
                                    loadComplete();
                                }
                            }
                        }
                    }
                }
            }
        }, null, new ClubGameEventList(), "ClubGameEventList", jsonObject, true);
    }

    /**
     * Returns true when the adapter's empty view is not the given view, which keeps the same view
     * from being set twice.
     */
    private boolean isEmptyView(View view) {
        return mClubGameAdapter.getEmptyView() == view ? false : true;
    }

    private void changedView(View view) {
        mClubGameAdapter.setEmptyView(view);
        // Row 0 is redrawn so that the newly set empty view appears in its place.
        mClubGameAdapter.notifyItemChanged(0);
    }

    /**
     * Stops the adapter's loading state and adds the end-of-list footer, which is inflated once
     * and reused by later calls.
     */
    private void loadComplete() {
        if (mClubGameAdapter != null) {
            mClubGameAdapter.loadComplete();
            if(notLoadingView == null){
                notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
            }
            mClubGameAdapter.addFooterView(notLoadingView);
        }
    }

    //加载更多失败时恢复页码和加载状态
    private void onLoadMoreFailed() {
        // Acts only in load-more mode: moving the page back means the next scroll asks for the
        // same page again. For example, if page 2 fails, pageNo returns to 1 and the next
        // load-more requests 2. The added empty list adds no rows.
        if (isLoadMore && mClubGameAdapter != null) {
            pageNo--;
            mClubGameAdapter.addData(new ArrayList<MultipleItem>());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in onCreate.
        EventBus.getDefault().unregister(IndividualGameActivity.this);
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEvent(UpdateGameEventByPaySuccessInfo event) {//通过支付成功通知进行更新
        if(event != null) {
            onRefreshBefore();
            fetchDataFromServer();
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEvent(UpdatePersonMatchListEvent event) {
        if(event != null) {
            onRefreshBefore();
            fetchDataFromServer();
        }
    }

}
