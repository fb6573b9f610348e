/*
 * Loads one game event's rounds and teams by its id and picks one of three screens: signing up,
 * group setup or the round list. It picks the screen from the sign-up end time, the current time,
 * the arrangement flag and the end time in the reply. Every network reply comes back through
 * onData, which routes on the string tag given to the request, except finishing and loading more,
 * which use their own inline callbacks. The latest reply is kept in respGameRoundAndGameTeam.
 * setRoundList must run before setUserList so that noRound matches the reply being drawn. For
 * group-ranking events, the user picks a group count and then an advancing count per group from
 * server-supplied options before the schedule is generated, and the team list pages in blocks of
 * 20 through pull-up.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespGameRoundAndGameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RespTeamNum;
import com.galtetra.httplib.models.sportvenue.CancelGameEventResult;
import com.galtetra.httplib.models.sportvenue.GameAtheleteList;
import com.galtetra.httplib.models.sportvenue.MatchShow;
import com.galtetra.httplib.models.sportvenue.TeamNum;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MatchManageDetailAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MatchManageRoundAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.GameLevelRoleSelectView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Map;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

import simbest.com.sharelib.ShareUtils;

/**
 * 赛事管理
 */
public class MatchManageDetailActivity extends BaseActivity implements View.OnClickListener, IApiCallback, IXListViewLoadMore {
    /**
     * Both adapters keep the list instance they were built with, so gameRounds and users are
     * cleared and refilled in place, never reassigned.
     */
    private MatchManageDetailAdapter matchManageDetailAdapter;
    private MatchManageRoundAdapter matchManageRoundAdapter;
    private XListView lvMember;
    private ScrollListView lvRound;
    private TextView tvNum;
    private TextView tvSubmit;
    private ArrayList<GameRound> gameRounds = new ArrayList<>();
    private ArrayList<GameTeam> users = new ArrayList<>();
    //状态 0 报名  1 分组   2 无分组

    public static final int STATUS_SIGN = 0;
    public static final int STATUS_GROUP = 1;
    public static final int STATUS_NO_GROUP = 2;
    public static final int SET_GROUND = 101;
    public static final int FINISH_ROUND = 102;

    /**
     * Equals Integer.MAX_VALUE; a participant limit at or above it is shown as unlimited instead
     * of as a number.
     */
    public static final int MAX_LIMIT = 2147483647;

