package com.belvabex.network.req.items

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/**
 * 按业务编码分页取商品；查询条件以 JSON 发送
 */
@Req(name = "items.getItemListByCode")
class GetItemListByCodeReq(@field:Param(ignore = true) var p: P) : BaseRequest() {
    var itemQuery: String = JSONUtils.toJson(p)

    init {
        securityType = 0
    }

    companion object {
        class P(
                var code: String,
                var lat: String?,
                var lng: String?,
                var pageNo: String,
                var pageSize: String
        )
    }
}
