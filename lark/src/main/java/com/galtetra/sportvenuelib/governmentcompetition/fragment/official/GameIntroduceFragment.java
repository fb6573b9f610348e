/*
 * Shows the introduction tab of an official game event and lets the user sign up for it or forfeit
 * it. The event id comes from the fragment arguments. Each onStart looks the views up again,
 * decides whether the registration bar starts visible from SportVenueParams.currentGameEvent, and
 * requests both the event detail and the first page of the score ranking. The detail response in
 * onData stores newGameEvent, renders it, posts UpdateGameEventInfo and UpdateTitleEvent on
 * EventBus and, if the bar is still visible, asks the server again through getSignClub. The
 * ranking pages through pageNo and pageSize with pull-to-refresh, and isLoadMore decides between
 * appending and replacing. The sign-up and give-up buttons send categories 1 and 3 through a club
 * lookup before the userSign or abstainGame request, and other categories use the host's club id
 * or 0.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.commonlib.view.MListView;
import com.galtetra.commonlib.view.TimerTextView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespOfficialGameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RespUserSign;
import com.galtetra.httplib.models.obj.sportvenue.User;
import com.galtetra.httplib.models.sportvenue.AbstainGame;
import com.galtetra.httplib.models.sportvenue.GameEventDetail;
import com.galtetra.httplib.models.sportvenue.PlaceScoreRankList;
import com.galtetra.httplib.models.sportvenue.SignClub;
import com.galtetra.httplib.models.sportvenue.UserSign;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameSignUpActivity;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateGameEventInfo;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateTitleEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 政府比赛详情-比赛介绍
 */
public class GameIntroduceFragment extends BaseFragment implements IApiCallback {

    /**
     * 赛事id
     */
    private long gameEventId = 0;
    /**
     * 刷新
     */
    private PullToRefreshScrollView sv_game_intro;
    /**
     * 倒计时
     */
    private TimerTextView tv_sign_up_count_down;
    /**
     * Label next to the countdown. renderingDataToView sets it to 报名倒计时 or 补位倒计时 and shows or
     * hides it together with the timer.
     */
    private TextView tv_count_down_desc;

    /**
     * 比赛图片
     */
    private ImageView img_game_pic;
    /**
     * 比赛主办方
     */
    private TextView tv_game_organizer;
    /**
     * 比赛级别
     */
    private TextView tv_game_level;
    /**
     * 比赛级别含义
     */
    private TextView tv_game_level_desc;

    /**
     * Shows the event name, or 决赛详情 when the detail has no name.
     */
    private TextView tv_game_name;
    /**
     * 比赛类型
     */
    private TextView tv_game_type;
    /**
     * 比赛费用
     */
    private TextView tv_game_expenses;
    /**
     * 组队数量
     */
    private TextView tv_game_team_num;
    /**
     * 比赛场地
     */
    private TextView tv_game_venue;
    /**
     * 比赛时间
     */
    private TextView tv_game_time;
    /**
     * 报名时间
     */
    private TextView tv_game_reg_time;
    /**
     * 比赛简介
     */
    private TextView tv_game_intro;
    /**
     * 报名提示
     */
    private TextView tv_game_tips;
    /**
     * 赛事排名列表
     */
    private MListView lv_game_sort;
    /**
     * 当前赛事
     */
    private GameEvent newGameEvent;
    /**
     * 报名栏
     */
    private RelativeLayout rl_reg_bar;
    /**
     * Built once by fillRankList around mGameTeamList and kept across refreshes. Later redraws
     * hand it the same list through setData.
     */
    private UniversalAdapter<RespOfficialGameTeam> mRankListAdapter;

    /**
     * 排名列表
     */
    private List<RespOfficialGameTeam> mGameTeamList;
    /**
     * 我的排名
     */
    private TextView tv_game_current_sort;


