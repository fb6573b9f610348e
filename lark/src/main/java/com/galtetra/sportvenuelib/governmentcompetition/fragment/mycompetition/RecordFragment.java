/*
 * Shows the user's match records in a paged pull-to-refresh list and lets the user enter a score
 * for a record. Record pages are requested through SportVenueReqUtil with a tag, "onRefresh" or
 * "onLoadMore", and each reply comes back to onData, which uses that tag to either replace the
 * list or append to it and to adjust pageNo. Scores are sent from a ScoreDialog opened by the
 * adapter's item callback, and a successful save starts the list's refresh. An
 * UpdateCommentTeamerEvent received over EventBus reloads from the first page.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.mycompetition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.httplib.models.sportvenue.ScoreRecord;
import com.galtetra.httplib.models.sportvenue.UserGameRecord;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.CompetitionListAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.ScoreDialog;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateCommentTeamerEvent;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 比赛记录页面
 */

public class RecordFragment extends BaseFragment implements CompetitionListAdapter.CallBackInterface, IXListViewRefreshListener, IXListViewLoadMore, IApiCallback {

    private XListView listView;
    private CompetitionListAdapter adapter;
    /**
     * Shared with the adapter, which is built over this same list, so clearing or appending here
     * followed by notifyDataSetChanged updates the rows.
     */
    private List<GameRecord> gameRecordList = new ArrayList<>();
    /**
     * Zero-based page index; onLoadMore raises it before requesting and a failed load lowers it
     * back, so pageNo 2 becomes 3 and returns to 2 if that page fails.
     */
    private int pageNo = 0;
    /**
     * Also the full-page test in onData: a reply with exactly 20 items keeps loading more enabled,
     * fewer ends it.
     */
    private int pageSize = 20;
    private LinearLayout layoutNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page is requested here, tagged "onRefresh", so its reply takes the replace
        // branch in onData; the loading dialog shown next is dismissed by the first onData call.
        reqData("onRefresh");
        showLoadingDialog("");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.record_fragment_layout, null);
        listView = (XListView) view.findViewById(R.id.record_listView);
        // Registers this fragment as the refresh listener; loading more is enabled only later, in
        // onData, once a refresh returns a full page.
        listView.setPullRefreshEnable(this);

        layoutNoData = (LinearLayout) view.findViewById(R.id.record_frag_no_data);
        return view;
    }


    /**
     * Called by CompetitionListAdapter for the record at position; the score dialog needs an away
     * team, so a record without one only gets a toast.
     */
    @Override
    public void onItemCallBack(final int position) {

        if (gameRecordList.get(position).getGameSchedule().getAwayGameTeam() != null) {
            ScoreDialog dialog = new ScoreDialog(getActivity(), gameRecordList.get(position).getGameSchedule(), new ScoreDialog.onConfirm() {
                @Override
                public void onConfirm(String result, int id, int isWin) {
                    // The chosen result, schedule id and win flag are sent with the schedule's
                    // game id as gameEventId, and the loading dialog stays up until onData handles
                    // the ScoreRecord reply.
                    setScore(result, id, isWin, gameRecordList.get(position).getGameSchedule().getGameId());
                    showLoadingDialog("");
                }
            }, new ScoreDialog.onCancel() {
                @Override
                public void onClickCancel() {
                    MobclickAgent.onEvent(getActivity(), "sport_mine_record_select_cancel");
                }

                @Override
                public void onClickPhoto() {
                    MobclickAgent.onEvent(getActivity(), "sport_mine_evaluate_select_user");
                }
            });
            dialog.show();
        } else {
            ToastUtils.show(getContext(), "客队信息为空");
        }
    }


    /**
     * 调用查询用户比赛记录列表
     */
    private void reqData(String reqTag) {
        // Builds the paging body from the current pageNo and pageSize, so callers set pageNo
        // first; reqTag comes back to onData as input and decides whether the page replaces or
        // extends the list.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNo", pageNo);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.queryUserGameRecord(getActivity(), this, null, new UserGameRecord(), reqTag, object, true);
    }


    /**
     * @param result    比分
     * @param id        赛程id
     * @param isWin     0负，1胜
     * @param gameEvent 赛事id
     */
    private void setScore(final String result, int id, int isWin, int gameEvent) {

        JSONObject object = new JSONObject();
        try {
            object.put("gameScheduleId", id);
            object.put("gameEventId", gameEvent);
            // type is always sent as 0; the reply is a ScoreRecord tagged
            // "recordGameScheduleResult", which onData tells apart by its class.
            object.put("type", 0);
            object.put("isWin", isWin);
            object.put("scores", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.recordGameScheduleResult(getActivity(), this, null, new ScoreRecord(), "recordGameScheduleResult", object);

    }


    private void setListData() {
        // The adapter is created once, on the first page that has items, over gameRecordList
        // itself; later calls only notify it that this list changed.
        if (adapter == null) {
            adapter = new CompetitionListAdapter(getContext(), this, gameRecordList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    // The click position is one ahead of the list index, so position - 1 is used
                    // throughout; records whose type is not 1 open the PK game detail page with
                    // empty club and user objects, while type 1 opens an official game page.
                    if (gameRecordList.get(position - 1).getType() != 1) {
                        //跳转到群约赛详情页
                        PKGameEnty.enterPKCompetitonActivity(getActivity(), 16, gameRecordList.get(position - 1).getPkEventVo().getCategoryId(), gameRecordList.get(position - 1).getPkEventVo().getType(),
                                gameRecordList.get(position - 1).getPkEventVo(), new RespClubDetail(), new RespClubDetail(), new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                    } else {
                        // Official records whose schedule id is not above zero are ignored; a
                        // positive gameEventType picks the final-detail page, otherwise the
                        // sign-up detail page, both keyed by the schedule's game id.
                        if (gameRecordList.get(position - 1).getGameSchedule().getId() > 0) {
                            //跳转到政府赛详情页
                            if(gameRecordList.get(position - 1).getGameSchedule().getGameEventType()>0){
                                //发布赛事详情
                                OfficialGameEntry.enterOfficalGameFinalDetailActivity(getActivity(), gameRecordList.get(position - 1).getGameSchedule().getGameId());
                            }else {
                                //报名赛详情
                                OfficialGameEntry.enterOfficalGameDetailActivity(
                                        getActivity(), gameRecordList.get(position - 1).getGameSchedule().getGameId());
                            }
                        }
                    }

                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onLoadMore() {
        // Advanced before the request so reqData asks for the next page; onData steps it back if
        // that page fails.
        pageNo++;
        reqData("onLoadMore");
    }

    @Override
    public void onRefresh() {
        pageNo = 0;
        reqData("onRefresh");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the check avoids registering
        // twice; the subscription lasts until onDestroy, so events arriving while stopped are
        // still handled.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCommentTeamerEvent(UpdateCommentTeamerEvent event) {
        // Reloads from page 0 whatever isRet the event carries, using the refresh tag so the list
        // is replaced rather than extended.
        pageNo = 0;
        reqData("onRefresh");
    }

    @Override
    public void onData(Object output, Object input) {
        // Every reply, success or failure, closes a pending loading dialog first.
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
        if (output != null) {
            if (output instanceof UserGameRecord) {
                UserGameRecord userGameRecord = (UserGameRecord) output;
                // A page counts only when isRet is true and errcode is 200.
                if (userGameRecord.isRet() && userGameRecord.getErrcode() == 200) {
                    if (userGameRecord.getData() != null) {
                        List<GameRecord> newGameRecordList = userGameRecord.getData().getItems();
                        if (input.equals("onRefresh")) {
                            listView.stopRefresh(new Date());
                            gameRecordList.clear();
                            // A full page of exactly pageSize items means more may exist, so
                            // loading more is turned on; a shorter page leaves the setting as it
                            // was.
                            if (newGameRecordList.size() == pageSize) {
                                listView.setPullLoadEnable(this);
                            }
                            // An empty first page shows the no-data layout and returns before the
                            // adapter is touched.
                            if (newGameRecordList.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                return;
                            } else {
                                layoutNoData.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            listView.stopLoadMore();
                            // A short page means the last one was reached, so further loading is
                            // switched off; for example 7 items against pageSize 20.
                            if (newGameRecordList.size() != pageSize) {
                                listView.disablePullLoad();
                            }
                        }
                        // Both branches meet here: after a refresh the list was just cleared, so
                        // this replaces it; after loading more it appends.
                        gameRecordList.addAll(newGameRecordList);
                        setListData();
                    }
                } else {
                    // On a failed page the matching indicator is stopped, and a failed load-more
                    // undoes its pageNo increment so a retry asks for the same page.
                    if (input.equals("onRefresh")) {
                        listView.stopRefresh(new Date());
                    } else {
                        listView.stopLoadMore();
                        pageNo--;
                    }
                    ToastUtils.show(getActivity(), userGameRecord.getErrMsg());
                }
            }
            // A separate if rather than else, so each reply is checked against both types; a saved
            // score starts the list's refresh.
            if (output instanceof ScoreRecord) {
                ScoreRecord scoreRecord = (ScoreRecord) output;
                if (scoreRecord.isRet()) {
                    listView.startRefresh();
                } else {
                    ToastUtils.show(getActivity(), scoreRecord.getErrMsg());
                }
            }
        } else {
            // A null output means the request itself failed; only an "onLoadMore" tag rolls back
            // pageNo, so a null reply to a score request just stops the load-more indicator.
            if (input.equals("onRefresh")) {
                listView.stopRefresh(new Date());
            } else {
                listView.stopLoadMore();
                if (input.equals("onLoadMore")) {
                    pageNo--;
                }
            }
            ToastUtils.show(getActivity(), "网络错误，请稍后重试");
        }
    }
}
