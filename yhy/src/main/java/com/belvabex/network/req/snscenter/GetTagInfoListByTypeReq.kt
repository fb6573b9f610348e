/*
 * Request for snscenter.getTagInfoListByType; type defaults to 3 and stays mutable.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getTagInfoListByType")
class GetTagInfoListByTypeReq(var type: Int = 3) : BaseRequest() {

    init {
        setSecurityType(0)
    }
}
