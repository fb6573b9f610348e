/*
 * Builds the snscenter.queryHomeLivePageList request. The caller fills a Q with paging, category,
 * location, screen type and status and exclusion lists. The constructor then turns it into the
 * JSON string snsHomeLivePageQuery.
 */
package com.belvabex.network.req.snscenter

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "snscenter.queryHomeLivePageList")
class QueryHomeLivePageListReq(q: Q) : BaseRequest() {

    companion object {
        class Q {
            var liveCategoryCode = 0
            var pageNo = 0
            var traceId = ""
            var recordType = ""
            var locationCityCode = ""
            var liveScreenType = ""
            /**
             * A page holds 10 entries unless the caller changes this, and pageNo starts at 0.
             */
            var pageSize = 10
            var liveRecordStatusList = mutableListOf<String>()
            var liveStatusList = mutableListOf<String>()
            var notInLiveIds = mutableListOf<String>()
        }
    }

    @Param(ignore = true)
    val q = q

    var snsHomeLivePageQuery = ""

    init {
        securityType = 0
        // The JSON is made only once, so later changes to q or its lists do not reach
        // snsHomeLivePageQuery.
        snsHomeLivePageQuery = JSONUtils.toJson(q)
    }

}
