package com.belvabex.network.resp.device

/**
 * 注册设备的结果：证书与设备 token
 */
class RegisterResp {
    var certificate: String? = null
    var deviceToken: String? = null
}
