/*
 * Field-less request tagged resourcecenter.getMianUserToolsInfo; unlike its siblings it sets
 * securityType to 8192, not 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/**
 * 我 的 get 接口
 */
@Req(name = "resourcecenter.getMianUserToolsInfo")
class GetMainUserToolsInfoReq : BaseRequest() {
    init {
        securityType = 8192
    }

}
