/*
 * Provides the query for a user's recent sports orders. It delegates to Api.makeRequest with
 * QueryUserRecentSportsOrderResp as the class argument and returns the YhyCaller it produces.
 */
package com.belvabex.network.api.trademanager

import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.req.trademanager.QueryUserRecentSportsOrderReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.trademanager.QueryUserRecentSportsOrderResp

class TradeManagerApi {
    var api: Api = ApiImp()

    /**
     * Through the in-projection, the callback may accept any supertype of
     * Response<QueryUserRecentSportsOrderResp>, so broader callbacks can be passed.
     */
    fun queryUserRecentSportsOrder(
        req: QueryUserRecentSportsOrderReq,
        callback: YhyCallback<in Response<QueryUserRecentSportsOrderResp>>
    ): YhyCaller<Response<QueryUserRecentSportsOrderResp>, QueryUserRecentSportsOrderResp> {

        return api.makeRequest(req, callback, QueryUserRecentSportsOrderResp::class.java)
    }
}
