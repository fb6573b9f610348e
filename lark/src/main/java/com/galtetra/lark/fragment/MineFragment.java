/*
 * Shows the current user's profile page: a header with avatar, name, gender and code, a level bar,
 * media and interest thumbnails, and a grid of entries leading to other screens. onCreateView
 * binds the views, fetches the user's data through getUserInfo, and sets pull-to-refresh to fetch
 * again. The response is kept in respUserMine and drawn by setUserInfo, which switches the whole
 * page between the logged-in and logged-out layouts. Clicks from all bound entries arrive in
 * onClick, where most cases open a screen only when dbManager reports a login and otherwise send
 * the user to login. EventBus events refetch data or update stored counts and flags; the
 * subscription lasts from onStart to onDestroy, longer than the views, so the view updates reached
 * from those handlers check for unbound views first.
 */
package com.galtetra.lark.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.error.VolleyError;
import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.SetupDialogFragment;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.clublib.event.ClubNumChangeEvent;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.moduleapi.DateModuleApi;
import com.galtetra.commonlib.reqbean.ReqUserMine;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.RoundSquareImageView;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.ConfigUtils;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.event.LoginOutRefreshEvent;
import com.galtetra.httplib.models.UserMine;
import com.galtetra.httplib.models.obj.RespImgInfo;
import com.galtetra.httplib.models.obj.RespUserIndexInterest;
import com.galtetra.httplib.models.obj.RespUserMine;
import com.galtetra.httplib.models.sportvenue.GetUserGradeIntegral;
import com.galtetra.lark.R;
import com.galtetra.lark.RouterUtils;
import com.galtetra.lark.activity.user.InterestActivity;
import com.galtetra.lark.activity.user.MPDataActivity;
import com.galtetra.clublib.activity.ClubMyActivityActivity;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.activity.user.MyERCardActivity;
import com.galtetra.lark.activity.user.SportsCardActivity;
import com.galtetra.lark.activity.user.TaskCenterActivity;
import com.galtetra.lark.activity.user.UserDynamicActivity;
import com.galtetra.lark.activity.user.YueDarenActivity;
import com.galtetra.lark.event.TakeEggEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.userlib.activity.LoginActivity;
import com.galtetra.userlib.activity.SecondLoginActivity;
import com.galtetra.userlib.activity.SettingActivity;
import com.galtetra.userlib.activity.SportLevelSelectBallActivity;
import com.galtetra.userlib.activity.SportsLevelActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that every bound clickable view can share the one onClick
 * method below.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.layout_mine_isbase)
    RelativeLayout               layoutIsBase;
    @Bind(R.id.img_mine_isbase)
    ImageView                    imgIsBase;
    @Bind(R.id.img_fragment_mine_icon)
    CircleImageView              imgIcon;
    @Bind(R.id.tv_fragment_mine_nickname)
    TextView                     tvNickName;
    @Bind(R.id.img_fragment_mine_gender)
    ImageView                    imgGender;                        // 性别
    @Bind(R.id.tv_fragment_mine_larkcode)
    TextView                     tvLarkcode;
    @Bind(R.id.lay_club)
    LinearLayout                 layClub;
    @Bind(R.id.lay_activity)
    LinearLayout                 layActivity;
    @Bind(R.id.lay_match)
    LinearLayout                 layMatch;
    @Bind(R.id.lay_venue_order)
    LinearLayout                 layVenueOrder;
    @Bind(R.id.lay_date)
    LinearLayout                 layDate;
    @Bind(R.id.lay_auction)
    LinearLayout                 layAuction;
    @Bind(R.id.lay_egg)
    LinearLayout                 layEgg;
    @Bind(R.id.lay_task)
    RelativeLayout               layTask;
    @Bind(R.id.layout_fragment_mine_grades)
    LinearLayout                 layoutGrades;
    @Bind(R.id.layout_fragment_mine_gradenull)
    LinearLayout                 layoutGradeNull;                  // 经验获取方式
    @Bind(R.id.tv_fragment_mine_grades)
    TextView                     tvGrades;
    @Bind(R.id.tv_fragment_mine_grades_info)
    TextView                     tvGradesInfo;
    @Bind(R.id.progress_fragment_mine)
    ProgressBar                  progressBar;
    @Bind(R.id.tv_fragment_mine_badge_number)
    TextView                     tvBadgeNum;
    @Bind(R.id.tv_fragment_mine_pic_number)
    TextView                     tvPicNum;
    @Bind(R.id.img_fragment_mine_ercard)
    ImageView                    imgERCard;
    @Bind(R.id.img_fragment_mine_runningcard)
    ImageView                    imgRunningcard;
    @Bind(R.id.img_fragment_mine_sport_level)
    ImageView                    imgSportLevel;
    @Bind(R.id.layout_mine_login)
    RelativeLayout               layoutLogin;
    @Bind(R.id.layout_fragment_mine_badge)
    LinearLayout                 layoutBadge;
    @Bind(R.id.layout_fragment_mine_dynamic)
    RelativeLayout               layoutDynamic;
    @Bind(R.id.layout_fragment_mine_collect)
    RelativeLayout               layoutCollect;
    @Bind(R.id.layout_fragment_mine_runnnigCard)
    RelativeLayout               layoutRunningCard;
    @Bind(R.id.layout_fragment_mine_sport_level)
    RelativeLayout               layoutSportLevel;
    @Bind(R.id.layout_fragment_mine_interest)
    RelativeLayout               layoutInterest;
    @Bind(R.id.layout_fragment_mine_runnnigRiding)
    RelativeLayout               layoutRunningRiding;
    @Bind(R.id.layout_fragment_mine_stepToday)
    RelativeLayout               layoutStepToday;
    @Bind(R.id.layout_fragment_mine_invite)
    RelativeLayout               layoutInvite;
    @Bind(R.id.layout_fragment_mine_setting)
    RelativeLayout               layoutSetting;
    @Bind(R.id.layout_mine_nologin)
    RelativeLayout               layoutNologin;
    @Bind(R.id.layout_fragment_mine_interest_icon)
    LinearLayout                 layoutInterestIcon;
    @Bind(R.id.layout_fragment_mine_Pic_icon)
    LinearLayout                 layoutPicIcon;
    /**
     * Pull-to-refresh container. Its refresh listener reruns getUserInfo, and the fetch callbacks
     * end the refresh only when isRefreshing reports one in progress.
     */
    @Bind(R.id.scroll_view)
    PullToRefreshScrollView      scrollView;
    /**
     * Environment label; it is hidden when the home environment is 0 and opens the environment
     * picker when tapped.
     */
    @Bind(R.id.tv_host)
    TextView                     tvHost;
    @Bind(R.id.lay_venue_vip)
    LinearLayout layVenueVip;
    /**
     * Stays true from onCreateView until the first logged-in draw in setUserInfo, so the base-data
     * banner can appear only on that first draw of each created view.
     */
    private boolean isFirst;
    /**
     * Last successful user response. It is null until the first fetch succeeds, and several clicks
     * do nothing while it is null.
     */
    private RespUserMine respUserMine;
    /**
     * Set when the response's base state is 0, and also by a LoginRefreshEvent with status 1; on
     * the first draw it decides whether the banner shows.
     */
    private boolean     isBaseState;
    @Bind(R.id.lay_club_task)
    LinearLayout layClubTask;
    @Bind(R.id.tv_fragment_mine_title)
    TextView           tv_fragment_mine_title;
    @Bind(R.id.img_update_new)
    ImageView          mImgUpdateNew;
    @Bind(R.id.tv_task_point)
    TextView mTvTaskPoint;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        // Must run before any field is used below, since scrollView, tvHost and the other fields
        // stay null until they are bound.
        ButterKnife.bind(this, view);

        // Reset here so that each new view gets one chance to show the base-data banner, even when
        // the fragment instance is reused after its earlier view was destroyed.
        isFirst = true;
        // For a logged-out user this draws the logged-out layout at once. For a logged-in user the
        // page stays as inflated until the request returns.
        getUserInfo();
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getUserInfo();
            }
        });
        // Maps the stored environment code to the label: 2 shows the test label, 3 the pre-release
        // label, 0 hides the label, and any other value, such as 1, shows the development label.
        if (EAPIConstants.getHomeEnvironment() == 2) {
            tvHost.setText("测试环境");
        } else if (EAPIConstants.getHomeEnvironment() == 3) {
            tvHost.setText("预发布环境");
        } else if(EAPIConstants.getHomeEnvironment() == 0){
            tvHost.setVisibility(View.GONE);
        }else {
            tvHost.setText("开发环境");
        }
        // Application-wide flags decide the update dot and the task point. The task point is read
        // again in onResume, so a change to its flag made while the fragment was paused shows on
        // return.
        if (KeelApplication.getApp().isAppNeedUpdate) {
            mImgUpdateNew.setVisibility(View.VISIBLE);
        } else {
            mImgUpdateNew.setVisibility(View.GONE);
        }
        if (KeelApplication.getApp().isTaskTipShow) {
            mTvTaskPoint.setVisibility(View.VISIBLE);
        } else {
            mTvTaskPoint.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * The id list must match the click wiring in the binder; layout_fragment_feedback is listed
     * here even though no field is bound to it.
     */
    @OnClick({R.id.img_fragment_mine_ercard, R.id.layout_mine_isbase, R.id.img_mine_isbase, R.id.layout_mine_login, R.id.layout_mine_nologin, R.id.layout_fragment_mine_grades, R.id.layout_fragment_mine_dynamic, R.id.layout_fragment_mine_collect, R.id.layout_fragment_mine_runnnigCard, R.id.layout_fragment_mine_sport_level, R.id.layout_fragment_mine_badge, R.id.layout_fragment_mine_runnnigRiding, R.id.layout_fragment_mine_invite, R.id.layout_fragment_mine_setting, R.id.layout_fragment_mine_interest, R.id.tv_host,R.id.lay_venue_vip,R.id.lay_club_task,R.id.tv_fragment_mine_title,R.id.lay_club,R.id.lay_egg,R.id.lay_match,R.id.lay_activity,R.id.lay_venue_order,R.id.lay_date,R.id.lay_auction,R.id.lay_task,R.id.layout_fragment_feedback})
    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket the whole switch, so every case has to reach the
        // exit call instead of returning early.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Most cases follow one pattern: when logged in, record a statistics event name and
            // open the screen; otherwise goToLogin opens the login flow.
            case R.id.lay_venue_order:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_venue_order");
                    WebActivity.startWeb(getActivity(), "venue/venue-order.html?from=order&");
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_activity:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_activity_order");
                    startActivity(new Intent(getActivity(),ClubMyActivityActivity.class));
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_match:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_match");
                    RouterUtils.openMyMatchList(getActivity());
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_egg:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_purse");
                    // The wallet page gets the user id appended as its uid query value.
                    WebActivity.startWeb(getActivity(), "venue/wallet.html?uid=" + dbManager.getUserId());
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_club:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_club");
                    // club_num is the stored count of founded plus joined clubs; setUserInfo
                    // writes it and ClubNumChangeEvent raises it. A count of 0 opens the
                    // empty-club screen and any other value opens the list. For example, 2 founded
                    // and 1 joined store 3, which opens the list.
                    if (PreferencesUtils.getInt(getActivity(), "club_num", 0) == 0) {
                        ClubModuleApi.getInstance().startClubEmpty(getActivity());
                    } else {
                        ClubModuleApi.getInstance().startClubList(getActivity(), 0, 0);
                    }
                } else {
                    goToLogin();
                }
                break;
            case R.id.img_fragment_mine_ercard:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_qr");
                    startActivity(new Intent(getActivity(), MyERCardActivity.class));
                } else {
                    goToLogin();
                }
                break;
            case R.id.tv_fragment_mine_title:
                onTitleClick();
                break;
            case R.id.tv_host:
                // Builds a new three-item popup on each tap. The order of the items fixes the
                // positions handled below.
                final TitlePopupWindow titlePopupWindow = new TitlePopupWindow(getActivity());
                titlePopupWindow.addAction(new ActionItem(null, "开发环境"));
                titlePopupWindow.addAction(new ActionItem(null, "测试环境"));
                titlePopupWindow.addAction(new ActionItem(null, "预发布环境"));
                titlePopupWindow.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        // Positions 0, 1 and 2 store environment codes 1, 2 and 3 and set the
                        // label to match, using the same text onCreateView shows for each code.
                        switch (position) {
                            case 0:
                                EAPIConstants.setHomeEnvironment(1);
                                tvHost.setText("开发环境");
                                break;
                            case 1:
                                EAPIConstants.setHomeEnvironment(2);
                                tvHost.setText("测试环境");
                                break;
                            case 2:
                                EAPIConstants.setHomeEnvironment(3);
                                tvHost.setText("预发布环境");
                                break;
                        }
                    }
                });
                titlePopupWindow.show(v);
                break;
            // Tapping the banner opens the base-data screen, while tapping its image
            // (img_mine_isbase) only hides the banner for this view.
            case R.id.layout_mine_isbase:
                startActivity(new Intent(getActivity(), MPDataActivity.class));
                break;
            case R.id.img_mine_isbase:
                layoutIsBase.setVisibility(View.GONE);
                break;
            // Opens the user's home page using their id. This layout is visible only when logged
            // in, so no login check is made here.
            case R.id.layout_mine_login:
                WebActivity.startWeb(getActivity(), "tarento/my-homepage.html?currentUid=" + dbManager.getUserId());
                break;
            case R.id.layout_mine_nologin:
                // A non-zero loginType preference picks the second login screen instead of the
                // first; the custom opening animation is applied in both cases.
                if (PreferencesUtils.getInt(getActivity(), "loginType", 0) != 0) {
                    startActivity(new Intent(getActivity(), SecondLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                getActivity().overridePendingTransition(R.anim.activity_open, R.anim.fake_anim);
                break;
            // The toast shows on every logged-in tap, but the task center opens only once
            // respUserMine has loaded.
            case R.id.layout_fragment_mine_grades:
                if (dbManager.isLogined()) {
                    ToastUtils.show(getActivity(), "完成任务获取经验值");
                    if (respUserMine != null) {
                        StatisticsUtils.onEvent("mine_level");
                        StatisticsUtils.onEvent("mine_level_taskcenter");
                        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
                    }
                } else {
                    goToLogin();
                }
                break;
            // Venue membership opens without a login check; setUserInfo hides this tile for
            // logged-out users.
            case  R.id.lay_venue_vip:
                StatisticsUtils.onEvent("mine_venue_vip");
                WebActivity.startWeb(getActivity(), "venue/member.html");
                break;
            case R.id.layout_fragment_mine_badge:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_medal");
                    OfficialGameEntry.enterHonorWallActivity(getActivity(), 0, dbManager.getUserId());

                } else {
                    goToLogin();
                }
                break;

            case R.id.layout_fragment_mine_dynamic:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_dynamic");
                    startActivity(new Intent(getActivity(), UserDynamicActivity.class));
                } else {
                    goToLogin();
                }
                break;
            case R.id.layout_fragment_mine_collect:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_collect");
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                } else {
                    goToLogin();
                }
                break;
            case R.id.layout_fragment_mine_runnnigCard:
                if (dbManager.isLogined()) {
                    startActivity(new Intent(getActivity(), SportsCardActivity.class));
                } else {
                    goToLogin();
                }
                break;
            // Does not navigate directly: getUserGradeIntegral fetches the grade first, and its
            // callback picks the screen.
            case R.id.layout_fragment_mine_sport_level:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_sport_level");
                    getUserGradeIntegral();
                } else {
                    goToLogin();
                }
                break;
            // Opens without a login check and passes isFirst as 0.
            case R.id.layout_fragment_mine_interest:
                startActivity(new Intent(getActivity(), InterestActivity.class).putExtra("isFirst", 0));
                break;
            case R.id.lay_task:
                if (dbManager.isLogined()) {
                    if (respUserMine != null) {
                        StatisticsUtils.onEvent("mine_taskcenter");
                        // Passes the newbie task state from the last response as the new extra;
                        // setUserInfo also stores that state in the new_task preference.
                        startActivity(new Intent(getActivity(), TaskCenterActivity.class).putExtra("new", respUserMine.getNewbieTaskState()));
                    }
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_auction:

                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_daren");
                    startActivity(new Intent(getActivity(), YueDarenActivity.class));
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_date:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_date");
                    DateModuleApi.getInstance().startDateList(getActivity(), 2);
                } else {
                    goToLogin();
                }
                break;
            case R.id.lay_club_task:
                // Needs both a login and a loaded response; otherwise the tap does nothing and
                // shows no login prompt.
                if(dbManager.isLogined()&&respUserMine!=null){
                    WebActivity.startWeb(getActivity(), "club/choice-club.html");
                }
                break;
            case R.id.layout_fragment_mine_invite:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_invite");
                    // The share link starts from the environment's share base URL. When a local
                    // user exists it adds token, nickname and icon as query values, with nickname
                    // and icon URI-encoded.
                    ShareBean shareBean = new ShareBean();
                    shareBean.shareTitle = "送你10枚鸟蛋";
                    String baseUrl = EAPIConstants.getShareBaseUrl();

                    StringBuffer sbUrl = new StringBuffer();
                    sbUrl.append(baseUrl);
                    // Without a local user the link is the bare base URL and shareContent is never
                    // set.
                    if (dbManager.getUser() != null) {
                        sbUrl.append("?");
                        sbUrl.append("token=");
                        sbUrl.append(dbManager.getUser().getCookie());
                        sbUrl.append("&nickName=");
                        sbUrl.append(Uri.encode(dbManager.getUser().getNickName()));
                        sbUrl.append("&icon=");
                        sbUrl.append(Uri.encode(dbManager.getUser().getIcon()));
                        shareBean.shareContent = dbManager.getUser().getNickName() + " " + "邀请你加入百灵鸟";
                    }
                    shareBean.shareWebUrl = sbUrl.toString();
                    // The image is passed as the drawable's resource id written out as decimal
                    // text, not as a URL.
                    shareBean.shareImageUrl = String.valueOf(R.mipmap.lark_icon);
                    shareBean.isInvite = true;
                    shareBean.copyContent = sbUrl.toString();
                    // shareType 3, isInvite and share set 1054 are handed on unchanged to the
                    // share utility. The item callback is empty, so nothing here reacts to the
                    // chosen share target.
                    shareBean.shareType = 3;
                    int shareType = 1054;
                    shareBean.setShareSet(shareType);
                    LarkShareUtils.share(getActivity(), shareBean, new OnShareItemClickListener() {
                        @Override
                        public void onShareItemClick(int shareType) {

                        }
                    });
                } else {
                    goToLogin();
                }


                break;
            // Picks the help page by environment code, read from ConfigUtils here rather than from
            // EAPIConstants, which drives the label. Codes 1 and 2 open the beta address, 3 opens
            // the pre-release address, and any other code opens the remaining one.
            case R.id.layout_fragment_feedback:
                StatisticsUtils.onEvent("mine_help");
                if(ConfigUtils.getHomeEnvironment()==1||ConfigUtils.getHomeEnvironment()==2) {
                    WebActivity.startWeb(getActivity(), "https://beta.help-center.example/h5/help/server-helpp.html");
                } else if(ConfigUtils.getHomeEnvironment()== 3){
                    WebActivity.startWeb(getActivity(),"http://pre.help-center.example/h5/help/server-helpp.html");
                } else {
                    WebActivity.startWeb(getActivity(), "https://help-center.example/h5/help/server-helpp.html");
                }
                break;
            case R.id.layout_fragment_mine_setting:
                if (dbManager.isLogined()) {
                    StatisticsUtils.onEvent("mine_setting");
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                } else {
                    goToLogin();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Opens the setup dialog only when isEnvPro returns false; otherwise tapping the title has no
     * effect.
     */
    private void onTitleClick() {
        if(!EnvManager.getInstance().isEnvPro()){
            SetupDialogFragment setupDialogFragment = new SetupDialogFragment();
            setupDialogFragment.show(getActivity().getFragmentManager(), "setupDialogFragment");
        }
    }

    /**
     * Clears the bound fields once the view is gone. Callbacks that arrive later see null fields,
     * which is why setUserInfo and setInterestIcon check before drawing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Logged-in users start a network fetch whose callbacks redraw the page; logged-out users
        // are redrawn at once in the logged-out layout.
        if (dbManager.isLogined()) {
            QCHttpRequestProxy.get().create(new ReqUserMine(), new AbsHttpRequestProxy.RequestListener<UserMine>() {
                @Override
                public void onSuccess(UserMine userMine) {
                    dismissLoadingDialog();
                    // On a successful return code the response replaces respUserMine before
                    // setUserInfo reads it, and any refresh in progress is ended first.
                    if (QCHttpRequestProxy.isRet(userMine)) {
                        respUserMine = userMine.getData();

                        if (scrollView != null && scrollView.isRefreshing()) {
                            scrollView.onRefreshComplete();
                        }
                        setUserInfo();
                    } else {
                        // A non-success reply leaves respUserMine unchanged and redraws the header
                        // from cached user data only if a pull-to-refresh was in progress. A first
                        // load that fails leaves the page as inflated.
                        if (scrollView != null && scrollView.isRefreshing()) {
                            scrollView.onRefreshComplete();
                            setDefaultUserInfo();
                        }
                    }
                }

                @Override
                public void onFailed(VolleyError volleyError) {
                    // A network failure is handled the same way as a non-success reply.
                    dismissLoadingDialog();
                    if (scrollView != null && scrollView.isRefreshing()) {
                        scrollView.onRefreshComplete();
                        setDefaultUserInfo();
                    }
                }
            }).tag(this.toString()).cache(false).build().excute();
        } else {
            setUserInfo();
        }
    }

    //等级和经验值
    private void getUserGradeIntegral() {
        // Builds the common request JSON from the activity and passes it as the last argument of
        // the call.
        JSONObject reqData = LarkUtils.jsonObjectReq(getActivity());
        SportVenueReqUtil.getUserGradeIntegral(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // Only a GetUserGradeIntegral result goes further. When isFirstEval is true, ball
                // selection opens; otherwise the level screen opens with the fetched data and
                // isFirstSet set to false.
                if (output != null && output instanceof GetUserGradeIntegral) {
                    GetUserGradeIntegral nativeObj = (GetUserGradeIntegral) output;
                    if (nativeObj.getData().isFirstEval()) {
                        //先评估
                        startActivity(new Intent(getActivity(), SportLevelSelectBallActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), SportsLevelActivity.class).putExtra("respGetUserGradeIntegral", nativeObj.getData()).
                                putExtra("isFirstSet", false));
                    }
                }
            }
        }, null, new GetUserGradeIntegral(), "getUserGradeIntegral", reqData);
    }

    private void setDefaultUserInfo() {
        //默认情况下，取缓存数据中的头像和昵称显示
        scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Draws the logged-in layout without fresh data: avatar and nickname come from the locally
        // stored user, both thumbnail rows are cleared, and the banner is hidden.
        layoutLogin.setVisibility(View.VISIBLE);
        layoutNologin.setVisibility(View.GONE);
        layoutGrades.setVisibility(View.VISIBLE);
        layoutGradeNull.setVisibility(View.GONE);
        layoutPicIcon.setVisibility(View.VISIBLE);
        imgRunningcard.setVisibility(View.VISIBLE);
        tvBadgeNum.setVisibility(View.VISIBLE);
        layoutIsBase.setVisibility(View.GONE);
        layVenueVip.setVisibility(View.VISIBLE);
        layoutInterestIcon.removeAllViews();
        layoutPicIcon.removeAllViews();
        if(dbManager.getUser() != null){
            ImageUtils.loadCircleImage(KeelApplication.getApplicationConext(), 60, 60,
                    dbManager.getUser().getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgIcon);
            tvNickName.setText(dbManager.getUser().getNickName());
        }
    }

    /**
     * 设置用户个人信息（头像/ 昵称等）
     */
    private void setUserInfo() {
        // Returns when the view has already been unbound, since a request can complete after
        // onDestroyView.
        if (scrollView == null) {
            return;
        }
        // The logged-in branch reads respUserMine throughout; getUserInfo reaches this branch
        // after storing a successful response.
        if (dbManager.isLogined()) {
            scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            layoutLogin.setVisibility(View.VISIBLE);
            layoutNologin.setVisibility(View.GONE);
            layoutGrades.setVisibility(View.VISIBLE);
            layoutGradeNull.setVisibility(View.GONE);
            layoutPicIcon.setVisibility(View.VISIBLE);
            imgRunningcard.setVisibility(View.VISIBLE);
            tvBadgeNum.setVisibility(View.VISIBLE);
            layVenueVip.setVisibility(View.VISIBLE);
            layoutInterestIcon.removeAllViews();

            layoutPicIcon.removeAllViews();

            // A base state of 0 is the only value that can show the banner.
            isBaseState = respUserMine.getBaseState() == 0;

            // The banner appears at most once per created view: the first logged-in draw clears
            // isFirst, and every later draw, such as after a pull-to-refresh, hides it.
            if (isFirst) {
                isFirst = false;
                if (isBaseState) {
                    layoutIsBase.setVisibility(View.VISIBLE);
                } else {
                    layoutIsBase.setVisibility(View.GONE);
                }
            } else {
                layoutIsBase.setVisibility(View.GONE);
            }
            // The club task entry shows only when the response carries a non-empty clubTaskUrl,
            // although tapping it opens a fixed page.
            if (TextUtils.isEmpty(respUserMine.getClubTaskUrl())) {
                layClubTask.setVisibility(View.GONE);
            } else {
                layClubTask.setVisibility(View.VISIBLE);
            }
            // Copies nickname, icon, zodiac and birth date (formatted as yyyy-MM-dd) into the
            // stored user and saves it, so setDefaultUserInfo and the invite share can use them
            // later.
            dbManager.getUser().setNickName(respUserMine.getNickName());
            dbManager.getUser().setIcon(respUserMine.getIcon());
            dbManager.getUser().setZodiac(respUserMine.getZodiac());
            dbManager.getUser().setBorn(DateUtils.longToString(respUserMine.getBorn(), "yyyy-MM-dd"));
            dbManager.getUser().update();
            // Stores founded plus joined club counts for the club tile; for example, 1 founded and
            // 4 joined give 5.
            PreferencesUtils.putInt(getActivity(),"club_num",respUserMine.getFoundClubNum()+respUserMine.getJoinClubNum());
            PreferencesUtils.putInt(getActivity(),"new_task",respUserMine.getNewbieTaskState());
            // An empty icon leaves whatever avatar is already shown.
            if (!TextUtils.isEmpty(respUserMine.getIcon()))
                ImageUtils.loadCircleImage(KeelApplication.getApplicationConext(), 60, 60,
                        respUserMine.getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgIcon);
            tvNickName.setText(respUserMine.getNickName());

            // Gender 1 shows the male icon, 2 the female icon, and any other value hides the icon.
            if (respUserMine.getGender() == 1) {
                imgGender.setVisibility(View.VISIBLE);
                imgGender.setImageResource(R.mipmap.icon_male_small);
            } else if (respUserMine.getGender() == 2) {
                imgGender.setVisibility(View.VISIBLE);
                imgGender.setImageResource(R.mipmap.icon_female_small);
            } else {
                imgGender.setVisibility(View.GONE);
            }

            // Shows the code as "ID: " followed by the value, for example "ID: 12345", or clears
            // the text when the code is empty.
            if (!TextUtils.isEmpty(respUserMine.getLarkCode())) {
                tvLarkcode.setText(String.format("ID: %s", respUserMine.getLarkCode()));
            } else {
                tvLarkcode.setText("");
            }

            //等级经验
            tvGrades.setText(String.format("LV.%d", respUserMine.getLevel()));
            // The label above turns level 7 into "LV.7"; the level note here is shown exactly as
            // the response sends it.
            tvGradesInfo.setText(respUserMine.getLevelRemark());
            int progress = 0;
            if (respUserMine.getCurrentXp() == 0) {
                progressBar.setProgress(0);
            } else {
                // Progress is current XP as a percentage of next-level XP, computed in float and
                // truncated: 30 of 120 gives 0.25 * 100 = 25, and 119 of 120 gives 99.
                progress = (int) ((float) respUserMine.getCurrentXp() / respUserMine.getNextLevelXp() * 100);
                progressBar.setProgress(progress);
            }

            //动态图片
            tvPicNum.setText(String.valueOf(respUserMine.getMultimediaNum()));
            // Media thumbnails are added only for a non-empty list. layoutPicIcon was cleared
            // above, so thumbnails do not pile up across redraws.
            if (respUserMine.getMultimediaList() != null && respUserMine.getMultimediaList().size() != 0) {
                setLinearIcon(respUserMine.getMultimediaList());
            }
            setInterestIcon(respUserMine.getUserSelectInterestList());
            // Shows the medal count with a unit suffix, so 3 becomes "3枚".
            tvBadgeNum.setText(String.format("%d枚", respUserMine.getMedalNum()));
        } else {
            // Logged out: pull-to-refresh is disabled, member-only sections are hidden, the media
            // count is reset to 0, and both thumbnail rows are cleared.
            scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
            layoutLogin.setVisibility(View.GONE);
            layoutNologin.setVisibility(View.VISIBLE);

            layoutGrades.setVisibility(View.GONE);
            layoutGradeNull.setVisibility(View.VISIBLE);

            tvPicNum.setText("0");
            layoutPicIcon.setVisibility(View.GONE);
            imgRunningcard.setVisibility(View.GONE);
            tvBadgeNum.setVisibility(View.GONE);
            layoutIsBase.setVisibility(View.GONE);
            layVenueVip.setVisibility(View.GONE);
            layClubTask.setVisibility(View.GONE);
            layoutInterestIcon.removeAllViews();

            layoutPicIcon.removeAllViews();
            // Interests are still fetched for logged-out users through a separate call; only a
            // successful reply that carries a list replaces the icons.
            UserReqUtil.mine(getActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    UserMine userMine = (UserMine) output;
                    if (userMine != null && userMine.isRet() && userMine.getData().getUserSelectInterestList() != null) {
                        setInterestIcon(userMine.getData().getUserSelectInterestList());
                    }
                }
            }, null, new UserMine(), "UserMine", null, true);

        }
    }

    /**
     * Shared login entry point used by every login-gated case in onClick.
     */
    private void goToLogin() {
        AppEntry.enterLogin(getActivity());
    }

    /**
     * Replaces all interest icons with one 25dp square image per entry, each loaded by Glide.
     */
    private void setInterestIcon(List<RespUserIndexInterest> interestlist) {
        // Returns after unbind, for example when the logged-out interest callback arrives late.
        if (layoutInterestIcon == null) {
            return;
        }
        // Clearing comes before the empty check, so a null or empty list leaves no icons at all.
        layoutInterestIcon.removeAllViews();
        if (interestlist == null || interestlist.size() == 0) {
            return;
        }
        for (int i = 0; i < interestlist.size(); i++) {
            ImageView imgaView = new ImageView(getActivity());
            Glide.with(getActivity()).load(interestlist.get(i).getLightSmallLogoUrl()).centerCrop().dontAnimate().into(imgaView);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.value_25dp), getActivity().getResources().getDimensionPixelSize(R.dimen.value_25dp));
            // The left margin is 20 raw pixels rather than a dp value, so the spacing varies with
            // screen density.
            params.setMargins(20, 0, 0, 0);
            imgaView.setLayoutParams(params);
            layoutInterestIcon.addView(imgaView);

        }

    }

    /**
     * Appends one 60dp rounded image per media entry. It does not clear the row first, so callers
     * must empty layoutPicIcon before calling.
     */
    private void setLinearIcon(List<RespImgInfo> multimedialist) {
        for (int i = 0; i < multimedialist.size(); i++) {
            RespImgInfo respImgInfo = multimedialist.get(i);
            RoundSquareImageView roundSquareImageView = new RoundSquareImageView(getActivity());
            roundSquareImageView.setType(2);
            Glide.with(getActivity()).load(respImgInfo.getImage_url())
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(Constants.IMG_DEFAULT_DYNAMIC)
                    .into(roundSquareImageView);
            // The width is read from the dimension resource for each item and used for both sides.
            int width = getResources()
                    .getDimensionPixelSize(R.dimen.value_60dp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.setMargins(20, 0, 0, 0);
            roundSquareImageView.setLayoutParams(layoutParams);
            roundSquareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layoutPicIcon.addView(roundSquareImageView);
        }
    }

    /**
     * After a login refresh, status 1 sets isBaseState before refetching; when the fetch succeeds,
     * setUserInfo recomputes the flag from the response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LoginRefreshEvent loginRefreshEvent) {
        if(loginRefreshEvent.getStatus()==1){
            isBaseState=true;
        }
        getUserInfo();
    }

    /**
     * Reads the task tip flag again each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (KeelApplication.getApp().isTaskTipShow) {
            mTvTaskPoint.setVisibility(View.VISIBLE);
        } else {
            mTvTaskPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Logout also refetches; with no login, getUserInfo redraws the logged-out layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LoginOutRefreshEvent loginRefreshEvent) {
        getUserInfo();
    }
    /**
     * Adds one to the stored club count without a network call. For example, 0 becomes 1, so the
     * next club tap opens the list instead of the empty screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ClubNumChangeEvent clubNumChangeEvent) {
        int num = PreferencesUtils.getInt(getActivity(), "club_num", 0);
        PreferencesUtils.putInt(getActivity(),"club_num",num+1);
    }
    /**
     * Clears the task tip flag for the whole app and hides the point if the view is still bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(TakeEggEvent takeEggEvent) {
        KeelApplication.getApp().isTaskTipShow = false;
        if (mTvTaskPoint != null) {
            mTvTaskPoint.setVisibility(View.GONE);
        }
    }


    /**
     * The isRegistered check stops a repeated onStart from registering twice, which EventBus
     * rejects with an exception.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters only in onDestroy, so events that arrive after onDestroyView are still delivered
     * while the fragment exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
