/*
 * Shows the user's game schedules as a paged list with pull-to-refresh and load-more, and lets the
 * user enter a score for a listed game. Each request carries a string tag that comes back as the
 * input argument of onData. onData routes each reply by its output type and by that tag. pageNo,
 * gameScheduleList and the adapter are shared across these callbacks. The first page is requested
 * in onCreate, and a successful score entry asks the list to refresh.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.mycompetition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.sportvenue.ScoreRecord;
import com.galtetra.httplib.models.sportvenue.UserGameSchedule;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.CompetitionListAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.ScoreDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleFragment extends BaseFragment implements CompetitionListAdapter.CallBackInterface, IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {

    private XListView listView;
    private CompetitionListAdapter adapter;
    private LinearLayout layoutNoData;

    /**
     * Zero-based page index. It goes up before a load-more and back to 0 on refresh. It is
     * decremented when a load-more reply fails, so the next attempt asks for the same page again.
     */
    private int pageNo = 0;
    /**
     * A page of exactly this size is taken to mean more may follow. For example, 20 items keep
     * load-more on, while 13 items switch it off.
     */
    private int pageSize = 20;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced. notifyDataSetChanged then shows the new contents.
     */
    private List<GameSchedule> gameScheduleList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "onRefresh" tag makes the reply replace the list instead of appending to it.
        reqData("onRefresh");
        showLoadingDialog("");
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.schedule_fragment_layout, null);
        listView = (XListView) view.findViewById(R.id.schedule_listView);
        // This fragment's onRefresh handles the pull-down gesture; load-more is only enabled
        // later, from onData.
        listView.setPullRefreshEnable(this);
        layoutNoData = (LinearLayout) view.findViewById(R.id.schedule_frag_no_data);

        return view;
    }

    /**
     * adapter中的回调方法
     *
     * @param position
     */
    @Override
    public void onItemCallBack(final int position) {
        // The score dialog is offered only when the schedule has an away team; otherwise a toast
        // is shown instead.
        if (gameScheduleList.get(position).getAwayGameTeam() != null) {
            final ScoreDialog dialog = new ScoreDialog(getActivity(), gameScheduleList.get(position),
                    new ScoreDialog.onConfirm() {
                        @Override
                        public void onConfirm(final String result, final int id, final int isWin) {
                            MobclickAgent.onEvent(getActivity(), "sport_mine_record_select_ok");// 用户我的列表的按钮点击事件
                            // The dialog supplies the schedule id and the result, while the list
                            // item supplies the game id sent as gameEventId.
                            setScore(result, id, isWin, gameScheduleList.get(position).getGameId());
                            // This loading dialog is dismissed at the top of onData when the score
                            // reply arrives.
                            showLoadingDialog("");
                        }
                    }, new ScoreDialog.onCancel() {
                @Override
                public void onClickCancel() {
                    MobclickAgent.onEvent(getActivity(), "sport_mine_record_select_cancel");// 用户我的列表的按钮点击事件
                }

                @Override
                public void onClickPhoto() {
                    MobclickAgent.onEvent(getActivity(), "sport_mine_evaluate_select_user");// 用户我的列表的按钮点击事件
                }

            }
            );
            dialog.show();
            // 让对话框可获得焦点并弹出软键盘
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            ToastUtils.show(getContext(), "客队信息为空");
        }
    }

    // 获取赛程列表数据
    private void reqData(final String tag) {
        // Sends the current pageNo and pageSize, so callers must set pageNo before calling. The
        // tag is passed through and returns as the input argument of onData.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.queryUserGameSchedule(getActivity(), this, null, new UserGameSchedule(), tag, jsonObject, true);
    }

    // 录入比分
    private void setScore(final String result, final int id, final int isWin, final int gameEventId) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameScheduleId", id);
            jsonObject.put("gameEventId", gameEventId);
            // The type field is always sent as 0 from this screen.
            jsonObject.put("type", 0);
            jsonObject.put("isWin", isWin);
            jsonObject.put("scores", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag differs from the list tags, so a failed score request with no output falls into
        // the load-more branch of onData without touching pageNo.
        SportVenueReqUtil.recordGameScheduleResult(getActivity(), this, null, new ScoreRecord(), "recordGameScheduleResult", jsonObject);
    }

    /**
     * 接口请求回调接口
     *
     * @param output
     * @param input
     */
    @Override
    public void onData(final Object output, final Object input) {
        // The loading dialog is closed for every reply, whether it succeeded or not.
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
        if (output != null) {
            if (output instanceof UserGameSchedule) {
                final UserGameSchedule gameSchedule = (UserGameSchedule) output;
                // A reply counts as success only when ret is true and errcode equals 200.
                if (gameSchedule.isRet() && gameSchedule.getErrcode() == 200) {
                    // UserGameSchedule类型转换成列表
                    if (gameSchedule.getData() != null) {
                        final List<GameSchedule> newGameScheduleList = gameSchedule.getData().getItems();
                        // 下拉刷新
                        if (input.equals("onRefresh")) {
                            listView.stopRefresh(new Date());
                            gameScheduleList.clear();
                            // Load-more is switched on only after a full first page, for example
                            // 20 of 20 items.
                            if (newGameScheduleList.size() == pageSize) {
                                listView.setPullLoadEnable(this);
                            }
                            // An empty first page shows the no-data layout and returns before
                            // setListData, which leaves the cleared list unrendered.
                            if (newGameScheduleList.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                return;
                            } else {
                                layoutNoData.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }
                            // 上拉加载
                        } else {
                            listView.stopLoadMore();
                            // A short page is treated as the last one, so further pull-up loading
                            // is disabled.
                            if (newGameScheduleList.size() != pageSize) {
                                listView.disablePullLoad();
                            }
                        }
                        // Both refresh and load-more replies end here and append to the shared
                        // list.
                        gameScheduleList.addAll(newGameScheduleList);
                        // 给ListView赋值
                        setListData();

                    }
                } else {
                    if (input.equals("onRefresh")) {
                        listView.stopRefresh(new Date());
                    } else {
                        listView.stopLoadMore();
                        // Rolls back the increment made in onLoadMore, because the failed page was
                        // never added to the list.
                        pageNo--;
                    }
                    ToastUtils.show(getActivity(), gameSchedule.getErrMsg());
                }
            }

            if (output instanceof ScoreRecord) {
                final ScoreRecord scoreRecord = (ScoreRecord) output;
                if (scoreRecord.isRet()) {
                    // Asks the list view to start a refresh so the newly recorded score can show
                    // up.
                    listView.startRefresh();
                } else {
                    ToastUtils.show(getActivity(), scoreRecord.getErrMsg());
                }
            }
        } else {
            // 没有网络
            if (input.equals("onRefresh")) {
                listView.stopRefresh(new Date());
            } else {
                listView.stopLoadMore();
                // Only load-more replies roll back pageNo; a failed score request reaches this
                // branch but leaves pageNo unchanged.
                if (input.equals("onLoadMore")) {
                    pageNo--;
                }
            }
            ToastUtils.show(getActivity(), "网络错误，请稍后重试");
        }
    }

    private void setListData() {
        if (adapter == null) {
            // The adapter is created once, on the first data arrival, and reused afterwards.
            adapter = new CompetitionListAdapter(getContext(), this, gameScheduleList);
            listView.setAdapter(adapter);
            // adapter的监听
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The trace enter and exit calls wrap the click handling.
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    // Click positions are shifted by one, so position 1 maps to index 0. Only
                    // items with an id above 0 open a detail screen.
                    if (gameScheduleList.get(position - 1).getId() > 0) {
                        // 终场详情
                        if (gameScheduleList.get(position - 1).getGameEventType() > 0) {
                            OfficialGameEntry.enterOfficalGameFinalDetailActivity(getActivity(), gameScheduleList.get(position - 1).getGameId());
                        } else {
                            OfficialGameEntry.enterOfficalGameDetailActivity(getActivity(), gameScheduleList.get(position - 1).getGameId());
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
        // The page number is incremented before the request, and onData decrements it again if the
        // load fails.
        pageNo++;
        reqData("onLoadMore");
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 0, and its reply clears the list before adding the new
        // items.
        pageNo = 0;
        reqData("onRefresh");
    }
}
