/*
 * Builds the train.asyncCallback request from a P holding a callback id, status and content, and
 * serializes P to JSON once during construction.
 */
package com.belvabex.network.req.train

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "train.asyncCallback")
class AsyncCallbackReq constructor(@field:Param(ignore = true) var p: P) : BaseRequest() {
    /**
     * Only init fills this, so changing p afterwards leaves this string out of date.
     */
    var asyncCallbackParam: String = ""

    init {
        securityType = 8192
        // Sent as a JSON string of the callback payload
        asyncCallbackParam = JSONUtils.toJson(p)
    }

    companion object {
        class P constructor(
            var callbackId : String,
            var callbackStatus : Int,
            var callbackContent : String
        )
    }
}
