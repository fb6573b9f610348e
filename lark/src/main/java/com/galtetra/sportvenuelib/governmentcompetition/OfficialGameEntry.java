/*
 * Static navigation helpers for the competition screens; no state is kept between calls. Each
 * method builds an explicit Intent for one target Activity, attaches values under fixed string
 * keys, and starts it. Methods that need a reply take an Activity and use startActivityForResult
 * with the caller's request code, so the caller's onActivityResult gets the result. Two methods
 * open web pages through WebActivity, using a relative path with the game event id as a query
 * parameter. The three match-manage overloads only open the screen for club types 1 to 4 and
 * otherwise show a toast.
 */
package com.galtetra.sportvenuelib.governmentcompetition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ArrangeFriendsActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ArrangeQianHaoActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ChooseClubActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameSignUpActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.CommentTeamer;
import com.galtetra.sportvenuelib.governmentcompetition.activity.IndividualGameActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchArrangeActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchCompListActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchCreateSimpleActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchDetailsActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchManageActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MyCompetitionActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficailGameMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameFinalsDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameHonorWallActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameOrderDetailInfoActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.PersonMatchCreateActivity;

import java.io.Serializable;
import java.util.List;

public class OfficialGameEntry {
    /**
     * 官方赛入口
     *
     * @param context
     */
    public static void enterOfficalGameMainActivity(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is set here or in the other methods, so the context passed in
        // should be an Activity; starting an activity from a plain application context without
        // that flag fails on Android.
        Intent intent = new Intent(context, OfficailGameMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 俱乐部赛报名界面
     *
     * @param activity
     */
    public static void enterOfficalClubGameSignUpActivity(Activity activity, int clubId, int maxNum,
                                                          int minNum, List<SignUpMemberMsg> list, int requestCode) {
        Intent intent = new Intent(activity, ClubGameSignUpActivity.class);
        // "create_match" is always true from this entry point; maxNum is sent under "limitNum" and
        // minNum under "sign_up_min_num".
        intent.putExtra("create_match", true);
        intent.putExtra("clubId", clubId);
        intent.putExtra("limitNum", maxNum);
        intent.putExtra("sign_up_min_num", minNum);
        // The cast lets the List travel as a Serializable extra; the list object passed in must
        // implement Serializable, such as an ArrayList, or this line throws ClassCastException.
        intent.putExtra("sign_up_member", (Serializable) list);
        // The result comes back to the calling activity's onActivityResult with the same
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 官方赛入口
     *
     * @param context
     */
    public static void enterOfficalGameMainActivity(Context context, Intent intent) {
        // setClass replaces only the target component; any extras, action or flags the caller
        // already put on the intent are kept and delivered.
        intent.setClass(context, OfficailGameMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 俱乐部赛入口
     *
     * @param context
     */
    public static void enterClubGameMainActivity(Context context) {
        Intent intent = new Intent(context, ClubGameMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 个人赛入口
     *
     * @param context
     */
    public static void enterIndividualGameActivity(Context context) {
        Intent intent = new Intent(context, IndividualGameActivity.class);
        context.startActivity(intent);
    }

    /**
     * 俱乐部赛入口
     *
     * @param context
     */
    public static void enterClubGameMainActivity(Context context, Intent intent) {
        // As in the overload above, the caller's intent keeps its extras and only its target
        // changes.
        intent.setClass(context, ClubGameMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 新建个人局详情
     * 该接口废弃
     *
     * @param context
     */
    public static void enterPersonMatchCreateActivity(Context context) {
        // This overload opens no screen and only shows a toast on the passed context; to open the
        // create screen, use the overload that takes categoryId and gameType.
        ToastUtils.show(context, "新版本该接口已废弃");
    }

    /**
     * 新建个人局详情
     *
     * @param context
     */
    public static void enterPersonMatchCreateActivity(Context context, int categoryId, int gameType) {
        Intent intent = new Intent(context, PersonMatchCreateActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("gameType", gameType);
        context.startActivity(intent);
    }

    /**
     * 新建个人局详情
     *
     * @param context
     */
    public static void enterMatchCreateSimpleActivity(Context context, int clubId, int categoryId, int gameType, String clubName) {
        Intent intent = new Intent(context, MatchCreateSimpleActivity.class);
        // The club's id and name travel together with categoryId and gameType, all under the same
        // key names as their parameters.
        intent.putExtra("clubId", clubId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("gameType", gameType);
        intent.putExtra("clubName", clubName);
        context.startActivity(intent);
    }

    /**
     * 俱乐部赛详情
     *
     * @param context
     */
    public static void enterOfficalGameDetailActivity(Context context, int gameEventId) {
        Intent intent = new Intent(context, ClubGameDetailActivity.class);
        // The int id is widened before it is stored, so the extra is a long (42 becomes 42L);
        // reading it with getIntExtra would return the default value instead.
        intent.putExtra("gameEventId", (long) gameEventId);
        context.startActivity(intent);
    }

    /**
     * 官方赛决赛详情
     *
     * @param context
     */
    public static void enterOfficalGameFinalDetailActivity(Context context, int gameEventId) {
        Intent intent = new Intent(context, OfficialGameFinalsDetailActivity.class);
        // Stored as a long for the same reason as in the club game detail method above.
        intent.putExtra("gameEventId", (long) gameEventId);
        context.startActivity(intent);
    }

    /**
     * 意向付款界面跳转
     *
     * @param context
     */
    public static void enterOfficalGameOrderDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OfficialGameOrderDetailInfoActivity.class);
        // Unlike the event ids elsewhere, the order id is sent as a String under
        // "gameEventOrderId".
        intent.putExtra("gameEventOrderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 进入我的赛事页面
     */
    public static void enterMyCompetitionActivity(Context context) {
        Intent intent = new Intent(context, MyCompetitionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 进入荣誉墙页面
     *
     * @param context
     * @param categoryId
     * @param uid
     */
    public static void enterHonorWallActivity(Context context, int categoryId, int uid) {
        Intent intent = new Intent(context, OfficialGameHonorWallActivity.class);
        intent.putExtra("categoryId", categoryId);
        // The uid parameter is sent under the key "currentUid".
        intent.putExtra("currentUid", uid);
        context.startActivity(intent);
    }

    /**
     * 进入赛事管理页面
     *
     * @param context
     * @param clubId
     */
    public static void enterMatchManageActivity(Context context, int clubId, int categoryId) {
        // Only categoryId values 1 to 4 open the manage screen; any other value shows a toast. The
        // toast uses the application context, so it does not rely on the passed context.
        if (categoryId == 1 || categoryId == 3 || categoryId == 2 || categoryId == 4) {
            Intent intent = new Intent(context, MatchManageActivity.class);
            // A new RespClubDetail carrying only the club id and, as its club type, the categoryId
            // is built here, so this overload sends the same "club" extra as the overload that
            // takes a RespClubDetail.
            RespClubDetail club = new RespClubDetail();
            club.setClubId(clubId);
            club.setClubType(categoryId);
            intent.putExtra("club", club);
            context.startActivity(intent);
        } else {
            ToastUtils.show(KeelApplication.getApplicationConext(), "该类型俱乐部暂不支持赛事管理功能");
        }

    }

    /**
     * 进入赛事管理页面
     */
    public static void enterMatchManageActivity(Context context, int categoryId, int clubId, String clubName) {
        // Same 1 to 4 check as above, but here categoryId, clubId and clubName go as three
        // separate extras instead of one "club" object; for example, categoryId 5 only shows the
        // toast.
        if (categoryId == 1 || categoryId == 3 || categoryId == 2 || categoryId == 4) {
            Intent intent = new Intent(context, MatchManageActivity.class);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("clubId", clubId);
            intent.putExtra("clubName", clubName);
            context.startActivity(intent);
        } else {
            ToastUtils.show(KeelApplication.getApplicationConext(), "该类型俱乐部暂不支持赛事管理功能");
        }
    }

    /**
     * 进入赛事管理页面
     *
     * @param context
     * @param club
     */
    public static void enterMatchManageActivity(Context context, RespClubDetail club) {
        // club must not be null; the caller's own object is sent unchanged as the "club" extra
        // when its club type is 1 to 4.
        if (club.getClubType() == 1 || club.getClubType() == 3 || club.getClubType() == 2 || club.getClubType() == 4) {
            Intent intent = new Intent(context, MatchManageActivity.class);
            intent.putExtra("club", club);
            context.startActivity(intent);
        } else {
            ToastUtils.show(KeelApplication.getApplicationConext(), "该类型俱乐部暂不支持赛事管理功能");
        }

    }

    /**
     * 选手评价页面
     *
     * @param context
     * @param gameRecord
     */
    public static void enterCommentTeamer(Context context, GameRecord gameRecord) {
        Intent intent = new Intent(context, CommentTeamer.class);
        // The record is put inside a Bundle stored under "bundle", so the receiver reads it
        // through that bundle and not as a direct extra; GameRecord must be serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("gameRecord", gameRecord);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 进入修改对阵留空界面
     *
     * @param context
     * @param gameRound
     */
    public static void enterMatchCompListActivity(Context context, GameRound gameRound, int clubId, int placeId,
                                                  int position) {

        // Along with the round, the club id, place id and position are sent as int extras under
        // their parameter names.
        Intent intent = new Intent(context, MatchCompListActivity.class);
        intent.putExtra("gameRound", gameRound);
        intent.putExtra("clubId", clubId);
        intent.putExtra("placeId", placeId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 进入选择俱乐部界面
     */
    public static void enterChooseClubActivity(Context context) {
        Intent intent = new Intent(context, ChooseClubActivity.class);
        context.startActivity(intent);
    }

    /**
     * 进入编排界面
     */
    public static void enterMatchArrangeActivity(Context context) {
        Intent intent = new Intent(context, MatchArrangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 进入编排好友界面
     *
     * @param activity
     * @param requestCode
     * @param signUpMemberMsgs
     * @param uidList
     */

    public static void enterArrangeFriendsActivity(Activity activity, int requestCode, List<SignUpMemberMsg> signUpMemberMsgs, List<List<Integer>> uidList) {
        Intent intent = new Intent(activity, ArrangeFriendsActivity.class);
        // Both lists are cast to Serializable, so each must be a serializable implementation;
        // uidList is a list of integer lists.
        intent.putExtra("signUpMemberMsgList", (Serializable) signUpMemberMsgs);
        intent.putExtra("uidList", (Serializable) uidList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 进入编排好友界面
     *
     * @param activity
     */
    public static void enterArrangeFriendsActivity(Activity activity, long gameEventId, List<SignUpMemberMsg> signUpMemberMsgs) {
        // Unlike the requestCode overload, this one expects no result, adds the event id as a long
        // and sets "isPostData" to true, and does not send uidList.
        Intent intent = new Intent(activity, ArrangeFriendsActivity.class);
        intent.putExtra("gameEventId", gameEventId);
        intent.putExtra("signUpMemberMsgList", (Serializable) signUpMemberMsgs);
        intent.putExtra("isPostData", true);
        activity.startActivity(intent);
    }

    /**
     * 进入编排签号界面
     * * @param requestCode
     * * @param uidList 已经签过号的
     * * @param signUpMemberMsgs 比赛人员List
     */
    public static void enterArrangeQianHaoActivity(Activity activity, int requestCode, List<SignUpMemberMsg> signUpMemberMsgs, List<List<Integer>> uidList) {
        // Same extras as the result-returning arrange-friends overload, but opens
        // ArrangeQianHaoActivity; the result returns under requestCode.
        Intent intent = new Intent(activity, ArrangeQianHaoActivity.class);
        intent.putExtra("signUpMemberMsgList", (Serializable) signUpMemberMsgs);
        intent.putExtra("uidList", (Serializable) uidList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 进入个人局详情页
     *
     * @param gameEventId
     */
    public static void enterIndividualGameDetail(Activity activity, long gameEventId) {
        // The id is appended in decimal, so 1001 gives
        // "match/match-details.html?gameEventId=1001"; the path is relative and passed to
        // WebActivity.startWeb as is.
        String url = "match/match-details.html?gameEventId=" + gameEventId;
        WebActivity.startWeb(activity, url);
    }

    /**
     * 进入俱乐部赛详情
     *
     * @param gameEventId
     */
    public static void enterInnerGameDetail(Activity activity, long gameEventId) {
        // Built like the individual game page URL, but with the inner-match page.
        String url = "match/inner-match.html?gameEventId=" + gameEventId;
        WebActivity.startWeb(activity, url);
    }

    /**
     * 进入个人局详情
     *
     * @param activity
     * @param gameEventId
     */
    public static void enterMatchDetailsActivity(Activity activity, long gameEventId) {
        Intent intent = new Intent(activity, MatchDetailsActivity.class);
        // Native screen for the individual game; the event id goes as a long extra.
        intent.putExtra("gameEventId", gameEventId);
        activity.startActivity(intent);
    }

}
