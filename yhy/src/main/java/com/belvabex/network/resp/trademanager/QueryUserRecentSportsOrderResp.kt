package com.belvabex.network.resp.trademanager

/**
 * 用户最近的运动订单
 */
class QueryUserRecentSportsOrderResp {
    var bizOrder: Long = 0
    var parentId: Long = 0
    var sportType: String? = null
    var addressName: String? = null
    var itemPic: String? = null
    var consumeStartTime: Long = 0
}
