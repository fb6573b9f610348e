/*
 * Builds the snscenter.dislikeVideo request for one video id and copies the device id into snsDid.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/***
 *  用户不感兴趣短视频
 */
@Req(name = "snscenter.dislikeVideo")
class DislikeVideoReq(
    //短视频id
    var videoId: String
) : BaseRequest() {

    init {
        securityType = 0
    }

    var snsDid: String = ""

    /**
     * The base setter runs first. A null or empty did leaves snsDid as an empty string.
     */
    override fun set_did(_did: String?) {
        super.set_did(_did)
        snsDid = if (_did.isNullOrEmpty()) {
            ""
        } else {
            _did
        }
    }
}
