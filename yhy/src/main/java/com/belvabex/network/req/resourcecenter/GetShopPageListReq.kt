/*
 * Request tagged resourcecenter.getShopPageList whose P carries only a version; securityType is 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.getVersionName

@Req(name = "resourcecenter.getShopPageList")
class GetShopPageListReq(var pageDirectoryQuery: P) : BaseRequest() {
    init {
        securityType = 0
    }
    companion object {
        /**
         * Calling P() fills version from getVersionName() at that moment.
         */
        data class P(
                var version: String = getVersionName()
        )
    }
}
