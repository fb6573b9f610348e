package com.belvabex.network.req.activitycenter

import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/***
 *  流量累加: counts one play (read) of a content item
 */
@Req(name = "activitycenter.play")
class PlayReq(@Param(ignore = true) var p: P) : BaseRequest() {

    companion object {

        /**
         * The item played: its id and its kind (the cards send "SNS_ARTICLE").
         */
        class P(var id: Long?, var type: String?)
    }

    var id: Long? = p.id
    var type: String? = p.type
}
