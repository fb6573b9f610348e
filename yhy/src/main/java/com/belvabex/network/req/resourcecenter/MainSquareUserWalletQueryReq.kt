package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.SecurityType

/**
 * 我的页面的钱包信息
 */
@Req(name = "resourcecenter.getMainSquareUserWalletInfo")
class MainSquareUserWalletQueryReq(var userWalletQuery: P) : BaseRequest() {
    init {
        securityType = SecurityType.UserLogin
    }

    class P(var userId: Long)
}