    /**
     * When the system recreates the fragment it calls this no-argument constructor and then
     * restores the arguments, which is why the event id is read from getArguments in onCreateView
     * and not taken as a constructor parameter.
     */
    public GameIntroduceFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the fragment arguments, so each instance, and every request below that
     * reads gameEventId, uses its own event id, also after the fragment is recreated.
     */
    public static GameIntroduceFragment newInstance(long eventId) {
        GameIntroduceFragment fragment = new GameIntroduceFragment();
        Bundle args = new Bundle();
        // The key "gameEventId" must match the key onCreateView reads back. Otherwise the id
        // silently stays 0.
        args.putLong("gameEventId", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Root of the inflated layout. initUI and initContentUI find every child view through it, so
     * they rely on onCreateView having run first.
     */
    private View mRootView;

    /**
     * Only inflates the layout and reads the id. View lookups and listeners are left to initUI on
     * each onStart. Without arguments gameEventId keeps its default 0, and that 0 then goes into
     * the detail, rank and userSign requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_introduce, container, false);
        if (getArguments() != null) {
            gameEventId = getArguments().getLong("gameEventId");
        }
        return mRootView;
    }

    /**
     * Zero-based page index sent with each rank request. onStart, pull-down and a successful
     * forfeit reset it to 0, pull-up raises it, and a failed pull-up lowers it again.
     */
    private int pageNo = 0;
    /**
     * Rows asked for per rank page. processRankListResut compares the length of each returned page
     * with this value to decide whether pull-up stays enabled.
     */
    private int pageSize = 10;

    /**
     * Runs each time the fragment becomes visible, so coming back from the sign-up screen reloads
     * the detail and restarts the ranking from page 0 instead of keeping the earlier pages.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Must come first, because the visibility checks below and both fetches write to views
        // that initUI looks up.
        initUI();

        // The bar starts hidden when there is no current event, or when the user has already
        // joined or forfeited. onData asks the server again only if the bar is visible at that
        // point, so a bar hidden here stays hidden.
        if (null == SportVenueParams.currentGameEvent) {
            SportVenueParams.currentGameEvent = null;
            rl_reg_bar.setVisibility(View.GONE);
        } else {
            // A value of 1 in either isJoin or isForfeit hides the bar. Any other values show it
            // for now, and onData may still hide it after the server check.
            if (SportVenueParams.currentGameEvent.getIsJoin() == 1
                    || SportVenueParams.currentGameEvent.getIsForfeit() == 1) {
                rl_reg_bar.setVisibility(View.GONE);
            } else {
                rl_reg_bar.setVisibility(View.VISIBLE);
            }
        }
        // With isLoadMore false and pageNo 0, the first rank response after onStart replaces
        // mGameTeamList instead of appending to it.
        isLoadMore = false;
        pageNo = 0;

        // The detail and rank requests are sent one after the other without waiting. Each response
        // goes to its own callback, and both callbacks call dismissLoadingDialog.
        fetchGameEventDetail();
        fetchGameRankList();

    }

    /**
     * 主动检验下报名状态
     */
    private void fetchCheckSignUp() {
        // Relies on newGameEvent being set. It is called only from onData, after the detail has
        // been stored there.
        try {
            JSONObject objGameEventList = LarkUtils.jsonObjectReq(getActivity());
            // The gameId here is the id from the loaded detail, not the gameEventId taken from the
            // arguments.
            objGameEventList.put("gameId", newGameEvent.getId());
            // The SignClub response goes to checkSignUp, which only sets the bar's visibility. The
            // club list in it is not used on this path.
            SportVenueReqUtil.getSignClub(getActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    checkSignUp(output);
                }
            }, null, new SignClub(), "SignClub",
                    objGameEventList, true);
        } catch (JSONException | NullPointerException e) {
        }
    }

