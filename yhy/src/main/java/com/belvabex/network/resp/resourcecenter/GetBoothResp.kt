package com.belvabex.network.resp.resourcecenter

import com.belvabex.common.beans.net.model.common.Booth

/**
 * Desc:     获取展位
 */
class GetBoothResp : Booth()
