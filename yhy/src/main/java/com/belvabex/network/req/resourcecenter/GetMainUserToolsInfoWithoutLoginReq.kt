/*
 * Request tagged resourcecenter.getMianUserToolsInfoWithoutLogin whose one field, snsDid, starts
 * as an empty string; securityType is set to 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/**
 * 我 的 get 接口 , 无需 token
 */
@Req(name = "resourcecenter.getMianUserToolsInfoWithoutLogin")
class GetMainUserToolsInfoWithoutLoginReq : BaseRequest() {
    var snsDid: String = ""

    init {
        securityType = 0
    }

}
