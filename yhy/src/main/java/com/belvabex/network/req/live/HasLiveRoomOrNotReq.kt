/*
 * Request tagged live.hasLiveRoomOrNot, carrying only userId, with securityType set to 0.
 */
package com.belvabex.network.req.live

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "live.hasLiveRoomOrNot")
class HasLiveRoomOrNotReq(var userId:Long):BaseRequest() {
    init {
        securityType = 0
    }
}
