package com.belvabex.network.resp.resourcecenter

/**
 * Desc:    添加崩溃的返回
 */
class AddCrashResp(
    /**
     * 是否成功
     */
    var value: Boolean? = null
)
