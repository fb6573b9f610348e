/*
 * Shows the data page of one competition event: a knockout bracket, a points scoreboard, or both,
 * depending on the game system id in the server response. The event id comes from the fragment
 * arguments set by newInstance. Every onStart binds the views and requests the event data, and
 * pulling the scroll view down requests it again. A successful response is stored in
 * mRespGameEventData. Its system id first decides which sections are visible, and the two fill
 * steps then only populate the sections that are visible. Tapping the rule text or the scoreboard
 * header collapses or expands that section and swaps its arrow icon.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.MListView;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameRoundScore;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEventData;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.httplib.models.sportvenue.GameEventData;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.MCompetitionListView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.MKnockoutMatchView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.MScrollView;
import com.galtetra.sportvenuelib.governmentcompetition.model.ScoreData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDataFragment extends BaseFragment{
    /**
     * The id is read from the fragment arguments, so each instance keeps its own event.
     */
    private long mGameEventId;
    /**
     * Stays -1 until a response sets it; fillPointGameData treats -1 as no system and hides both
     * scoreboard views.
     */
    private int mGameSystemType = -1;//1 淘汰赛，2 循环赛，3分组混合循环赛,组内循环，组间淘汰赛
    /**
     * Passed to the bracket view, and used by assembleTeamName to choose between singles and
     * doubles names.
     */
    private int mGameCategoryType;//卡罗姆，斯诺克等

    /**
     * Created on the first scoreboard fill and reused after that; it outlives the views, so initUI
     * can attach it to a newly inflated list.
     */
    private UniversalAdapter<ScoreData> mScoreBoardAdapter;

    /**
     * Holds the latest successful response; the adapter's bind step reads its category id each
     * time a row is drawn, so rows follow the newest data.
     */
    private RespGameEventData mRespGameEventData ;

    private MScrollView mScrollView;
    private MKnockoutMatchView mKnockoutMatchView;
    private MListView mScoreBoardListView;
    private LinearLayout mScoreboardView;//记分榜
    private TextView mTvKnockoutMatchDesc;//淘汰赛规则,记分榜规则
    private TextView mTvScoreboard;
    private View mRoot;

    @Override protected void showLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Stores the id under the "gameEventId" key that onCreateView reads back; a fragment built
     * without these arguments keeps mGameEventId at 0.
     */
    public static GameDataFragment newInstance(long eventId) {
        GameDataFragment fragment = new GameDataFragment();
        Bundle args = new Bundle();
        args.putLong("gameEventId", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only reads arguments and inflates here; the view lookup waits for initUI in onStart, so
     * mRoot must be set before onStart runs.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mGameEventId = getArguments().getLong("gameEventId");
        }
        mRoot = inflater.inflate(R.layout.fragment_game_data, container, false);
        return mRoot;
    }

    /**
     * Runs on every start, so views are looked up again, listeners are registered again and the
     * data is requested again each time the fragment starts.
     */
    @Override public void onStart() {
        super.onStart();
        initUI();
        fetchGameData();
    }


    /**
     * Builds the request body from the LarkUtils base object plus the event id and the first page
     * of 20. It then sends it with a GameEventData model for the reply to be parsed into. A
     * JSONException while adding fields is only printed, so the request still goes out with
     * whichever fields were set.
     */
    private void fetchGameData() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("gameEventId", mGameEventId);
            jsonObject.put("pageNo", 0);
            jsonObject.put("pageSize", 20);//分页加载
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.gameEventData(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // Ends the pull-to-refresh state first, whatever the outcome, so a failed or empty
                // reply does not leave the spinner running.
                mScrollView.onRefreshComplete();
                if (output != null) {
                    BaseModel result = (BaseModel) output;
                    if (result.isRet()) {
                        // A reply flagged ret with any errcode other than 200 is shown as a toast
                        // and the views stay as they were; a false ret or null output is dropped
                        // with no message.
                        if (result.getErrcode() != 200) {
                            ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
                        } else {
                            if (output instanceof GameEventData) {
                                parseGameEventData((GameEventData) output);
                            }
                        }
                    }
                }
            }
        }, null, new GameEventData(), "GameEventData", jsonObject, true);

    }

    /**
     * Order matters here. processGameCategory sets section visibility from the new system id, and
     * both fill methods skip sections that are not visible, so filling before it would use the
     * previous visibility.
     */
    private void parseGameEventData(GameEventData gameEventData) {
        mRespGameEventData = gameEventData.getData();
        mGameSystemType = (int) mRespGameEventData.getGameSystemId();
        mGameCategoryType=(int) mRespGameEventData.getGameCategoryType();
        processGameCategory();//为淘汰赛，记分赛，冲洗赛模块赋值
        fillWashGameData(mRespGameEventData.getGameScheduleList());
        fillPointGameData();
    }

    /**
     * 填充记分赛数据
     */
    private void fillPointGameData() {
        // With a known system type, rows are rebuilt only when the list is visible and the score
        // list is non-empty; otherwise the adapter keeps its previous rows.
        if(mGameSystemType!=-1){
            if (mScoreBoardListView.getVisibility() == View.VISIBLE) {
                if (mRespGameEventData != null && mRespGameEventData.getGameRoundScoreList() != null
                        && mRespGameEventData.getGameRoundScoreList().size() != 0) {
                    List<GameRoundScore> gameRoundScoreList =
                            mRespGameEventData.getGameRoundScoreList();
                    //获取的数据按积分，按名次排序
                    sortGameRoundScoreList(gameRoundScoreList);
                    // Sorting runs in place on the response's own list before names are attached,
                    // and grouping depends on it because it starts a new group wherever adjacent
                    // group types differ.
                    assembleTeamName(gameRoundScoreList, mRespGameEventData.getGameTeamList());
                    List<ScoreData> mScoreboardList = new ArrayList<ScoreData>();
                    assembleDataInGroups(gameRoundScoreList, mScoreboardList);
                    fillScoreBoardAdapter(mScoreboardList);
                }
            }
        }else{
            mScoreBoardListView.setVisibility(View.GONE);
            mScoreboardView.setVisibility(View.GONE);
        }
    }


    /**
     *  记分榜数据
     * @param mScoreboardList
     */
    private void fillScoreBoardAdapter(List<ScoreData> mScoreboardList) {
        // The first fill creates the adapter around this list; later fills hand the new list to
        // setData instead of building another adapter.
        if (mScoreBoardAdapter == null) {
            mScoreBoardAdapter =
                    new UniversalAdapter<ScoreData>(getActivity(), mScoreboardList, R.layout.item_scoreboard2) {
                        @Override public void convert(ViewHolder helper, final ScoreData item, int position) {
                            MCompetitionListView competitionListView =
                                    (MCompetitionListView) helper.getView(R.id.competition_listview);
                            // Read from the stored response at bind time, not captured when the
                            // adapter was made, so a refresh changes it for every later bound row.
                            competitionListView.setCategoryId(mRespGameEventData.getCategoryId());
                            competitionListView.setScoreData(item);
                        }
                    };
            mScoreBoardListView.setAdapter(mScoreBoardAdapter);
        } else {
            mScoreBoardAdapter.setData(mScoreboardList);
        }
    }


    /**
     * 将数据按照groupTyppe进行分组
     *
     * @param gameRoundScoreList
     * @param mScoreboardList
     */
    private void assembleDataInGroups(List<GameRoundScore> gameRoundScoreList, List<ScoreData> mScoreboardList) {
        // Any system other than 3 puts every score into one group with an empty name. For system 3
        // the sorted list is cut wherever the group type changes. Group types 1,1,2 give a group
        // for letter index 0 with two entries and a group for index 1 with one, each named with
        // the NumberUtils letter plus "组".
        if (mRespGameEventData.getGameSystemId() != 3) {
            ScoreData scoreData=new ScoreData();
            scoreData.groupName = "";
            scoreData.pointsRaceInfos = new ArrayList<GameRoundScore>();
            scoreData.pointsRaceInfos.addAll(gameRoundScoreList);
            mScoreboardList.add(scoreData);
        } else {
            ScoreData scoreData=null;
            int charIndex=0;
            for (int i = 0; i < gameRoundScoreList.size(); i++) {
                GameRoundScore gameRoundScore = gameRoundScoreList.get(i);
                if (i == 0) {
                    scoreData = new ScoreData();
                    scoreData.groupName = NumberUtils.getBigLetter(charIndex) + "组";
                    scoreData.pointsRaceInfos = new ArrayList<GameRoundScore>();
                    scoreData.pointsRaceInfos.add(gameRoundScore);
                    mScoreboardList.add(scoreData);
                } else if (gameRoundScore.getGroupType() != gameRoundScoreList.get(i - 1).getGroupType()) {
                    scoreData = new ScoreData();
                    charIndex++;
                    scoreData.groupName = NumberUtils.getBigLetter(charIndex) + "组";
                    scoreData.pointsRaceInfos = new ArrayList<GameRoundScore>();
                    scoreData.pointsRaceInfos.add(gameRoundScore);
                    mScoreboardList.add(scoreData);
                } else {
                    // scoreData is never null here, because index 0 always takes the first branch
                    // and creates it.
                    if(scoreData.pointsRaceInfos !=null){
                        scoreData.pointsRaceInfos.add(gameRoundScore);
                    }
                }
            }
        }
    }


    /**
     * Sets each score's display name from the team whose id matches the score's team id. If
     * several teams match, the last one wins, and scores with no match keep their existing name.
     * With a null or empty team list nothing changes.
     */
    private void assembleTeamName(List<GameRoundScore> gameRoundScoreList, List<GameTeam> gameTeamList) {
        if (gameTeamList != null && gameTeamList.size() != 0) {
            RoundUser user1;
            RoundUser user2;
            int size;
            StringBuilder nickStringBuilder=new StringBuilder();
            for (GameRoundScore grc : gameRoundScoreList) {
                for (GameTeam gt : gameTeamList) {
                    if (gt != null && grc.getGameEventTeamId() == gt.getId()) {
                        // Singles: a type 1 team shows its club name, any other type shows the
                        // first user's nick, or an empty string when the team has no users.
                        if(!SportVenueParams.isDoublePlay(mGameCategoryType)){//单打
                            if (gt.getType() == 1) {
                                grc.setTeamName(TextUtils.isEmpty(gt.getClub().getClubName()) ? "" : gt.getClub().getClubName());
                            } else {//当个用户
                                if (gt.getUserList() != null && gt.getUserList().size() > 0) {
                                    grc.setTeamName(gt.getUserList().get(0).getNick());
                                } else {
                                    grc.setTeamName("");
                                }
                            }
                        }else{
                            // Doubles: the first two users' nicks are joined with "/", each cut to
                            // four characters plus "..." when longer, and a single space marks a
                            // missing user or empty nick. One user "abcdefg" alone gives "abcd.../
                            // ", and users "Li" and "Wang" give "Li/Wang".
                            size = gt.getUserList() == null ? 0 : gt.getUserList().size();
                            if (size > 1) {
                                user1 = gt.getUserList().get(0);
                                user2 = gt.getUserList().get(1);
                            } else if (size > 0) {
                                user1 = gt.getUserList().get(0);
                                user2 = null;
                            } else {
                                user1 = null;
                                user2 = null;
                            }

                            // The builder is shared by every iteration, so it is cleared before
                            // each name is built.
                            nickStringBuilder.setLength(0);

                            if (user1 != null && !TextUtils.isEmpty(user1.getNick())) {
                                if (user1.getNick().length() > 4) {
                                    nickStringBuilder.append(user1.getNick().substring(0, 4)).append("...");
                                } else {
                                    nickStringBuilder.append(user1.getNick());
                                }
                            }else{
                                nickStringBuilder.append(" ");
                            }
                            nickStringBuilder.append("/");
                            if (user2 != null && !TextUtils.isEmpty(user2.getNick())) {
                                if (user2.getNick().length() > 4) {
                                    nickStringBuilder.append(user2.getNick().substring(0, 4)).append("...");
                                } else {
                                    nickStringBuilder.append(user2.getNick());
                                }
                            }else{
                                nickStringBuilder.append(" ");
                            }
                            grc.setTeamName(nickStringBuilder.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts in place by group type ascending, then score descending, then id ascending, so each
     * group is ranked highest score first and ties keep a fixed order. Example: (group 1, score 3,
     * id 5), (group 1, score 5, id 9) and (group 0, score 1, id 2) sort to the group 0 row, then
     * score 5, then score 3.
     */
    private void sortGameRoundScoreList(List<GameRoundScore> gameRoundScoreList) {
        Collections.sort(gameRoundScoreList, new Comparator<GameRoundScore>() {
            @Override
            public int compare(GameRoundScore lhs, GameRoundScore rhs) {
                //当groupType,score相同时，添加id判断，防止造成排序过程中不稳定
                return lhs.getGroupType() < rhs.getGroupType() ? -1 :
                        (lhs.getGroupType() == rhs.getGroupType() ? (
                                lhs.getScore() < rhs.getScore() ? 1 :
                                        (lhs.getScore() == rhs.getScore() ?
                                                (lhs.getId() < rhs.getId() ? -1 :
                                                        (lhs.getId() == rhs.getId() ? 0 : 1)) : -1)
                        ) : 1);
            }
        });
    }


    /**
     * Fills the bracket only when the schedule list is non-empty and the knockout view is visible;
     * otherwise the view keeps what it had.
     */
    private void fillWashGameData(List<GameSchedule> gameScheduleList) {
        if(gameScheduleList !=null && gameScheduleList.size()!=0 ){
            if(mKnockoutMatchView.getVisibility()==View.VISIBLE) {
                //充洗数据
                Collections.sort(gameScheduleList, new Comparator<GameSchedule>() {
                    @Override
                    public int compare(GameSchedule lhs, GameSchedule rhs) {
                        //当roundId相同时，添加id判断，防止造成排序过程中不稳定
                        return lhs.getRoundId() < rhs.getRoundId() ? -1 :
                                (lhs.getRoundId() == rhs.getRoundId() ? (
                                        lhs.getId() < rhs.getId() ? -1 :
                                                (lhs.getId() == rhs.getId()) ? 0 : 1
                                ) : 1);
                    }
                });
                // After sorting by round id and then id, the schedules that share the smallest
                // round id sit at the front. Counting them gives the first round's size, so round
                // ids 2,2,2,3,3 give 3. The bracket view is given this count before it receives
                // the list.
                long min_roundId=gameScheduleList.get(0).getRoundId();
                int round_first_size=0;
                for(int i=0;i<gameScheduleList.size();i++){
                    if(gameScheduleList.get(i).getRoundId()==min_roundId){
                        round_first_size++;
                    }else{
                        break;
                    }
                }
                mKnockoutMatchView.setRound_first_size(round_first_size);
                mKnockoutMatchView.setGameScheduleList(gameScheduleList ,mGameCategoryType);
            }
        }
    }

    /**
     * Looks up views from mRoot, so onCreateView must have run first; an adapter kept from an
     * earlier view is attached to the new list view.
     */
    private void initUI() {
        mScrollView = (MScrollView) mRoot.findViewById(R.id.sv_game_data);
        // Only pulling from the start is enabled, and that pull requests the event data again
        // through fetchGameData.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                fetchGameData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

        });
        mKnockoutMatchView = (MKnockoutMatchView) mRoot.findViewById(R.id.sinasport_knockout);//淘汰赛
        mTvKnockoutMatchDesc = (TextView) mRoot.findViewById(R.id.tv_game_rule_desc);//规则

        mScoreboardView = (LinearLayout) mRoot.findViewById(R.id.ll_scoreboard);
        mTvScoreboard = (TextView) mRoot.findViewById(R.id.tv_scoreboard);
        mScoreBoardListView = (MListView) mRoot.findViewById(R.id.lv_scoreboard);
        mScoreBoardListView.setDivider(null);
        if (mScoreBoardAdapter != null) {
            mScoreBoardListView.setAdapter(mScoreBoardAdapter);
        }
        // Tapping the rule text toggles the bracket: collapsing puts the grey down arrow at the
        // right of the text, and expanding puts the grey up arrow there.
        mTvKnockoutMatchDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trace engine's enter and exit calls wrap the whole handler body, so they sit
                // at its first and last lines.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (mKnockoutMatchView.getVisibility() == View.VISIBLE) {
                    mKnockoutMatchView.setVisibility(View.GONE);
                    Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_arrow_down_grey);
                    BitmapDrawable drawableUp = new BitmapDrawable(getResources(), b);
                    mTvKnockoutMatchDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
                } else {
                    mKnockoutMatchView.setVisibility(View.VISIBLE);
                    Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_arrow_up_grey);
                    BitmapDrawable drawableDown = new BitmapDrawable(getResources(), b);
                    mTvKnockoutMatchDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The same toggle for the scoreboard list, with the header layout as the tap target and
        // the arrow drawn on mTvScoreboard.
        mScoreboardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (mScoreBoardListView.getVisibility() == View.VISIBLE) {
                    mScoreBoardListView.setVisibility(View.GONE);
                    Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_arrow_down_grey);
                    BitmapDrawable drawableUp = new BitmapDrawable(getResources(), b);
                    mTvScoreboard.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
                } else {
                    mScoreBoardListView.setVisibility(View.VISIBLE);
                    Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_arrow_up_grey);
                    BitmapDrawable drawableDown = new BitmapDrawable(getResources(), b);
                    mTvScoreboard.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 为游戏类型赋值
     * 1 淘汰赛，2 循环赛，3分组混合循环赛,组内循环，组间淘汰赛
     */
    private void processGameCategory() {
        // All four views are hidden first, so a system change between refreshes clears the
        // sections of the earlier type. Then system 3 shows both sections, 1 shows only the
        // bracket, and any other value, 2 included, shows only the scoreboard.
        mKnockoutMatchView.setVisibility(View.GONE);
        mTvKnockoutMatchDesc.setVisibility(View.GONE);
        mScoreBoardListView.setVisibility(View.GONE);
        mScoreboardView.setVisibility(View.GONE);
        if (mGameSystemType == 3) {//分组混合循环赛(存在淘汰赛)
            mKnockoutMatchView.setVisibility(View.VISIBLE);
            mTvKnockoutMatchDesc.setVisibility(View.VISIBLE);
            mScoreBoardListView.setVisibility(View.VISIBLE);
            mScoreboardView.setVisibility(View.VISIBLE);
        } else if (mGameSystemType == 1) {//淘汰赛
            mKnockoutMatchView.setVisibility(View.VISIBLE);
            mTvKnockoutMatchDesc.setVisibility(View.VISIBLE);
        } else{//循环赛
            mScoreBoardListView.setVisibility(View.VISIBLE);
            mScoreboardView.setVisibility(View.VISIBLE);
        }
    }

}
