/*
 * Request for snscenter.getUGCPageList; its Query, marked ignored by @Param, is serialized to JSON
 * at construction and kept as TopicPageListQuery.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getUGCPageList")
class GetUgcPageListReq(
    @Param(ignore = true)
    val query: Query
) : BaseRequest() {

    var TopicPageListQuery = ""

    init {
        setSecurityType(0)
        // Serialized once here, so later edits to query's var fields do not reach
        // TopicPageListQuery.
        TopicPageListQuery = JSONUtils.toJson(query)
    }

    companion object {
        class Query constructor(
            var pageInfo: PageInfo,
            type: Int // accepted but not kept
        )

        class PageInfo constructor(
            var traceId: String,
            var pageNo: Int,
            var pageSize: Int
        )
    }
}
