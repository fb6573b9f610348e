package com.belvabex.network.resp.activitycenter

/**
 * Reads as failed (false) when the response carries no value.
 */
class PlayResp {
    /*点赞结果 true成功  false失败*/
    val value :Boolean = false
}
