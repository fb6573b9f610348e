package com.belvabex.network.req

/**
 * 分页参数
 */
class PageReq(
        var pageNo: Int = 1,
        var pageSize: Int = 10
)
