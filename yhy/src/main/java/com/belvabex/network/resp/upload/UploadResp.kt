package com.belvabex.network.resp.upload

/**
 * 上传结果：data 以上传时的文件名为键，值为服务器上的地址
 */
class UploadResp {
    var code: Int = 0
    var msg: String? = null
    private var data: Map<String, String>? = null

    fun getData(): Map<String, String>? = data
}
