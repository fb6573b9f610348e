/*
 * Exposes the live-room existence query as one call. It forwards the request, the caller's
 * callback and the HasLiveRoomOrNotResp class to Api.makeRequest and returns its YhyCaller.
 */
package com.belvabex.network.api.live

import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.req.live.HasLiveRoomOrNotReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.live.HasLiveRoomOrNotResp

class LiveApi {
    /**
     * Mutable, so another Api can be assigned in place of the default ApiImp.
     */
    var api: Api = ApiImp()

    fun hasLiveRoomOrNot(
        req: HasLiveRoomOrNotReq,
        callback: YhyCallback<in Response<HasLiveRoomOrNotResp>>
    ): YhyCaller<Response<HasLiveRoomOrNotResp>, HasLiveRoomOrNotResp> {

        return api.makeRequest(req, callback, HasLiveRoomOrNotResp::class.java)
    }
}
