/*
 * Shows one competition event's schedule as an expandable list, with each round as a group and its
 * games as children, and lets a game's score be recorded. onCreateView reads the event id from the
 * arguments and requests the round list; onData labels each round and game, sorts each round's
 * games by id and reverses the round order. refreshDataToView then picks an adapter from the first
 * game's home team. The adapters call onItemCallBack to open a ScoreDialog. Confirming it sends
 * setScore, which reloads the schedule on success. An UpdateCommentTeamerEvent also reloads it.
 * mGameGroundList is shared between onData and onItemCallBack.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.obj.sportvenue.GameSystem;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.sportvenue.GameGroundList;
import com.galtetra.httplib.models.sportvenue.ScoreRecord;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MExpandBigBallGameScheduleAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MExpandSmallBallGameScheduleAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.MExpandListView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.ScoreDialog;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateCommentTeamerEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛程
 *
 */
public class GameScheduleFragment extends BaseFragment implements IApiCallback, MExpandBigBallGameScheduleAdapter.CallBackInterface, MExpandSmallBallGameScheduleAdapter.CallBackInterface {

    public static final int HOME_TEAM_WIN = 0;
    public static final int AWAY_TEAM_WIN = 1;
    public static final int TEAM_TIE = -1;
    /**
     * refreshDataToView compares the home team's type to this value of 0, together with a user
     * count of exactly two, to choose the small-ball adapter.
     */
    private static final int TYPE_PERSONAL = 0;
    public static final int IS_RECORD = 1;
    public static final int IS_ACCESS = 1;

    private PullToRefreshScrollView mGameSchedulePullScrollView;
    private MExpandListView mGameScheduleExpandListView;
    private RelativeLayout mEmptyView;
    /**
     * Index of the group the user last clicked, or -1 before any adapter has been set.
     * refreshDataToView resets it to 0, and the group click listener uses it to keep a single
     * group open.
     */
    private int mLastClickPosition = -1;

    /**
     * Per instance event id, restored from the fragment arguments so it survives recreation.
     */
    private long mGameEventId;
    /**
     * Holds the rounds from the latest successful response, already labelled and reversed. It is
     * the same list the adapter shows, so onItemCallBack can find a tapped game by its round and
     * schedule ids.
     */
    private List<GameRound> mGameGroundList;

