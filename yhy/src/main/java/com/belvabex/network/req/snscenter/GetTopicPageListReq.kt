/*
 * Request for snscenter.getTopicPageList, built from a nested P holding a PageReq and a type that
 * defaults to 1.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.req.PageReq

@Req(name = "snscenter.getTopicPageList")
class GetTopicPageListReq(val pageInfo: P) : BaseRequest() {

    init {
        setSecurityType(0)
    }

    companion object {
        /**
         * Callers must still pass startNum, though only pageInfo and type become properties of P.
         */
        class P(
            val pageInfo: PageReq,
            val type: Int = 1,
            startNum: Long // accepted but not kept
        )
    }
}
