/*
 * Describes the track.uploadSteps request: one syncParam string, with security type set to 256 at
 * construction.
 */
package com.belvabex.network.req.track

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "track.uploadSteps")
class UploadStepsReq constructor(var syncParam: String) : BaseRequest() {
    init {
        securityType = 256
    }
}
