/*
 * Exposes the sport module's server calls as one typed method per request. Each method passes its
 * request object, callback and response class to a single ApiImp and returns the YhyCaller it
 * gives back. Callers keep that handle and receive results through the callback. The methods share
 * only that Api instance and need no call order. Detail, index, daily, weekly, monthly and yearly
 * statistics, user info, trace points, paging, appreciation and weekly ranking each have their own
 * request and response pair.
 */
package com.belvabex.sport.apiservice;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.api.Api;
import com.belvabex.network.api.ApiImp;
import com.belvabex.network.resp.Response;
import com.belvabex.sport.model.req.DoAppreciateReq;
import com.belvabex.sport.model.req.GetSportDailyStatisReq;
import com.belvabex.sport.model.req.GetSportDailyStatisesPageReq;
import com.belvabex.sport.model.req.GetSportDetailReq;
import com.belvabex.sport.model.req.GetSportIndexDataReq;
import com.belvabex.sport.model.req.GetSportMonthlyStatisesReq;
import com.belvabex.sport.model.req.GetSportUserInfoRep;
import com.belvabex.sport.model.req.GetSportWeeklyStatisRankingReq;
import com.belvabex.sport.model.req.GetSportWeeklyStatisesReq;
import com.belvabex.sport.model.req.GetSportYearlyStatisesReq;
import com.belvabex.sport.model.req.GetTracePointsReq;
import com.belvabex.sport.model.req.SaveSportDetailReq;
import com.belvabex.sport.model.req.SaveSportUserInfoReq;
import com.belvabex.sport.model.req.SaveTracePointsReq;
import com.belvabex.sport.model.resp.DoAppreciateResp;
import com.belvabex.sport.model.resp.GetSportDailyStatisResp;
import com.belvabex.sport.model.resp.GetSportDailyStatisesPageResp;
import com.belvabex.sport.model.resp.GetSportDetailResp;
import com.belvabex.sport.model.resp.GetSportIndexDataResp;
import com.belvabex.sport.model.resp.GetSportMonthlyStatisesResp;
import com.belvabex.sport.model.resp.GetSportUserInfoResp;
import com.belvabex.sport.model.resp.GetSportWeeklyStatisRankingResp;
import com.belvabex.sport.model.resp.GetSportWeeklyStatisesResp;
import com.belvabex.sport.model.resp.GetSportYearlyStatisesResp;
import com.belvabex.sport.model.resp.GetTracePointsResp;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.model.resp.SaveSportUserInfoResq;
import com.belvabex.sport.model.resp.SaveTracePointsResp;

public class SportApi {
    /**
     * Created per SportApi instance; every method below goes through it.
     */
    private final Api api = new ApiImp();

    /**
     * 运动详情
     */
    public YhyCaller<Response<GetSportDetailResp>, GetSportDetailResp> getSportDetail(GetSportDetailReq req, YhyCallback<Response<GetSportDetailResp>> callback) {
        // The Class argument is the only run-time type makeRequest receives, since generics are
        // erased. It names the same type as the callback's Response parameter, and every method
        // here follows that pattern.
        return api.makeRequest(req, callback, GetSportDetailResp.class);
    }

    /**
     * 保存运动详情
     */
    public YhyCaller<Response<SaveSportDetailResp>, SaveSportDetailResp> saveSportDetail(SaveSportDetailReq req, YhyCallback<Response<SaveSportDetailResp>> callback) {
        // SaveSportDetailResp is also the row model that SportSummaryPageTrackAdapter binds to
        // list items.
        return api.makeRequest(req, callback, SaveSportDetailResp.class);
    }

    /**
     * 获取运动首页数据
     */
    public YhyCaller<Response<GetSportIndexDataResp>, GetSportIndexDataResp> getSportIndexData(GetSportIndexDataReq req, YhyCallback<Response<GetSportIndexDataResp>> callback) {
        return api.makeRequest(req, callback, GetSportIndexDataResp.class);
    }

    /**
     * 获取运动每日统计数据
     */
    public YhyCaller<Response<GetSportDailyStatisResp>, GetSportDailyStatisResp> getSportDailyStatis(GetSportDailyStatisReq req, YhyCallback<Response<GetSportDailyStatisResp>> callback) {
        return api.makeRequest(req, callback, GetSportDailyStatisResp.class);
    }

