package com.belvabex.network.req.snscenter

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/**
 * 推荐内容分页：opType 与 minSeqNo/maxSeqNo 为上一次返回的拉取位置，postId 为运营位
 */
@Req(name = "snscenter.getRecommendPageList")
class GetRecommendPageListReq(
    @Param(ignore = true)
    val p: P
) : BaseRequest() {

    var recommendPageQuery = ""

    init {
        setSecurityType(0)
        recommendPageQuery = JSONUtils.toJson(p)
    }

    companion object {
        class P constructor(
            var traceId: String,
            var pageNo: Int,
            var pageSize: Int,
            var opType: Int,
            var minSeqNo: Long,
            var maxSeqNo: Long,
            var postId: Long
        )
    }
}
