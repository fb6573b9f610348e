package com.galtetra.commonlib.moduleapi;

import android.app.Activity;
import android.content.Context;

import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;

/**
 * Navigation contract for club screens used from other modules. Ids are ints, except teamId and
 * orderId, which are strings. Methods that take a request code start a screen whose result the
 * caller tells apart by that code, as with startActivityForResult.
 */
public interface ClubOpenInterface {
    /**
     * 俱乐部列表
     *
     * @param context
     * @param pageIndex 0 1
     * @param cityId    城市ID
     */
    public void startClubList(Context context, int pageIndex, int cityId);

    /**
     * 俱乐部搜索
     *
     * @param context
     */
    public void startClubSearch(Context context);

    /**
     * 俱乐部顶部
     *
     * @param activity
     * @param clubId        俱乐部ID
     * @param activityIndex
     */
    public void startClubIndex(Activity activity, int clubId, int activityIndex);

    /**
     * 俱乐部无状态提示页
     *
     * @param context
     */
    public void startClubEmpty(Context context);

    /**
     * 俱乐部成员列表
     *
     * @param activity
     * @param clubId   俱乐部ID
     */
    public void startActivityMemberList(Activity activity, int clubId);


    /**
     * 俱乐部加入
     *
     * @param activity
     * @param clubId   俱乐部ID
     */
    public void startClubJoin(Activity activity, int clubId);


    /**
     * 俱乐部创建
     *
     * @param activity
     */
    public void startClubCreate(Activity activity);


    /**
     * 俱乐部球队
     *
     * @param activity
     * @param clubId   俱乐部ID
     * @param teamId   球队ID
     */
    public void startClubTeam(Activity activity, int clubId, String teamId);

    /**
     * 活动搜索
     *
     * @param context
     * @param clubId  俱乐部ID
     */
    public void startActivitySearch(Activity context, int clubId);


    /**
     * 场馆搜索
     *
     * @param activity
     * @param requestActivityId requestCode
     * @param type              类型(0场地预定功能 1选择场馆类型加入部落)
     */
    public void startVenueSearch(Activity activity, int requestActivityId, boolean type);


    /**
     * 俱乐部详情页
     *
     * @param context
     * @param activityId 俱乐部ID
     */
    public void startActivityDetail(Activity context, int activityId);


    /**
     * 俱乐部详情
     *
     * @param activity
     * @param orderType 活动类型 活动类型 -21:俱乐部活动 ,-22:球队免费参加 ,-23:团队活动 ,-24:球队小组活动 ,
     *                  5:邀约 ,8:AA活动 ,7:拼场活动 ,3,9,13:赛事活动
     * @param orderId   活动ID或邀约ID
     */
    public void startActivityOrderDetail(Activity activity, int orderType, String orderId);

    /**
     * 评价列表
     *
     * @param context
     * @param activityId 俱乐部ID
     * @param type       -1:俱乐部的活动 -2:拼场活动 -3:拼打活动 -4:赛事 -5:邀约
     */
    public void startActivityComment(Activity context, int activityId, String type);


    /**
     * 评论列表
     *
     * @param activity
     * @param activityId 俱乐部ID
     */
    public void startClubActivityComment(Activity activity, int activityId);

    /**
     * 俱乐部公告
     *
     * @param activity
     * @param clubId
     * @param isAdmin
     */
    public void startClubNoticeList(Activity activity, int clubId, String isAdmin);


    /**
     * 俱乐部提现记录
     *
     * @param activity
     * @param clubId
     * @param status
     */
    public void startClubWithdrawRecord(Activity activity, int clubId, int status);


    /**
     * Takes the already loaded bill detail rather than an id.
     */
    public void startClubActivityInComeDetail(Activity activity, RespClubFinanceBillDetail respClubFinanceBillDetail);

    /**
     * Starts the member account screen for a result under requesCode.
     */
    public void startClubMemberAccount(Activity activity, int requesCode);

    /**
     * 创建俱乐部群组
     *
     * @param activity 调起activity
     * @param modifyGroupInfo 介绍
     * @param requesCode 返回码
     */
    public void startMapActivity(Activity activity, int requesCode, String modifyGroupInfo);

    /**
     * Starts the verify status screen for a result under requesCode.
     */
    public void startVerifyStatus(Activity activity, int requesCode);

    /**
     * Starts the city screen for a result under requestCode.
     */
    public void startCityActivity(Activity activity, int requestCode);

    //启动俱乐部活动创建体育地图修改体育地图
    public void startSelectMapVenue(Activity activity , int requestCode);


    /**
     * 启动选择海报界面
     *
     * @param activity
     * @param requestCode
     * @param width
     * @param height
     * @param posterUrl
     */
    public void startSelectPoster(Activity activity, int requestCode,int width,int height,String posterUrl);


    /**
     * 启动选择体育地图界面
     *
     * @param activity
     * @param requestCode
     * @param cityId  城市ID
     */
    public void startSelectVenue(Activity activity, int requestCode,int cityId);
}
