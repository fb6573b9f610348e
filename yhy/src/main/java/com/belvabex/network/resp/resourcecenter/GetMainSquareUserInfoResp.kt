package com.belvabex.network.resp.resourcecenter

class GetMainSquareUserInfoResp {
    var userId: Long = 0
    var nickname: String? = null
    var avatar: String? = null
    var fansNum: Int = 0
    var followNum: Int = 0
    var dynamicNum: Int = 0
}