    /**
     * Set only in setDetail, from the times in the latest reply.
     */
    private int status;
    private TextView edRowNum, edEachNum;
    private GameLevelRoleSelectView groupSelectView, eachGroupSelectView;
    /**
     * rowNum is the chosen group count and rankNum the advancing count per group; 0 means not
     * chosen yet, and the tv_each_num click checks rowNum for that.
     */
    private int rankNum, rowNum;
    private ArrayList<String> groups = new ArrayList<>();
    /**
     * Holds the labels for the rank selector; it is cleared and refilled before each new selector
     * is built, so any selector built earlier also sees the new labels.
     */
    private ArrayList<String> eachGroup = new ArrayList<>();
    private TextView tvNotice;
    private TextView tvFinish;
    private LinearLayout layoutSigning, layoutGroup, layoutRole, layoutMid, layoutNo;
    private PullToRefreshScrollView layoutPull;
    private int eventId;
    private int clubId;
    private int gameSystemId;
    private RespGameEvent gameEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_manage_detail, true);
        init();
    }
    /**
     * Null until the first successful load; the finish, cancel and team-count requests all read
     * it, so those paths need a reply to have arrived.
     */
    private RespGameRoundAndGameTeam respGameRoundAndGameTeam;
    private MatchShow matchShow;
    /**
     * Reset to 1 on every full reload; onLoadMore sends it as pageNo and raises it by one after
     * each successful page.
     */
    private int pageNum;
    /**
     * Reads the event from the intent first, because the ids and the round adapter depend on it.
     * It then wires the views and starts the first load.
     */
    private void init() {
        setTitle("赛事管理");
        MobclickAgent.onEvent(this, "sport_management_info");
        // Starts as an empty instance and is replaced when the user picks a group count in
        // setTeamAv.
        respTeamNum = new RespTeamNum();
        shareUtils=new ShareUtils(MatchManageDetailActivity.this);
        // The "gameEvent" extra is required; without it gameEvent is null and the next line
        // throws.
        gameEvent = (RespGameEvent) getIntent().getSerializableExtra("gameEvent");
        eventId = gameEvent.getId();
        clubId = getIntent().getIntExtra("clubId", 0);
        gameSystemId = gameEvent.getGameSystem().getGameSystemType();
        layoutSigning = (LinearLayout) findViewById(R.id.layout_sign_ing);
        layoutGroup = (LinearLayout) findViewById(R.id.layout_group);
        layoutRole = (LinearLayout) findViewById(R.id.layout_role);
        edRowNum = (TextView) findViewById(R.id.tv_row_num);
        edEachNum = (TextView) findViewById(R.id.tv_each_num);
        layoutPull = (PullToRefreshScrollView) findViewById(R.id.layout_pull);
        // Only pull-down is allowed at first; setUserList switches to both directions once a full
        // page of 20 teams arrives.
        layoutPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        layoutPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        lvMember = (XListView) findViewById(R.id.lv_members);
        lvRound = (ScrollListView) findViewById(R.id.lv_round);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        layoutMid = (LinearLayout) findViewById(R.id.layout_middle);
        layoutNo = (LinearLayout) findViewById(R.id.layout_no);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvFinish.setOnClickListener(this);
        // The place id stays 0 when the event carries no place info.
        int placeId=0;
        if(gameEvent.getPlaceInfo()!=null){
            placeId=gameEvent.getPlaceInfo().getPlaceId();
        }
        matchManageRoundAdapter = new MatchManageRoundAdapter(MatchManageDetailActivity.this, gameRounds,
                placeId, eventId, gameSystemId,clubId);
        lvRound.setAdapter(matchManageRoundAdapter);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        matchManageDetailAdapter = new MatchManageDetailAdapter(MatchManageDetailActivity.this, users);
        lvMember.setAdapter(matchManageDetailAdapter);
        getData();
    }

    /**
     * Sends the current team count so the server can return the allowed group counts with their
     * rank options; the reply is tagged so that onData hands it to setTeamAv.
     */
    private void getGroupNmAndRankNumByTeamNum(){
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("teamNum",respGameRoundAndGameTeam.getCurTeamNum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.getGroupNmAndRankNumByTeamNum(this,this,null,new TeamNum(),"getGroupNmAndRankNumByTeamNum",jsonObject);
    }

    @Override
    public void onClick(View v) {
        // The tracing enter and exit calls bracket the whole branch chain; no branch returns
        // early, so the exit call is always reached.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        int i = v.getId();
        if (i == R.id.tv_invite) {
            share();

        } else if (i == R.id.tv_submit) {
            // rowNum is passed as the group count; no check here that both values have been
            // chosen.
            setGroupRank(rowNum, rankNum);

        } else if (i == R.id.tv_action) {
            // When the event is already finished, the cancel action does nothing, even if its
            // listener is still attached from an earlier render.
            if (respGameRoundAndGameTeam.getIsFinish() == 1) {


            } else {
                // Only the right button has an action: it sends the cancel request, whose reply is
                // handled in onData under "cancelGameEvent".
                CustomDialog customDialog = new CustomDialog(MatchManageDetailActivity.this, new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        cancelGameEvent();
                    }
                });
                customDialog.setTitle("取消赛事会把所有报名费用退还给所有参赛选手，并且关闭整场赛事，请谨慎操作!");
                customDialog.setRight("确定取消");
                customDialog.setLeft("考虑一下");
                customDialog.show();
            }
        } else if (i == R.id.tv_finish) {
            CustomDialog customDialog=new CustomDialog(MatchManageDetailActivity.this, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // The loading dialog opened here is closed in finishGame's own callback, not
                    // in the activity's onData.
                    showLoadingDialog();
                    MobclickAgent .onEvent(MatchManageDetailActivity.this,"sport_management_finish");
                    finishGame();
                }
            });
            customDialog.setContent("确定要完成比赛吗?");
            customDialog.setTitle("提示");
            customDialog.setRight("确定");
            customDialog.show();


        } else if (i == R.id.tv_row_num) {
            // groupSelectView exists here, because the tv_row_num listener is attached only in
            // setTeamAv, after the selector is built.
            groupSelectView.show();

        } else if (i == R.id.tv_each_num) {
            // Rank choices depend on the chosen group count, so the rank selector is blocked until
            // one is set.
            if (rowNum == 0) {
                ToastUtils.show(MatchManageDetailActivity.this, "请先选择分组");
            } else {
                eachGroupSelectView.show();
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Sends the id of the last round in the list as the current round. The finish button is shown
     * only when that list is non-empty, so size()-1 is a valid index on that path. The reply goes
     * to an inline callback: on success it reloads everything, on failure it shows the server
     * message, and on a null reply it only closes the dialog.
     */
    private void finishGame(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameEventId", eventId);
            jsonObject.put("currentRoundId",respGameRoundAndGameTeam.getGameRoundList()
                    .get(respGameRoundAndGameTeam.getGameRoundList().size()-1).getId());
            jsonObject.put("categoryId",gameEvent.getCategoryId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.finishGameEvent(this, new IApiCallback() {
            @Override
            public void onData(Object o, Object o2) {
                dismissLoadingDialog();
                if(o!=null){
                    BaseModel baseModel= (BaseModel) o;
                    if(baseModel.isRet()){
                        ToastUtils.show(MatchManageDetailActivity.this,"成功完结赛事");
                        getData();
                    }else {
                        ToastUtils.show(MatchManageDetailActivity.this,baseModel.getErrMsg());
                    }
                }
            }
        },null,new MatchShow(),"finishGameEvent",jsonObject);

    }

    /**
     * The outcome is handled in onData; on success the screen returns RESULT_OK and closes.
     */
    private void cancelGameEvent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameEventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.cancelGameEvent(this, this, null, new CancelGameEventResult(), "cancelGameEvent", jsonObject);
    }

    /**
     * The server replies with a full round-and-team payload, which onData uses to switch straight
     * to the round list without a reload.
     */
    private void setGroupRank(int groupNum, int rankNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameEventId", eventId);
            jsonObject.put("groupNum", groupNum);
            jsonObject.put("rankNum", rankNum);
            jsonObject.put("gameSystemType",gameEvent.getGameSystem().getGameSystemType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.updateGroupNumAndRankNum(this, this, null, new MatchShow(), "updateGroupNumAndRankNum", jsonObject);
    }

    /**
     * Shows the loading dialog; onData closes it and ends any pull-refresh for every reply,
     * including a null one. Called on first open, on pull-down, after a finish succeeds and after
     * returning from a child screen.
     */
    private void getData() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameEventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.gameRoundAndGameTeam(this, this, null, new MatchShow(), "gameRoundAndGameTeam", jsonObject);
    }

    private ShareUtils shareUtils;
    /**
     * The link is the share base URL, plus a query when a user is stored: the cookie as token,
     * then the nickname and icon, both URL-encoded. For base B, cookie C, nickname N and icon I,
     * the link is B?token=C&nickName=N&icon=I. The image field carries a drawable resource id as a
     * string.
     */
    private void share() {
        ShareBean shareBean=new ShareBean();
        shareBean.shareTitle=gameEvent.getName();
        shareBean.shareContent=gameEvent.getShareMsg();
        shareBean.isInvite=true;
        String baseUrl= EAPIConstants.getShareBaseUrl();
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(baseUrl);
        if (dbManager.getUser()!=null) {
            stringBuffer.append("?");
            stringBuffer.append("token=");
            stringBuffer.append(dbManager.getUser().getCookie());
            stringBuffer.append("&nickName=");
            stringBuffer.append(Uri.encode(dbManager.getUser().getNickName()));
            stringBuffer.append("&icon=");
            stringBuffer.append(Uri.encode(dbManager.getUser().getIcon()));
        }
        shareBean.shareWebUrl=stringBuffer.toString();
        shareBean.shareImageUrl=R.mipmap.default_pic+"";
        shareBean.shareType=3;
        shareBean.setShareSet(30);
        LarkShareUtils.share(MatchManageDetailActivity.this,shareBean);

    }

    /**
     * Derives the status from the reply. For example, with sign-up end 100: at time 50 it is
     * STATUS_SIGN; at 150 with isArrange 1 and end time 200 it is STATUS_GROUP; at 250, or with
     * isArrange 0, it is STATUS_NO_GROUP. The cancel action is offered only after sign-up ends
     * while the event is unfinished.
     */
    private void setDetail() {
        respGameRoundAndGameTeam = matchShow.getData();

        // When the current time equals the sign-up end, cancel is not offered, yet the status
        // still leaves STATUS_SIGN, because both comparisons are strict.
        if (respGameRoundAndGameTeam.getCurTime() > respGameRoundAndGameTeam.getSignEndTime() && respGameRoundAndGameTeam.getIsFinish() == 0) {
            setRightStr("取消比赛");
            findViewById(R.id.tv_action).setOnClickListener(this);

        } else {
            setRightStr("");
        }
        if (respGameRoundAndGameTeam.getSignEndTime()/*报名结束时间*/ > respGameRoundAndGameTeam.getCurTime()/*当前时间*/) {
            status = STATUS_SIGN;

        } else {
            if (respGameRoundAndGameTeam.getIsArrange() == 1/*有赛程*/ && respGameRoundAndGameTeam.getCurTime() < respGameRoundAndGameTeam.getEndTime()/*当前时间<赛事结束时间*/) {//有赛程 并且分组
                status = STATUS_GROUP;
            } else {
                status = STATUS_NO_GROUP;
            }
        }
        switch (status) {
            case STATUS_SIGN:
                layoutSigning.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_invite).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_invite).setOnClickListener(this);
                layoutRole.setVisibility(View.GONE);
                layoutGroup.setVisibility(View.GONE);
                break;
            case STATUS_GROUP:
                if (gameEvent.getGameSystem().getGameSystemType() == 3) {//小组排名，显示分组设置
                    layoutSigning.setVisibility(View.GONE);
                    layoutRole.setVisibility(View.GONE);
                    findViewById(R.id.tv_invite).setVisibility(View.GONE);
                    layoutGroup.setVisibility(View.VISIBLE);
                    tvSubmit.setOnClickListener(this);
                    // The group and rank selectors are built only after this request's reply
                    // arrives, in setTeamAv.
                    getGroupNmAndRankNumByTeamNum();

                } else {
                    layoutSigning.setVisibility(View.GONE);
                    findViewById(R.id.tv_invite).setVisibility(View.GONE);
                    layoutRole.setVisibility(View.VISIBLE);
                    layoutGroup.setVisibility(View.GONE);
                    setRoundList();
                }
                break;
            case STATUS_NO_GROUP:
                layoutSigning.setVisibility(View.GONE);
                findViewById(R.id.tv_invite).setVisibility(View.GONE);
                layoutRole.setVisibility(View.VISIBLE);
                layoutGroup.setVisibility(View.GONE);
                setRoundList();
                break;
        }
        // The finish button needs an unfinished event and at least one round.
        if (respGameRoundAndGameTeam.getIsFinish() == 1) {  //是否完结
            tvFinish.setVisibility(View.GONE);
        } else {
            if(respGameRoundAndGameTeam.getGameRoundList()!=null&&respGameRoundAndGameTeam.getGameRoundList().size()!=0){
                tvFinish.setVisibility(View.VISIBLE);
            }else {
                tvFinish.setVisibility(View.GONE);
            }


        }
        // In the sign-up and group-setup cases setRoundList is not called, so noRound keeps
        // whatever an earlier render left.
        setUserList();
    }
    private RespTeamNum respTeamNum;

    @Override
    public void onData(Object o, Object input) {
        layoutPull.onRefreshComplete();
        dismissLoadingDialog();
        if (o != null) {
            if ("gameRoundAndGameTeam".equals(input)) {
                matchShow = (MatchShow) o;
                if (matchShow.isRet()) {
                    // A full reload brings the first page of teams, so paging restarts from here.
                    pageNum = 1;
                    setDetail();
                } else {
                    ToastUtils.show(MatchManageDetailActivity.this, matchShow.getErrMsg());
                }

            } else if ("updateGroupNumAndRankNum".equals(input)) {
                matchShow = (MatchShow) o;
                if (matchShow.isRet()) {
                    //生成赛程成功
                    respGameRoundAndGameTeam = matchShow.getData();
                    layoutSigning.setVisibility(View.GONE);
                    layoutRole.setVisibility(View.VISIBLE);
                    layoutGroup.setVisibility(View.GONE);
                    setRoundList();
                } else {
                    ToastUtils.show(MatchManageDetailActivity.this, matchShow.getErrMsg());
                }

            } else if ("cancelGameEvent".equals(input)) {
                CancelGameEventResult cancelGameEventResult=(CancelGameEventResult) o;
                if(cancelGameEventResult.isRet()){
                    ToastUtils.show(MatchManageDetailActivity.this,"赛事已取消");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.show(MatchManageDetailActivity.this,cancelGameEventResult.getErrMsg());
                }

            }else if("getGroupNmAndRankNumByTeamNum".equals(input)){
                TeamNum teamNum= (TeamNum) o;
                if(teamNum.isRet()){
                    // Replaces the option list; setTeamAv then rebuilds both selectors from it.
                    respTeamNumArrayList=teamNum.getData();
                    setTeamAv();
                }else {
                    ToastUtils.show(MatchManageDetailActivity.this,teamNum.getErrMsg());
                }
            }
        }
    }

    /**
     * Turns the options into group-count labels and builds the group selector, whose choice sets
     * respTeamNum, rowNum and a new rank selector for that option. Picking a different group count
     * after one was set clears rankNum and the rank text. For example, with options 2 and 4,
     * picking 4 after 2 resets rankNum to 0. The default rank labels come from index 0, so this
     * needs at least one option; get(0) on an empty list throws.
     */
    private void setTeamAv() {
        edEachNum.setOnClickListener(this);
        edRowNum.setOnClickListener(this);
        groups.clear();
        for (RespTeamNum item : respTeamNumArrayList) {
            groups.add(item.getGroupNum() + "");
        }
        // The id passed to the listener is the index into respTeamNumArrayList, in the same order
        // as the group labels.
        groupSelectView = new GameLevelRoleSelectView(MatchManageDetailActivity.this, groups, new GameLevelRoleSelectView.OnOkListener() {
            @Override
            public void onOkListener(int id) {
                if (rowNum != 0) {
                    if (rowNum != respTeamNumArrayList.get(id).getGroupNum()){
                        ToastUtils.show(MatchManageDetailActivity.this, "分组数量改变,请重新选择每组晋级人数");
                        tvNotice.setText("赛制中包含小组循环制，需要确认“分组数量”“晋级人数”");
                        rankNum=0;
                        edEachNum.setText("");
                    }
                }
                respTeamNum = respTeamNumArrayList.get(id);
                rowNum = respTeamNumArrayList.get(id).getGroupNum();
                edRowNum.setText(rowNum + "");
                eachGroup.clear();
                for (Integer item : respTeamNumArrayList.get(id).getRankNumList()) {
                    eachGroup.add(item + "");

                }

                eachGroupSelectView = new GameLevelRoleSelectView(MatchManageDetailActivity.this, eachGroup, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        // The rank label is parsed back to an int. The match count is looked up in
                        // the chosen option's rankProductMap under that same label string, and
                        // Html.fromHtml renders the number in red.
                        rankNum = Integer.valueOf(eachGroup.get(id));
                        edEachNum.setText(eachGroup.get(id));
                        Map<String, Integer> map = respTeamNum.getRankProductMap();
                        Spanned str = Html.fromHtml("您选择了分成" + rowNum + "组，共需要进行" + "<font color=\"#ed4d4d\">" + map.get(eachGroup.get(id)) + "</font>" + "场比赛。");
                        tvNotice.setText(str);
                    }
                });
            }
        });

        // Until a group count is picked, the rank labels come from the first option.
        eachGroup.clear();
        for (Integer item : respTeamNumArrayList.get(0).getRankNumList()) {
            eachGroup.add(item + "");

        }

        eachGroupSelectView = new GameLevelRoleSelectView(MatchManageDetailActivity.this, eachGroup, new GameLevelRoleSelectView.OnOkListener() {
            @Override
            public void onOkListener(int id) {
                rankNum = Integer.valueOf(eachGroup.get(id));
                edEachNum.setText(eachGroup.get(id));
                Map<String, Integer> map = respTeamNum.getRankProductMap();
                Spanned str = Html.fromHtml("您选择了分成" + rowNum + "组，共需要进行" +"<font color=\"#ed4d4d\">" + map.get(eachGroup.get(id)) + "</font>" + "场比赛。");
                tvNotice.setText(str);
            }
        });
    }

    private ArrayList<RespTeamNum> respTeamNumArrayList = new ArrayList<>();

    /**
     * Replaces the team list with the reply's first page and shows "current/limit". For example, 5
     * teams of 16 shows 5/16, while a limit of MAX_LIMIT shows as unlimited. The empty-state
     * layout replaces the lists only when there are no rounds and no teams.
     */
    private void setUserList() {
        if (respGameRoundAndGameTeam.getGameTeamList() != null) {
            users.clear();
            users.addAll(respGameRoundAndGameTeam.getGameTeamList());
            if (respGameRoundAndGameTeam.getLimitNum() >= MAX_LIMIT) {
                tvNum.setText("当前参与人数: " + respGameRoundAndGameTeam.getCurTeamNum() + "/不限");
            } else {
                tvNum.setText("当前参与人数: " + respGameRoundAndGameTeam.getCurTeamNum() + "/" + respGameRoundAndGameTeam.getLimitNum());
            }

            matchManageDetailAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvMember);
            if (noRound&&users.size()==0) {
                layoutMid.setVisibility(View.GONE);
                layoutRole.setVisibility(View.GONE);
                layoutNo.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.GONE);
            }
            // Exactly 20 teams is taken as a full page, so pull-up is enabled and its listener
            // replaced to call onLoadMore.
            if (respGameRoundAndGameTeam.getGameTeamList().size() == 20) {
                layoutPull.setMode(PullToRefreshBase.Mode.BOTH);
                layoutPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        onLoadMore();
                    }
                });

            }
        } else if (noRound) {
            layoutMid.setVisibility(View.GONE);
            layoutNo.setVisibility(View.VISIBLE);
            layoutRole.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes just reload the whole screen.
        if (requestCode == SET_GROUND) {
            getData();
        } else if (requestCode == FINISH_ROUND) {
            getData();
        }
    }

    /**
     * Set to true by setRoundList when the reply has no rounds; read by setUserList to choose the
     * empty state.
     */
    private boolean noRound = false;

    /**
     * Copies the rounds into the adapter's shared list. When there are none, it marks noRound. For
     * system types 5 or 6, once sign-up has ended, it also shows a one-button notice that too few
     * signed up for a schedule. That check uses the times from the intent's event, not from the
     * latest reply.
     */
    private void setRoundList() {
        if (respGameRoundAndGameTeam.getGameRoundList() != null) {
            gameRounds.clear();
            gameRounds.addAll(respGameRoundAndGameTeam.getGameRoundList());
            matchManageRoundAdapter.notifyDataSetChanged();
            if (gameRounds.size() == 0) {
                noRound = true;
                if((gameEvent.getGameSystem().getGameSystemType() == 5
                        ||gameEvent.getGameSystem().getGameSystemType() == 6)
                        &&gameEvent.getCurTime()>gameEvent.getSignEndTime()){
                    CustomDialog customDialog=new CustomDialog(MatchManageDetailActivity.this, new CustomDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                        }
                    });
                    customDialog.setTitle("报名人数不足，无法进行赛程编排！");
                    customDialog.setRight("确定");
                    customDialog.setRightColor("#ed4d4d");
                    customDialog.setOneBtn(true);
                    customDialog.show();

                }
            }
        } else {
            noRound = true;
            if((gameEvent.getGameSystem().getGameSystemType() == 5
                    ||gameEvent.getGameSystem().getGameSystemType() == 6)
                    &&gameEvent.getCurTime()>gameEvent.getSignEndTime()){
                CustomDialog customDialog=new CustomDialog(MatchManageDetailActivity.this, new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                customDialog.setTitle("报名人数不足，无法进行赛程编排！");
                customDialog.setRight("确定");
                customDialog.setRightColor("#ed4d4d");
                customDialog.setOneBtn(true);
                customDialog.show();

            }
        }

    }

    /**
     * Requests page pageNum of 20 teams. On success the counter rises even when the page is empty,
     * and the items are appended, not replaced. A failed or null reply leaves pageNum and the list
     * as they were. No loading dialog is shown for this request.
     */
    @Override
    public void onLoadMore() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(MatchManageDetailActivity.this);
        try {
            jsonObject.put("gameEventId", eventId);
            jsonObject.put("pageNo", pageNum);
            jsonObject.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.gameTeamByGameEventId(MatchManageDetailActivity.this, new IApiCallback() {
            @Override
            public void onData(final Object o, final Object input) {
                layoutPull.onRefreshComplete();
                if (o != null) {
                    GameAtheleteList gameAtheleteList = (GameAtheleteList) o;
                    if (gameAtheleteList.isRet()) {
                        pageNum++;
                        if (gameAtheleteList.getData().getItems() != null && gameAtheleteList.getData().getItems().size() != 0) {

                            users.addAll(gameAtheleteList.getData().getItems());
                        } else {
                            ToastUtils.show(MatchManageDetailActivity.this, "没有更多了");

                        }
                        matchManageDetailAdapter.notifyDataSetChanged();
                        setListViewHeightBasedOnChildren(lvMember);
                    }
                }
            }
        }, null, new GameAtheleteList(), "GameAtheleteList", jsonObject, true);
    }

    /**
     * Measures every row with unspecified size and sums the heights, then adds one divider per gap
     * between rows. For example, 3 rows of 50 with a divider of 1 give 152. It always measures
     * rows from matchManageDetailAdapter, whatever list is passed in.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        int totalHeight = 0;
        for (int i = 0; i < matchManageDetailAdapter.getCount(); i++) { // getCount()返回数据项的数目
            View listItem = matchManageDetailAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight  + (listView.getDividerHeight() * (matchManageDetailAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
