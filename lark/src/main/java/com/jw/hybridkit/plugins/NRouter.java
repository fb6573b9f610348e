/*
 * Bridges navigation requests from web pages in a hybrid container to page forwarding and native
 * screens. The open, assign and back methods read keys from a JSON parameter, fill in fallbacks,
 * and hand the values to forwarding methods inherited from the superclass. openNative turns a page
 * URI into an explicit Intent through getIntent, starts it from the container activity, and
 * reports an unknown page to an optional JavaScript callback. getIntent can also write shared
 * preferences, set a field on the application object, or finish every activity held by
 * ActivityHolder before the new screen starts.
 */
package com.jw.hybridkit.plugins;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.jw.hybridkit.common.utils.act.ActivityHolder;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.impl.JumpPluginImpl;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.PreferencesUtils;

import org.json.JSONObject;

/**
 * H5跳转类
 */
public class NRouter extends JumpPluginImpl {
    /**
     * The superclass keeps the web page, and every method below reaches the container activity,
     * web info and JavaScript bridge through the inherited mWebPage.
     */
    public NRouter(IWebPage webPage) {
        super(webPage);
    }

    @Override
    public String getPluginName() {
        return "NRouter";
    }

    /**
     * Key names read from the JSON parameter; TITLE is read by open and assign only, and back
     * ignores it.
     */
    private final String URL = "url";
    private final String TITLE = "title";
    private final String PAGE = "page";
    private final String MODULE = "module";
    private final String ARGS = "args";
    private final String CALLBACK = "callback";
    /**
     * 切换到新页面
     */
    public void open(JSONObject param) {
        // optString returns an empty string rather than null for missing keys, so the emptiness
        // checks below cover both absent and blank values.
        String url = param.optString(URL);
        String module = param.optString(MODULE);
        String args = param.optString(ARGS);
        String callback = param.optString(CALLBACK);
        String title = param.optString(TITLE);
        // The page key is an alternate name for the target, used only when url is empty; if both
        // are missing url stays empty and is still forwarded.
        if (TextUtils.isEmpty(url)) {
            url = param.optString(PAGE);
        }
        // An empty module falls back to the current page's module id. Missing boolean flags arrive
        // as false, so by default the current page stays open, loading is shown and the navigation
        // bar is visible.
        forwardToNewPage(TextUtils.isEmpty(module) ? mWebPage.getWebInfo().getMid() : module, url, title, args, callback,
                param.optBoolean("isClosingSelf"), param.optBoolean("notLoading"),
                param.optBoolean("isHiddenNavigation"));
    }

    /**
     * 在当前页面内跳转
     */
    public void assign(JSONObject param) {
        String url = param.optString(URL);
        String module = param.optString(MODULE);
        String args = param.optString(ARGS);
        String callback = param.optString(CALLBACK);
        String title = param.optString(TITLE);
        if (TextUtils.isEmpty(url)) {
            url = param.optString(PAGE);
        }
        // Unlike open, nothing happens here when neither url nor page is given.
        if (!TextUtils.isEmpty(url)) {
            forwardInCurPage(TextUtils.isEmpty(module) ? mWebPage.getWebInfo().getMid() : module, url, title, args, callback,
                    param.optBoolean("notLoading"));
        }
    }

    /**
     * 返回上一页
     */
    public void back(JSONObject param) {
        String url = param.optString(URL);
        String module = param.optString(MODULE);
        String args = param.optString(ARGS);
        String callback = param.optString(CALLBACK);
        if (TextUtils.isEmpty(url)) {
            url = param.optString(PAGE);
        }
        // Module is passed as read, so a missing module reaches the superclass as an empty string
        // with no fallback to the current module id.
        super.back(module, url, args, callback);
    }

