/*
 * Request for snscenter.getUserUGCPageList, pairing a user id with a trace id and paging held in
 * its own nested PageInfo class.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getUserUGCPageList")
class GetUserUGCPageListReq(
    var pageInfo: PageInfo,
    var uId: Long
) : BaseRequest() {

    init {
        setSecurityType(0)
    }

    companion object {
        class PageInfo(
            var traceId: String,
            var pageNo: Int,
            var pageSize: Int
        )
    }
}