    /**
     * Decides the bar's final visibility once the detail is known. A null response or isRet false
     * hides it, and the errcode and time checks below cover the rest. It reads newGameEvent, so it
     * needs the detail stored in onData.
     */
    private void checkSignUp(Object output) {
        if (output == null) {
            rl_reg_bar.setVisibility(View.GONE);
        } else {
            BaseModel result = (BaseModel) output;
            if (!result.isRet()) {
                rl_reg_bar.setVisibility(View.GONE);
            } else {
                // Errcode 100 hides the bar. Otherwise the bar is shown only once curTime has
                // reached signStartTime.
                if (result.getErrcode() == 100) {
                    rl_reg_bar.setVisibility(View.GONE);
                } else {
                    // For example, with signStartTime 5000 and curTime 4000 the bar is hidden, and
                    // with curTime 5000 it is shown. Equal times count as started.
                    if(newGameEvent.getSignStartTime() > newGameEvent.getCurTime()){
                        rl_reg_bar.setVisibility(View.GONE);
                    }else {
                        rl_reg_bar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 拉取比赛成绩排名信息
     */
    private void fetchGameRankList() {
        // The request body takes the value pageNo has at call time. A later pageNo-- in the
        // callback affects only the next request, not this one.
        JSONObject objGameEventList = LarkUtils.jsonObjectReq(getActivity());
        try {
            objGameEventList.put("gameEventId", gameEventId);
            objGameEventList.put("pageNo", pageNo);
            objGameEventList.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SportVenueReqUtil.placeScoreRankList(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // The refresh indicator is stopped for every response, including a null one,
                // before the result is looked at.
                sv_game_intro.onRefreshComplete();
                // On a pull-up whose response is null, is not a BaseModel, failed, or has an
                // errcode other than 200, pageNo is stepped back so the next pull-up asks for the
                // same page again. Example: at pageNo 1 a pull-up sends page 2, and if that fails
                // pageNo returns to 1.
                if (isLoadMore && !(output instanceof BaseModel && ((BaseModel) output).isRet()
                        && ((BaseModel) output).getErrcode() == 200)) {
                    pageNo--;
                }
                processRankListResut(output);
            }
        }, null, new PlaceScoreRankList(), "PlaceScoreRankList",
                objGameEventList, true);
    }

    /**
     * Merges one page into mGameTeamList, updates the pull-up mode and the user's rank text, then
     * redraws through fillRankList. Only a successful PlaceScoreRankList with errcode 200 changes
     * the list.
     */
    private void processRankListResut(Object output) {
        dismissLoadingDialog();
        // A null or failed response leaves mGameTeamList, the paging mode and the adapter as they
        // were.
        if (output != null) {
            BaseModel result = (BaseModel) output;
            if (result.isRet()) {
                if (result.getErrcode() == 200) {
                    if (output instanceof PlaceScoreRankList) {
                        PlaceScoreRankList placeScoreRankList = (PlaceScoreRankList) output;
                        Page<RespOfficialGameTeam> data = placeScoreRankList.getData();
                        // On the first success the list is created empty whatever isLoadMore is,
                        // so the first page is never appended to anything older.
                        if (mGameTeamList == null) {
                            mGameTeamList = new ArrayList<>();
                        } else {
                            // A pull-down or onStart sets isLoadMore to false, so the list is
                            // replaced. A pull-up appends the new page to the rows already loaded.
                            if (!isLoadMore) {
                                mGameTeamList.clear();
                            }
                        }
                        // A null or empty item list still reaches the rank scan and fillRankList.
                        // A replacing load that returns nothing therefore leaves an empty, cleared
                        // list on screen.
                        if (null != data.getItems() && data.getItems().size() > 0) {
                            mGameTeamList.addAll(data.getItems());
                            // A page shorter than pageSize is taken as the last one and turns off
                            // pull-up. With pageSize 10, 7 items give PULL_FROM_START. Exactly 10
                            // items keep BOTH, and the next page, if it comes back empty, then
                            // turns pull-up off.
                            if (data.getItems().size() < pageSize) {
                                // 禁用上拉刷新
                                sv_game_intro.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                // 可以上拉刷新
                                sv_game_intro.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            // 禁用上拉刷新
                            sv_game_intro.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        // This scans every row loaded so far and matches only the first user of
                        // each row against the logged-in user id. The last match wins, and the
                        // rank is the 1-based position. If nothing matches, the text keeps its
                        // previous value.
                        for (int i = 0; i < mGameTeamList.size(); i++) {
                            RespOfficialGameTeam respOfficialGameTeam = mGameTeamList.get(i);
                            // Rows with a null or empty user list are skipped, and only the first
                            // user of a row is compared.
                            if (respOfficialGameTeam.getUserList() != null && !respOfficialGameTeam.getUserList().isEmpty() && respOfficialGameTeam.getUserList().get(0).getUid() == DBManager.getInstance().getUserId()) {
                                tv_game_current_sort.setText("我的排名:" + (i + 1));
                            }
                        }
                        // Runs even after an empty page, so the adapter always reflects the
                        // current contents of mGameTeamList.
                        fillRankList();
                    }
                } else {
                    // A response with isRet true but an errcode other than 200 shows the server
                    // message. isRet false shows nothing.
                    ToastUtils.show(getActivity(), result.getErrMsg());
                }
            }
        }
    }

    /**
     * 拉取赛事详情
     */
    private void fetchGameEventDetail() {
        // Only the event id is added to the base request object that LarkUtils.jsonObjectReq
        // builds.
        JSONObject objGameEventList = LarkUtils.jsonObjectReq(getActivity());
        try {
            objGameEventList.put("gameEventId", gameEventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passing this as the callback sends the detail response to the fragment's own onData.
        SportVenueReqUtil.gameEventDetail(getActivity(), this, null, new GameEventDetail(),
                "GameEventDetail", objGameEventList, true);
    }

    /**
     * Looks up the views that renderingDataToView writes. initUI calls it last, so they are in
     * place before the detail response can render.
     */
    private void initContentUI() {
        img_game_pic = (ImageView) mRootView.findViewById(R.id.img_game_pic);
        tv_game_organizer = (TextView) mRootView.findViewById(R.id.tv_game_organizer);
        tv_game_type = (TextView) mRootView.findViewById(R.id.tv_game_type);
        tv_game_expenses = (TextView) mRootView.findViewById(R.id.tv_game_expenses);
        tv_game_team_num = (TextView) mRootView.findViewById(R.id.tv_game_team_num);
        tv_game_venue = (TextView) mRootView.findViewById(R.id.tv_game_venue);
        tv_game_time = (TextView) mRootView.findViewById(R.id.tv_game_time);
        tv_game_reg_time = (TextView) mRootView.findViewById(R.id.tv_game_reg_time);
        tv_game_intro = (TextView) mRootView.findViewById(R.id.tv_game_intro);
        tv_game_tips = (TextView) mRootView.findViewById(R.id.tv_game_tips);
        tv_game_name = (TextView) mRootView.findViewById(R.id.tv_game_name);
        tv_game_level = (TextView) mRootView.findViewById(R.id.tv_game_level);
        tv_game_level_desc = (TextView) mRootView.findViewById(R.id.tv_game_level_desc);
    }

    /**
     * Handles only the detail response. The rank, sign-up and forfeit requests use their own
     * anonymous callbacks. The order matters: newGameEvent is stored before rendering and posting,
     * and the bar check runs last so it sees the visibility set in onStart.
     */
    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        if (output != null) {
            BaseModel result = (BaseModel) output;
            if (result.isRet()) {
                if (result.getErrcode() == 200) {
                    if (output instanceof GameEventDetail) {
                        GameEventDetail gameEventDetail = (GameEventDetail) output;
                        // From here on the button handlers and checkSignUp use newGameEvent. Until
                        // this point clicks on sign-up or give-up do nothing.
                        newGameEvent = gameEventDetail.getData();
                        renderingDataToView(newGameEvent);
                        // 将比赛信息回传，提供给比赛详情用
                        EventBus.getDefault().post(
                                new UpdateGameEventInfo(newGameEvent));
                        // 刷新标题栏
                        if (null != newGameEvent.getGameEventHost()
                                && !TextUtils.isEmpty(newGameEvent.getGameEventHost()
                                .getHostName())) {
                            // The title is the host name followed by 决赛详情. With no host or an
                            // empty host name no title event is posted, and the title stays as it
                            // was.
                            EventBus.getDefault().post(
                                    new UpdateTitleEvent(newGameEvent.getGameEventHost()
                                            .getHostName() + "决赛详情"));
                        }
                        // 主动检验下报名状态
                        if (rl_reg_bar.getVisibility() == View.VISIBLE) {
                            // Runs only when onStart left the bar visible, so a user who has
                            // joined or forfeited causes no extra request.
                            fetchCheckSignUp();
                        }
                    }
                } else {
                    ToastUtils.show(getActivity(), result.getErrMsg());
                }
            }
        }
    }

    /**
     * 渲染数据
     *
     * @param gameEvent 政府赛事实体
     */
    private void renderingDataToView(@NonNull GameEvent gameEvent) {
        // 赛事封面
        if (null != gameEvent.getMultiMediaType()
                && null != gameEvent.getMultiMediaType().getImage()
                && !gameEvent.getMultiMediaType().getImage()
                .getImageUrl().isEmpty()) {
            // Loading with the application context means the request is not bound to this
            // fragment's lifecycle.
            Glide.with(KeelApplication.getApplicationConext())
                    .load(gameEvent.getMultiMediaType().getImage().getImageUrl())
                    .placeholder(Constants.IMG_DEFAULT_DYNAMIC)
                    .centerCrop()
                    .error(Constants.IMG_DEFAULT_DYNAMIC)
                    .into(img_game_pic);
        } else {
            // With no cover media or an empty image URL the default picture is set directly and no
            // load is started.
            img_game_pic.setImageResource(Constants.IMG_DEFAULT_DYNAMIC);
        }
        // 赛事主办方
        if (null != gameEvent.getGameEventHost() && !TextUtils.isEmpty(gameEvent.getGameEventHost().getHostName())) {
            // With no host name the organizer text is left as it was, whether that is the layout
            // default or an earlier render.
            tv_game_organizer.setText(gameEvent.getGameEventHost().getHostName());
        }
        tv_game_name.setText((TextUtils.isEmpty(gameEvent.getName())) ? "决赛详情" : gameEvent.getName());
        // 赛事级别 赛事类别id 4：网球，2：羽毛球 显示这俩个
        boolean isSmallBall = false;
        // Only categories 4 and 2 show the grade level. For every other category, or when there is
        // no description, the text falls back to "无限制".
        if (gameEvent.getCategoryId() == 4 || gameEvent.getCategoryId() == 2) {
            isSmallBall = true;
        }
        if (isSmallBall) {
            tv_game_level.setVisibility(View.VISIBLE);
            tv_game_level_desc.setVisibility(View.VISIBLE);
        } else {
            tv_game_level.setVisibility(View.GONE);
            tv_game_level_desc.setVisibility(View.GONE);
        }
        // The level text is set even while hidden. Categories other than 4 and 2 get 无限制 behind a
        // GONE view.
        if (null != gameEvent.getGameGradeLevel()
                && !TextUtils.isEmpty(gameEvent.getGameGradeLevel().getDesc()) && isSmallBall) {
            tv_game_level.setText(gameEvent.getGameGradeLevel().getDesc());
        } else {
            tv_game_level.setText("无限制");
        }
        // 赛事类型
        if (null != gameEvent.getGameCategory()
                && !TextUtils.isEmpty(gameEvent.getGameCategory().getName())) {
            // Category and system names combine as "Category(System)". Only a system gives
            // "(System)", only a category gives just its name, and neither clears the text.
            if (null != gameEvent.getGameSystem()
                    && !TextUtils.isEmpty(gameEvent.getGameSystem().getName())) {
                tv_game_type.setText(gameEvent.getGameCategory().getName() + "("
                        + gameEvent.getGameSystem().getName() + ")");
            } else {
                tv_game_type.setText(gameEvent.getGameCategory().getName());
            }
        } else {
            if (null != gameEvent.getGameSystem()
                    && !TextUtils.isEmpty(gameEvent.getGameSystem().getName())) {
                tv_game_type.setText("(" + gameEvent.getGameSystem().getName() + ")");
            } else {
                tv_game_type.setText("");
            }
        }
        // 赛事费用
        String priceStr = "";
        // A price of zero or below prints as "0" and skips the rounding below.
        float fee_price = gameEvent.getPrice();
        if (fee_price <= 0) {
            priceStr = "0";
        } else {
            // 保留两位小数，四舍五入
            BigDecimal bigDecimal = new BigDecimal(fee_price).setScale(
                    2, BigDecimal.ROUND_HALF_UP);
            try {
                // longValueExact succeeds only when the rounded value has no fractional part, so
                // 10.00 prints as "10". Otherwise the ArithmeticException branch keeps the
                // decimals: 12.50 becomes "12.50", and one trailing zero is then cut to give
                // "12.5", while 12.34 stays "12.34".
                long longValue = bigDecimal.longValueExact();
                priceStr = String.valueOf(longValue);
            } catch (ArithmeticException e) {
                priceStr = bigDecimal.toString();
                // Only one trailing zero is cut. The scale-2 string "12.05" has no trailing zero
                // and is kept as it is.
                if (priceStr.endsWith("0")) {
                    priceStr = priceStr.substring(0, priceStr.length() - 1);
                }
            }
        }
        // 拼接PayType,在线支付的单独处理
        if (null != gameEvent.getPayTypeModel()) {
            // Pay type 0 is labelled 在线支付. Any other type shows the model's own name in brackets.
            if (gameEvent.getPayTypeModel().getType() == 0) {
                tv_game_expenses.setText(priceStr + "元 (在线支付)");
            } else {
                tv_game_expenses.setText(priceStr + "元 (" + gameEvent.getPayTypeModel().getName() + ")");
            }
        } else {
            // Without a pay type model the text is only the price followed by 元.
            tv_game_expenses.setText(priceStr + "元");
        }

        // 当前已组队数
        tv_game_team_num.setText(gameEvent.getCurrentTeamNum() + "/" + (gameEvent.getTeamLimitNum() >= Integer.MAX_VALUE ? "不限" : gameEvent.getTeamLimitNum()));
        // 赛事场地
        if (null != gameEvent.getPlaceInfo() && !gameEvent.getPlaceInfo().getName().isEmpty()) {
            // The venue text is replaced only when a place with a non-empty name is present.
            // Otherwise the earlier text stays.
            tv_game_venue.setText(gameEvent.getPlaceInfo().getName());
        }
        // 赛事时间
        tv_game_time.setText(DateUtils.getClubGameTimeStyle(gameEvent.getStartTime(),
                gameEvent.getEndTime()));
        // 报名时间
        tv_game_reg_time.setText(DateUtils.getClubGameTimeStyle(gameEvent.getSignStartTime(),
                gameEvent.getSignEndTime()));
        // 赛事简介
        if (!TextUtils.isEmpty(gameEvent.getGameDesc())) {
            // An empty description leaves the intro text as it was.
            tv_game_intro.setText(gameEvent.getGameDesc());
        }
        // 报名中 的情况下才显示倒计时

        if (gameEvent.getCurTime() >= gameEvent.getSignStartTime()
                && gameEvent.getCurTime() < gameEvent.getSignEndTime()) {
            // The window is half-open: curTime equal to signStartTime counts as open, and equal to
            // signEndTime counts as closed. With start 1000 and end 5000, curTime 1000 shows the
            // countdown and 5000 hides it.
            tv_sign_up_count_down.setVisibility(View.VISIBLE);
            tv_count_down_desc.setVisibility(View.VISIBLE);

            // Inside the sign-up window the countdown targets coverTime while the current time is
            // before it, labelled 报名倒计时. From coverTime on, it targets signEndTime, labelled
            // 补位倒计时. For example, with curTime 1000 and coverTime 4000, setTimes gets 3000, in the
            // same units as these times.
            if (gameEvent.getCurTime() < gameEvent.getCoverTime()) {
                tv_sign_up_count_down.setEnableFullSizeFormat(true);
                tv_sign_up_count_down.setTimes(gameEvent.getCoverTime() - gameEvent.getCurTime());
                tv_count_down_desc.setText("报名倒计时 : ");
            } else {
                tv_sign_up_count_down.setEnableFullSizeFormat(true);
                tv_sign_up_count_down.setTimes(gameEvent.getSignEndTime() - gameEvent.getCurTime());
                tv_count_down_desc.setText("补位倒计时 : ");
            }
            // beginRun is skipped when the timer is already running, so a re-render only resets
            // the remaining time and does not start a second run.
            if (!tv_sign_up_count_down.isRun()) {
                tv_sign_up_count_down.beginRun();
            }
        } else {
            // Outside the sign-up window both the timer and its label are hidden.
            tv_sign_up_count_down.setVisibility(View.GONE);
            tv_count_down_desc.setVisibility(View.GONE);
        }

        // Categories 3 and 1 call entrants "俱乐部" in the tips, and all others call them "选手".
        boolean isBigBall = gameEvent.getCategoryId() == 3 || gameEvent.getCategoryId() == 1;

        /**
         * 报名提示
         */
        String gameAthleteDesc = "";
        if (isBigBall) {
            gameAthleteDesc = "俱乐部";
        } else {
            gameAthleteDesc = "选手";
        }
        // getResources throws IllegalStateException when the fragment is not attached to an
        // activity. That can happen when this response arrives after leaving the screen.
        try {
            // Fills R.string.game_tips with the formatted sign-up start, the raw team limit and
            // the entrant word, in that order of arguments.
            tv_game_tips.setText(getResources().getString(
                    R.string.game_tips,
                    DateUtils.getTaskCenterList4(gameEvent.getSignStartTime()),
                    String.valueOf(gameEvent.getTeamLimitNum()),
                    gameAthleteDesc));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * 排名列表
     */
    private void fillRankList() {
        // The first call builds the adapter around mGameTeamList. Later calls hand the list over
        // again and reattach the adapter to the list view.
        if (mRankListAdapter == null) {
            // convert fills one row per item. The shown rank is the list position plus one, the
            // same numbering processRankListResut uses for the user's own rank.
            mRankListAdapter = new UniversalAdapter<RespOfficialGameTeam>(
                    getActivity(), mGameTeamList,
                    R.layout.item_game_sort) {

                @Override
                public void convert(ViewHolder vh, RespOfficialGameTeam item, int position) {
                    // The rank number is written before the early returns, so even a row with no
                    // data shows its position.
                    vh.setText(R.id.tv_sort_num, String.valueOf((position + 1)));
                    // type：1俱乐部,其他为选手
                    if (item.getType() == 1) {
                        // 如果没有俱乐部信息，不再填充
                        if (null == item.getClub()) {
                            // Blanking both texts and hiding the badge keeps a row from showing
                            // values written for another item if its view was filled before.
                            vh.setText(R.id.tv_club_name, "");
                            vh.setText(R.id.tv_club_score, "");
                            vh.setVisible(R.id.tv_sign_up_status, View.GONE);
                            // Returning here skips the badge logic below, so a club row without
                            // club data never shows a sign-up status.
                            return;
                        }
                        vh.setText(R.id.tv_club_name, item.getClub().getClubName());
                        BigDecimal bd = new BigDecimal(item.getClub().getScore());
                        // The score is rounded half-up to one decimal, so 7.25 shows as "积7.3".
                        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                        String pointStr = "积" + bd.toString();
                        LarkUtils.highLight(pointStr, "积", "#b5b4b9");
                        vh.setText(R.id.tv_club_score, String.valueOf(pointStr));
                    } else {
                        if (null == item.getUserList() || item.getUserList().size() == 0) {
                            vh.setText(R.id.tv_club_name, "");
                            vh.setText(R.id.tv_club_score, "");
                            vh.setVisible(R.id.tv_sign_up_status, View.GONE);
                            return;
                        }
                        // Player rows show the first user's nick name and score, rounded to one
                        // decimal half-up in the same way as club scores.
                        vh.setText(R.id.tv_club_name, item.getUserList().get(0).getNickName());
                        BigDecimal bd = new BigDecimal(item.getUserList().get(0).getScore());
                        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                        String pointStr = "积" + bd.toString();
                        LarkUtils.highLight(pointStr, "积", "#b5b4b9");
                        vh.setText(R.id.tv_club_score, String.valueOf(pointStr));
                    }

                    // A forfeit overrides everything and shows 已弃权. Otherwise the badge appears
                    // only when isJoinAccess is 1, and isJoin chooses between 可报名 and 已报名.
                    if (item.getIsForfeit() == 0) {
                        if (item.getIsJoinAccess() == 1) {
                            vh.setVisible(R.id.tv_sign_up_status, View.VISIBLE);
                            if (item.getIsJoin() == 0) {
                                // 可报名
                                vh.setTextColor(R.id.tv_sign_up_status, Color.parseColor("#2d2d37"));
                                vh.setText(R.id.tv_sign_up_status, "可报名");
                                vh.setTextBackgroundDrawable(R.id.tv_sign_up_status, R.drawable.shape_stroke_black);
                            } else {
                                // 已报名
                                vh.setTextColor(R.id.tv_sign_up_status, Color.parseColor("#ed4d4d"));
                                vh.setText(R.id.tv_sign_up_status, "已报名");
                                vh.setTextBackgroundDrawable(R.id.tv_sign_up_status, R.drawable.shape_stroke_red);
                            }
                        } else {
                            vh.setVisible(R.id.tv_sign_up_status, View.GONE);
                        }
                    } else {
                        // 已弃权
                        vh.setVisible(R.id.tv_sign_up_status, View.VISIBLE);
                        vh.setTextColor(R.id.tv_sign_up_status, Color.parseColor("#b5b4b9"));
                        vh.setText(R.id.tv_sign_up_status, "已弃权");
                        vh.setTextBackgroundDrawable(R.id.tv_sign_up_status, R.drawable.shape_stroke_gray_official_game);
                    }

                }
            };
            // The divider is removed once, when the adapter is first attached.
            lv_game_sort.setAdapter(mRankListAdapter);
            lv_game_sort.setDivider(null);
        } else {
            // mGameTeamList is created only once and never reassigned, so setData gets the same
            // list object. Setting the adapter again makes the rows redraw.
            mRankListAdapter.setData(mGameTeamList);
            lv_game_sort.setAdapter(mRankListAdapter);
        }
    }


    /**
     * True only for a pull-up load. It tells the rank callback to append and to undo pageNo on
     * failure. onStart, pull-down and a successful forfeit set it false before fetching.
     */
    private boolean isLoadMore = false;

    /**
     * This runs on every onStart. It looks the views up again, resets the mode to BOTH and
     * replaces both the refresh and click listeners.
     */
    private void initUI() {
        rl_reg_bar = (RelativeLayout) mRootView.findViewById(R.id.rl_reg_bar);
        tv_sign_up_count_down = (TimerTextView) mRootView.findViewById(R.id.tv_sign_up_count_down);
        tv_count_down_desc = (TextView) mRootView.findViewById(R.id.tv_count_down_desc);
        lv_game_sort = (MListView) mRootView.findViewById(R.id.lv_game_sort);

        sv_game_intro = (PullToRefreshScrollView) mRootView.findViewById(R.id.sv_game_intro);
        // 初始化 上拉 加载更多
        sv_game_intro.setMode(PullToRefreshBase.Mode.BOTH);
        sv_game_intro.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts from page 0 and replaces the list. Pull-up asks for the next
                // page and appends to it.
                isLoadMore = false;
                pageNo = 0;
                fetchGameRankList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isLoadMore = true;
                // pageNo is raised before the request, so the new page number is the one sent.
                pageNo++;
                fetchGameRankList();
            }
        });

        final LinearLayout ll_give_up = (LinearLayout) mRootView.findViewById(R.id.ll_give_up);
        final LinearLayout ll_sign_up = (LinearLayout) mRootView.findViewById(R.id.ll_sign_up);
        tv_game_current_sort = (TextView) mRootView.findViewById(R.id.tv_game_current_sort);

        // For club categories 1 and 3, give-up first looks up which club to forfeit for. Other
        // categories forfeit with club id 0.
        ll_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClickEventEnter and onClickEventExit bracket the click body. Both run even
                // when newGameEvent is still null.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Before the detail arrives newGameEvent is null, and the click does nothing apart
                // from the trace calls.
                if (null != newGameEvent) {
                    boolean isBigBall = false;
                    // 适配大球类型
                    if (newGameEvent.getCategoryId() == 1 || newGameEvent.getCategoryId() == 3) {
                        isBigBall = true;
                    }
                    if (isBigBall) {
                        checkClubInfo();
                    } else {
                        giveUpSignUp(0);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ll_sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (null != newGameEvent) {
                    boolean isBigBall = false;
                    // 适配大球类型
                    if (newGameEvent.getCategoryId() == 1 || newGameEvent.getCategoryId() == 3) {
                        isBigBall = true;
                    }
                    // Club categories pick one of the user's clubs. Other categories sign up with
                    // a single ClubInfo that carries only the host's club id, and do nothing when
                    // there is no host.
                    if (isBigBall) {
                       goToSignUp();
                    } else {
                        if (newGameEvent.getGameEventHost() != null) {
                            ClubInfo clubInfo = new ClubInfo();
                            // Only the club id is set. goToPay sends it as clubId and later passes
                            // this same ClubInfo to the sign-up screen.
                            clubInfo.setClubId(newGameEvent.getGameEventHost().getClubId()
                            );

                            List<ClubInfo> clubInfos = new ArrayList<>();
                            clubInfos.add(clubInfo);
                            // Position 0 picks the only entry of this one-item list.
                            goToPay(0, clubInfos);
                        }
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The detail views are looked up last, after the refresh and click listeners are set.
        initContentUI();
    }

    /**
     * 获取报名俱乐部信息
     */
    private void checkClubInfo() {
        // Asks for the user's clubs for newGameEvent's id, then forfeits with the club the user
        // picks. A response with isRet false does nothing, and another errcode shows the server
        // message.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("gameId", newGameEvent.getId());
            SportVenueReqUtil.getSignClub(getActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    if (null != output) {
                        BaseModel baseModel = (BaseModel) output;
                        if (baseModel.isRet()) {
                            if (baseModel.getErrcode() == 200) {
                                if (output instanceof SignClub) {
                                    SignClub signClub = (SignClub) output;
                                    final List<ClubInfo> clubInfos = signClub.getData();

                                    // The same club choice as signUp, but the chosen club id is
                                    // passed to giveUpSignUp instead of goToPay.
                                    if (clubInfos.size() == 0) {
                                        String sportName = "篮球";
                                        switch (newGameEvent.getCategoryId()) {
                                            case 1:
                                                sportName = "篮球";
                                                break;
                                            case 2:
                                                sportName = "羽毛球";
                                                break;
                                            case 3:
                                                sportName = "足球";
                                                break;
                                            case 4:
                                                sportName = "网球";
                                                break;
                                            case 11:
                                                sportName = "骑行";
                                                break;
                                            case 12:
                                                sportName = "跑步";
                                                break;
                                        }
                                        ToastUtils.show(getActivity(), "您还没有加入过" + sportName + "俱乐部，暂时无法参加比赛");
                                    } else if (clubInfos.size() == 1) {
                                        // With exactly one club there is no choice to make. The
                                        // confirmation dialog in giveUpSignUp still asks before
                                        // anything is sent.
                                        giveUpSignUp(clubInfos.get(0).getClubId());
                                    } else {
                                        String[] clubInfoNames = new String[clubInfos.size()];
                                        for (int i = 0; i < clubInfos.size(); i++) {
                                            clubInfoNames[i] = clubInfos.get(i).getClubName();
                                        }
                                        try {
                                            // The action sheet lists the club names in the same
                                            // order as clubInfos, so the clicked position indexes
                                            // straight back into that list.
                                            AlertView alertView1 = new AlertView(null,
                                                    null, "取消",
                                                    null,
                                                    clubInfoNames, getActivity(),
                                                    AlertView.Style.ActionSheet,
                                                    new AlertView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(Object o, int position) {
                                                            // Only positions other than -1 act, and they are
                                                            // used as indexes into clubInfos.
                                                            if (position != -1) {
                                                                giveUpSignUp(clubInfos.get(position).getClubId());
                                                            }
                                                        }
                                                    }
                                            ).setCancelable(true);
                                            alertView1.show();
                                        } catch (NullPointerException e) {
                                        }
                                    }


                                }
                            } else {
                                ToastUtils.show(getActivity(), baseModel.getErrMsg());
                            }
                        }
                    }
                }
            }, null, new SignClub(), "SignClub", jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of a club sign-up. It loads the user's clubs for newGameEvent's id, and a 200
     * SignClub response goes on to signUp.
     */
    private void goToSignUp() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("gameId", newGameEvent.getId());
            SportVenueReqUtil.getSignClub(getActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    if (null != output) {
                        BaseModel baseModel = (BaseModel) output;
                        if (baseModel.isRet()) {
                            if (baseModel.getErrcode() == 200) {
                                if (output instanceof SignClub) {
                                    SignClub signClub = (SignClub) output;
                                    signUp(signClub);
                                }
                            } else {
                                // isRet true with an errcode other than 200 shows the server
                                // message. isRet false is silent.
                                ToastUtils.show(getActivity(), baseModel.getErrMsg());
                            }
                        }
                    }
                }
            }, null, new SignClub(), "SignClub", jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证是否有可用俱乐部
     */
    private void signUp(final SignClub output) {
        // Chooses the club to sign up with. With no clubs, a toast names the sport for the
        // category and nothing is sent. One club goes straight to goToPay, and several open an
        // action sheet.
        final List<ClubInfo> clubInfos = output.getData();
        if (clubInfos.size() == 0) {
            String sportName = "篮球";
            // Category ids not listed here keep the default name "篮球".
            switch (newGameEvent.getCategoryId()) {
                case 1:
                    sportName = "篮球";
                    break;
                case 2:
                    sportName = "羽毛球";
                    break;
                case 3:
                    sportName = "足球";
                    break;
                case 4:
                    sportName = "网球";
                    break;
                case 11:
                    sportName = "骑行";
                    break;
                case 12:
                    sportName = "跑步";
                    break;
            }
            ToastUtils.show(getActivity(), "您还没有加入过" + sportName + "俱乐部，暂时无法参加比赛");
        } else if (clubInfos.size() == 1) {
            // Exactly one club is used without asking, as index 0.
            goToPay(0, clubInfos);
        } else {
            String[] clubInfoNames = new String[clubInfos.size()];
            for (int i = 0; i < clubInfos.size(); i++) {
                clubInfoNames[i] = clubInfos.get(i).getClubName();
            }
            try {
                AlertView alertView1 = new AlertView(null,
                        null, "取消",
                        null,
                        clubInfoNames, getActivity(),
                        AlertView.Style.ActionSheet,
                        new AlertView.OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position != -1) {
                                    // The picked position is handed on as the index that goToPay
                                    // and processPayResult read from clubInfos.
                                    goToPay(position, clubInfos);
                                }
                            }
                        }
                ).setCancelable(true);
                alertView1.show();
            } catch (NullPointerException e) {
            }


        }
    }

    /***
     * 跳转至报名页面
     *
     * @param position  所选俱乐部的位置
     * @param clubInfos 俱乐部列表
     */
    private void goToPay(final int position, final List<ClubInfo> clubInfos) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            // This request sends gameEventId from the arguments as gameId, while the club lookups
            // send newGameEvent.getId().
            jsonObject.put("gameId", gameEventId);
            // position must be a valid index into clubInfos. The callers pass 0 for a one-item
            // list or the position picked in the action sheet.
            jsonObject.put("clubId", clubInfos.get(position).getClubId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SportVenueReqUtil.userSign(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // position and clubInfos travel into the callback, so the chosen club can be
                // passed on to the sign-up screen.
                processPayResult(output, clubInfos, position);
            }
        }, null, new UserSign(), "UserSign", jsonObject, true);

    }

    /**
     * Unlike the other handlers, this one does not check isRet; only the errcode decides. 200
     * opens the sign-up screen with the server data and the chosen club. 4 and 3 show the full and
     * closed dialogs, and any other code shows the server message.
     */
    private void processPayResult(Object output, final List<ClubInfo> clubInfos, int position) {
        if (output != null) {
            BaseModel result = (BaseModel) output;
            if (result.getErrcode() == 200) {

                if (output instanceof UserSign) {
                    UserSign baseBean = (UserSign) output;
                    RespUserSign data = baseBean.getData();

                    // The next screen gets the server's sign-up data under "userSignInfo" and the
                    // chosen club under "clubInfo". As Intent extras, both objects must be
                    // Parcelable or Serializable.
                    Intent intent = new Intent(getActivity(), OfficialGameSignUpActivity.class);
                    intent.putExtra("userSignInfo", data);
                    ClubInfo value = clubInfos.get(position);
                    intent.putExtra("clubInfo", value);
                    startActivity(intent);

                }
            } else if (result.getErrcode() == 4) {
                // Both button handlers are empty, so this dialog only tells the user the result.
                CustomDialog customDialog = new CustomDialog(getActivity(), new CustomDialog.OnClickListener() {

                    @Override
                    public void onRightClick() {
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });
                customDialog.setTitle("报名失败");
                customDialog.setContent("报名人数已满");
                customDialog.setOneBtn(true);
                customDialog.setTitleImage(R.mipmap.paly_icon_fail);
                customDialog.show();
            } else if (result.getErrcode() == 3) {
                // Same form as the full dialog, with 已截止报名 as the content.
                CustomDialog customDialog = new CustomDialog(getActivity(), new CustomDialog.OnClickListener() {

                    @Override
                    public void onRightClick() {
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });

                customDialog.setTitle("报名失败");
                customDialog.setContent("已截止报名");
                customDialog.setOneBtn(true);
                customDialog.setTitleImage(R.mipmap.paly_icon_fail);
                customDialog.show();
            } else {
                ToastUtils.show(getActivity(), result.getErrMsg());
            }
        }
    }

    /**
     * 放弃比赛资格
     */
    private void giveUpSignUp(final long clubId) {
        // Nothing is sent until the user confirms. The right button, labelled 弃权, builds and sends
        // the abstain request, and the left button does nothing.
        CustomDialog customDialog = new CustomDialog(getActivity(), new CustomDialog.OnClickListener() {

            @Override
            public void onRightClick() {
                JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
                try {
                    // Sends newGameEvent's id with the club id the caller chose, which is 0 for
                    // categories other than 1 and 3.
                    jsonObject.put("gameId", newGameEvent.getId());
                    jsonObject.put("clubId", clubId);
                } catch (Exception e) {
                }
                SportVenueReqUtil.abstainGame(getActivity(), new IApiCallback() {
                    @Override
                    public void onData(Object output, Object input) {
                        if (output != null) {
                            BaseModel result = (BaseModel) output;
                            // As in processPayResult, only the errcode decides. 200 with an
                            // AbstainGame response counts as a success, and any other code shows
                            // the server message.
                            if (result.getErrcode() == 200) {
                                if (output instanceof AbstainGame) {
                                    // Reloads the ranks from the first page.
                                    isLoadMore = false;
                                    pageNo = 0;
                                    fetchGameRankList();
                                    // The rank reload is already sent before this dialog appears.
                                    // The bar is hidden only when the dialog's right button is
                                    // pressed.
                                    CustomDialog customDialog = new CustomDialog(getActivity(), new CustomDialog.OnClickListener() {

                                        @Override
                                        public void onRightClick() {
                                            rl_reg_bar.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onLeftClick() {
                                        }
                                    });
                                    customDialog.setContent("您已放弃本次决赛的参赛资格");
                                    customDialog.setOneBtn(true);
                                    customDialog.show();
                                }
                            } else {
                                ToastUtils.show(getActivity(), result.getErrMsg());
                            }
                        }
                    }
                }, null, new AbstainGame(), "AbstainGame", jsonObject, true);
            }

            @Override
            public void onLeftClick() {
            }
        }).setRight("弃权").setContent("弃权会取消您的决赛参赛资格,确定要弃权吗?");
        customDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared current event is cleared here, so a later onStart with no event hides the reg
        // bar.
        SportVenueParams.currentGameEvent = null;
    }

}
