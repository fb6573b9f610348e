/*
 * Routes a sign-up for a game event to the right registration flow and, on success, opens
 * OfficialGameSignUpActivity. prepareSignUp splits events by ball type, getIsVisible and category
 * type. Each branch then does one of three things: shows a partner phone dialog for doubles, asks
 * the server for eligible clubs through checkUserSignUpPermission, or goes straight to
 * confirmRegistration. confirmRegistration posts the userSign request, and
 * processPayResultAndGoToPay turns a code-200 reply into the intent. Errors from every request
 * pass through checkUserSignUpPermissionFailed. The static fields carry state between these async
 * steps, so overlapping sign-ups would overwrite each other's values.
 */
package com.galtetra.sportvenuelib.governmentcompetition;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.log.LLog;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.httplib.models.obj.sportvenue.GameCategory;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.sportvenue.GameEventHost;
import com.galtetra.httplib.models.obj.sportvenue.RespUserSign;
import com.galtetra.httplib.models.sportvenue.SignClub;
import com.galtetra.httplib.models.sportvenue.UserBasicInfo;
import com.galtetra.httplib.models.sportvenue.UserSign;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameSignUpActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportVenueParams {

    /**
     * Set from the invite reply in checkUserSignUpPermissionDoublePlayResult and read only when
     * building the doubles intent; it keeps the last stored value (0 before any invite) across
     * sign-ups.
     */
    private static int partnerUid;
    /**
     * Replaced with the event being registered on every confirmRegistration call; public so other
     * screens can read which event is in progress.
     */
    public static GameEvent currentGameEvent = new GameEvent();//当前报名的赛事
    /**
     * Reset to 0 at the start of each confirmRegistration and set to 1 only when a single-play
     * request carries a uid list; it is also forwarded as the "isHelpSign" intent extra.
     */
    public static int mIsHelpSign = 0;//用于区分是帮人报名还是自己报名（1是后台需要的帮人报名）

    /**
     * All members are static, so an instance holds no state of its own.
     */
    public SportVenueParams() {

    }

    /**
     * 是否为双打项目
     *
     * @param gameCategoryType 赛事类型
     * @return boolean
     */
    public static boolean isDoublePlay(int gameCategoryType) {
        // Category types 8, 9, 10, 13, 14 and 15 count as doubles; every dispatcher checks this
        // before isBadmintonTeamPlay or isSinglePlay, so these types never reach those branches.
        if (gameCategoryType == 15 ||
                gameCategoryType == 14 ||
                gameCategoryType == 13 ||
                gameCategoryType == 10 ||
                gameCategoryType == 9 ||
                gameCategoryType == 8)
            return true;
        else
            return false;
    }

    /**
     * Only type 11 matches; callers use it to send small-ball team events through the club lookup
     * and admin/team checks, the same way as big-ball events.
     */
    private static boolean isBadmintonTeamPlay(int gameCategoryType) {
        if (gameCategoryType == 11) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Unmapped ids fall through the switch and return the initial basketball name, the same as id
     * 1.
     */
    public static String getSportNameBySportCategoryId(int categoryId) {
        String sportName = "篮球";
        switch (categoryId) {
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
        return sportName;
    }

    /**
     * Covers only four of the names produced above: the names for ids 11 and 12, and any other
     * string, return -1. A null sportName throws NullPointerException, since equals is called on
     * it.
     */
    public static int getSportCategoryIdBySportName(String sportName) {
        if (sportName.equals("足球")) {
            return 3;
        } else if (sportName.equals("篮球")) {
            return 1;
        } else if (sportName.equals("网球")) {
            return 4;
        } else if (sportName.equals("羽毛球")) {
            return 2;
        }
        return -1;
    }

    /**
     * Types 7, 12 and 16 are single play; only these get the isHelpSign and uids fields in
     * confirmRegistration. A type in neither this set nor isDoublePlay sends only gameId and
     * clubId.
     */
    public static boolean isSinglePlay(int curGameEventCategoryId) {
        if (curGameEventCategoryId == 12 || curGameEventCategoryId == 7||curGameEventCategoryId == 16)
            return true;
        else
            return false;
    }

    /**
     * Tests the sport category id (1 and 3 are the basketball and football ids in
     * getSportNameBySportCategoryId), not the game category type that the other checks use.
     */
    public static boolean isBigBall(int gameCategoryId) {
        if (gameCategoryId == 1 || gameCategoryId == 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Big ball with isVisible 1 goes to the club lookup; any other big-ball event is refused with
     * a toast. Small ball with isVisible 1 goes to smallBallGameHelpReg, otherwise to
     * smallBallInsideGame, and both then split into doubles, team and single.
     */
    public static void prepareSignUp(BaseActivity activity, GameEvent gameEvent) {
        if (isBigBall(gameEvent.getCategoryId())) { //大球报名

            //大球是否是站内赛事报名
            //大球外场
            if (gameEvent.getIsVisible() == 1) {//站外
                bigBallOutsideGame(activity, gameEvent);
            } else {
                ToastUtils.show(activity, "暂不支持此赛事类型的报名");
            }
        } else { //小球报名

            //小球是否是站内赛事报名
            if (gameEvent.getIsVisible() == 1) {//站外
                smallBallGameHelpReg(activity, gameEvent);

            } else {//站内
                smallBallInsideGame(activity, gameEvent);
            }

        }
    }

    /**
     * 小球赛事帮人报名
     *
     * @param activity activity
     * @param gameEvent gameEvent
     * @param userIdList userIdList
     */
    public static void prepareSignUp(BaseActivity activity, GameEvent gameEvent, List<Integer> userIdList) {
        // Big-ball events are ignored without feedback; small-ball events continue, but only
        // single-play types get past the three-argument smallBallGameHelpReg.
        if (!isBigBall(gameEvent.getCategoryId())) { //小球报名
            smallBallGameHelpReg(activity, gameEvent, userIdList);
        }

    }


    /**
     * 小球赛事帮人报名
     *
     * @param activity activity
     * @param gameId gameId
     * @param clubId clubId
     * @param userIdList userIdList
     */
    public static void quickPrepareSignUp(BaseActivity activity, long gameId, int clubId, List<Integer> userIdList) {
        // Builds a minimal event holding only the id, the host club id and category type 12. Type
        // 12 is in isSinglePlay, so confirmRegistration adds the uid list without needing a
        // fetched event.
        GameEvent gameEvent = new GameEvent();
        gameEvent.setId(gameId);
        GameEventHost gameEventHost = new GameEventHost();
        gameEventHost.setClubId(clubId);
        gameEvent.setGameEventHost(gameEventHost);
        GameCategory gameCategory = new GameCategory();
        gameCategory.setGameCategoryType(12);//单场单打
        gameEvent.setGameCategory(gameCategory);

        // Goes straight to registration, skipping the isBigBall and isSinglePlay checks that
        // prepareSignUp applies.
        smallBallSinglePlayHelpRegSignUp(activity, gameEvent, userIdList);

    }


    /**
     * 小球站内赛事报名
     */
    private static void smallBallInsideGame(BaseActivity activity, GameEvent gameEvent) {
        // The order of checks matters: doubles first, then team type 11 (refused here), and every
        // other type is treated as single play, including types that isSinglePlay would reject.
        if (isDoublePlay(gameEvent.getGameCategory().getGameCategoryType())) { //双打报名
            smallBallDoublePlayInsideSignUp(activity, gameEvent);
        } else if (isBadmintonTeamPlay(gameEvent.getGameCategory().getGameCategoryType())) { //拉队群组赛 暂不支持
            ToastUtils.show(activity, "暂不支持此赛事类型的报名");
        } else {    //小球单打报名
            smallBallSinglePlayInsideSignUp(activity, gameEvent);
        }
    }

    /**
     * Outside events: doubles share the inside phone dialog, team type 11 goes to the server club
     * lookup, and all other types register directly with club id 0.
     */
    private static void smallBallGameHelpReg(BaseActivity activity, GameEvent gameEvent) {
        if (isDoublePlay(gameEvent.getGameCategory().getGameCategoryType())) { //双打报名
            smallBallDoublePlayOutsideSignUp(activity, gameEvent);
        } else if (isBadmintonTeamPlay(gameEvent.getGameCategory().getGameCategoryType())) { //拉队群组赛
            checkUserSignUpPermission(activity, gameEvent);
        } else {    //小球单打报名
            smallBallSinglePlayOutsideSignUp(activity, gameEvent);
        }
    }

    /**
     * Non-single types are only logged, so the user sees nothing on screen.
     */
    private static void smallBallGameHelpReg(BaseActivity activity, GameEvent gameEvent, List<Integer> userIdList) {
        if (isSinglePlay(gameEvent.getGameCategory().getGameCategoryType())) {    //小球单打帮人报名
            smallBallSinglePlayHelpRegSignUp(activity, gameEvent, userIdList);
        } else {
            LLog.e("only support single play");
        }
    }

    /**
     * 小球单打外场赛事报名
     *
     * @param activity activity
     * @param gameEvent gameEvent
     */
    private static void smallBallSinglePlayOutsideSignUp(BaseActivity activity, GameEvent gameEvent) {
        // Sends clubId 0, and no club lookup runs on this path.
        confirmRegistration(activity, gameEvent, 0);
    }

    /**
     * 小球单打帮人报名
     * @param activity activity
     * @param gameEvent gameEvent
     * @param userIdList userIdList
     */
    private static void smallBallSinglePlayHelpRegSignUp(BaseActivity activity, GameEvent gameEvent, List<Integer> userIdList) {
        // Takes the host club from the event; when called from quickPrepareSignUp, this is the
        // clubId argument.
        confirmRegistration(activity, gameEvent, gameEvent.getGameEventHost().getClubId(), userIdList);
    }


    /**
     * 小球单打站内赛事报名
     *
     * @param activity activity
     * @param gameEvent gameEvent
     */
    private static void smallBallSinglePlayInsideSignUp(BaseActivity activity, GameEvent gameEvent) {
        // Inside single play still asks the server first, so deadline, full or membership errors
        // surface before registration.
        checkUserSignUpPermission(activity, gameEvent);

    }

    /**
     * 大球站内外赛事报名
     *
     * @param activity activity
     * @param gameEvent gameEvent
     */
    private static void bigBallOutsideGame(BaseActivity activity, GameEvent gameEvent) {
        checkUserSignUpPermission(activity, gameEvent);
    }

    /**
     * 小球双打外场赛事报名
     *
     * @param baseActivity baseActivity
     * @param newGameEvent newGameEvent
     */
    private static void smallBallDoublePlayOutsideSignUp(BaseActivity baseActivity, GameEvent newGameEvent) {
        //与小球双打站内报名一致
        smallBallDoublePlayInsideSignUp(baseActivity, newGameEvent);

    }

    /**
     * 小球双打站内赛事报名  输入同伴的手机号
     *
     * @param activity activity
     * @param newGameEvent newGameEvent
     */
    private static void smallBallDoublePlayInsideSignUp(BaseActivity activity, GameEvent newGameEvent) {

        // The dialog is created first and then given the custom view. The left button only
        // dismisses it; the right button validates the phone and sends an invite, and the dialog
        // stays open until the invite succeeds.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        final AlertDialog alertDialog = alert.create();
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_v_two_v_signup, null);
        alertDialog.setView(v);
        TextView tv_left = (TextView) v.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) v.findViewById(R.id.tv_right);
        final EditText et_phone = (EditText) v.findViewById(R.id.et_phone);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                alertDialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The dialog is passed on so that it is dismissed only after a successful partner
                // lookup; validation errors show a toast and keep it open.
                onClickInviteUser(et_phone, activity, newGameEvent, alertDialog);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        alertDialog.show();
    }

    private static void onClickInviteUser(final EditText et_phone, final BaseActivity activity, final GameEvent newGameEvent, final AlertDialog alertDialog) {
        // The empty check comes first, so the format toast is only shown for non-empty input.
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(activity, "手机号码为空");
            return;
        }
        if (!LarkUtils.matchTelephone(phone)) {
            ToastUtils.show(activity, "手机号码格式有误");
            return;
        }
        // A JSONException on put is only printed; the request is still sent with whichever fields
        // were added.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(activity);
        try {
            jsonObject.put("inviteMobile", phone);
            jsonObject.put("gameEventId", newGameEvent.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is parsed into UserBasicInfo; a null output is treated downstream as a network
        // error.
        SportVenueReqUtil.inviteUserByMobile(activity, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                checkUserSignUpPermissionDoublePlayResult(output, activity, newGameEvent, alertDialog);
            }
        }, null, new UserBasicInfo(), "UserBasicInfo", jsonObject, true);
    }

    private static void checkUserSignUpPermissionDoublePlayResult(Object output, BaseActivity activity, GameEvent newGameEvent, AlertDialog alertDialog) {
        if (output == null) {
            outputResultError(activity, "网络请求异常");
        } else {
            UserBasicInfo userBasicInfo = (UserBasicInfo) output;
            if (userBasicInfo.isRet()) { //说明用户信息获取到
                // On success, registration starts with the host club id, the partner's uid is
                // stored for the doubles intent extra, and the phone dialog is closed.
                confirmRegistration(activity, newGameEvent, newGameEvent.getGameEventHost().getClubId());
                partnerUid = userBasicInfo.getData().getUid();
                alertDialog.dismiss();
            } else {
                // A failed lookup reuses the shared error-code mapping, so codes such as 9004 or
                // 9012 show the same toast or dialog as in the other steps.
                checkUserSignUpPermissionFailed(activity, newGameEvent, (BaseModel) output);
            }
        }
    }


    private static void checkUserSignUpPermission(BaseActivity activity, GameEvent newGameEvent) {
        // Asks the server which clubs the user may register with for this game; the reply is
        // parsed into SignClub.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(activity);
        try {
            jsonObject.put("gameId", newGameEvent.getId());
            SportVenueReqUtil.getSignClub(activity, new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    checkUserSignUpPermissionResult(output, activity, newGameEvent);
                }
            }, null, new SignClub(), "SignClub", jsonObject, true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * There are four outcomes. Null is a network error. ret false hides loading and maps the error
     * code. ret true with code 200 moves on to choosing a club. ret true with any other code shows
     * its message.
     */
    private static void checkUserSignUpPermissionResult(Object output, BaseActivity activity, GameEvent newGameEvent) {
        if (output == null) {
            outputResultError(activity, "网络请求异常");
        } else {
            BaseModel result = (BaseModel) output;
            if (!result.isRet()) {
                dismissLoadingDialog(activity);
                checkUserSignUpPermissionFailed(activity, newGameEvent, result);
            } else {
                if (result.getErrcode() == 200) {
                    // The instanceof check guards the cast; a reply of any other type is ignored.
                    if (output instanceof SignClub) {
                        chooseClubToSignUp(activity, newGameEvent, (SignClub) output);
                    }
                } else {
                    outputResultError(activity, result.getErrMsg());
                }
            }
        }
    }

    /**
     * A null activity is skipped, so callbacks that arrive with no activity do nothing here.
     */
    private static void dismissLoadingDialog(BaseActivity baseActivity) {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
        }
    }

    /**
     * Hides the loading dialog before the toast; a null activity makes this a no-op.
     */
    private static void outputResultError(BaseActivity baseActivity, String errMsg) {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
            ToastUtils.show(baseActivity, errMsg);
        }
    }

    /**
     * Each error is handled the same with or without the 9000 offset. Codes 3/9003 open the
     * deadline dialog, 4/9004 show a toast, and 12/9005/9012 open a dialog that links to the host
     * club; any other code is shown as errMsg in a toast.
     */
    private static void checkUserSignUpPermissionFailed(BaseActivity baseActivity, GameEvent newGameEvent, BaseModel result) {
        switch (result.getErrcode()) {
            case 3:
            case 9003://报名时间已截止
                checkPermissionFailedByDeadline(baseActivity);
                break;
            case 4:
            case 9004://当前比赛已满员
                checkPermissionFailedByFullOfMember(baseActivity, result.getErrMsg());
                break;
            case 12:
            case 9005:
            case 9012://未加入俱乐部或不是参赛俱乐部的管理员
                checkPermissionFailedByIsNotClubMember(baseActivity, newGameEvent, result.getErrMsg());
                break;
            default:
                ToastUtils.show(baseActivity, result.getErrMsg());
                break;
        }
    }

    /**
     * Small-ball singles and doubles ignore the returned list and register with the host club.
     * Big-ball and team events pick from clubInfos: an empty list means "not admin", one entry is
     * used directly, and more than one opens a picker.
     */
    private static void chooseClubToSignUp(BaseActivity activity, GameEvent newGameEvent, SignClub output) {

        final List<ClubInfo> clubInfos = output.getData();
        if (!isBigBall(newGameEvent.getCategoryId()) && !isBadmintonTeamPlay(newGameEvent.getGameCategory().getGameCategoryType())) { //非大球报名（小球单双打）
            confirmRegistration(activity, newGameEvent, newGameEvent.getGameEventHost().getClubId());
        } else if (clubInfos.size() == 0) {
            checkPermissionFailedByNotAdmin(activity);
        } else if (clubInfos.size() == 1) {
            chooseClubToSignUpOnlyOneClub(activity, newGameEvent, clubInfos);
        } else {
            chooseClubToSignUpMoreThanOneClub(activity, newGameEvent, clubInfos);
        }

    }

    /**
     * The action sheet lists club names in list order, so position indexes clubInfos directly;
     * cancel reports position -1.
     */
    private static void chooseClubToSignUpMoreThanOneClub(final BaseActivity activity, final GameEvent newGameEvent, final List<ClubInfo> clubInfos) {
        activity.dismissLoadingDialog();
        String[] clubInfoNames = new String[clubInfos.size()];
        for (int i = 0; i < clubInfos.size(); i++) {
            clubInfoNames[i] = clubInfos.get(i).getClubName();
        }
        AlertView alertView = new AlertView(null, null, "取消", null, clubInfoNames,
                activity, AlertView.Style.ActionSheet, new AlertView.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) { //-1 为取消
                    // Uses the same split as chooseClubToSignUp: small singles and doubles
                    // register with the chosen club id, while big-ball and team events must pass
                    // the admin and team checks.
                    if (!isBigBall(newGameEvent.getCategoryId()) && !isBadmintonTeamPlay(newGameEvent.getGameCategory().getGameCategoryType())) {
                        confirmRegistration(activity, newGameEvent, clubInfos.get(position).getClubId());
                    } else {
                        processBigBallOrSmallBallTeamSignUp(activity, newGameEvent, clubInfos.get(position));

                    }
                }
            }
        }).setCancelable(true);
        alertView.show();
    }

    private static void chooseClubToSignUpOnlyOneClub(BaseActivity activity, GameEvent newGameEvent, List<ClubInfo> clubInfos) {
        dismissLoadingDialog(activity);
        // Only reached when the list has exactly one entry, so index 0 always exists.
        ClubInfo clubInfo = clubInfos.get(0);
        if (!isBigBall(newGameEvent.getCategoryId()) && !isBadmintonTeamPlay(newGameEvent.getGameCategory().getGameCategoryType())) {
            confirmRegistration(activity, newGameEvent, clubInfo.getClubId());
        } else { //大球或者是小球拉队赛事
            processBigBallOrSmallBallTeamSignUp(activity, newGameEvent, clubInfo);

        }
    }


    /**
     * 通过俱乐部id报名
     *
     * @param activity activity
     * @param newGameEvent newGameEvent
     * @param clubId clubId
     */
    private static void confirmRegistration(final BaseActivity activity, final GameEvent newGameEvent, final long clubId) {
        // A null uid list means self sign-up: single play then sends isHelpSign 0 and no uids or
        // userCount.
        confirmRegistration(activity, newGameEvent, clubId, null);
    }

    /**
     * 通过俱乐部id报名(帮人报名)
     *
     * @param activity activity
     * @param newGameEvent newGameEvent
     * @param clubId clubId
     * @param userIdList userIdList
     */
    private static void confirmRegistration(final BaseActivity activity, final GameEvent newGameEvent, final long clubId, final List<Integer> userIdList) {
        // Shared state is reset on every sign-up, so the flag from an earlier help sign-up cannot
        // leak into this one.
        currentGameEvent = newGameEvent;
        mIsHelpSign = 0;
        JSONObject jsonObject = LarkUtils.jsonObjectReq(activity);
        try {
            jsonObject.put("gameId", newGameEvent.getId());
            jsonObject.put("clubId", clubId);
            // Example: type 12 with userIdList [101, 102] sends userCount 2, isHelpSign 1 and uids
            // [101,102]; with null it sends only isHelpSign 0. Doubles always send userCount 1 and
            // no help fields.
            if (isDoublePlay(newGameEvent.getGameCategory().getGameCategoryType())) { //小球双打
                jsonObject.put("userCount", 1);
            } else if (isSinglePlay(newGameEvent.getGameCategory().getGameCategoryType())) {
                if(userIdList == null){
                    //不上传uids
                    jsonObject.put("isHelpSign", 0);
                    mIsHelpSign = 0;
                }else{
                    jsonObject.put("userCount", userIdList.size());
                    jsonObject.put("isHelpSign", 1);//0是自己报名，1是帮人报名
                    mIsHelpSign = 1;
                    // The uid list is wrapped in a JSONArray so it is serialized as a JSON array
                    // of numbers.
                    JSONArray jsonArray = new JSONArray(userIdList);
                    jsonObject.put("uids", jsonArray);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply goes to processPayResultAndGoToPay together with a new ClubInfo holding only
        // the club id, because callers pass just the id.
        SportVenueReqUtil.userSign(activity, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                ClubInfo clubInfo = new ClubInfo();
                clubInfo.setClubId(clubId);
                processPayResultAndGoToPay(activity, newGameEvent, output, clubInfo, userIdList);

            }
        }, null, new UserSign(), "UserSign", jsonObject, true);

        // The analytics event is logged every time the request is sent, whatever the outcome.
        MobclickAgent.onEvent(activity,"sport_mainpage_rank_sign");
    }

    private static void checkPermissionFailedByFullOfMember(BaseActivity activity,String errorStr) {
        ToastUtils.show(activity, errorStr);
    }

    private static void checkPermissionFailedByDeadline(BaseActivity activity) {
        // A one-button failure dialog; both listener methods are empty, so clicks add no action of
        // their own.
        new CustomDialog(activity, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        }).setTitle("报名失败").setContent("已截止报名").setOneBtn(true).setTitleImage(R.mipmap.paly_icon_fail).show();
    }

    /**
     * 您尚未加入此球类俱乐部,请先加入该球类俱乐部
     *
     * @param activity activity
     * @param newGameEvent newGameEvent
     * @param errMsg errMsg
     */
    private static void checkPermissionFailedByIsNotClubMember(BaseActivity activity, GameEvent newGameEvent, String errMsg) {
        // The right button opens the host club's page, using the host type, so the user can join;
        // the left button adds no action.
        new CustomDialog(activity, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                ClubModuleApi.getInstance().startClubIndex(activity, newGameEvent.getGameEventHost().getClubId(), newGameEvent.getGameEventHost().getType());
            }
        }).setTitle("报名失败").setContent(errMsg).setRight("前往俱乐部").setTitleImage(R.mipmap.paly_icon_fail).show();
    }


    /**
     * 大球或者小球拉队比赛报名
     *
     * @param activity activity
     * @param newGameEvent newGameEvent
     * @param clubInfo clubInfo
     */
    private static void processBigBallOrSmallBallTeamSignUp(BaseActivity activity, GameEvent newGameEvent, final ClubInfo clubInfo) {
        // Both flags must equal 1 to register. An admin without a team gets the team-setup dialog,
        // and a non-admin gets the admin-required dialog.
        if (clubInfo.getIsAdmin() == 1) {   //是否是管理员
            if (clubInfo.getHasTeam() == 1) {  //有队伍
                confirmRegistration(activity, newGameEvent, clubInfo.getClubId());
            } else { //没有队伍
                checkPermissionFailedByNotTeam(newGameEvent, clubInfo,activity);
            }
        } else {
            checkPermissionFailedByNotAdmin(activity);
        }
    }



    /**
     * The loading dialog is hidden first for every outcome. Only errcode is checked, not isRet:
     * any code other than 200 goes to the shared error mapping.
     */
    private static void processPayResultAndGoToPay(BaseActivity activity, GameEvent gameEvent, Object output, ClubInfo clubInfo, List<Integer> userIdList) {
        activity.dismissLoadingDialog();
        if (output == null) {
            outputResultError(activity, "网络异常,请重试");

        } else {
            BaseModel result = (BaseModel) output;
            if (result.getErrcode() != 200) {
                checkUserSignUpPermissionFailed(activity, gameEvent, result);
            } else {
                if (output instanceof UserSign) {
                    UserSign userSign = (UserSign) output;
                    RespUserSign respUserSign = userSign.getData();
                    // Extras for the sign-up screen: the reply data, the help-sign flag and the
                    // club. uids is added only for help sign-ups; gameEvent and partnerUid only
                    // for doubles.
                    Intent intent = new Intent(activity, OfficialGameSignUpActivity.class);
                    intent.putExtra("userSignInfo", respUserSign);
                    intent.putExtra("isHelpSign", mIsHelpSign);//传递当前是不是帮人报名
                    intent.putExtra("clubInfo", clubInfo);
                    // The list is cast to Serializable, so a help sign-up must pass a serializable
                    // List implementation such as ArrayList, or the cast throws
                    // ClassCastException.
                    if(mIsHelpSign == 1)
                        intent.putExtra("uids", (Serializable) userIdList);

                    if (isDoublePlay(gameEvent.getGameCategory().getGameCategoryType())) { //小球双打传递比赛对象和搭档id
                        intent.putExtra("gameEvent",gameEvent);
                        intent.putExtra("partnerUid",partnerUid);

                    }
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * The right button opens the club's team page with the user's role code; the club id is
     * narrowed from long to int for that call.
     */
    private static void checkPermissionFailedByNotTeam(final GameEvent newGameEvent, final ClubInfo clubInfo, final BaseActivity activity) {
        new CustomDialog(activity, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                ClubModuleApi.getInstance().startClubTeam(activity, (int) clubInfo.getClubId(),clubInfo.getRoleCode());
            }
        }).setTitle("俱乐部未设置队伍\n请在俱乐部队伍页管理编辑").setLeft("取消").setRight("前往俱乐部设置").show();
    }

    /**
     * Also hides the loading dialog, because this can be reached straight from the lookup result
     * when the club list is empty.
     */
    private static void checkPermissionFailedByNotAdmin(BaseActivity activity) {
        activity.dismissLoadingDialog();
        new CustomDialog(activity, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }
        }).setTitle("该比赛需要对应球类的俱乐部管理员报名").setOneBtn(true).show();
    }

    /**
     * Formats a price with at most two decimals, dropping one trailing zero; zero or negative
     * returns "0". Traces: 12.0 becomes 12.00, longValueExact succeeds and gives "12"; 12.5
     * becomes 12.50, which throws, and trimming gives "12.5"; 12.34 stays "12.34".
     */
    public static String formatPriceStyle(float price) {
        String payMoney;
        if (price <= 0) {//一分钱也没有的情况
            payMoney = "0";

        } else {
            // new BigDecimal(float) uses the float's exact binary value before HALF_UP rounding;
            // for example, 0.125f is exact and rounds to 0.13.
            BigDecimal bd = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                long round = bd.longValueExact();
                payMoney = String.valueOf(round);
            } catch (ArithmeticException e) {
                payMoney = bd.toString();
                if (payMoney.endsWith("0")) {
                    payMoney = payMoney.substring(0, payMoney.length() - 1);
                }
            }
        }
        return payMoney;
    }
}
