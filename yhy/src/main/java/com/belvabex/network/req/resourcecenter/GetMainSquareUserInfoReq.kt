package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.SecurityType

/**
 * 我的页面的用户信息
 */
@Req(name = "resourcecenter.getMainSquareUserInfo")
class GetMainSquareUserInfoReq(var userId: Long) : BaseRequest() {
    init {
        securityType = SecurityType.UserLogin
    }
}
