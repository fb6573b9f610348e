/*
 * Field-less request tagged resourcecenter.getOnlineUpgrade; construction only sets securityType
 * to 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "resourcecenter.getOnlineUpgrade")
class GetOnlineUpgradeReq : BaseRequest(){
    init {
        securityType = 0
    }
}
