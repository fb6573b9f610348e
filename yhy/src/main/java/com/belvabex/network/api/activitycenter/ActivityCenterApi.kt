package com.belvabex.network.api.activitycenter

import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.req.activitycenter.GetActivityToMallReq
import com.belvabex.network.req.activitycenter.PlayReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.activitycenter.ActivityDataResp
import com.belvabex.network.resp.activitycenter.PlayResp

/**
 * 活动中心（activitycenter）接口：商城活动、内容流量累加
 */
class ActivityCenterApi {
    var api: Api = ApiImp()

    fun getActivityToMall(
        req: GetActivityToMallReq,
        callback: YhyCallback<in Response<ActivityDataResp>>
    ): YhyCaller<Response<ActivityDataResp>, ActivityDataResp> {
        return api.makeRequest(req, callback, ActivityDataResp::class.java)
    }

    fun play(
        req: PlayReq,
        callback: YhyCallback<in Response<PlayResp>>
    ): YhyCaller<Response<PlayResp>, PlayResp> {
        return api.makeRequest(req, callback, PlayResp::class.java)
    }
}
