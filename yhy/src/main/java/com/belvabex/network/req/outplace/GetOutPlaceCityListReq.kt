/*
 * Request tagged outplace.cityList with no fields of its own; construction only sets securityType
 * to 0.
 */
package com.belvabex.network.req.outplace

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "outplace.cityList")
class GetOutPlaceCityListReq() : BaseRequest() {
    init {
        securityType = 0
    }
}
