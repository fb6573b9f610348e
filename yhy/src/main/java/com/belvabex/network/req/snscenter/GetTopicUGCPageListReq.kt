/*
 * Request for snscenter.getTopicUGCPageList, taking a topic title plus page number and size in one
 * nested P whose fields all stay mutable.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.getTopicUGCPageList")
class GetTopicUGCPageListReq(var topicUgcPageQuery: P) : BaseRequest() {

    companion object {
        class P(
            var topicTitle: String,
            var pageNo: Int,
            var pageSize: Int
        )
    }
}
