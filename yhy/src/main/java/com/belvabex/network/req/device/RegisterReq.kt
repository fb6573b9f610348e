package com.belvabex.network.req.device

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/**
 * 注册设备：info 为设备信息 JSON，alg 为加密方式
 */
@Req(name = "device.register")
class RegisterReq(var info: String?, var channel: String?, var alg: String?) : BaseRequest() {
    init {
        securityType = 0
    }
}
