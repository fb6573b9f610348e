/*
 * Tells whether the user can go live, with msg explaining a refusal.
 */
package com.belvabex.network.resp.live

class HasLiveRoomOrNotResp {
    /**
     * 当前用户是否有可进行直播间或不能直播间
     */
    var hasRoomOrNot: Boolean = false

    /**
     * 无直播间时提示内容
     */
    var msg: String = ""
}
