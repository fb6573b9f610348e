/*
 * Request tagged resourcecenter.getSystemConfig that sends envType with securityType 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/**
 * 查询系统配置
 */
@Req(name = "resourcecenter.getSystemConfig")
class GetSystemConfigReq : BaseRequest(){
    /**
     * Taken from the application singleton when the request is constructed, before the init block
     * runs.
     */
    var envType:Int = YHYBaseApplication.getInstance().yhyEnvironment.getEnvType()
    init {

        securityType = 0
    }
}
