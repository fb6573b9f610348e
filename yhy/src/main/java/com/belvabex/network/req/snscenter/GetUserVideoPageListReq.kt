/*
 * Builds the snscenter.getUserVideoPageList request by turning the trace id and paging values in P
 * into the JSON string pageInfo.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getUserVideoPageList")
class GetUserVideoPageListReq(p: P) : BaseRequest() {

    companion object {
        data class P(var traceId: String, var pageNo: Int, var pageSize: Int)
    }


    @Param(ignore = true)
    var p: P = p

    // 分页参数
    var pageInfo: String = ""

    init {
        securityType = 0
        // pageInfo is built only here, so changing p after construction leaves it unchanged.
        pageInfo = JSONUtils.toJson(this.p)

    }
}
