/*
 * Shows the details of one game event and its registration controls. On every start it binds the
 * layout's widgets and requests the event detail from the server, using the id kept in the
 * fragment arguments. The server's answer arrives in onData, which stores it in mNewGameEvent,
 * fills every text and image, and then sets up the enroll button and, for admins of single-play
 * events, the register-for-others button. The setup depends on the end flag, the sign-up deadline,
 * the join flag and the team counts. Pulling the scroll view down repeats the same request, and
 * onDestroy clears the event shared through SportVenueParams.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.NavigationLocationObj;
import com.galtetra.commonlib.SelectMapNavifationWindow;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.sportvenue.GameEventDetail;
import com.galtetra.httplib.models.sportvenue.SignClub;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameClubMemberActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameSignUpActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

public class ClubGameIntroduceFragment extends BaseFragment implements IApiCallback {
    /**
     * Static, so every instance reads the same id. Each fragment fetches the id kept in its own
     * arguments bundle, which survives recreation; this field is only read when no arguments are
     * set.
     */
    private static long mGameEventId;
    /**
     * Latest event returned by the detail request, replaced on every successful response. It stays
     * null until the first one arrives, which is why the click listeners check it before use.
     */
    private GameEvent mNewGameEvent;
    /**
     * Inflated layout from onCreateView. Every init method looks up its widgets through it, so
     * those methods only work after onCreateView has run.
     */
    private View mRootView;
    private PullToRefreshScrollView mPullRefreshScrollView;
    private ImageView mImgPhone;
    private ImageView mImgGamePic;
    private TextView mTvGameName;
    private TextView mTvClubName;
    private CircleImageView mImgClub;
    private TextView mTvGameOrganizer;
    private TextView mTvGameTime;
    private TextView mTvGameAddress;
    private TextView mTvGameCategory;
    private TextView mTvGameSystemPeople;
    private TextView mTvGameSystemPeopleDesc;
    private TextView mTvGameSystem;
    private TextView mTvGameLevelType;
    private TextView mTvGameExpenses;
    private TextView mTvGameExpensesType;
    private TextView mTvGameExpensesDesc;
    private TextView mTvGameIntro;
    private TextView mTvGameRegEndTime;
    private LinearLayout mRegBarEnroll;
    private TextView mTvRegBarEnroll;
    private LinearLayout mRegBarOther;
    private TextView mTvRegBarOther;

    /**
     * Span that marks the price note at 14dp. It is created lazily because initContentUI runs on
     * every onStart, and the null check keeps a single instance across restarts.
     */
    private AbsoluteSizeSpan mAbsoluteSizeSpan;

    /**
     * Writes the id both to the shared static field and to the arguments bundle. Either way,
     * fetchGameEventDetail finds it even if the arguments are missing.
     */
    public static ClubGameIntroduceFragment newInstance(long eventId) {
        mGameEventId = eventId;
        ClubGameIntroduceFragment fragment = new ClubGameIntroduceFragment();
        Bundle args = new Bundle();
        args.putLong("gameEventId", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_club_introduce, container, false);
        return mRootView;
    }

    /**
     * Views are looked up again and the detail is requested again each time the fragment starts. A
     * fragment that returns from another screen therefore shows fresh data, for example after a
     * sign-up changed the team count.
     */
    @Override
    public void onStart() {
        super.onStart();
        initUI();
        fetchGameEventDetail();
    }

    private void initUI() {
        initPullToRefresh();
        initRegBar();
        initContentUI();
    }

    private void fetchGameEventDetail() {
        // Builds the base request object from LarkUtils, then adds the event id. A JSONException
        // is only printed, and the request is still sent without the id.
        JSONObject objGameEventList = LarkUtils.jsonObjectReq(getActivity());
        try {
            Bundle args = getArguments();
            // Prefers the id stored in the arguments. The static field is the fallback both when
            // there is no bundle and when the bundle lacks the key.
            objGameEventList.put("gameEventId", args != null ? args.getLong("gameEventId", mGameEventId) : mGameEventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Passes this fragment as the callback, so the response is delivered to onData below and
        // typed as a GameEventDetail model.
        SportVenueReqUtil.gameEventDetail(getActivity(), this, null, new GameEventDetail(), "GameEventDetail", objGameEventList, true);

    }

    private void initPullToRefresh() {
        mPullRefreshScrollView = (PullToRefreshScrollView) mRootView.findViewById(R.id.pullToRefreshScrollView);
        // Only the pull-from-start gesture is enabled, so only onPullDownToRefresh is triggered.
        // It reloads the same event, and onData ends the refresh animation.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                fetchGameEventDetail();
            }

            @Override // 上拉刷新
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }


    private void initRegBar() {
        this.mRegBarEnroll = (LinearLayout) mRootView.findViewById(R.id.ll_reg_enroll);
        this.mTvRegBarEnroll = (TextView) mRootView.findViewById(R.id.tv_reg_enroll);
        this.mRegBarOther = (LinearLayout) mRootView.findViewById(R.id.ll_reg_other);
        this.mTvRegBarOther = (TextView) mRootView.findViewById(R.id.tv_reg_other);
    }

    /**
     * Binds every detail widget that refreshDataToView and the show methods write into. It must
     * run before the first response arrives, which the call order in onStart ensures.
     */
    private void initContentUI() {
        if (mAbsoluteSizeSpan == null) {
            mAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 14));
        }
        this.mImgPhone = (ImageView) mRootView.findViewById(R.id.img_phone);
        this.mImgGamePic = (ImageView) mRootView.findViewById(R.id.img_game_pic);
        this.mTvGameName = (TextView) mRootView.findViewById(R.id.tv_game_name);
        this.mImgClub = (CircleImageView) mRootView.findViewById(R.id.imgClub);
        this.mTvClubName = (TextView) mRootView.findViewById(R.id.tv_club_name);
        this.mTvGameOrganizer = (TextView) mRootView.findViewById(R.id.tv_game_host_name);
        this.mTvGameTime = (TextView) mRootView.findViewById(R.id.tv_game_time);
        this.mTvGameAddress = (TextView) mRootView.findViewById(R.id.tv_game_address);
        this.mTvGameCategory = (TextView) mRootView.findViewById(R.id.tv_game_category);
        this.mTvGameSystemPeople = (TextView) mRootView.findViewById(R.id.tv_game_system_people);
        this.mTvGameSystemPeopleDesc = (TextView) mRootView.findViewById(R.id.tv_game_system_people_desc);
        this.mTvGameSystem = (TextView) mRootView.findViewById(R.id.tv_game_system);
        this.mTvGameLevelType = (TextView) mRootView.findViewById(R.id.tv_game_level);
        this.mTvGameExpenses = (TextView) mRootView.findViewById(R.id.tv_game_price);
        this.mTvGameExpensesType = (TextView) mRootView.findViewById(R.id.tv_game_price_type);
        this.mTvGameExpensesDesc = (TextView) mRootView.findViewById(R.id.tv_game_price_desc);
        this.mTvGameRegEndTime = (TextView) mRootView.findViewById(R.id.tv_game_reg_endtime);
        this.mTvGameIntro = (TextView) mRootView.findViewById(R.id.tv_game_more_info);
    }

    @Override
    public void onData(Object output, Object input) {
        // The loading dialog and the pull-to-refresh spinner are ended before any checks. This way
        // they stop on a null result and on a server error as well as on success.
        dismissLoadingDialog();
        mPullRefreshScrollView.onRefreshComplete();
        if (output == null) {
            return;
        }
        BaseModel result = (BaseModel) output;
        // Data is shown only when isRet is true and errcode is exactly 200. Any other errcode
        // shows the server message as a toast, and a false isRet leaves the screen unchanged.
        if (result.isRet()) {
            if (result.getErrcode() != 200) {
                ToastUtils.show(getActivity(), result.getErrMsg());
            } else {
                if (output instanceof GameEventDetail) {// 获取赛事详情
                    mNewGameEvent = ((GameEventDetail) output).getData();
                    // Fills every field before the buttons are set up. The listeners read
                    // mNewGameEvent, which is already replaced at this point.
                    refreshDataToView(mNewGameEvent);

                    // The enroll button checks its states in a fixed order: ended, then past the
                    // deadline, then already joined, then full, and only otherwise open. Ended
                    // therefore takes priority even before the deadline, for example when isEnd is
                    // 1 and curTime is below signEndTime.
                    if (mNewGameEvent.getIsEnd() == 1) {//已结束
                        mTvRegBarEnroll.setText("已结束");
                        mTvRegBarEnroll.setTextColor(Color.parseColor("#828384"));
                        mTvRegBarEnroll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_enroll_disabled), null, null, null);
                        // Clearing the listener removes the handler set by an earlier response on
                        // the same view, so a refresh that closes registration also stops taps
                        // from doing anything.
                        mRegBarEnroll.setOnClickListener(null);
                    } else {
                        // Uses a strict comparison. With curTime equal to signEndTime, the button
                        // is still treated as open here.
                        if (mNewGameEvent.getCurTime() > mNewGameEvent.getSignEndTime()) {//报名结束（进行中）
                            mTvRegBarEnroll.setText("进行中");
                            mTvRegBarEnroll.setTextColor(Color.parseColor("#828384"));
                            mTvRegBarEnroll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_enroll_disabled), null, null, null);
                            mRegBarEnroll.setOnClickListener(null);
                        } else {
                            if (mNewGameEvent.getIsJoin() == 1) {//已报名
                                // For a category that isBigBall accepts, a user who has already
                                // joined still gets the active red button, the same as an unjoined
                                // user with free places.
                                if (SportVenueParams.isBigBall(mNewGameEvent.getCategoryId())) {//集体赛事可以再次报名
                                    mTvRegBarEnroll.setText("报名参加");
                                    mTvRegBarEnroll.setTextColor(Color.parseColor("#ed4d4d"));
                                    mTvRegBarEnroll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_enroll), null, null, null);
                                    mRegBarEnroll.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Each tap checks the login first and sends a
                                            // logged-out user to the login screen, so the sign-up
                                            // flow always starts with a logged-in user.
                                            if (!DBManager.getInstance().isLogined()) {
                                                AppEntry.enterLoginActivity(getActivity());
                                                return;
                                            }
                                            if (mNewGameEvent == null) {
                                                return;
                                            }
                                            // Sign-up is passed to SportVenueParams with the
                                            // hosting activity, which is cast to BaseActivity. The
                                            // fragment must therefore be hosted by a BaseActivity
                                            // subclass.
                                            SportVenueParams.prepareSignUp((BaseActivity) getActivity(), mNewGameEvent);
                                        }
                                    });
                                } else {
                                    mTvRegBarEnroll.setText("已报名");
                                    mTvRegBarEnroll.setTextColor(Color.parseColor("#828384"));
                                    mTvRegBarEnroll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_enroll_disabled), null, null, null);
                                    mRegBarEnroll.setOnClickListener(null);
                                }
                            } else {//未报名
                                // Uses greater-or-equal, so a count above the limit also reads as
                                // full. For example, with a limit of 16, both 16 and 17 current
                                // teams disable enrolling.
                                if (mNewGameEvent.getCurrentTeamNum() >= mNewGameEvent.getTeamLimitNum()) {//报名人数已满
                                    mTvRegBarEnroll.setText("报名已满");
                                    mTvRegBarEnroll.setTextColor(Color.parseColor("#828384"));
                                    mTvRegBarEnroll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_enroll_disabled), null, null, null);
                                    mRegBarEnroll.setOnClickListener(null);
                                } else {//报名人数未满
                                    mTvRegBarEnroll.setText("报名参加");
                                    mTvRegBarEnroll.setTextColor(Color.parseColor("#ed4d4d"));
                                    mTvRegBarEnroll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_enroll), null, null, null);
                                    mRegBarEnroll.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!DBManager.getInstance().isLogined()) {
                                                AppEntry.enterLoginActivity(getActivity());
                                                return;
                                            }
                                            if (mNewGameEvent == null) {
                                                return;
                                            }
                                            SportVenueParams.prepareSignUp((BaseActivity) getActivity(), mNewGameEvent);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    // The register-for-others bar is only configured for a category that isBigBall
                    // rejects, whose game category type isSinglePlay accepts, and whose isAdmin is
                    // 1. In every other case its visibility and listener keep whatever the layout
                    // or an earlier response left.
                    if (!SportVenueParams.isBigBall(mNewGameEvent.getCategoryId())) {
                        if (SportVenueParams.isSinglePlay(mNewGameEvent.getGameCategory().getGameCategoryType())) {
                            if (mNewGameEvent.getIsAdmin() == 1) {//显示代报名
                                mRegBarOther.setVisibility(View.VISIBLE);
                                // Uses a strict comparison, unlike the enroll check above. At
                                // curTime equal to signEndTime this goes to the disabled branch
                                // further down.
                                if (mNewGameEvent.getCurTime() < mNewGameEvent.getSignEndTime()) {// 未过截止时间
                                    if (mNewGameEvent.getCurrentTeamNum() >= mNewGameEvent.getTeamLimitNum()) {//名额已满 不可报名
                                        mTvRegBarOther.setText("代报名");
                                        mTvRegBarOther.setTextColor(Color.parseColor("#828384"));
                                        mTvRegBarOther.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_dai_disable), null, null, null);
                                        mRegBarOther.setOnClickListener(null);
                                    } else {//名额未满 可报名
                                        mTvRegBarOther.setText("代报名");
                                        mTvRegBarOther.setTextColor(Color.parseColor("#2d2d37"));
                                        mTvRegBarOther.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_dai), null, null, null);
                                        mRegBarOther.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!DBManager.getInstance().isLogined()) {
                                                    AppEntry.enterLoginActivity(getActivity());
                                                    return;
                                                }
                                                if (mNewGameEvent == null) {
                                                    return;
                                                }
                                                // An isVisible of 0 opens the club member picker
                                                // with an empty selection list. Any other value
                                                // opens the sign-up activity directly.
                                                if (mNewGameEvent.getIsVisible() == 0) {
                                                    Intent intent = new Intent(getActivity(), ClubGameClubMemberActivity.class);
                                                    intent.putExtra("gameId", mNewGameEvent.getId());
                                                    intent.putExtra("clubId", mNewGameEvent.getGameEventHost().getClubId());
                                                    intent.putExtra("sign_up_member", new ArrayList());
                                                    // Remaining places are the limit minus the current
                                                    // count, so a limit of 16 with 10 teams passes 6.
                                                    // The full check just above keeps this value above
                                                    // zero when the intent is built.
                                                    intent.putExtra("limitNum", mNewGameEvent.getTeamLimitNum() - mNewGameEvent.getCurrentTeamNum());
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), ClubGameSignUpActivity.class);
                                                    intent.putExtra("gameId", mNewGameEvent.getId());
                                                    intent.putExtra("clubId", mNewGameEvent.getGameEventHost().getClubId());
                                                    intent.putExtra("limitNum", mNewGameEvent.getTeamLimitNum() - mNewGameEvent.getCurrentTeamNum());
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                } else {//过了截止时间  不可报名
                                    mTvRegBarOther.setText("代报名");
                                    mTvRegBarOther.setTextColor(Color.parseColor("#828384"));
                                    mTvRegBarOther.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.play_icon_dai_disable), null, null, null);
                                    mRegBarOther.setOnClickListener(null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the sign-club data for the current event and routes the answer to
     * processSingUpResult through its own callback. mNewGameEvent must already be set, because its
     * id is read here.
     */
    private void fetchCheckSignUp() {
        try {
            // The request object is built from the application context rather than the activity.
            // Unlike fetchGameEventDetail, both the put and the request sit inside the try block,
            // so a JSONException skips the request.
            JSONObject objGameEventList = LarkUtils.jsonObjectReq(KeelApplication.getApplicationConext());
            objGameEventList.put("gameId", mNewGameEvent.getId());

            SportVenueReqUtil.getSignClub(getActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    processSingUpResult(output);
                }
            }, null, new SignClub(), "SignClub", objGameEventList, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only null output is ignored. The output itself is never inspected, and the visibility comes
     * from mNewGameEvent alone.
     */
    private void processSingUpResult(Object output) {
        if (output == null) {
            return;
        }
        // Uses exact equality. For example, a limit of 16 with 16 teams hides the enroll bar.
        // Otherwise a single-play event shows the bar only while isJoin is 0, and any other event
        // always shows it.
        if (mNewGameEvent.getTeamLimitNum() == mNewGameEvent.getCurrentTeamNum()) { // 队伍人数已满
            mRegBarEnroll.setVisibility(View.GONE);
        } else if (SportVenueParams.isSinglePlay(mNewGameEvent.getGameCategory().getGameCategoryType())) { // 单项报名
            if (mNewGameEvent.getIsJoin() == 0) {
                mRegBarEnroll.setVisibility(View.VISIBLE);
            } else {
                mRegBarEnroll.setVisibility(View.GONE);
            }
        } else {
            mRegBarEnroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs each show method in turn, then sets the phone and address listeners. Both listeners
     * capture this call's event object, so every refresh replaces them with handlers bound to the
     * newest data.
     */
    private void refreshDataToView(@NonNull final GameEvent gameEventDetail) {
        // banner
        showGameBanner(gameEventDetail);
        // 名称
        showGameName(gameEventDetail);
        // 俱乐部名称
        showGameClubName(gameEventDetail);
        // 赛事主办方
        showGameOrganizer(gameEventDetail);
        // 赛事时间
        showGameTime(gameEventDetail);
        // 赛事地点
        showGameAddress(gameEventDetail);
        // 赛事类别
        showGameCategory(gameEventDetail);
        // 赛制人数
        showGameSystemPeople(gameEventDetail);
        // 赛制
        showGameSystem(gameEventDetail);
        // 级别
        showGameLevel(gameEventDetail);
        // 报名费用
        showGamePrice(gameEventDetail);
        // 缴费方式
        showGamePriceType(gameEventDetail);
        // 介绍
        showGameIntroduce(gameEventDetail);
        mImgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping does nothing when there is no host. A host without a mobile number shows
                // a toast instead of dialing.
                if (gameEventDetail.getGameEventHost() != null) {
                    if (!TextUtils.isEmpty(gameEventDetail.getGameEventHost().getHostMobile())) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call. The resolveActivity check skips startActivity on devices
                        // without a dialer, where it would otherwise throw.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + gameEventDetail.getGameEventHost().getHostMobile()));
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show(KeelApplication.getApplicationConext(), "没有获取到手机号码");
                    }
                }
            }
        });
        mTvGameAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameEventDetail.getPlaceInfo() == null) {
                    return;
                }
                // The place address is used as both the name and the address of the navigation
                // target.
                NavigationLocationObj locationObj = new NavigationLocationObj();
                locationObj.setName(gameEventDetail.getPlaceInfo().getAddress());
                locationObj.setAddres(gameEventDetail.getPlaceInfo().getAddress());
                locationObj.setLat(gameEventDetail.getPlaceInfo().getLat());
                locationObj.setLng(gameEventDetail.getPlaceInfo().getLng());
                // Builds a geo URI from the coordinates, for example lat 31.2 and lng 121.5 give
                // geo:31.2,121.5. This URI and the location object are handed to
                // SelectMapNavifationWindow.
                Uri mapUri = Uri.parse("geo:" + locationObj.getLat() + "," + locationObj.getLng());
                Intent loctionIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                SelectMapNavifationWindow selectMapNavifationWindow = new SelectMapNavifationWindow(getActivity(), loctionIntent, locationObj);
            }
        });
    }

    private void showGamePriceType(GameEvent gameEventDetail) {
        // A missing pay type model or an empty name shows blank text. This check comes first, so a
        // payType of 3 with an empty name is blank rather than showing 免费.
        if (gameEventDetail.getPayTypeModel() == null || TextUtils.isEmpty(gameEventDetail.getPayTypeModel().getName())) {
            mTvGameExpensesType.setText("");
        } else {
            // A payType of 3 shows 免费 in place of the server-supplied name.
            if (gameEventDetail.getPayTypeModel().getPayType() == 3) {
                mTvGameExpensesType.setText("免费");
            } else {
                mTvGameExpensesType.setText(gameEventDetail.getPayTypeModel().getName());
            }
        }
    }

    private void showGameSystem(GameEvent gameEventDetail) {
        if (gameEventDetail.getGameSystem() == null || TextUtils.isEmpty(gameEventDetail.getGameSystem().getName())) {
            mTvGameSystem.setText("");
        } else {
            mTvGameSystem.setText(gameEventDetail.getGameSystem().getName());
        }
    }

    private void showGameSystemPeople(GameEvent gameEventDetail) {
        // The blank case is chosen by the game system being null, but the text shown is the game
        // category name.
        if (gameEventDetail.getGameSystem() == null || TextUtils.isEmpty(gameEventDetail.getGameCategory().getName())) {
            mTvGameSystemPeople.setText("");
        } else {
            mTvGameSystemPeople.setText(gameEventDetail.getGameCategory().getName());
        }

        // Fills the same string resource with different arguments: 人 and 制 for categories that
        // isBigBall accepts, 分 and 项 for all others.
        if (SportVenueParams.isBigBall(gameEventDetail.getCategoryId())) {
            mTvGameSystemPeopleDesc.setText(getResources().getString(R.string.game_system_people, "人", "制"));
        } else {
            mTvGameSystemPeopleDesc.setText(getResources().getString(R.string.game_system_people, "分", "项"));
        }
    }

    private void showGameCategory(GameEvent gameEventDetail) {
        // The category label comes from SportVenueParams, mapped from the numeric category id
        // rather than from a name sent by the server.
        mTvGameCategory.setText(SportVenueParams.getSportNameBySportCategoryId(gameEventDetail.getCategoryId()));
    }

    private void showGameAddress(GameEvent gameEventDetail) {
        if (gameEventDetail == null || gameEventDetail.getPlaceInfo() == null || TextUtils.isEmpty(gameEventDetail.getPlaceInfo().getAddress())) {
            mTvGameAddress.setText("");
        } else {
            // A non-empty address is shown with four leading spaces. The club, organizer and start
            // time texts use the same prefix.
            mTvGameAddress.setText("    " + gameEventDetail.getPlaceInfo().getAddress());
        }
    }

    private void showGameClubName(GameEvent gameEventDetail) {
        if (gameEventDetail.getGameEventHost() == null || TextUtils.isEmpty(gameEventDetail.getGameEventHost().getHostName())) {
            mTvClubName.setText("");
        } else {
            mTvClubName.setText("    " + gameEventDetail.getGameEventHost().getHostName());
        }
    }

    /**
     * Sets the event name and also loads the host club's round avatar. The avatar is requested at
     * 20 by 20 through ImageUtils and falls back to the default round club image when the host,
     * image or URL is missing or the load fails.
     */
    private void showGameName(GameEvent gameEventDetail) {
        if (TextUtils.isEmpty(gameEventDetail.getName())) {
            mTvGameName.setText("");
        } else {
            mTvGameName.setText(gameEventDetail.getName());
        }
        if (gameEventDetail.getGameEventHost() != null && gameEventDetail.getGameEventHost().getImage() != null &&
                !TextUtils.isEmpty(gameEventDetail.getGameEventHost().getImage().getImageUrl())) {
            // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
            Glide.with(ClubGameIntroduceFragment.this).load(ImageUtils.getNetWorkImageUrl(getActivity(),
                    20, 20, gameEventDetail.getGameEventHost().getImage().getImageUrl())).error(R.mipmap.round_club_default).into(mImgClub);
        } else {
            mImgClub.setImageResource(R.mipmap.round_club_default);
        }
    }

    private void showGameLevel(@NonNull GameEvent gameEventDetail) {
        if (gameEventDetail.getGameGradeLevel() == null || TextUtils.isEmpty(gameEventDetail.getGameGradeLevel().getDesc())) {
            // A missing grade level or an empty description shows 级别未定 rather than blank text.
            mTvGameLevelType.setText("级别未定");
        } else {
            mTvGameLevelType.setText(gameEventDetail.getGameGradeLevel().getDesc());
        }
    }

    private void showGameIntroduce(@NonNull GameEvent gameEventDetail) {
        if (gameEventDetail.getGameDesc() == null || TextUtils.isEmpty(gameEventDetail.getGameDesc())) {
            // The null check is already covered by TextUtils.isEmpty, which treats null as empty.
            // Either way, the fallback text is 无.
            mTvGameIntro.setText("无");
        } else {
            mTvGameIntro.setText(gameEventDetail.getGameDesc());
        }
    }

    private void showGameTime(@NonNull GameEvent gameEventDetail) {
        // The start time and the sign-up end time are formatted with the same DateUtils style.
        // Only the start time gets the four-space prefix.
        mTvGameTime.setText("    " + DateUtils.getClubGameTimeStyle3(gameEventDetail.getStartTime()));
        mTvGameRegEndTime.setText(DateUtils.getClubGameTimeStyle3(gameEventDetail.getSignEndTime()));
    }

    private void showGamePrice(@NonNull GameEvent gameEventDetail) {
        // The price is formatted before the pay type check. Without a pay type model the method
        // returns early, and the price view keeps its earlier text.
        String priceStr = SportVenueParams.formatPriceStyle(gameEventDetail.getPrice());
        if (gameEventDetail.getPayTypeModel() == null) {
            return;
        }

        // A pay type model type of 0 shows the plain price per person or per team. Any other type
        // appends the offline note in a smaller grey style.
        if (gameEventDetail.getPayTypeModel().getType() == 0) {
            if (SportVenueParams.isSinglePlay(gameEventDetail.getGameCategory().getGameCategoryType())) {
                mTvGameExpenses.setText("¥" + priceStr + "/人");
            } else {
                mTvGameExpenses.setText("¥" + priceStr + "/队");
            }
        } else {
            String expense;
            if (SportVenueParams.isSinglePlay(gameEventDetail.getGameCategory().getGameCategoryType())) {
                expense = "¥" + SportVenueParams.formatPriceStyle(gameEventDetail.getPrice()) + "/人";
            } else {
                expense = "¥" + SportVenueParams.formatPriceStyle(gameEventDetail.getPrice()) + "/队";
            }

            // For example, 50 per person gives ¥50/人 (以线下实际情况为准), where the price text comes from
            // formatPriceStyle. The spans start at the bracket, so only the note is restyled and
            // the leading space keeps the default size.
            expense = expense + " (以线下实际情况为准)";
            SpannableStringBuilder styleExpense = new SpannableStringBuilder(expense);
            // Both spans run from the index of the first bracket to the end. The appended note
            // always contains a bracket, so indexOf never returns -1 here.
            styleExpense.setSpan(mAbsoluteSizeSpan, expense.indexOf("("), expense.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styleExpense.setSpan(new ForegroundColorSpan(Color.parseColor("#828384")), expense.indexOf("("), expense.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvGameExpenses.setText(styleExpense);
        }
    }

    private void showGameOrganizer(@NonNull GameEvent gameEventDetail) {
        if (gameEventDetail.getGameEventHost() == null ||
                TextUtils.isEmpty(gameEventDetail.getGameEventHost().getManagerName())) {
            mTvGameOrganizer.setText("");
        } else {
            mTvGameOrganizer.setText("    " + gameEventDetail.getGameEventHost().getManagerName());
        }
    }

    private void showGameBanner(@NonNull GameEvent gameEventDetail) {
        if (gameEventDetail.getMultiMediaType() == null || gameEventDetail.getMultiMediaType().getImage() == null
                || gameEventDetail.getMultiMediaType().getImage().getImageUrl().isEmpty()) {
            // Shows the default dynamic image when there is no media, no image, or an empty URL.
            // Otherwise, the network image is loaded with a height of 180 and width 0,
            // centre-cropped, with the same default as placeholder and error image.
            mImgGamePic.setImageResource(Constants.IMG_DEFAULT_DYNAMIC);
        } else {
            Glide.with(ClubGameIntroduceFragment.this).load(ImageUtils.getNetWorkImageUrl(getActivity(),
                    0, 180, gameEventDetail.getMultiMediaType().getImage().getImageUrl()))
                    .placeholder(Constants.IMG_DEFAULT_DYNAMIC)
                    .centerCrop()
                    .error(Constants.IMG_DEFAULT_DYNAMIC)
                    .into(mImgGamePic);
        }
    }

    /**
     * Checks for exact equality, while onData treats any count at or above the limit as full. Both
     * this method and isRegDeadline need mNewGameEvent to be set.
     */
    private boolean isFullOfTeam() {
        return mNewGameEvent.getCurrentTeamNum() == mNewGameEvent.getTeamLimitNum();
    }

    /**
     * Uses the same strict greater-than comparison as the enroll state check in onData, so a
     * curTime equal to signEndTime is not yet past the deadline.
     */
    private boolean isRegDeadline() {
        return mNewGameEvent.getCurTime() > mNewGameEvent.getSignEndTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the event that SportVenueParams holds statically, so later screens do not read
        // this event after the fragment is gone.
        SportVenueParams.currentGameEvent = null;
    }

}
