/*
 * Form-encoded OkHttp request body that fills a BaseRequest with shared parameters, signs it and
 * writes the result. The first writeTo call copies the app, channel, domain, version, device,
 * session, IP and location values into the request. It then signs the request and caches the built
 * FormBody, and later calls write that cached body.
 */
package com.belvabex.network.api

import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.network.manager.DeviceManager
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.DeviceInfoUtils
import com.belvabex.network.utils.appId
import com.belvabex.network.utils.channel
import com.belvabex.network.utils.domaindId
import com.belvabex.network.utils.lat
import com.belvabex.network.utils.lng
import com.belvabex.network.utils.sign
import com.belvabex.network.utils.versionCode
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class YhyFormBody(private var request: BaseRequest) : RequestBody() {

    private val CONTENT_TYPE: MediaType? = MediaType.parse("application/x-www-form-urlencoded")
    private var formBody: FormBody? = null
    /**
     * Becomes true after the first writeTo, so repeated writes send the same signed parameters
     * instead of signing again.
     */
    private var sign: Boolean = false

    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    override fun writeTo(sink: BufferedSink?) {
        if (!sign) {
            val deviceManager = DeviceManager.getDeviceManager()
            val builder = FormBody.Builder()
            request.set_aid(appId.toString())
            request.set_ch(channel)
            request.set_domid(domaindId.toString())
            request.set_vc(versionCode.toString())
            request.set_did(deviceManager.deviceId)
            request.set_session(deviceManager.session)
            request.set_cip(DeviceInfoUtils.getLocalIpAddress())
            request.set_lat(lat.toString())
            request.set_lng(lng.toString())
            // 环境类型 4 与 300 时不携带 _env
            if (YHYBaseApplication.getInstance().yhyEnvironment.envType != 4 &&
                YHYBaseApplication.getInstance().yhyEnvironment.envType != 300
            ) {
                request.set_env(YHYBaseApplication.getInstance().yhyEnvironment.envType.toString())
            }
            // The parameters are read after signing, and each value is sent in its toString form.
            val entry = request.sign().params
            for ((key, value) in entry) {
                builder.add(key, value.toString())
            }
            this.formBody = builder.build()
        }
        sign = true
        formBody?.writeTo(sink)
    }
}