    /**
     * 获取运动月度统计数据
     */
    public YhyCaller<Response<GetSportMonthlyStatisesResp>, GetSportMonthlyStatisesResp> getSportMonthlyStatis(GetSportMonthlyStatisesReq req, YhyCallback<Response<GetSportMonthlyStatisesResp>> callback) {
        return api.makeRequest(req, callback, GetSportMonthlyStatisesResp.class);
    }

    /**
     * 获取运动年度统计数据
     */
    public YhyCaller<Response<GetSportYearlyStatisesResp>, GetSportYearlyStatisesResp> getSportYearlyStatis(GetSportYearlyStatisesReq req, YhyCallback<Response<GetSportYearlyStatisesResp>> callback) {
        return api.makeRequest(req, callback, GetSportYearlyStatisesResp.class);
    }

    /**
     * 获取运动个人信息
     */
    public YhyCaller<Response<GetSportUserInfoResp>, GetSportUserInfoResp> getSportUserInfo(GetSportUserInfoRep req, YhyCallback<Response<GetSportUserInfoResp>> callback) {
        // The request type is GetSportUserInfoRep, as named, and it pairs with
        // GetSportUserInfoResp.
        return api.makeRequest(req, callback, GetSportUserInfoResp.class);
    }

    /**
     * 获取运动周数据统计
     */
    public YhyCaller<Response<GetSportWeeklyStatisesResp>, GetSportWeeklyStatisesResp> getSportWeeklyStatises(GetSportWeeklyStatisesReq req, YhyCallback<Response<GetSportWeeklyStatisesResp>> callback) {
        return api.makeRequest(req, callback, GetSportWeeklyStatisesResp.class);
    }

    /**
     * 保存用户运动信息
     */
    public YhyCaller<Response<SaveSportUserInfoResq>, SaveSportUserInfoResq> saveSportUserInfo(SaveSportUserInfoReq req, YhyCallback<Response<SaveSportUserInfoResq>> callback) {
        // The reply type is SaveSportUserInfoResq, as named.
        return api.makeRequest(req, callback, SaveSportUserInfoResq.class);
    }

    /**
     * 保存轨迹点
     */
    public YhyCaller<Response<SaveTracePointsResp>, SaveTracePointsResp> saveTracePoints(SaveTracePointsReq req, YhyCallback<Response<SaveTracePointsResp>> callback) {
        return api.makeRequest(req, callback, SaveTracePointsResp.class);
    }

    /**
     * 获取轨迹点
     */
    public YhyCaller<Response<GetTracePointsResp>, GetTracePointsResp> getTracePoints(GetTracePointsReq req, YhyCallback<Response<GetTracePointsResp>> callback) {
        // GetTracePointsResp also has a static parse that AliApi applies to downloaded trace
        // files, so trace points can come from this call or from a key download.
        return api.makeRequest(req, callback, GetTracePointsResp.class);
    }

    /**
     * 分页获取运动每日统计数据
     */
    public YhyCaller<Response<GetSportDailyStatisesPageResp>, GetSportDailyStatisesPageResp> getSportDailyStatisesPage(GetSportDailyStatisesPageReq req, YhyCallback<Response<GetSportDailyStatisesPageResp>> callback) {
        // Paged counterpart of getSportDailyStatis, with its own request and response types.
        return api.makeRequest(req, callback, GetSportDailyStatisesPageResp.class);
    }

    /**
     * 赞赏
     */
    public YhyCaller<Response<DoAppreciateResp>, DoAppreciateResp> doAppreciate(DoAppreciateReq req, YhyCallback<Response<DoAppreciateResp>> callback) {
        return api.makeRequest(req, callback, DoAppreciateResp.class);
    }

    /**
     * 获取运动周统计排行
     */
    public YhyCaller<Response<GetSportWeeklyStatisRankingResp>, GetSportWeeklyStatisRankingResp> getSportWeeklyStatisRanking(GetSportWeeklyStatisRankingReq req, YhyCallback<Response<GetSportWeeklyStatisRankingResp>> callback) {
        // Like the other methods, the callback and the returned caller carry the same response
        // type.
        return api.makeRequest(req, callback, GetSportWeeklyStatisRankingResp.class);
    }

}
