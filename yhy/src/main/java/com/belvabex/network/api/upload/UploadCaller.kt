/*
 * Callback contract for UploadApi results, plus MIME type strings usable as UpLoadReq.mimeType.
 */
package com.belvabex.network.api.upload

import com.belvabex.network.resp.upload.UploadResp

/**
 * 上传回调
 *
 *
 */
interface UploadCaller {
    fun onSuccess(pathList: List<String>, resp: UploadResp)
    fun onFailed()

    companion object {
        const val TEXT = "text/plain"
        const val IMAGES = "image/jpeg"
        const val VIDEOS = "video/mpeg"
    }
}
