package com.belvabex.network.req.cart

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.SecurityType

/**
 * 购物车中的商品数量
 */
@Req(name = "cart.selectCartAmount")
class SelectCartAmountReq : BaseRequest() {
    init {
        securityType = SecurityType.UserLogin
    }
}
