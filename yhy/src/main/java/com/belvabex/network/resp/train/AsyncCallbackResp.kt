package com.belvabex.network.resp.train

/**
 * 异步回调的结果
 */
class AsyncCallbackResp {
    var value: Boolean = false
}
