/*
 * Holds an upload-steps result with nested point details; every field is nullable and starts null.
 */
package com.belvabex.network.resp.track

/**
 * 上传步数
 */
class UploadStepsResp {
    var success: Boolean? = null
    var syncDate: String? = null
    var stepResult: StepResult? = null

    class StepResult {
        var success: Boolean? = null
        var doublePoint: Boolean? = null
        var point: Long? = null
    }
}
