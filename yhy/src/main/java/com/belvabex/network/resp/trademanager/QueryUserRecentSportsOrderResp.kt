package com.belvabex.network.resp.trademanager

/**
 * 用户最近的运动订单
 */
class QueryUserRecentSportsOrderResp {
    var bizOrder: BizOrder? = null
    var sportType: SportType? = null
    var parentId: Long = 0
    var addressName: String? = null
    var itemPic: String? = null
    var consumeStartTime: Long = 0

    /**
     * 订单：orderType 为订单类型（ACTIVITY、PLACE ...）
     */
    class BizOrder {
        var bizOrderId: Long = 0
        var orderType: String = ""
    }

    /**
     * 运动项目
     */
    class SportType {
        var code: String? = null
        var name: String? = null
    }
}
