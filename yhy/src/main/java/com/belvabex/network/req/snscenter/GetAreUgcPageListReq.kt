/*
 * Builds the snscenter.getAreUgcPageList paging request. The caller's PageInfo, holding trace id,
 * page number and page size, becomes a JSON string in pageInfo when the request is constructed.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getAreUgcPageList")
class GetAreUgcPageListReq(@Param(ignore = true) val p: PageInfo) : BaseRequest() {
    companion object {
        class PageInfo(
                var traceId: String,//标识ID
                var pageNo: Int,//当前页
                var pageSize: Int//每页记录条数
        )
    }

    var pageInfo: String = ""

    init {
        securityType = 0
        // Runs only once, so editing p's var fields afterwards leaves pageInfo unchanged.
        pageInfo = JSONUtils.toJson(p)
    }

}