    /**
     * The id travels in the arguments Bundle under "gameEventId", and onCreateView reads it back
     * with that same key, so it survives the fragment being recreated.
     */
    public static GameScheduleFragment newInstance(long mGameEventId) {
        GameScheduleFragment fragment = new GameScheduleFragment();
        Bundle args = new Bundle();
        args.putLong("gameEventId", mGameEventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, and EventBus throws if a
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the fragment subscribed while it is stopped, so an
        // event that arrives in the background still triggers a reload.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments mGameEventId stays 0, and the request is sent with 0.
        if (getArguments() != null) {
            mGameEventId = getArguments().getLong("gameEventId");
        }
        View rootView = inflater.inflate(R.layout.fragment_game_schedule, container, false);
        mGameScheduleExpandListView = (MExpandListView) rootView.findViewById(R.id.lv_game_schedule);
        mEmptyView = (RelativeLayout) rootView.findViewById(R.id.rl_empty_view);
        mGameSchedulePullScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.sv_game_schedule);
        // Only pull-from-start is enabled, so onPullDownToRefresh is the one handler that fires.
        // The pull-up handler is left empty.
        mGameSchedulePullScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGameSchedulePullScrollView.setOnRefreshListener((new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getGameScheduleData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        }));
        // The first load runs whenever the view is created, and its result arrives in onData.
        getGameScheduleData();
        return rootView;
    }

    private void getGameScheduleData() {
        // 赛程
        JSONObject param = LarkUtils.jsonObjectReq(getActivity());
        try {
            param.put("gameEventId", mGameEventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passing this as the callback routes the parsed GameGroundList response to onData.
        SportVenueReqUtil.gameGroundList(getActivity(), this, null, new GameGroundList(), "GameGroundList", param, true);
    }


    @Override
    public void onData(Object output, Object input) {
        // The dialog and the pull indicator are closed first, so they end whatever the outcome,
        // including null output or an error code.
        dismissLoadingDialog();
        mGameSchedulePullScrollView.onRefreshComplete();
        if(output!=null){
            BaseModel result = (BaseModel) output;
            // A response with ret false is ignored silently. With ret true, any errcode other than
            // 200 shows the server message and keeps the current list on screen.
            if(result.isRet()){
                if(result.getErrcode()!=200){
                    ToastUtils.show(getActivity(), "返回错误信息 : "+result.getErrMsg());
                    return;
                }
                if (output instanceof GameGroundList){
                    mGameGroundList = ((GameGroundList) output).getData();

                    if(mGameGroundList != null && mGameGroundList.size()>0){

                        for (int i = 0; i < mGameGroundList.size(); i++) {
                            GameRound gameRound = mGameGroundList.get(i);
                            // Round numbers come from the position before the reversal, so they
                            // follow the server order. For example, three rounds get labels 1, 2
                            // and 3 and are then displayed as 3, 2, 1.
                            gameRound.setRoundDesc("第" + NumberUtils.getStringNum(i+1) + "轮(" + gameRound.getName() + ")");
                            List<GameSchedule> gameScheduleList = gameRound.getGameScheduleList();

                            // Sorts the model's own list in place by ascending id, so the adapter
                            // later shows the games in that order.
                            Collections.sort(gameScheduleList, new Comparator<GameSchedule>() {

                                @Override
                                public int compare(GameSchedule lhs, GameSchedule rhs) {
                                    return lhs.getId() < rhs.getId()?-1:(lhs.getId() == rhs.getId()?0:1);
                                }
                            });

                            // k numbers games within a group and restarts at 1 whenever a game's
                            // group differs from the previous one's. Because the list is ordered
                            // by id, not by group, groups 1,1,2,2,1 give k = 1,2,1,2,1.
                            for (int j = 0,k=1; j < gameScheduleList.size(); j++,k++) {
                                GameSchedule schedule = gameScheduleList.get(j);
                                if(j > 0 && schedule.getGroup() != gameScheduleList.get(j-1).getGroup()){
                                    k = 1;
                                }
                                String roundDesc = "第" + NumberUtils.getStringNum(k) + "场";
                                // currentGameEvent is static state shared across the module. When
                                // it is null, the plain game label is used.
                                if(SportVenueParams.currentGameEvent != null){
                                    GameSystem gameSystem = SportVenueParams.currentGameEvent.getGameSystem();
                                    // A missing game system falls back to the plain label.
                                    // For system type 3, the label gets a group letter prefix,
                                    // with group 1 mapped to getBigLetter(0). A group of 0 or less
                                    // leaves the round name unset.
                                    if(gameSystem != null && gameSystem.getGameSystemType() == 3){
                                        if(schedule.getGroup() > 0){
                                            schedule.setRoundName(NumberUtils.getBigLetter(schedule.getGroup()-1)+"组" + roundDesc);
                                        }
                                    }else{
                                        schedule.setRoundName(roundDesc);
                                    }
                                }else{
                                    schedule.setRoundName(roundDesc);
                                }

                                // Refers to the same element as schedule. A start time of zero or
                                // less is treated as not set.
                                if (gameRound.getGameScheduleList().get(j).getStartTime()<=0){
                                    schedule.setTimeDesc("比赛时间未设置");
                                }else{
                                    schedule.setTimeDesc(DateUtils.getDateAndTime(gameRound.getGameScheduleList().get(j).getStartTime()));
                                }
                                // The place falls back to the "not set" text when the unit info is
                                // null or its name is empty.
                                if(schedule.getPlaceUnitInfo() != null && !TextUtils.isEmpty(schedule.getPlaceUnitInfo().getUnitName())){
                                    schedule.setPlaceDesc(schedule.getPlaceUnitInfo().getUnitName());
                                }else{
                                    schedule.setPlaceDesc("场地未设置");
                                }
                            }

                        }
                        // 反转: 从最新的轮次开始
                        Collections.reverse(mGameGroundList);

                        // Labels were assigned before the reversal. The reversed list passed here
                        // is the same object held in mGameGroundList, so the adapter and
                        // onItemCallBack see the same data.
                        refreshDataToView(mGameGroundList);
                    }else{
                        // The cast to ExpandableListAdapter selects that overload of setAdapter,
                        // which clears the list so the empty view shows.
                        mGameScheduleExpandListView.setAdapter((ExpandableListAdapter) null);
                        mGameScheduleExpandListView.setEmptyView(mEmptyView);
                    }
                }
            }
        }
    }

    /**
     * Chooses the adapter from the first game of the first displayed round. It returns without
     * touching the list if that round, its game list or the home team is null or empty, which
     * leaves the previous adapter in place.
     */
    private void refreshDataToView(final List<GameRound> gameGroundList) {
        GameRound gameRound = gameGroundList.get(0);

        if(gameRound == null) return;
        List<GameSchedule> gameScheduleList = gameRound.getGameScheduleList();

        if(gameScheduleList ==null || gameScheduleList.size() == 0) return;
        GameSchedule gameSchedule = gameScheduleList.get(0);
        GameTeam homeGameTeam = gameSchedule.getHomeGameTeam();
        if(homeGameTeam == null) return;

        BaseExpandableListAdapter mGameScheduleAdapter;
        // get(0) above has already succeeded, so the size check always passes here. The choice
        // therefore rests on the team type being TYPE_PERSONAL and the team having exactly two
        // users.
        if(gameGroundList.size() > 0 && homeGameTeam.getType()==TYPE_PERSONAL && homeGameTeam.getUserList().size()==2){
            mGameScheduleAdapter = new MExpandSmallBallGameScheduleAdapter(getActivity(), gameGroundList, this);
        }else{
            mGameScheduleAdapter = new MExpandBigBallGameScheduleAdapter(getActivity(), gameGroundList, this);
        }

        mGameScheduleExpandListView.setAdapter(mGameScheduleAdapter);
        mGameScheduleExpandListView.setCacheColorHint(0);
        mGameScheduleExpandListView.setDividerHeight(DisplayUtil.dip2px(KeelApplication.getApplicationConext(), 0));
        // Resetting to 0 and expanding group 0 opens the latest round, since the list was
        // reversed.
        mLastClickPosition = 0;
        mGameScheduleExpandListView.expandGroup(mLastClickPosition);
        mGameScheduleExpandListView.setEmptyView(mEmptyView);
        mGameScheduleExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Example: group 0 is open and group 2 is clicked, so 0 collapses, 2 expands and
                // the stored index becomes 2. Clicking 2 again collapses it, and a third click
                // reopens it. Returning true consumes the click, so the list's default toggle does
                // not also run.
                if (mLastClickPosition == -1) {
                    mGameScheduleExpandListView.expandGroup(groupPosition);
                }
                if (mLastClickPosition != -1 && mLastClickPosition != groupPosition) {
                    mGameScheduleExpandListView.collapseGroup(mLastClickPosition);
                    mGameScheduleExpandListView.expandGroup(groupPosition);
                } else if (mLastClickPosition == groupPosition) {
                    if (mGameScheduleExpandListView.isGroupExpanded(groupPosition)) {
                        mGameScheduleExpandListView.collapseGroup(groupPosition);
                    } else if (!mGameScheduleExpandListView.isGroupExpanded(groupPosition)) {
                        mGameScheduleExpandListView.expandGroup(groupPosition);
                    }
                }
                mLastClickPosition = groupPosition;

                return true;
            }
        });
    }

    @Override
    public void onItemCallBack(int roundId, int scheduleId) {
        if(mGameGroundList != null && mGameGroundList.size() > 0){
            for(GameRound gr : mGameGroundList){
                if(gr.getId() == roundId){
                    List<GameSchedule> gameScheduleList = gr.getGameScheduleList();
                    for(GameSchedule gs : gameScheduleList){
                        if(gs.getId() == scheduleId){
                            ScoreDialog dialog = new ScoreDialog(getActivity(),gs, new ScoreDialog.onConfirm() {
                                @Override
                                public void onConfirm(String result, int id, int isWin) {
                                    // setScore takes the event id as an int, so the long is
                                    // narrowed here.
                                    setScore(result,id,isWin,(int)mGameEventId);
                                    // The loading dialog opens after the request has been sent and
                                    // is closed in setScore's callback.
                                    showLoadingDialog("");
                                }
                            }, new ScoreDialog.onCancel() {
                                @Override
                                public void onClickCancel() {
                                    // These two handlers only log analytics events.
                                    MobclickAgent.onEvent(getActivity(), "sport_mine_record_select_cancel");
                                }

                                @Override
                                public void onClickPhoto() {
                                    MobclickAgent.onEvent(getActivity(), "sport_mine_evaluate_select_user");
                                }
                            });
                            dialog.show();
                            break;
                        }
                    }
                }
            }
        }else{
            //这里是个异常情况，不可能到
            ToastUtils.show(getActivity(),"程序异常");
        }
    }

    /**
     * Sends the dialog's score text and win flag for one game. The "type" field is fixed at 0, and
     * the body is a fresh JSONObject rather than one from jsonObjectReq.
     */
    private void setScore(String result, int id, int isWin, int gameEventId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameScheduleId", id);
            jsonObject.put("gameEventId", gameEventId);
            jsonObject.put("type", 0);
            jsonObject.put("isWin",isWin);
            jsonObject.put("scores", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.recordGameScheduleResult(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                // A null output is reported as a network failure.
                if(output == null){
                    ToastUtils.show(getActivity(), "网络请求异常");
                    return;
                }
                // Output of any other type is ignored; the loading dialog has already been
                // dismissed.
                if(output instanceof ScoreRecord){
                    ScoreRecord scoreRecord = (ScoreRecord) output;
                    if (!scoreRecord.isRet()) {
                        ToastUtils.show(getActivity(), scoreRecord.getErrMsg());
                    } else {
                        // On success a new loading dialog opens and the schedule reloads; onData
                        // then dismisses it and rebuilds the list with the new score.
                        if (scoreRecord.getErrcode() == 200) {
                            showLoadingDialog();
                            getGameScheduleData();
                        } else {
                            ToastUtils.show(getActivity(), scoreRecord.getErrMsg());
                        }
                    }
                }
            }
        }, null, new ScoreRecord(), "recordGameScheduleResult", jsonObject);
    }

    //region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCommentTeamerEvent(UpdateCommentTeamerEvent event) {
        // Runs on the main thread because it shows a dialog and starts a reload that updates
        // views.
        showLoadingDialog("评价成功,正在刷新数据");
        getGameScheduleData();
    }
    //endregion
}
