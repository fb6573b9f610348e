/*
 * Request for snscenter.getShortVideoDetail, wrapping the video id in a nested query object whose
 * id may be null.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getShortVideoDetail")
class GetShortVideoDetail(val snsShortVideoDetailQuery: P) : BaseRequest() {

    companion object {
        data class P(val ugcId: Long?) // 视频id
    }
}
