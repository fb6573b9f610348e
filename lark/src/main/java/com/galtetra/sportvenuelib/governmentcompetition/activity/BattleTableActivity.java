/*
 * Shows a competition's full bracket as one flat list of matches grouped by round. onCreate reads
 * the event id and current round number from the intent, which the router fills from the
 * "matchAllRounds" route, and then getMatchTable requests the schedule. The success callback picks
 * a single or double layout from the first match's home team and attaches a BattleTableAdapter
 * over mDataList. It then fills that list from each round, appends placeholder rows for rounds
 * that came back null, and notifies the adapter once at the end.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.error.VolleyError;
import com.github.mzule.activityrouter.annotation.Router;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ArrangeAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.BattleTableAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameRoundEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameRoundV2;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqLiveGameScheduleV2;

import java.util.ArrayList;
import java.util.List;

/**
 * description：对阵表
 */
@Router(value = "matchAllRounds", intParams = "currentRoundNum", longParams = {"gameEventId"})
public class BattleTableActivity extends BaseActivity {

    private long mGameEventId;
    // This is -1 when the intent has no currentRoundNum. It is compared with each round's
    // roundType to choose which round's matches are expanded.
    private int mCurrentRoundNum;
    // The adapter is given this list before it is filled, so rows added later only appear after
    // the notifyDataSetChanged call at the end of the callback.
    private List<RespGameScheduleV2> mDataList;
    private BaseAdapter mAdapter;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battle_table, true);
        setTitle("对阵表");
        mListView = (ListView) findViewById(R.id.battle_table_list);

        mGameEventId = getIntent().getLongExtra("gameEventId", 0);
        mCurrentRoundNum = getIntent().getIntExtra("currentRoundNum", -1);

        mDataList = new ArrayList<>();
        getMatchTable();
    }

    private void getMatchTable() {
        showLoadingDialog();
        ReqLiveGameScheduleV2 req = new ReqLiveGameScheduleV2(mGameEventId);
        // The request is tagged with this activity's toString and built with caching off before it
        // is executed.
        QCHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<RespGameRoundEntity>() {
            @Override
            public void onSuccess(RespGameRoundEntity entity) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(entity)) {
                    // A null or empty round list sets no adapter, so the screen stays blank.
                    if (entity.getData() != null && entity.getData().size() > 0) {

                        //构造adapter
                        RespGameRoundV2 firstRound = entity.getData().get(0);
                        // The layout is single only when the first match of the first round has
                        // exactly one home-team user. A null first round, or one with no matches,
                        // falls to the double layout.
                        boolean isSingle = firstRound != null && firstRound.getGameScheduleV2s() != null
                                && !firstRound.getGameScheduleV2s().isEmpty()
                                && firstRound.getGameScheduleV2s().get(0).getHomeGameTeam().getUserList().size() == 1;
                        mAdapter = new BattleTableAdapter(BattleTableActivity.this, mDataList,
                                isSingle ? ArrangeAdapter.GameType.singleGame : ArrangeAdapter.GameType.doubleGame);
                        mListView.setAdapter(mAdapter);

                        int emptyCount = 0;
                        List<RespGameRoundV2> dataList = entity.getData();
                        boolean isShowBody = false;
                        // Each non-null round copies its round number, as a string, into every one
                        // of its matches. All of a round's matches are marked expanded (1) only
                        // when its roundType equals mCurrentRoundNum. A null round or null match
                        // list is only counted.
                        for (int i = 0; i < dataList.size(); i++) {
                            int itemCount;
                            RespGameRoundV2 data = dataList.get(i);
                            if (data != null && data.getGameScheduleV2s() != null) {
                                itemCount = data.getGameScheduleV2s().size();
                                if (mCurrentRoundNum == data.getRoundType()) {
                                    isShowBody = true;
                                } else {
                                    isShowBody = false;
                                }
                            } else {
                                emptyCount++;
                                continue;
                            }
                            for (int y = 0; y < itemCount; y++) {
                                RespGameScheduleV2 gameScheduleV2 = data.getGameScheduleV2s().get(y);

                                gameScheduleV2.setRoundType(dataList.get(i).getRoundType() + "");

                                gameScheduleV2.setShowBody(isShowBody ? 1 : 0);

                                mDataList.add(dataList.get(i).getGameScheduleV2s().get(y));
                            }
                        }

                        //构造空数据
                        for (int i = 0; i < emptyCount; i++) {
                            // Placeholders are numbered after the non-empty rounds. For example,
                            // with 5 rounds of which 2 are null, they get round types "3" and "4",
                            // each with id 0 and showBody 0.
                            RespGameScheduleV2 gameScheduleV2 = new RespGameScheduleV2();
                            gameScheduleV2.setId(0);
                            gameScheduleV2.setRoundType((dataList.size() - emptyCount + i) + "");
                            gameScheduleV2.setShowBody(0);
                            mDataList.add(gameScheduleV2);
                        }

                        // A single notify after both loops redraws the list with every row.
                        mAdapter.notifyDataSetChanged();

                    }
                } else {
                    // When the response is not ret, the server's error message is shown and the
                    // list is left untouched.
                    ToastUtils.show(KeelApplication.getApplicationConext(), entity.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                // The loading dialog is closed before the generic network-error toast.
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }
}
