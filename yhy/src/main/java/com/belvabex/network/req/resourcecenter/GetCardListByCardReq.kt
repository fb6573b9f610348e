/*
 * Request tagged resourcecenter.getCardListByCard that wraps a P holding bizCode, cityCode and
 * version, with securityType 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.getVersionName

@Req(name = "resourcecenter.getCardListByCard")
class GetCardListByCardReq(var pageInfoQuery: P):BaseRequest(){
    init {
        securityType= 0
    }
    companion object {
        /**
         * version defaults to getVersionName(), evaluated each time a P is built without it.
         */
        data class P(
                var bizCode:String,
                var cityCode:String,
                var version:String= getVersionName()
        )
    }
}
