package com.belvabex.network.req.activitycenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/***
 *  商城的限时活动: the current and next activity and their commodities (ActivityDataResp)
 */
@Req(name = "activitycenter.getActivityToMall")
class GetActivityToMallReq : BaseRequest()
