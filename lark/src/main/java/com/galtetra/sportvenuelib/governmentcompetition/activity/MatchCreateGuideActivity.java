/*
 * Runs the first step of creating a match: the user picks a sport category, then a match type
 * within it, then a club when that row is shown, and only then moves on to the second step.
 * getConfig loads two maps keyed by sport category id, one of game types and one of clubs, and the
 * category names are built from the game-type keys. Each picker rebuilds its list from those maps
 * for the chosen category, and picking a new category clears the type and club, so choices have to
 * be made in order. The enter button checks that all three ids are set, logs a statistics event
 * chosen by the isAdmin extra, and opens one of two next screens. An ActivityFinishEvent on the
 * event bus closes this screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.GameLevelRoleSelectView;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespUserClubMsgAndGameTypeEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.GameType;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqUserClubMsgAndGameType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建赛事第一步
 * */

public class MatchCreateGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each LinearLayout row opens a picker when clicked, and the TextView in it shows the current
     * choice.
     */
    private LinearLayout mLlCategory, mLlType, mLlClub;
    private TextView mTvCategory, mTvType, mTvClub, mTvEnter;


    /**
     * Both maps come from the config response, keyed by sport category id; they stay null until a
     * successful response arrives, and the pickers check for null before building their lists, so
     * before that the lists are empty.
     */
    private Map<Integer, List<ClubInfo>> mParamClub;
    private Map<Integer, List<GameType>> mParamGameType;

    /**
     * Display lists handed to the pickers; the index a picker returns selects from the same list,
     * and for types and clubs also from the matching map entry list, because both are built in the
     * same order.
     */
    private ArrayList<String> mCategoryList = new ArrayList<>();
    private ArrayList<String> mMatchTypeList = new ArrayList<>();
    private ArrayList<String> mClubList = new ArrayList<>();

    // 选择后数据
    private int mCurrentCategoryId = -1, mCurrentMatchTypeId = -1, mCurrentClubId = -1;
    private boolean mIsManager;

    /**
     * Only decides which statistics event the enter button logs.
     */
    private boolean mIsAdmin = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_create_guide, true);
        initView();
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // activity's whole life, so a finish event posted while a later step is open still closes
        // this screen.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * MAIN thread mode makes finish() run on the UI thread whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityFinishEvent event) {
        finish();
    }

    private void initView() {
        setTitle("创建赛事（1/2）");
        mLlCategory = (LinearLayout) findViewById(R.id.match_create_guide_layout_category);
        mTvCategory = (TextView) findViewById(R.id.match_create_guide_tv_category);
        mLlType = (LinearLayout) findViewById(R.id.match_create_guide_layout_type);
        mTvType = (TextView) findViewById(R.id.match_create_guide_tv_type);
        mLlClub = (LinearLayout) findViewById(R.id.match_create_guide_layout_club);
        mTvClub = (TextView) findViewById(R.id.match_create_guide_tv_club);

        mTvEnter = (TextView) findViewById(R.id.match_create_guide_tv_enter);

        mLlCategory.setOnClickListener(this);
        mLlType.setOnClickListener(this);
        mLlClub.setOnClickListener(this);
        mTvEnter.setOnClickListener(this);

        // Defaults to false when the extra is absent.
        mIsAdmin = getIntent().getBooleanExtra("isAdmin", false);

        // The request starts after the listeners are set, so a click before it returns opens an
        // empty category picker.
        getConfig();
    }

    private void getConfig() {
        showLoadingDialog();
        QCHttpRequestProxy.get().create(new ReqUserClubMsgAndGameType(), new AbsHttpRequestProxy.RequestListener<RespUserClubMsgAndGameTypeEntity>() {

            @Override
            public void onSuccess(RespUserClubMsgAndGameTypeEntity respUserClubMsgAndGameTypeEntity) {
                dismissLoadingDialog();
                // When isRet accepts the response both maps are replaced; otherwise the server's
                // error message is shown and the maps are left as they were.
                if (QCHttpRequestProxy.isRet(respUserClubMsgAndGameTypeEntity)) {
                    mParamClub = respUserClubMsgAndGameTypeEntity.getData().getParamClub();
                    mParamGameType = respUserClubMsgAndGameTypeEntity.getData().getParamGameType();
                    if (mParamGameType != null) {
                        // Names are added in the map's key order and the ids aren't kept; the
                        // category picker maps the chosen name back to an id through
                        // SportVenueParams.
                        for (Integer key : mParamGameType.keySet()) {
                            mCategoryList.add(SportVenueParams.getSportNameBySportCategoryId(key));
                        }
                    }
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), respUserClubMsgAndGameTypeEntity.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(toString()).cache(false).build().excute();
    }

    @Override
    public void onClick(View view) {
        // Every way out of onClick must call onClickEventExit to pair with this call, which is why
        // each early return below makes that call itself.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int viewId = view.getId();
        if (viewId == R.id.match_create_guide_layout_category) {
                GameLevelRoleSelectView categotyView = new GameLevelRoleSelectView(MatchCreateGuideActivity.this, mCategoryList, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        // Picking the category already shown does nothing, so the type and club
                        // chosen for it survive.
                        if (mCategoryList != null && mCategoryList.size() != 0 && !mCategoryList.get(id).equals(mTvCategory.getText().toString().trim())) {
                            mTvCategory.setText(mCategoryList.get(id));
                            mCurrentCategoryId = SportVenueParams.getSportCategoryIdBySportName(mCategoryList.get(id));

                            // A new category invalidates the type and club, since both lists
                            // depend on it; the club row stays hidden until a type is chosen
                            // again.
                            mTvType.setText("");
                            mCurrentMatchTypeId = -1;

                            mTvClub.setText("");
                            mCurrentClubId = -1;
                            mLlClub.setVisibility(View.GONE);
                        }
                    }
                });
                categotyView.show();
        } else if (viewId == R.id.match_create_guide_layout_type) {
                // The type list is drawn from the chosen category, so it cannot be built without
                // one.
                if (mCurrentCategoryId == -1) {
                    ToastUtils.show(getApplicationContext(), "请先选择球类");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Rebuilt on every open because the category may have changed since the last one.
                mMatchTypeList.clear();
                if (mParamGameType != null && mParamGameType.containsKey(mCurrentCategoryId)) {
                    for (GameType value : mParamGameType.get(mCurrentCategoryId)) {
                        mMatchTypeList.add(value.getName());
                    }
                }
                GameLevelRoleSelectView typeView = new GameLevelRoleSelectView(this, mMatchTypeList, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        if (mMatchTypeList != null && mMatchTypeList.size() != 0 && !mMatchTypeList.get(id).equals(mTvType.getText().toString().trim())) {
                            mTvType.setText(mMatchTypeList.get(id));
                            // The picker's index also indexes the GameType list, because
                            // mMatchTypeList was filled from it in the same order.
                            mCurrentMatchTypeId = mParamGameType.get(mCurrentCategoryId).get(id).getId();
                            // For categories isBigBall accepts, the club row is shown and the club
                            // id is left as it was. Otherwise type id 2 hides the row and stores
                            // 88888, so the enter button's -1 check passes with no club chosen,
                            // while any other type shows the row and resets the id to -1 so a club
                            // must be picked.
                            if (SportVenueParams.isBigBall(mCurrentCategoryId)) {
                                mLlClub.setVisibility(View.VISIBLE);
                            } else {
                                if (mCurrentMatchTypeId == 2) {
                                    mLlClub.setVisibility(View.GONE);
                                    mCurrentClubId = 88888;
                                } else {
                                    mLlClub.setVisibility(View.VISIBLE);
                                    mCurrentClubId = -1;
                                }
                            }
                        }
                    }
                });
                typeView.show();
        } else if (viewId == R.id.match_create_guide_layout_club) {
                // The club list depends only on the category, not on the type.
                if (mCurrentCategoryId == -1) {
                    ToastUtils.show(getApplicationContext(), "请先选择球类");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                mClubList.clear();
                if (mParamClub != null && mParamClub.containsKey(mCurrentCategoryId)) {
                    for (ClubInfo value : mParamClub.get(mCurrentCategoryId)) {
                        mClubList.add(value.getClubName());
                    }
                }
                GameLevelRoleSelectView clubView = new GameLevelRoleSelectView(this, mClubList, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        // Unlike the other two pickers, picking the club already shown is not
                        // filtered out; it is simply written again.
                        if (mClubList != null && mClubList.size() != 0) {
                            mTvClub.setText(mClubList.get(id));
                            // Same index as mClubList; the club id is cast to int to fit the
                            // field.
                            mCurrentClubId = (int) mParamClub.get(mCurrentCategoryId).get(id).getClubId();
                        }
                    }
                });
                clubView.show();
        } else if (viewId == R.id.match_create_guide_tv_enter) {
                // Checks run in order category, type, club, and the first missing one shows its
                // toast and stops.
                if (mCurrentCategoryId == -1) {
                    ToastUtils.show(getApplicationContext(), "请先选择球类");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (mCurrentMatchTypeId == -1) {
                    ToastUtils.show(getApplicationContext(), "请先选择比赛类型");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (mCurrentClubId == -1) {
                    ToastUtils.show(getApplicationContext(), "请先选择俱乐部");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (mIsAdmin) {
                    StatisticsUtils.onEvent("sport_match_create_next");
                } else {
                    StatisticsUtils.onEvent("sport_match_personal_create_next");
                }
                // For category ids 4 and 2 with type id 2, the person-match screen opens with only
                // the category and type, and no club id. Every other combination opens the simple
                // creation screen with club, category, type and an empty string.
                if (mCurrentCategoryId == 4 || mCurrentCategoryId == 2) {
                    if (mCurrentMatchTypeId == 2) {
                        OfficialGameEntry.enterPersonMatchCreateActivity(MatchCreateGuideActivity.this, mCurrentCategoryId, mCurrentMatchTypeId);
                    } else {
                        OfficialGameEntry.enterMatchCreateSimpleActivity(MatchCreateGuideActivity.this, mCurrentClubId, mCurrentCategoryId, mCurrentMatchTypeId, "");
                    }
                } else {
                    OfficialGameEntry.enterMatchCreateSimpleActivity(MatchCreateGuideActivity.this, mCurrentClubId, mCurrentCategoryId, mCurrentMatchTypeId, "");
                }
        }
        // Normal exit, paired with the enter call at the top.
        NBSEventTraceEngine.onClickEventExit();
    }
}
