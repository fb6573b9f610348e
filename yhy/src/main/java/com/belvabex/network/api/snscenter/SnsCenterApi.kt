package com.belvabex.network.api.snscenter

import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.req.snscenter.GetRecommendPageListReq
import com.belvabex.network.req.snscenter.GetUgcPageListReq
import com.belvabex.network.req.snscenter.GetUserVideoPageListReq
import com.belvabex.network.req.snscenter.QueryHomeLivePageListReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp
import com.belvabex.network.resp.snscenter.GetUserVideoPageListResp
import com.belvabex.network.resp.snscenter.QueryHomeLivePageListResp
import com.belvabex.network.resp.snscenter.UgcPageListResp

/**
 * 社区（snscenter）接口：推荐、关注的动态、用户视频与直播列表
 */
class SnsCenterApi {
    var api: Api = ApiImp()

    fun getRecommendPageList(
        req: GetRecommendPageListReq,
        callback: YhyCallback<in Response<GetRecommendPageListResp>>
    ): YhyCaller<Response<GetRecommendPageListResp>, GetRecommendPageListResp> {
        return api.makeRequest(req, callback, GetRecommendPageListResp::class.java)
    }

    fun getUgcPageList(
        req: GetUgcPageListReq,
        callback: YhyCallback<in Response<UgcPageListResp>>
    ): YhyCaller<Response<UgcPageListResp>, UgcPageListResp> {
        return api.makeRequest(req, callback, UgcPageListResp::class.java)
    }

    fun getUserVideoPageList(
        req: GetUserVideoPageListReq,
        callback: YhyCallback<in Response<GetUserVideoPageListResp>>
    ): YhyCaller<Response<GetUserVideoPageListResp>, GetUserVideoPageListResp> {
        return api.makeRequest(req, callback, GetUserVideoPageListResp::class.java)
    }

    fun queryHomeLivePageList(
        req: QueryHomeLivePageListReq,
        callback: YhyCallback<in Response<QueryHomeLivePageListResp>>
    ): YhyCaller<Response<QueryHomeLivePageListResp>, QueryHomeLivePageListResp> {
        return api.makeRequest(req, callback, QueryHomeLivePageListResp::class.java)
    }
}
