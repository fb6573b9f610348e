/*
 * A parameterless request for trademanager.queryUserRecentSportsOrder; construction sets
 * securityType to 8192.
 */
package com.belvabex.network.req.trademanager

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "trademanager.queryUserRecentSportsOrder")
class QueryUserRecentSportsOrderReq : BaseRequest() {
    init {
        securityType = 8192
    }
}
