/*
 * Lists the players signed up for one game event and, for admins of a doubles category whose
 * current round id is 0, opens partner assignment. getGameMember loads the list and switches the
 * VaryViewHelper between data, empty and error views; it runs from pull-to-refresh, from the error
 * view's retry, and through startRefresh in initView and in each onResume. The edit button's click
 * handler reads mRoundUserList and mGameMember, which are saved from the latest successful
 * response. A CloseMatchAthleteMemberActivityEvent on the EventBus closes the screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.github.mzule.activityrouter.annotation.Router;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MatchAthleteMemberAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameMemberEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.GameMember;
import com.galtetra.sportvenuelib.governmentcompetition.event.CloseMatchAthleteMemberActivityEvent;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqGameMember;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through the router name innerMatchSignedUser with gameEventId as a long parameter,
 * which initView reads with getLongExtra.
 */
@Router(value = {"innerMatchSignedUser"}, longParams = "gameEventId")
public class MatchAthleteMemberActivity extends BaseActivity {

    private XListView mLvAthlete;

    private LinearLayout mTvEditAthlete;

    private MatchAthleteMemberAdapter mMatchAthleteMemberAdapter;

    /**
     * 赛事ID
     */
    private long mGameEventId;

    /**
     * 缺省页帮助类
     */
    private VaryViewHelper mVaryViewHelper;

    /**
     * 当前报名选手列表
     */
    private List<RoundUser> mRoundUserList;

