/*
 * Builds the Base64 payload for uploading a batch of log events. makeParam stamps app, channel,
 * domain, version and device fields onto the LogUploadReq passed in, then calls signLog. It pairs
 * the signed common params with one map per event, serializes both to JSON and encodes the result.
 * The request object is changed in place, so the caller's LogUploadReq keeps these fields
 * afterwards.
 */
package com.belvabex.network.api

import android.os.Build
import android.util.Base64
import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.req.log.LogUploadReq
import com.belvabex.network.utils.DeviceInfoUtils
import com.belvabex.network.utils.appId
import com.belvabex.network.utils.channel
import com.belvabex.network.utils.domaindId
import com.belvabex.network.utils.signLog
import com.belvabex.network.utils.versionCode
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import kotlin.text.Charsets

class YhyLogFormBody(
    private var request: LogUploadReq
) : RequestBody() {

    override fun contentType(): MediaType? {
        return MediaType.parse("")
    }

    override fun writeTo(sink: BufferedSink?) {

    }

    /**
     * Returns Base64 of the UTF-8 text "type=2&data=" followed by the JSON of {"list": event maps,
     * "comm": signed params}. Every field is assigned before signLog is called, so its params are
     * built after the stamping.
     */
    fun makeParam(): String {
        request._aid = appId.toString()
        request._ch = channel
        request._domainId = domaindId.toString()
        request._vc = versionCode.toString()
        request._dm = Build.MODEL
        request._idfa = DeviceInfoUtils.getImsi(YHYBaseApplication.getInstance())
        request._idfv = DeviceInfoUtils.getImsi(YHYBaseApplication.getInstance())
        request._imei = DeviceInfoUtils.getImei(YHYBaseApplication.getInstance())
        request._mac = DeviceInfoUtils.getMacAddress(YHYBaseApplication.getInstance())
        request._sv = Build.VERSION.SDK_INT.toString()
        request._cip = DeviceInfoUtils.getLocalIpAddress()
        val params = request.signLog().params
        val eventList = request.logs

        val list = mutableListOf<Map<String, String?>>()
        // Each event's param map gets an "event" key holding its eventCode, which replaces any
        // "event" entry already in that map.
        eventList.forEach {
            val param = it.param
            param["event"] = it.eventCode
            list.add(param)
        }

        var dataMap = hashMapOf<String, Any?>(
            "list" to list,
            "comm" to params
        )

        val dataStr = "type=2&data=" + JSONUtils.toJson(dataMap)

        // Base64.DEFAULT wraps long output with line breaks, so the returned string can contain
        // newlines.
        val base64 = Base64.encode(dataStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        return String(base64, Charsets.UTF_8)
    }
}
