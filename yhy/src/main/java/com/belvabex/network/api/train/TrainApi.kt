/*
 * Forwards the asynchronous callback request to Api.makeRequest together with
 * AsyncCallbackResp::class.java and the caller's callback, and returns the YhyCaller it produces.
 */
package com.belvabex.network.api.train

import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.req.train.AsyncCallbackReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.train.AsyncCallbackResp

class TrainApi {
    /**
     * Defaults to a fresh ApiImp for each TrainApi instance and can be reassigned.
     */
    var api: Api = ApiImp()

    fun asyncCallback(
        req: AsyncCallbackReq,
        callback: YhyCallback<in Response<AsyncCallbackResp>>
    ): YhyCaller<Response<AsyncCallbackResp>, AsyncCallbackResp> {

        return api.makeRequest(req, callback, AsyncCallbackResp::class.java)
    }
}
