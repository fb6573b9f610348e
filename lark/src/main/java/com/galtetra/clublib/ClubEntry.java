/*
 * Static launchers that turn typed arguments into explicit Intents for the club screens. Each
 * argument goes under a string extra key that the target activity must read by the same name. Most
 * methods start an activity directly. The venue, poster and city pickers use
 * startActivityForResult, so the caller gets the outcome in onActivityResult under the given or
 * the fixed request code. One overload of startClubListActivity first queries the user's clubs
 * through ClubManager, chooses the destination from the reply and reports back through
 * OnDismissDialog. The activity detail page opens through WebActivity with a relative page path.
 */
package com.galtetra.clublib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.activity.ClubActivityCommentActivity;
import com.galtetra.clublib.activity.ClubActivityCreateActivity;
import com.galtetra.clublib.activity.ClubActivityCreatePosterActivity;
import com.galtetra.clublib.activity.ClubActivityInComeDetailActivity;
import com.galtetra.clublib.activity.ClubActivityListActivity;
import com.galtetra.clublib.activity.ClubActivityMapActivity;
import com.galtetra.clublib.activity.ClubActivitySignMemberActivity;
import com.galtetra.clublib.activity.ClubAllActivityActivity;
import com.galtetra.clublib.activity.ClubAllCommentActivity;
import com.galtetra.clublib.activity.ClubCategoryActivity;
import com.galtetra.clublib.activity.ClubDynamicDetailActivity;
import com.galtetra.clublib.activity.ClubEmptyActivity;
import com.galtetra.clublib.activity.ClubIndexActivity;
import com.galtetra.clublib.activity.ClubJoinActivity;
import com.galtetra.clublib.activity.ClubListActivity;
import com.galtetra.clublib.activity.ClubManageNoticeActivity;
import com.galtetra.clublib.activity.ClubManageTeamActivity;
import com.galtetra.clublib.activity.ClubMemberAccountActivity;
import com.galtetra.clublib.activity.ClubMyActivityActivity;
import com.galtetra.clublib.activity.ClubSearchActivity;
import com.galtetra.clublib.activity.ClubVerifyStatusActivity;
import com.galtetra.clublib.activity.ClubWithdrawRecordActivity;
import com.galtetra.clublib.activity.FAQActivity;
import com.galtetra.clublib.activity.SearchCityActivity;
import com.galtetra.clublib.activity.VenueSearchActivity;
import com.galtetra.clublib.models.CityData;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubAllList;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class ClubEntry {


    /**
     * 俱乐部首页
     *
     * @param activity
     * @param clubId
     */
    public static void startClubIndexActivity(@NonNull Activity activity, int clubId, int categoryId) {
        // ClubIndexActivity reads "clubId" and "categoryId" under these exact keys. Renaming a key
        // here makes getIntExtra on the receiving side return its default value, with no error.
        activity.startActivity(new Intent(activity, ClubIndexActivity.class).putExtra("clubId", clubId).putExtra("categoryId", categoryId));
    }


    /**
     * 俱乐部列表
     *
     * @param context
     * @param clubTypeId
     */
    public static void startClubListActivity(@NonNull Context context, int cityId, int clubTypeId) {
        // This overload passes a club type. The BaseActivity overload below passes isFromIndex
        // instead and no "clubTypeId" extra.
        context.startActivity(new Intent(context, ClubListActivity.class).putExtra("cityId", cityId)
                .putExtra("clubTypeId", clubTypeId));
    }

    /**
     * Asynchronous: it returns at once and navigates later from the callback. onDismissDialog is
     * called first on both the success and the error path, so it must not be null; callers use it
     * to close their own loading indicator.
     */
    public static void startClubListActivity(@NonNull final BaseActivity context, final int cityId, final boolean isFromIndex, final OnDismissDialog onDismissDialog) {
        // An empty JSONObject is sent, so the request carries no parameters.
        ClubManager.getInstance().getAllClubs(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object input) {
                onDismissDialog.onDismiss();
                // Unchecked cast: a response of any other type throws ClassCastException inside
                // the callback.
                ClubAllList clubAllList = (ClubAllList) response;
                if (clubAllList.isRet()) {
                    ArrayList<RespClubDetail> list = new ArrayList<>();
                    // Created clubs go first, then managed ones. Duplicates are not removed, so a
                    // club present in both lists counts twice.
                    if (clubAllList.getData().getMyCreated().size() > 0)
                        list.addAll(clubAllList.getData().getMyCreated());

                    if (clubAllList.getData().getMyManage().size() > 0)
                        list.addAll(clubAllList.getData().getMyManage());
                    // Example: one created club and no managed ones gives size 1 and opens the
                    // create-activity page for that club, with its club type in the categoryId
                    // slot. No clubs, two clubs, or one club listed in both lists (size 2) open
                    // ClubListActivity instead.
                    if (list.size() == 1) {
                        //只有一个俱乐部，直接进入发布活动页
                        startCreateClubActivity(context, list.get(0).getClubId(), list.get(0).getClubType());
                    } else {
                        //没有或有多个俱乐部，进入列表
                        context.startActivity(new Intent(context, ClubListActivity.class).putExtra("cityId", cityId).putExtra("isFromIndex", isFromIndex));

                    }
                } else {
                    // When isRet is false, the server's message is shown and no screen opens.
                    ToastUtils.show(context, clubAllList.getErrMsg());
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                onDismissDialog.onDismiss();
                // On a network or parsing failure, the exception message is shown and no screen
                // opens.
                ToastUtils.show(context, ex.getMessage());
            }
        });
    }

    /**
     * 俱乐部所有活动列表
     *
     * @param context
     * @param categoryId
     */
    public static void startClubActivity(@NonNull Context context, int categoryId) {
        context.startActivity(new Intent(context, ClubAllActivityActivity.class).putExtra("categoryId", categoryId));
    }


    public static void startActivityDetail(@NonNull Context context, int activityId) {
        // The context is cast to BaseActivity, so callers must pass one. The activity id is
        // appended as a query parameter to a relative path handed to WebActivity.startWeb.
        WebActivity.startWeb((BaseActivity) context, "club/activity-detail.html?activityId=" + activityId);
    }


    /**
     * 我的俱乐部活动
     *
     * @param context
     */
    public static void startMyActivity(@NonNull Context context) {
        context.startActivity(new Intent(context, ClubMyActivityActivity.class));
    }


    /**
     * 加入俱乐部
     *
     * @param context
     * @param clubId  clubId
     */
    public static void startClubJoin(@NonNull Context context, int clubId) {
        context.startActivity(new Intent(context, ClubJoinActivity.class).putExtra("clubId", clubId));
    }

    /**
     * 发布俱乐部活动
     *
     * @param context
     * @param clubId
     * @param categoryId
     */
    public static void startCreateClubActivity(@NonNull Context context, int clubId, int categoryId) {
        // Also reached from the single-club branch of startClubListActivity, which passes the club
        // type as categoryId.
        context.startActivity(new Intent(context, ClubActivityCreateActivity.class).putExtra("clubId", clubId).putExtra("categoryId", categoryId));
    }

    public static final int COPY_FROM_LIST = 0;
    public static final int CREATE_NEW_NORMAL = 1;
    public static final int CREATE_NEW_TRANING = 2;


    /**
     * 活动评论
     */
    public static void startActivityComment(@NonNull Context context, RespClubActivityDetail activity, String businessOrderNo) {
        // Two overloads. This one sends the whole detail object under "activity", the other only
        // "activityId", so the comment screen must handle whichever key is present. Both send
        // businessOrderNo.
        context.startActivity(new Intent(context, ClubActivityCommentActivity.class).putExtra("activity", activity).putExtra("businessOrderNo", businessOrderNo));
    }

    public static void startActivityComment(@NonNull Context context, int activityId, String businessOrderNo) {
        context.startActivity(new Intent(context, ClubActivityCommentActivity.class).putExtra("activityId", activityId).putExtra("businessOrderNo", businessOrderNo));
    }


    /**
     * 搜索俱乐部
     *
     * @param context
     */
    public static void startClubSearchActivity(@NonNull Context context) {
        context.startActivity(new Intent(context, ClubSearchActivity.class));
    }


    /**
     * 搜索为空
     *
     * @param context
     */
    public static void startClubEmptyActivity(@NonNull Context context) {
        context.startActivity(new Intent(context, ClubEmptyActivity.class));
    }


    /**
     * 俱乐部活动成员列表
     *
     * @param activity
     * @param activityId
     */
    public static void startClubActivitySignMemberActivity(@NonNull Activity activity, int activityId) {
        activity.startActivity(new Intent(activity, ClubActivitySignMemberActivity.class).putExtra("activityId", activityId));
    }

    /**
     * 俱乐部所有评论
     *
     * @param context
     * @param clubId
     */
    public static void startClubCommentActivity(@NonNull Activity context, int clubId) {
        context.startActivity(new Intent(context, ClubAllCommentActivity.class).putExtra("clubId", clubId));
    }


    /**
     * Fixed request code used by the first two startVenueSearch overloads and by
     * startSelectMapVenueActivity. Callers match it in onActivityResult to pick up the chosen
     * venue.
     */
    public static final int VENUE_SEARCH = 111;

    /**
     * 场馆列表
     *
     * @param activity
     * @param categoryId
     */
    public static void startVenueSearch(@NonNull Activity activity, int categoryId) {
        activity.startActivityForResult(new Intent(activity, VenueSearchActivity.class).putExtra("categoryId", categoryId), VENUE_SEARCH);
    }

    public static void startVenueSearch(@NonNull Activity activity, int categoryId, boolean ioPoi) {
        // The boolean parameter is stored under the key "isPoi".
        activity.startActivityForResult(new Intent(activity, VenueSearchActivity.class).putExtra("categoryId", categoryId).putExtra("isPoi", ioPoi), VENUE_SEARCH);
    }

    public static void startVenueSearch(@NonNull Activity activity, int categoryId, int requestCode) {
        // Same as the first overload, but the caller picks the request code, which lets one screen
        // tell several venue pickers apart.
        activity.startActivityForResult(new Intent(activity, VenueSearchActivity.class).putExtra("categoryId", categoryId), requestCode);
    }

    /**
     * 俱乐部账户余额
     *
     * @param activity
     * @param clubId
     */
    public static void startClubMemberAccountActivity(@NonNull Activity activity, int clubId) {
        activity.startActivity(new Intent(activity, ClubMemberAccountActivity.class).putExtra("clubId", clubId));
    }


    /**
     * 申请成为管理者 审核状态
     *
     * @param activity
     * @param status   审核状态
     */
    public static void startVerifyStatusActivity(@NonNull Activity activity, int status) {
        activity.startActivity(new Intent(activity, ClubVerifyStatusActivity.class).putExtra("status", status));
    }


    /**
     * 提现记录
     *
     * @param activity
     * @param clubId      clubId
     * @param currentItem
     */
    public static void startClubWithdrawRecordActivity(@NonNull Activity activity, int clubId, int currentItem) {
        // The tab index is stored under "currentItemId", not under the parameter's name.
        activity.startActivity(new Intent(activity, ClubWithdrawRecordActivity.class).putExtra("clubId", clubId).putExtra("currentItemId", currentItem));
    }


    /**
     * 收支明细
     *
     * @param activity
     * @param detail
     */
    public static void startClubActivityInComeDetailActivity(@NonNull Activity activity, RespClubFinanceBillDetail detail) {
        // putExtra only accepts this object because RespClubFinanceBillDetail is Parcelable or
        // Serializable, so the receiver gets it back by deserialisation.
        activity.startActivity(new Intent(activity, ClubActivityInComeDetailActivity.class).putExtra("detail", detail));
    }

    /**
     * 公告列表
     *
     * @param activity
     * @param clubId
     */
    public static void startClubNoticeListActivity(@NonNull Activity activity, int clubId, String roleCode) {
        activity.startActivity(new Intent(activity, ClubManageNoticeActivity.class).putExtra("clubId", clubId).putExtra("roleCode", roleCode));
    }

    /**
     * 创建俱乐部各选择页
     *
     * @param activity
     */
    public static void startCreateClubActivity(@NonNull Activity activity) {
        // Shares its name with the three-argument startCreateClubActivity but opens the category
        // picker, not the activity-creation page; which one runs depends only on the argument
        // list.
        activity.startActivity(new Intent(activity, ClubCategoryActivity.class));
    }


    /**
     * 接龙列表页
     *
     * @param activity
     * @param categoryStr
     * @param categoryId
     */
    public static void startClubActivityList(@NonNull Activity activity, String categoryStr, int categoryId, String roleCode, int clubId) {
        //户外俱乐部不支持该页面
        if (categoryId == 10) {
            // categoryId 10 ends here with a toast and opens nothing; every other id opens the
            // list page with all four extras.
            ToastUtils.show(activity, "户外俱乐部暂不支持该功能");
        } else {
            activity.startActivity(new Intent(activity, ClubActivityListActivity.class).putExtra("categoryStr", categoryStr).putExtra("categoryId", categoryId).putExtra("roleCode", roleCode).putExtra("clubId", clubId));
        }
    }

    /**
     * 跑团管理页
     *
     * @param activity
     * @param clubId
     * @param roleCode
     */
    public static void startClubTeamActivity(@NonNull Activity activity, int clubId, String roleCode) {
        // roleCode is passed through unchanged for the team page to read.
        activity.startActivity(new Intent(activity, ClubManageTeamActivity.class).putExtra("clubId", clubId).putExtra("roleCode", roleCode));
    }

    /**
     * 从地图选择场馆或场地，结果总以 VENUE_SEARCH 返回
     *
     * @param activity
     */
    public static void startSelectMapVenueActivity(@NonNull final Activity activity, int requestCode) {

        CommonModuleApi.startSelectVenueOrPlace(activity, null, VENUE_SEARCH);

    }

    /**
     * 活动地图模式
     *
     * @param activity
     * @param categoryId
     * @param categoryStr
     */
    public static void startMapActivity(@NonNull Activity activity, int categoryId, String categoryStr) {
        // The category string goes under "category", while startClubActivityList uses
        // "categoryStr" for the same kind of value.
        activity.startActivity(new Intent(activity, ClubActivityMapActivity.class).putExtra("categoryId", categoryId).putExtra("category", categoryStr));
    }


    /**
     * 创作跑步海报
     *
     * @param activity
     * @param requestCode
     * @param clubId
     * @param categoryId
     * @param title
     */
    public static void startSelectPoster(@NonNull Activity activity, int requestCode, int clubId, int categoryId, String title) {
        // The chosen poster comes back in onActivityResult under the caller's requestCode.
        activity.startActivityForResult(new Intent(activity, ClubActivityCreatePosterActivity.class).putExtra("categoryId", categoryId).putExtra("clubId", clubId).putExtra("title", title)
                , requestCode);
    }

    /**
     * 常见问题
     *
     * @param activity
     * @param type
     */
    public static void startClubFAQ(@NonNull Context activity, int type, String title) {
        // Takes any Context, unlike most launchers here, which take an Activity.
        activity.startActivity(new Intent(activity, FAQActivity.class).putExtra("type", type).putExtra("title", title));
    }

    /**
     * 动态详情
     *
     * @param activity
     * @param role_code
     * @param clubId
     * @param dynamicId
     * @param width
     * @param height
     */
    public static void startClubDynamic(@NonNull Activity activity, String role_code, int clubId, int dynamicId, int width, int height) {
        // The width and height are passed as plain ints for the detail screen to use.
        activity.startActivity(new Intent(activity, ClubDynamicDetailActivity.class).putExtra("roleCode", role_code).putExtra("clubId", clubId).putExtra("dynamicId", dynamicId)
                .putExtra("width", width).putExtra("height", height));
    }


    /**
     * 选择城市  默认可以不含有行政大区的城市
     *
     * @param activity
     * @param requestCode
     */
    public static void startCityActivity(@NonNull Activity activity, int requestCode) {
        // No extras are sent, so SearchCityActivity finds no "choosedCity", "needHoleCity" or
        // "hideHistory" key and uses its own defaults.
        activity.startActivityForResult(new Intent(activity, SearchCityActivity.class), requestCode);
    }


    /**
     * 选择城市   needHoleCity 是否含有行政大区的城市
     *
     * @param activity
     * @param requestCode
     * @param cityData
     * @param needHoleCity
     */
    public static void startCityActivity(@NonNull Activity activity, int requestCode, CityData cityData, boolean needHoleCity) {
        // Preselects cityData and sets needHoleCity but sends no "hideHistory" key.
        activity.startActivityForResult(new Intent(activity, SearchCityActivity.class).putExtra("choosedCity", cityData)
                .putExtra("needHoleCity", needHoleCity)
                , requestCode);
    }


    /**
     * 选择城市   needHoleCity 是否含有行政大区的城市  hideHistory 是否隐藏历史城市
     *
     * @param activity
     * @param requestCode
     * @param cityData
     * @param needHoleCity
     * @param hideHistory
     */
    public static void startCityActivity(@NonNull Activity activity, int requestCode, CityData cityData, boolean needHoleCity, boolean hideHistory) {
        // All three city overloads start the same activity under the caller's request code; they
        // differ only in which extras are present.
        activity.startActivityForResult(new Intent(activity, SearchCityActivity.class).putExtra("choosedCity", cityData)
                .putExtra("needHoleCity", needHoleCity)
                .putExtra("hideHistory", hideHistory)
                , requestCode);
    }

    /**
     * Run by startClubListActivity before it handles the club query outcome, on success and on
     * error alike, so the caller can close its loading dialog.
     */
    public interface OnDismissDialog {
        void onDismiss();
    }
}
