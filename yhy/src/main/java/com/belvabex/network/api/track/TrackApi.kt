/*
 * Wraps the step-upload request. uploadSteps passes the UploadStepsReq and callback to
 * Api.makeRequest with UploadStepsResp as the class argument, then returns the resulting
 * YhyCaller.
 */
package com.belvabex.network.api.track

import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.req.track.UploadStepsReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.track.UploadStepsResp

class TrackApi {
    /**
     * Each TrackApi builds its own ApiImp; reassign it to route calls through another Api.
     */
    var api: Api = ApiImp()

    fun uploadSteps(
        req: UploadStepsReq,
        callback: YhyCallback<in Response<UploadStepsResp>>
    ): YhyCaller<Response<UploadStepsResp>, UploadStepsResp> {

        return api.makeRequest(req, callback, UploadStepsResp::class.java)
    }
}
