package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ArrangeAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameDatilsEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameDetail;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameRoundV2;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqFinishGameEvent;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqLiveGameEventDetailV2;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqOpenNextGameRoundV2;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqUserRecordScoreV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人局详情: one live game event ("gameEventId" extra, a long; route matchdatails). Shows its
 * name, sport, system and round, and the current round's pairs (ArrangeAdapter), where a score
 * can be entered. A manager (userRole 1) may open the next round or finish the event; everyone may
 * open the whole table (BattleTableActivity).
 */
public class MatchDetailsActivity extends BaseActivity implements View.OnClickListener {

    /** userRole of the event's manager in RespGameDetail. */
    private static final int ROLE_MANAGER = 1;

    private long mGameEventId;
    private RespGameDetail mDetail;
    private final List<RespGameScheduleV2> mScheduleList = new ArrayList<>();

    private TextView mTvName;
    private TextView mTvInfo;
    private ListView mListView;
    private View mBtnNextRound;
    private View mBtnFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details, true);
        setTitle("比赛详情");
        mGameEventId = getIntent().getLongExtra("gameEventId", 0);

        mTvName = (TextView) findViewById(R.id.tv_match_details_name);
        mTvInfo = (TextView) findViewById(R.id.tv_match_details_info);
        mListView = (ListView) findViewById(R.id.lv_match_details_arrange);
        mBtnNextRound = findViewById(R.id.btn_match_details_next_round);
        mBtnFinish = findViewById(R.id.btn_match_details_finish);
        findViewById(R.id.btn_match_details_all_rounds).setOnClickListener(this);
        mBtnNextRound.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);

        getDetail();
    }

    private void getDetail() {
        showLoadingDialog();
        QCHttpRequestProxy.get().create(new ReqLiveGameEventDetailV2(mGameEventId), new AbsHttpRequestProxy.RequestListener<RespGameDatilsEntity>() {
            @Override
            public void onSuccess(RespGameDatilsEntity entity) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(entity) && entity.getData() != null) {
                    showDetail(entity.getData());
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), entity.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    private void showDetail(RespGameDetail detail) {
        mDetail = detail;
        mTvName.setText(detail.getName());
        StringBuilder info = new StringBuilder();
        if (detail.getGameCategory() != null) {
            info.append(detail.getGameCategory().getName()).append(' ');
        }
        if (detail.getGameSystem() != null) {
            info.append(detail.getGameSystem().getName()).append(' ');
        }
        info.append("第").append(detail.getCurrentNum()).append('/').append(detail.getRoundNum()).append("轮");
        mTvInfo.setText(info.toString());

        boolean manager = detail.getUserRole() == ROLE_MANAGER;
        mBtnNextRound.setVisibility(manager ? View.VISIBLE : View.GONE);
        mBtnFinish.setVisibility(manager ? View.VISIBLE : View.GONE);

        // The current round is the one whose id the detail names.
        mScheduleList.clear();
        if (detail.getRespGameRoundV2s() != null) {
            for (RespGameRoundV2 round : detail.getRespGameRoundV2s()) {
                if (round != null && round.getId() == detail.getCurrentGameRoundId() && round.getGameScheduleV2s() != null) {
                    mScheduleList.addAll(round.getGameScheduleV2s());
                }
            }
        }
        ArrangeAdapter.GameType gameType = ArrangeAdapter.GameType.singleGame;
        if (!mScheduleList.isEmpty() && mScheduleList.get(0).getHomeGameTeam() != null
                && mScheduleList.get(0).getHomeGameTeam().getUserList() != null
                && mScheduleList.get(0).getHomeGameTeam().getUserList().size() > 1) {
            gameType = ArrangeAdapter.GameType.doubleGame;
        }
        ArrangeAdapter adapter = new ArrangeAdapter(this, mScheduleList, gameType,
                manager ? ArrangeAdapter.UserRole.manager : ArrangeAdapter.UserRole.normal);
        adapter.setmOnClickTeam(new ArrangeAdapter.OnClickTeam() {
            @Override
            public void onClickHomeTeam(ViewGroup lyHome, RespGameScheduleV2 scheduleV2, boolean isClick) {
            }

            @Override
            public void onClickAwayTeam(ViewGroup lyAway, RespGameScheduleV2 scheduleV2, boolean isClick) {
            }

            @Override
            public void onRecordScore(String score, int gameScheduleV2Id, int reinput) {
                recordScore(score, gameScheduleV2Id, reinput);
            }
        });
        mListView.setAdapter(adapter);
    }

    /** Sends a score; result is 1 when the left side won, 0 when the right side won, -1 a draw. */
    private void recordScore(String score, int gameScheduleId, int result) {
        if (result == -1) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "比分不能为平局");
            return;
        }
        QCHttpRequestProxy.get().create(new ReqUserRecordScoreV2(mGameEventId, score, gameScheduleId, 1, result), new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (!QCHttpRequestProxy.isRet(model)) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), model.getErrMsg());
                    getDetail();
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    private void openNextRound() {
        showLoadingDialog();
        QCHttpRequestProxy.get().create(new ReqOpenNextGameRoundV2(mGameEventId, mDetail.getCurrentGameRoundId()), new AbsHttpRequestProxy.RequestListener<RespGameScheduleEntity>() {
            @Override
            public void onSuccess(RespGameScheduleEntity entity) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(entity)) {
                    getDetail();
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), entity.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    private void finishGameEvent() {
        showLoadingDialog();
        QCHttpRequestProxy.get().create(new ReqFinishGameEvent(mGameEventId, mDetail.getCurrentGameRoundId()), new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(model)) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "比赛已结束");
                    finish();
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), model.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_match_details_all_rounds) {
            Intent intent = new Intent(this, BattleTableActivity.class);
            intent.putExtra("gameEventId", mGameEventId);
            intent.putExtra("currentRoundNum", mDetail == null ? -1 : mDetail.getCurrentNum());
            startActivity(intent);
        } else if (mDetail == null) {
            return;
        } else if (id == R.id.btn_match_details_next_round) {
            openNextRound();
        } else if (id == R.id.btn_match_details_finish) {
            finishGameEvent();
        }
    }
}