    /**
     * 打开Native界面
     */
    public void openNative(JSONObject param) {
        // The nested data object supplies all values for the target screen; getIntent reads every
        // extra from it, not from the outer parameter.
        JSONObject jsonObject = param.optJSONObject("data");
        // A null Intent means the page URI matched no case or matched one that chose no activity.
        Intent it = getIntent(param.optString(PAGE),jsonObject);
        if(null != it){
            // Any side effects in getIntent, such as finishing all held activities or writing
            // preferences, have already run before this start.
            mWebPage.getContainerActivity().startActivity(it);
            // 打开支付结果页后延迟关闭当前页面
            if(param.optString(PAGE).equals("bigfan://stadiumPayStatus")){
                // The Handler binds to the calling thread's Looper, so this must run on a thread
                // that has one. The page string is compared again here because getIntent returns
                // no sign of which case matched.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebPage.getContainerActivity().finish();
                    }
                },1000);
            }
        }else {
            // With an empty callback name the failure is silent. For example, an unknown page with
            // callback set sends "no this page " followed by the page URI to that callback.
            if(!TextUtils.isEmpty(param.optString("callback"))){
                mWebPage.callJs(param.optString("callback"),"no this page " + param.optString(PAGE));
            }
        }
    }

    /**
     * Maps a page URI to an explicit Intent for a native activity. The result is null when
     * className is still empty after the switch.
     */
    private Intent getIntent(String page,JSONObject param){
        // className doubles as the success flag: cases that leave it empty make the method return
        // null.
        String className = "";
        Intent intent = new Intent();
        // URIs that match no case leave className empty, so openNative takes the "no this page"
        // branch.
        switch (page){
            case "bigfan://auctionvendorcreate"://发布拍卖
                className = "com.galtetra.auctionlib.activity.NewCreateAuctionActivity";
                intent.putExtra("auction_id",param.optInt("auctionId"));
                break;
            case "bigfan://bookingStadiumindex"://预定场地入口
                // isBack 2 or 5 routes to the main activity and stores that same number under
                // main_activity_tab. Any other value, including the 0 returned for a missing key,
                // opens the venue screen instead.
                if(param.optInt("isBack") == 2 || param.optInt("isBack") == 5){
                    className = "com.galtetra.lark.activity.MainActivity";
                    if(param.optInt("isBack") == 2){
                        PreferencesUtils.putInt(KeelApplication.getApplicationConext(),"main_activity_tab",2);
                    }else if(param.optInt("isBack") == 5){
                        PreferencesUtils.putInt(KeelApplication.getApplicationConext(),"main_activity_tab",5);
                    }
                }else{
                    className = "com.galtetra.venuelib.activity.MainVenueActivity";
                    // isVenue 1 marks the start as not from the web page and sets pay_type on the
                    // application object to 1. Any other value only sets isFromH5 to true.
                    if(param.optInt("isVenue") == 1){
                        intent.putExtra("isFromH5",false);
                        KeelApplication.getApp().pay_type = 1;
                    }else{
                        intent.putExtra("isFromH5",true);
                    }
                    // The whole data object goes along as JSON text, so the venue screen gets
                    // every field the web page sent, not only those read here.
                    intent.putExtra("dataFromH5",!(param instanceof JSONObject)?param.toString():NBSJSONObjectInstrumentation.toString(param));
                }
                // Runs for both branches of this case and before openNative starts the new
                // activity, so the held screens close first and the new screen is started from the
                // container activity afterward.
                ActivityHolder.getInstance().finishAllActivity();

                break;
            case "bigfan://chat"://聊天
                intent.putExtra("chatType",param.optInt("chatType"));
                intent.putExtra("userId",param.optInt("userId"));
                intent.putExtra("user_nickName",param.optString("nickName"));
                className = "com.galtetra.imlib.activity.ChatActivity";
                break;
            case "biggan://chooseClubType"://选择类型跳转
                className = "com.galtetra.clublib.activity.ClubCategoryActivity";
                break;
            case "bigfan://BFAuctionDetailController"://拍卖详情
                className = "com.galtetra.auctionlib.activity.AuctionDetailActivity";
                intent.putExtra("auction_id",param.optInt("auctionId"));
                break;
            case "bigfan://clubHomePage"://俱乐部主页
                className = "com.galtetra.clublib.activity.ClubIndexActivity";
                intent.putExtra("clubId",param.optInt("clubId"));
                intent.putExtra("categoryId",param.optInt("categoryId"));
                break;
            case "bigfan://dateSportsPublishVC"://发布运动约
                className = "com.galtetra.datelib.activity.DateCreateTwoActivity";
                // The order number and the time range are stored in preferences rather than sent
                // as extras. The time is joined as start and end with "&", so start "09:00" and
                // end "10:00" become "09:00&10:00".
                PreferencesUtils.putString(mWebPage.getContainerActivity(),"date_no",param.optString("orderNo"));
                PreferencesUtils.putString(mWebPage.getContainerActivity(),"date_time",param.optString("startTime") + "&" + param.optString("endTime"));
                // The place info's serialized text is stored in preferences, not passed as an
                // extra; without a place object its plain text (empty when missing) is stored.
                PreferencesUtils.putString(mWebPage.getContainerActivity(),"date_details",!(param.optJSONObject("RespBizPlaceBaseInfo") instanceof JSONObject) ? param.optString("RespBizPlaceBaseInfo") : NBSJSONObjectInstrumentation.toString(param.optJSONObject("RespBizPlaceBaseInfo")));
                break;
            case "bigfan://bookingSession"://预定场次
                // A missing placeId reads as 0 and takes the else branch.
                if(param.optInt("placeId") > 0){
                    className = "com.galtetra.venuelib.activity.OrderSelectActivity";
                    intent.putExtra("placeId",param.optInt("placeId"));
                    intent.putExtra("categoryId",param.optInt("categoryId"));
                    // optDouble gives NaN for a missing or non-numeric lat or lng, and that NaN is
                    // passed on unchanged.
                    intent.putExtra("lat",param.optDouble("lat"));
                    intent.putExtra("lng",param.optDouble("lng"));
                }else{
                    JLog.d("openNative",page);
                    // No class is chosen here, so the held activities are finished and openNative
                    // still reports this page as unknown to the callback.
                    ActivityHolder.getInstance().finishAllActivity();
                }
                break;
            case "bigfan://userhome"://用户主页
                intent.putExtra("home_userid",param.optInt("uid"));
                className = "com.galtetra.lark.activity.user.UserHomeActivity";
                break;
            case "bigfan://dynamic"://我的动态
                className = "com.galtetra.lark.activity.user.UserDynamicActivity";
                break;
            case "bigfan://innerMatchSignedUser"://参赛名单
                intent.putExtra("gameEventId",param.optLong("gameEventId"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.MatchAthleteMemberActivity";
                break;
            case "bigfan://otherdynamic"://他人动态
                intent.putExtra("uid",param.optInt("userId"));
                className = "com.galtetra.lark.activity.user.UserDynamicActivity";
                break;
            case "bigfan://auctionvendormanager"://自己的拍卖管理或他人拍卖
                // A missing uid reads as 0. Only a uid equal to the logged-in user's id opens the
                // management screen; any other uid opens the other user's auction list with their
                // id and nickname.
                if (param.optInt("uid") == DBManager.getInstance().getUserId()) {
                    className = "com.galtetra.auctionlib.activity.AuctionManageActivity";
                }else{
                    intent.putExtra("auction_user_id",param.optInt("uid"));
                    intent.putExtra("auction_user_name",param.optString("nickName"));
                    className = "com.galtetra.auctionlib.activity.AuctionShowActivity";
                }
                break;
            case "bigfan://mhMyFanlist"://关注列表界面
                intent.putExtra("isSelf",param.optBoolean("isSelf"));
                intent.putExtra("isFocus",param.optBoolean("isFocus"));//跳转关注列表还是粉丝
                intent.putExtra("uid",param.optInt("currentUId"));//当前查看的用户
                className = "com.galtetra.lark.activity.user.FocusOrFansActivity";
                break;
            case "bigfan://mhEditselfinfo"://编辑个人资料
                className = "com.galtetra.lark.activity.user.MPDataActivity";
                break;
            case "bigfan://mhBuddyInfoSettingVC"://个人资料
                intent.putExtra("userId",param.optInt("userId"));
                className = "com.galtetra.imlib.activity.PersonalDetailsActivity";
                break;
            case "bigfan://medalList"://荣誉墙
                intent.putExtra("currentUid",param.optInt("currentUid"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameHonorWallActivity";
                break;
            case "bigfan://mhMySportCard"://运动卡片
                intent.putExtra("uid",param.optInt("currentUid"));
                className = "com.galtetra.lark.activity.user.SportsCardActivity";
                break;
            case "bigfan://stadiumMatch"://自定义赛事
                intent.putExtra("gameEventId",param.optLong("gameEventId"));
                intent.putExtra("categoryId",param.optInt("categoryId"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity";
                break;
            case "bigfan://BFClubFinanceWithdrawController"://个人提现
                intent.putExtra("type",param.optInt("type"));
                className = "com.galtetra.lark.activity.user.MyPurseActivity";
                break;
            case "bigfan://officalFinalMatch"://官方赛事
                // This extra is filled from activityId, as a long like the gameEventId of other cases.
                intent.putExtra("gameEventId",param.optLong("activityId"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameFinalsDetailActivity";
                break;
            case "bigfan://stadiumPayStatus"://支付成功界面
                // isPrivate is always 0 from this route. openNative closes the calling page one
                // second after this screen opens.
                intent.putExtra("isPrivate", 0);
                className = "com.galtetra.lark.ui.activity.PayOkActivity";
                break;
            case "bigfan://matchAllRounds"://所有轮数列表
                intent.putExtra("gameEventId",param.optLong("gameEventId"));
                intent.putExtra("currentRoundNum",param.optInt("currentRoundNum"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.BattleTableActivity";
                break;
            case "bigfan://clubManage"://个人俱乐部管理列表
                className = "com.galtetra.clublib.activity.ClubListActivity";
                break;
            case "bigfan://clubactivitydetails"://俱乐部活动详情
                intent.putExtra("activityId",param.optInt("activityId"));
                className = "com.galtetra.clublib.activity.ClubActivityDetailActivity";
                break;
            case "bigfan://innerMatchRankList"://赛事排名页
                intent.putExtra("gameEventId",param.optLong("gameEventId"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.RankingListActivity";
                break;
            case "bigfan://activitySignSuccess"://活动报名成功
                intent.putExtra("activityId",param.optInt("activityId"));
                intent.putExtra("orderNo",param.optString("orderNo"));
                className = "com.galtetra.clublib.activity.ClubActivitySignSuccessActivity";
                break;
            case "bigfan://activitySignMember"://活动报名名单
                intent.putExtra("activityId",param.optInt("activityId"));
                intent.putExtra("isManage",param.optBoolean("isManage"));
                className = "com.galtetra.clublib.activity.ClubActivitySignMemberActivity";
                break;
            case "bigfan://matchSignUpClubMember"://报名-赛事成员
                intent.putExtra("gameId",param.optLong("gameId"));
                intent.putExtra("clubId",param.optInt("clubId"));
                intent.putExtra("limitNum",param.optInt("limitNum"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameClubMemberActivity";
                break;
            case "bigfan://matchSignUpMain"://赛事报名
                intent.putExtra("gameId",param.optLong("gameId"));
                intent.putExtra("clubId",param.optInt("clubId"));
                intent.putExtra("limitNum",param.optInt("limitNum"));
                className = "com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameSignUpActivity";
                break;
        }
        // The same new Intent instance was filled with extras in each case, so a case that adds
        // extras but picks no class still returns null and discards them.
        if(TextUtils.isEmpty(className)){
            intent = null;
        }else{
            // The component is built from the container activity's package and the full class name
            // string, so the target class is resolved only when the activity starts. A class that
            // is absent from the app is not detected here.
            ComponentName comp = new ComponentName(mWebPage.getContainerActivity(), className);
            intent.setComponent(comp);
        }

        return intent;
    }
}
