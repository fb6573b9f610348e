/*
 * Shows a filterable, paged list of club games from the server, with four popup filters: city and
 * district, sport category, level and game system. On create it reads the saved city id, resets
 * paging, builds the views, requests the search configuration and schedules an automatic refresh.
 * The configuration callback fills the category, level and game-system lists and only then builds
 * the filter popups, which wrap those same list instances. Each filter choice updates one request
 * field and triggers a pull-to-refresh, whose handler resets paging and calls fetchDataFromServer.
 * Scrolling to the end raises pageNo and calls the same method with isLoadMore set, so the
 * callback appends rows instead of replacing them.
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
import com.github.mzule.activityrouter.annotation.Module;
import com.github.mzule.activityrouter.annotation.Router;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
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
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.sportvenue.ClubGameEventList;
import com.galtetra.httplib.models.sportvenue.GameEventConfig;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.PopNormalAdapter_OrderVenue;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LarkStyleHeader;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateGameEventByPaySuccessInfo;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.SpaceItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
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
 * 俱乐部比赛主界面
 */
@Module("sportvenue")
@Router(value = {"clubMatchMainPage"})
public class ClubGameMainActivity extends BaseActivity {
    // Sent as pageSize in every search and passed to openLoadMore; a refreshed first page with
    // fewer items than this ends load-more at once.
    private static final int PAGE_SIZE = 10;
    /* 上拉加载更多的标签 */
    private volatile boolean isLoadMore = false;
    /*  请求参数 */
    private int cityId = 1;
    // Sent unchanged in every search; it changes only when a district row is tapped.
    private int districtId = 0;
    // Used as the key String.valueOf(categoryId) into mCategoryLevelMap; the initial 0 matches the
    // "0" entry the config callback adds.
    private int categoryId = 0;
    private int gameSystemType = 0;
    // The initial -1 equals the level value of the "全部" entry added under category "0", so the
    // first search and that entry agree.
    private int gameLevelType = -1;
    // Reset to 0 by onRefreshBefore, raised by one per load-more, and lowered again by
    // onLoadMoreFailed so a retry asks for the same page.
    private int pageNo = 0;
    /*  控件View*/
    private PopupButton popupBtn_city;
    private PopupButton popupBtn_sport;
    private PopupButton popupBtn_game_system;
    private PopupButton popupBtn_sort;
    private RecyclerView mRecyclerView;
    private PtrFrameLayout ptrFrame;
    /* 空数据页面 */
    private View notDataView;
    /* 没有更多数据的页脚 */
    private View notLoadingView;
    /*  数据源*/
    private final ArrayList<RespDistrict> districtList = new ArrayList<RespDistrict>();
    private final ArrayList<RespGameSystem> gameSystemTypeList = new ArrayList<RespGameSystem>();
    private final ArrayList<GameCategory> gameCategoryList = new ArrayList<GameCategory>();
    private final ArrayList<GameLevel> gameLevelList = new ArrayList<GameLevel>();
    // Category id as a string mapped to level name and level value; null until the configuration
    // arrives, and getGameLevelListFromMap reads it.
    private Map<String, Map<String, Integer>> mCategoryLevelMap;
    // Null until the configuration arrives; initCityAndDistrictFilter builds no city popup while
    // it is null or empty.
    private ArrayList<RespCityInfo> cityList;
    private ClubGameAdapter mClubGameAdapter;
    // Index in cityList of the city whose districts are listed; written by city taps and
    // showRightCitySelectStyle, read by a district tap, so that tap applies the last city tapped.
    private int cityPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_game_main, true);
        // The check keeps the activity from registering twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData runs first so that showRightCitySelectStyle, called later from the config
        // callback, matches the saved cityId.
        initData();
        // Here mClubGameAdapter is still null, so this call only resets isLoadMore and pageNo.
        onRefreshBefore();
        initUI();
        // Posted with a 150 ms delay so it runs after onCreate returns; autoRefresh calls the
        // handler's onRefreshBegin, which performs the first search.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrFrame.autoRefresh(true);
            }
        }, 150);
    }

    /**
     * @Description: 初始化参数数据
     */
    private void initData() {
        // Falls back to city id 1 when nothing is stored under "cityId".
        this.cityId = PreferencesUtils.getInt(this, "cityId", 1);
    }

    /**
     * @Description: 初始化搜索赛事界面UI
     */
    private void initUI() {
        popupBtn_city = (PopupButton) findViewById(R.id.btn_city);
        popupBtn_sort = (PopupButton) findViewById(R.id.btn_sort);
        popupBtn_game_system = (PopupButton) findViewById(R.id.btn_game_system);
        popupBtn_sport = (PopupButton) findViewById(R.id.btn_sport);
        setTitle("比赛");
        setRightStr("赛事管理");
        // tvAction comes from BaseActivity; a logged-in user goes to club selection, anyone else
        // to login.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit trace calls bracket the handler and must stay paired around
                // its body.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (dbManager.isLogined()) {
                    OfficialGameEntry.enterChooseClubActivity(ClubGameMainActivity.this);
                } else {
                    AppEntry.enterLogin(ClubGameMainActivity.this);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.id_stickynavlayout_viewpager);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ptrFrame = (PtrFrameLayout) findViewById(R.id.store_house_ptr_frame);
        // Inflated against the list's parent for layout params but not attached; it becomes the
        // adapter's empty view only when a refresh returns no items.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // header
        final LarkStyleHeader header = new LarkStyleHeader(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setEnabledNextPtrAtOnce(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // Keeps the header open at 55 dp while loading and shows it for at least 1000 ms per
        // refresh.
        ptrFrame.setOffsetToKeepHeaderWhileLoading(DisplayUtil.dip2px(this, 55));
        ptrFrame.setLoadingMinTime(1000);
        // Must run after mRecyclerView and ptrFrame are looked up, because it sets the adapter and
        // refresh handler on them.
        initPullToRefresh();
        //获取比赛基础的数据信息
        initGameEventSearchConfig();
    }

    /**
     * @Description: 获取比赛搜索基础配置信息
     */
    private void initGameEventSearchConfig() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        SportVenueReqUtil.gameEventSearchConfig(ClubGameMainActivity.this, new IApiCallback() {
            @Override
            public void onData(Object out, Object retry) {
                // A null result only dismisses the loading dialog, so no filter popups are built.
                if (out == null) {
                    dismissLoadingDialog();
                } else {
                    if (out instanceof GameEventConfig) { // 获取比赛搜索基础配置信息成功
                        GameEventConfig gameEventConfig = (GameEventConfig) out;
                        // Both the ret flag and errcode 200 must pass, or an error toast is shown
                        // and no lists are filled.
                        if (!gameEventConfig.isRet()) {
                            ToastUtils.show(ClubGameMainActivity.this, gameEventConfig.getErrMsg());
                            return;
                        }
                        if (gameEventConfig.getErrcode() != 200) {
                            ToastUtils.show(ClubGameMainActivity.this, gameEventConfig.getErrMsg());
                            return;
                        }
                        cityList = gameEventConfig.getData().getCityInfosList();  //获取带有区域信息的城市信息列表

                        Map<String, Integer> categoryMap = gameEventConfig.getData().getCategoryMap(); //获取所有的球类运动的信息
                        Set<Map.Entry<String, Integer>> entries1 = categoryMap.entrySet();
                        // Each map entry becomes one category with the key as its label and the
                        // value as its type id.
                        for (Map.Entry<String, Integer> entry : entries1) {
                            GameCategory gc = new GameCategory();
                            gc.setName(entry.getKey());
                            gc.setGameCategoryType(entry.getValue());
                            gameCategoryList.add(gc);
                        }
                        // Sorts by type id in ascending order; the sport popup treats position 0
                        // as the reset entry and labels it "球类".
                        Collections.sort(gameCategoryList, new Comparator<GameCategory>() {
                            @Override
                            public int compare(GameCategory lhs, GameCategory rhs) {
                                return lhs.getGameCategoryType() < rhs.getGameCategoryType() ? -1 : 1;//升序
                            }
                        });

                        mCategoryLevelMap = gameEventConfig.getData().getCategoryLevel(); //获取运动球类对应的运动等级的信息
                        // Adds a "0" category holding only "全部" with level -1 to the received map,
                        // so category 0 lists just that level.
                        Map<String, Integer> levelMap = new HashMap<String, Integer>();
                        levelMap.put("全部", -1);
                        mCategoryLevelMap.put("0", levelMap);
                        // Builds gameLevelList for the current categoryId, which is 0 at this
                        // point.
                        getGameLevelListFromMap();

                        Map<String, Integer> gameSystemTypeMap = gameEventConfig.getData().getGameSystemTypeMap(); //获取比赛的赛制的相关信息
                        Set<Map.Entry<String, Integer>> entries = gameSystemTypeMap.entrySet();
                        for (Map.Entry<String, Integer> entry : entries) {
                            RespGameSystem gs = new RespGameSystem();
                            gs.setName(entry.getKey());
                            gs.setGameSystemType(entry.getValue());
                            gameSystemTypeList.add(gs);
                        }

                        // Ranks systems by name substring, e.g. a name containing "淘汰" gets 2 and
                        // an unmatched name gets 4; the sort below then puts the "全部" entry first,
                        // which the game-system popup treats as position 0.
                        for (RespGameSystem gameSystem : gameSystemTypeList) {
                            if (gameSystem.getName().contains("全部")) {
                                gameSystem.setIndex(0);
                            } else if (gameSystem.getName().contains("等位")) {
                                gameSystem.setIndex(1);
                            } else if (gameSystem.getName().contains("淘汰")) {
                                gameSystem.setIndex(2);
                            } else if (gameSystem.getName().contains("混合")) {
                                gameSystem.setIndex(3);
                            } else {
                                gameSystem.setIndex(4);
                            }

                        }
                        Collections.sort(gameSystemTypeList, new Comparator<RespGameSystem>() {
                            @Override
                            public int compare(RespGameSystem lhs, RespGameSystem rhs) {
                                return lhs.getIndex() < rhs.getIndex() ? -1 : 1;//升序
                            }
                        });

                        // Runs only after all lists are filled, because each popup adapter wraps
                        // these same list instances.
                        initConditionFilter();
                    }
                }
            }
        }, null, new GameEventConfig(), "GameEventConfig", jsonObject, true);
    }

    /**
     * @Description: 根据等级对应的数字进行转换为相应的等级对象
     */
    private void getGameLevelListFromMap() {
        // Clears and refills the same list instance so mGameLevelAdapter, which holds it, shows
        // the new levels after notifyDataSetChanged.
        gameLevelList.clear();
        // A category with no entry in the map leaves the list empty.
        Map<String, Integer> stringIntegerMap = mCategoryLevelMap.get(String.valueOf(categoryId)); //获取等级信息并弄成list进行展示
        if (stringIntegerMap != null) {
            Set<Map.Entry<String, Integer>> entryLevel = stringIntegerMap.entrySet();
            for (Map.Entry<String, Integer> entry : entryLevel) {
                GameLevel gl = new GameLevel();
                gl.setName(entry.getKey());
                gl.setLevel(entry.getValue());
                gameLevelList.add(gl);
            }
        }

        // Ascending by level value, so "全部" at -1 sorts ahead of any larger level.
        Collections.sort(gameLevelList, new Comparator<GameLevel>() {
            @Override
            public int compare(GameLevel lhs, GameLevel rhs) {

                return lhs.getLevel() < rhs.getLevel() ? -1 : 1;
            }
        });

    }

    /**
     * @Description: 初始化条件筛选器(城市区域、球类、等级、赛制)
     */
    private void initConditionFilter() {
        // The level filter is built before any sport tap can run, so mGameLevelAdapter is normally
        // set when the sport handler refreshes it.
        initCityAndDistrictFilter();  //街区筛选
        initSportFilter();  //球类筛选
        initGameLevelFilter(); //等级筛选器
        initGameSystemTypeFilter();
    }

    /**
     * @Description: 等级筛选器
     */
    private PopNormalAdapter_OrderVenue<GameLevel> mGameLevelAdapter;

    // Its adapter is kept in a field because a sport choice rebuilds gameLevelList and must
    // refresh this popup.
    private void initGameLevelFilter() {
        View view_game_system = getLayoutInflater().inflate(R.layout.popup_venue, null);
        final ListView lv_game_system = (ListView) view_game_system.findViewById(R.id.parent_lv);
        mGameLevelAdapter = new PopNormalAdapter_OrderVenue<>(this, R.layout.popup_left_item, gameLevelList, R.drawable.normal, R.drawable.press);
        lv_game_system.setAdapter(mGameLevelAdapter);
        lv_game_system.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                mGameLevelAdapter.setPressPostion(position);
                mGameLevelAdapter.notifyDataSetChanged();
                // The button shows the generic "等级" label only when the first entry, "全部", is
                // picked; any other choice shows its name.
                if (position == 0 && gameLevelList.get(0).getName().equals("全部")) {
                    popupBtn_sort.setText("等级");
                } else {
                    popupBtn_sort.setText(gameLevelList.get(position).getName());
                }
                popupBtn_sort.hidePopup();
                // Stored for the next search, which autoRefresh starts through onRefreshBegin.
                gameLevelType = gameLevelList.get(position).getLevel();

                ptrFrame.autoRefresh(true);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        popupBtn_sort.setPopupView(view_game_system, 196);
    }

    /**
     * @Description: 赛制筛选
     */
    private void initGameSystemTypeFilter() {
        View view_game_system = getLayoutInflater().inflate(R.layout.popup_venue, null);
        final ListView lv_game_system = (ListView) view_game_system.findViewById(R.id.parent_lv);
        // The adapter wraps gameSystemTypeList, already sorted so that the "全部" entry comes first.
        final PopNormalAdapter_OrderVenue<RespGameSystem> adapter_game_system = new PopNormalAdapter_OrderVenue<>(this, R.layout.popup_left_item, gameSystemTypeList, R.drawable.normal, R.drawable.press);
        lv_game_system.setAdapter(adapter_game_system);
        lv_game_system.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                adapter_game_system.setPressPostion(position);
                adapter_game_system.notifyDataSetChanged();
                // Position 0 relies on that sort order and resets the label to "赛制".
                if (position == 0) {
                    popupBtn_game_system.setText("赛制");
                } else {
                    popupBtn_game_system.setText(gameSystemTypeList.get(position).getName());
                }
                popupBtn_game_system.hidePopup();
                // The chosen system's type id is what the search request sends.
                gameSystemType = gameSystemTypeList.get(position).getGameSystemType();
                ptrFrame.autoRefresh(true);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        popupBtn_game_system.setPopupView(view_game_system, 196);
    }

    /**
     * @Description: 球类筛选器
     */
    private void initSportFilter() {
        View view_sport = getLayoutInflater().inflate(R.layout.popup_venue, null);
        final ListView lv_sport = (ListView) view_sport.findViewById(R.id.parent_lv);
        // The adapter wraps gameCategoryList, sorted by type id, and position 0 resets the label
        // to "球类".
        final PopNormalAdapter_OrderVenue<GameCategory> adapter_sport = new PopNormalAdapter_OrderVenue<>(this, R.layout.popup_left_item, gameCategoryList, R.drawable.normal, R.drawable.press);
        lv_sport.setAdapter(adapter_sport);
        lv_sport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                adapter_sport.setPressPostion(position);
                adapter_sport.notifyDataSetChanged();
                if (position == 0) {
                    popupBtn_sport.setText("球类");
                } else {
                    popupBtn_sport.setText(gameCategoryList.get(position).getName());
                }
                popupBtn_sport.hidePopup();
                // A new category changes which levels apply, so the level list is rebuilt and the
                // level choice reset below.
                categoryId = gameCategoryList.get(position).getGameCategoryType();

                getGameLevelListFromMap();
                if (mGameLevelAdapter != null) {
                    mGameLevelAdapter.notifyDataSetChanged();
                }
                // Example: a category with no entry in mCategoryLevelMap gives an empty list, so
                // the name is "全部", the level is -1, the label becomes "等级" and the first row is
                // highlighted.
                String name = gameLevelList.isEmpty() ? "全部" : gameLevelList.get(0).getName();
                gameLevelType = gameLevelList.isEmpty() ? -1 : gameLevelList.get(0).getLevel();
                if (name.equals("全部")) {
                    popupBtn_sort.setText("等级");
                    if (mGameLevelAdapter != null) {
                        mGameLevelAdapter.setPressPostion(0);
                        mGameLevelAdapter.notifyDataSetChanged();
                    }
                } else {
                    popupBtn_sort.setText(name);
                }
                ptrFrame.autoRefresh(true);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        popupBtn_sport.setPopupView(view_sport, 196);
    }

    /**
     * @Description: 城市筛选器
     */
    private void initCityAndDistrictFilter() {
        // Without a non-empty city list the city button gets no popup.
        if (cityList != null && cityList.size() > 0) {
            View view_city = getLayoutInflater().inflate(R.layout.popup_city_and_district, null);
            final ListView lv_city = (ListView) view_city.findViewById(R.id.two_parent_lv);
            final ListView lv_district = (ListView) view_city.findViewById(R.id.two_child_lv);
            // Seeded with the first city's districts; showRightCitySelectStyle replaces them with
            // the saved city's districts when that city is found.
            districtList.addAll(cityList.get(0).getRespDistrict());
            final PopNormalAdapter_OrderVenue<RespCityInfo> switchCityAdapter = new PopNormalAdapter_OrderVenue<>(this, R.layout.popup_left_item, cityList, R.drawable.normal, R.drawable.press);
            final PopNormalAdapter_OrderVenue<RespDistrict> switchDistrictAdapter = new PopNormalAdapter_OrderVenue<>(this, R.layout.popup_right_item, districtList, R.drawable.normal, R.drawable.press);
            showRightCitySelectStyle(switchCityAdapter, switchDistrictAdapter);
            lv_city.setAdapter(switchCityAdapter);
            lv_district.setAdapter(switchDistrictAdapter);
            lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    // Tapping a city only swaps the district list and records cityPosition; no
                    // search runs until a district is tapped.
                    switchCityAdapter.setPressPostion(position);
                    switchCityAdapter.notifyDataSetChanged();
                    districtList.clear();
                    districtList.addAll(cityList.get(position).getRespDistrict());
                    switchDistrictAdapter.notifyDataSetChanged();
                    // -1 clears the district highlight because the list now belongs to a different
                    // city.
                    switchDistrictAdapter.setPressPostion(-1);
                    cityPosition = position;
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
            lv_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    switchDistrictAdapter.setPressPostion(position);
                    switchDistrictAdapter.notifyDataSetChanged();

                    // The city comes from cityPosition, so the label and cityId follow the last
                    // city tapped, not necessarily the one highlighted earlier.
                    popupBtn_city.setText(cityList.get(cityPosition).getRespCity().getName());
                    popupBtn_city.hidePopup();
                    //保存搜索城市的ID到本地
                    cityId = cityList.get(cityPosition).getRespCity().getId();
                    // The chosen city id is stored under the key "searchCityId".
                    PreferencesUtils.putInt(ClubGameMainActivity.this, "searchCityId", cityId);
                    //以城区Id为条件，获取比赛的列表信息
                    districtId = districtList.get(position).getId();
                    ptrFrame.autoRefresh(true);
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
            // Re-syncs the highlights each time the popup opens, restoring the current cityId's
            // districts if a city was tapped without choosing a district.
            popupBtn_city.setListener(new PopupButtonListener() {
                @Override
                public void onShow() {
                    showRightCitySelectStyle(switchCityAdapter, switchDistrictAdapter);
                }

                @Override
                public void onHide() {

                }
            });
            popupBtn_city.setPopupView(view_city, 196);
        }
    }

    /**
     * @Description: 显示当前选中的城市和区域
     */
    @SuppressWarnings("unchecked")
    private void showRightCitySelectStyle(PopNormalAdapter_OrderVenue switchCityAdapter, PopNormalAdapter_OrderVenue switchDistrictAdapter) {
        // Linear search for cityId; when no city matches, the label, highlights and district list
        // stay as they were.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityId == cityList.get(i).getRespCity().getId()) {
                popupBtn_city.setText(cityList.get(i).getRespCity().getName());
                switchCityAdapter.setPressPostion(i);
                //更新区域列表
                cityPosition = i;
                cityId = cityList.get(i).getRespCity().getId();
                districtList.clear();
                districtList.addAll(cityList.get(i).getRespDistrict());
                //更新区域列表的选中项
                for (int j = 0; j < districtList.size(); j++) {
                    if (districtId == districtList.get(j).getId()) {
                        switchDistrictAdapter.setPressPostion(j);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * @Description: 初始化下拉刷新和列表
     */
    private void initPullToRefresh() {
        // Starts with an empty list; rows arrive through setNewData or addData in the search
        // callback.
        mClubGameAdapter = new ClubGameAdapter(this, new ArrayList<MultipleItem>());
        mRecyclerView.setAdapter(mClubGameAdapter);
        // Adds a 0.5 dp spacing decoration between rows.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(this, 1, DisplayUtil.dip2px(this, 0.5f)));
        initRecyclerViewAndLoadMore();
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefreshBefore();
                fetchDataFromServer();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up, that is
                // when it is at the top.
                return !mRecyclerView.canScrollVertically(-1);
            }
        });
    }

    /**
     * @Description: 下拉刷新之前的工作
     */
    private void onRefreshBefore() {
        // The null check is needed because onCreate calls this before initPullToRefresh creates
        // the adapter.
        if (mClubGameAdapter != null) {
            mClubGameAdapter.removeAllFooterView();
        }
        // Clearing the flag makes the next response replace the rows instead of appending them.
        isLoadMore = false;
        pageNo = 0;
    }

    /**
     * @Description: 设置Recycler View的上拉加载更多
     */
    private void initRecyclerViewAndLoadMore() {
        mClubGameAdapter.openLoadAnimation();
        // Load-more is set up with PAGE_SIZE as the page length.
        mClubGameAdapter.openLoadMore(PAGE_SIZE);
        XListViewFooter loadingView = new XListViewFooter(this);
        loadingView.setState(2);
        mClubGameAdapter.setLoadingView(loadingView);
        mClubGameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The flag is set before the fetch so the callback appends; pageNo goes from n to
                // n + 1 for the next page.
                isLoadMore = true;
                pageNo++;
                fetchDataFromServer();
            }
        });
    }


    /**
     * @Description: 比赛搜索
     */
    private void fetchDataFromServer() {
        // Every request carries all seven current filter and paging fields; a JSONException is
        // only logged and the request is still sent.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("cityId", cityId);
            jsonObject.put("districtId", districtId);
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("gameSystemType", gameSystemType);
            jsonObject.put("gameLevelType", gameLevelType);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.gameEventSearch(ClubGameMainActivity.this, new IApiCallback() {
            @Override
            public void onData(Object out, Object retry) {
                // Ends the refresh animation and loading dialog on every response, including a
                // null one.
                ptrFrame.refreshComplete();
                dismissLoadingDialog();
                if (out == null) {
                    ToastUtils.show(ClubGameMainActivity.this, "网络请求异常");
                    // Rolls back pageNo only when this request was a load-more.
                    onLoadMoreFailed();
                } else {
                    if (out instanceof ClubGameEventList) {
                        ClubGameEventList gameEventList = (ClubGameEventList) out;
                        // The ret flag and errcode 200 must both pass; either failure shows the
                        // message and rolls back a load-more page.
                        if (!gameEventList.isRet()) {
                            ToastUtils.show(ClubGameMainActivity.this, gameEventList.getErrMsg());
                            onLoadMoreFailed();
                            return;
                        }
                        if (gameEventList.getErrcode() != 200) {
                            ToastUtils.show(ClubGameMainActivity.this, gameEventList.getErrMsg());
                            onLoadMoreFailed();
                            return;
                        }
                        Page<GameEvent> data = gameEventList.getData();
                        // When data is null the list is left unchanged and pageNo is not rolled
                        // back.
                        if (data != null) {
                            List<GameEvent> items = data.getItems();
                            if (isLoadMore) { // 上拉加载更多
                                // An empty load-more page adds the "no more" footer; addData below
                                // still runs with an empty list.
                                if (items == null || items.size() == 0) {
                                    loadComplete();
                                }
                            } else {
                                // An empty refresh sets notDataView as the empty view unless it is
                                // already set.
                                if ((items == null || items.size() == 0) && isEmptyView(notDataView)) {
                                    changedView(notDataView);
                                }
                            }
                            List<MultipleItem> tempList = new ArrayList<>();
                            if (items != null) {
                                for (GameEvent ge : items) {
                                    tempList.add(new MultipleItem(ge));
                                }
                            }
                            // Load-more appends the new rows; a refresh replaces them.
                            if (isLoadMore) {
                                mClubGameAdapter.addData(tempList);
                            } else {
                                mClubGameAdapter.setNewData(tempList);
                                // Example: a refresh returning 7 items with PAGE_SIZE 10 removes
                                // footers first so loadComplete adds the "no more" footer only
                                // once.
                                if (items == null || items.size() < PAGE_SIZE) {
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
     * @Description: 判断空页面是否还未设置
     */
    private boolean isEmptyView(View view) {
        // True while the empty view is not already this view, which avoids setting it again on
        // every empty refresh.
        return mClubGameAdapter.getEmptyView() != view;
    }

    /**
     * @Description: 改变View
     */
    private void changedView(View view) {
        mClubGameAdapter.setEmptyView(view);
        // Notifies item 0 so the list redraws with the new empty view.
        mClubGameAdapter.notifyItemChanged(0);
    }

    /**
     * @Description: 加载完成
     */
    private void loadComplete() {
        // notLoadingView is inflated once and reused each time the footer is added.
        if (mClubGameAdapter != null) {
            mClubGameAdapter.loadComplete();
            if (notLoadingView == null) {
                notLoadingView = getLayoutInflater().inflate(
                        R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
            }
            mClubGameAdapter.addFooterView(notLoadingView);
        }
    }


    /**
     * @Description: 加载更多失败时恢复页码和加载状态
     */
    private void onLoadMoreFailed() {
        // Example: a failed load-more for page 2 sets pageNo back to 1, so the next load-more
        // requests page 2 again.
        if (isLoadMore && mClubGameAdapter != null) {
            pageNo--;
            mClubGameAdapter.addData(new ArrayList<MultipleItem>());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @Description: 支付成功后刷新比赛列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateGameEventByPaySuccessInfo event) {
        // A payment-success event resets paging and fetches page 0 on the main thread without
        // running the pull animation.
        if (event != null) {
            onRefreshBefore();
            fetchDataFromServer();
        }
    }
}
