/*
 * Builds the snscenter.queryGuidanceRecord request and copies the value given to set_did into
 * snsDid as well.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.queryGuidanceRecord")
class QueryGuidanceRecordReq : BaseRequest() {

    var snsDid = ""

    init {
        securityType = 0
    }

    // 此处把_did赋值给snsDid
    override fun set_did(_did: String?) {
        super.set_did(_did)
        // A null or empty value becomes an empty string, so snsDid is never null.
        this.snsDid = if (_did.isNullOrEmpty()) "" else _did
    }

}