    // Latest response data, read by the odd-count dialog for club id, visibility and the entry
    // limit.
    private GameMember mGameMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_athlete, true);
        initView();
        // The registration check avoids registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting a refresh on every resume reloads the list after returning from sign-up or
        // pairing screens.
        mLvAthlete.startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseMatchAthleteMemberActivityEvent closeMatchAthleteMemberActivityEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        setTitle("报名选手");
        mLvAthlete = (XListView) findViewById(R.id.match_athlete_lv_athlete);
        mTvEditAthlete = (LinearLayout) findViewById(R.id.match_athlete_tv_edit_athlete);
        mMatchAthleteMemberAdapter = new MatchAthleteMemberAdapter(this);
        mLvAthlete.setAdapter(mMatchAthleteMemberAdapter);
        mLvAthlete.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                getGameMember();
            }
        });
        // A missing extra leaves the event id at 0, which is still sent in the request.
        mGameEventId = getIntent().getLongExtra("gameEventId", 0);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView tvDesc = (TextView) emptyView.findViewById(R.id.tv_desc);
        tvDesc.setText("暂无数据");
        // The retry action on the error view switches to the loading view and then requests the
        // members again.
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(findViewById(R.id.match_athlete_rl_content))
                .setLoadingView(LayoutInflater.from(this).inflate(R.layout.layout_loadingview, null))
                .setErrorView(LayoutInflater.from(this).inflate(R.layout.layout_errorview, null))
                .setEmptyView(emptyView)
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        mVaryViewHelper.showLoadingView();
                        getGameMember();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                })
                .build();
        mVaryViewHelper.showDataView();
        mLvAthlete.startRefresh();
    }

    // Loads the members for mGameEventId and refreshes the list, the view state and the edit
    // button from the response.
    private void getGameMember() {
        QCHttpRequestProxy.get().create(new ReqGameMember(mGameEventId), new AbsHttpRequestProxy.RequestListener<RespGameMemberEntity>() {
            @Override
            public void onSuccess(RespGameMemberEntity response) {
                // The refresh header is stopped and the loading dialog dismissed on both success
                // and failure before the view state is chosen.
                mLvAthlete.stopRefresh(new Date());
                dismissLoadingDialog();

                if (QCHttpRequestProxy.isRet(response)) {
                    // Null data, a null list or an empty list all lead to the empty view; only a
                    // non-empty list shows data.
                    if (response.getData() != null && response.getData().getCurrentUserList() != null && response.getData().getCurrentUserList().size() > 0) {
                        mVaryViewHelper.showDataView();
                        // Clearing first makes each load replace the list instead of appending to
                        // it.
                        mMatchAthleteMemberAdapter.clear();

                        //获取数据
                        mMatchAthleteMemberAdapter.addList(response.getData().getCurrentUserList());

                        mMatchAthleteMemberAdapter.notifyDataSetChanged();
                        mGameMember = response.getData();
                        // 判断身份
                        if (response.getData().getIsAdmin() == 1) {
                            // The edit button is shown only when all three hold: the user is
                            // admin, the category is a doubles type, and the current round id is
                            // 0.
                            if (SportVenueParams.isDoublePlay(response.getData().getGameCategory().getGameCategoryType()) && response.getData().getCurrentGameRoundId() == 0) {
                                // The list is kept for the click handler, which needs its size and
                                // members later.
                                mRoundUserList = response.getData().getCurrentUserList();
                                mTvEditAthlete.setVisibility(View.VISIBLE);
                                mTvEditAthlete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NBSEventTraceEngine.onClickEventEnter(v, this);
                                        // Doubles pairing needs an even count: with 5 players the
                                        // dialog offers sign-up on others' behalf, and with 6
                                        // pairing opens directly.
                                        if (mRoundUserList.size() % 2 != 0) {
                                            new CustomDialog(MatchAthleteMemberActivity.this, new CustomDialog.OnClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    // When isVisible is 0 the club member picker opens
                                                    // with an empty preselection; otherwise the sign-up
                                                    // page opens.
                                                    if (mGameMember.getIsVisible() == 0) {
                                                        Intent intent = new Intent(MatchAthleteMemberActivity.this, ClubGameClubMemberActivity.class);
                                                        intent.putExtra("gameId", mGameEventId);
                                                        intent.putExtra("clubId", mGameMember.getClubId());
                                                        intent.putExtra("sign_up_member", new ArrayList<SignUpMemberMsg>());
                                                        // The remaining slots are the limit minus those
                                                        // already signed up, for example 8 − 5 = 3.
                                                        intent.putExtra("limitNum", mGameMember.getLimitNum() - mRoundUserList.size());
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(MatchAthleteMemberActivity.this, ClubGameSignUpActivity.class);
                                                        intent.putExtra("gameId", mGameEventId);
                                                        intent.putExtra("clubId", mGameMember.getClubId());
                                                        intent.putExtra("limitNum", mGameMember.getLimitNum() - mRoundUserList.size());
                                                        startActivity(intent);
                                                    }
                                                }
                                            })
                                                    .setTitle("只有报名人数为偶数时，才能进行双打搭档分配，你可通过代报名补齐人数。")
                                                    .setRight("代报名")
                                                    .setRightColor("#ed4d4d").show();
                                        } else {
                                            // Each RoundUser is turned into a SignUpMemberMsg with
                                            // its icon, nick and uid, the type the partner
                                            // arrangement screen takes.
                                            List<SignUpMemberMsg> list = new ArrayList<>();
                                            for (RoundUser roundUser : mRoundUserList) {
                                                SignUpMemberMsg signUpMemberMsg = new SignUpMemberMsg();
                                                signUpMemberMsg.setIconUrl(roundUser.getIcon());
                                                signUpMemberMsg.setUserName(roundUser.getNick());
                                                signUpMemberMsg.setUserId(roundUser.getUid());
                                                list.add(signUpMemberMsg);
                                            }
                                            OfficialGameEntry.enterArrangeFriendsActivity(MatchAthleteMemberActivity.this, mGameEventId, list);
                                        }
                                        NBSEventTraceEngine.onClickEventExit();
                                    }
                                });

                            } else {
                                mTvEditAthlete.setVisibility(View.GONE);
                            }
                        } else {
                            mTvEditAthlete.setVisibility(View.GONE);
                        }

                    } else {
                        mVaryViewHelper.showEmptyView();
                    }
                } else {
                    // A response that isRet rejects shows the error view and toasts the server
                    // message.
                    mVaryViewHelper.showErrorView();
                    ToastUtils.show(KeelApplication.getApplicationConext(), response.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                mLvAthlete.stopRefresh(new Date());
                dismissLoadingDialog();
                mVaryViewHelper.showErrorView();
            }
        }).tag(this.toString()).cache(false).build().

                excute();
    }
}
