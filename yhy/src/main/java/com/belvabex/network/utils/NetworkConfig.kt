package com.belvabex.network.utils

import android.os.Handler
import android.os.Looper
import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.api.Api
import com.belvabex.network.api.ApiImp
import com.belvabex.network.manager.AccountManager
import com.belvabex.network.manager.DeviceManager
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.req.log.LogUploadReq
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.util.TreeMap

/**
 * 网络模块的公共参数，由 NetworkModuleApplication 在启动时赋值
 */
var rsaPublicKey: String? = null
var apiUrl: String? = null
var apiLogUrl: String? = null
var uploadUrl: String? = null
@JvmField
var uploadUrls: String? = null
var versionCode: Int = 0
@JvmField
var versionName: String? = null
var appId: Int = 0
@JvmField
var channel: String? = null
var domaindId: Int = 0

/**
 * 当前位置，由定位结果更新
 */
var lat: Double = 0.0
var lng: Double = 0.0

/**
 * 网络模块共用的接口实现
 */
val api: Api by lazy { ApiImp() }

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun getUiHandler(): Handler = mainHandler

fun getUploadUrls(): String? = uploadUrls

fun getChannel(): String? = channel ?: YHYBaseApplication.getInstance().yhyEnvironment.channel

fun getVersionName(): String = versionName ?: ""

/**
 * 请求的全部参数：_mt 为接口方法名，其余为请求对象的字段（基本类型与字符串直接写出，其他按 JSON），
 * 再按参数名排序计算 _sig。需要登录的接口带上用户 token，其他带上设备 token。
 */
fun BaseRequest.sign(): ParameterList {
    val params = ParameterList()
    params.put("_mt", methodName)
    collectParams(this, params)
    if (securityType and SecurityType.UserLogin != 0) {
        params.put("_tk", AccountManager.getAccountManager().userToken)
    }
    if (securityType != SecurityType.None) {
        params.put("_dtk", DeviceManager.getDeviceManager().deviceToken)
    }
    params.put("_sm", "md5")
    params.put("_sig", makeSign(params, DeviceManager.getDeviceManager().certStr))
    return params
}

/**
 * 日志上传的参数：与 sign 相同，但不带 token
 */
fun LogUploadReq.signLog(): ParameterList {
    val params = ParameterList()
    params.put("_mt", methodName)
    collectParams(this, params)
    params.put("_sm", "md5")
    params.put("_sig", makeSign(params, ""))
    return params
}

private fun collectParams(request: BaseRequest, params: ParameterList) {
    var clazz: Class<*>? = request.javaClass
    while (clazz != null && clazz != Any::class.java) {
        for (field in clazz.declaredFields) {
            addField(request, field, params)
        }
        clazz = clazz.superclass
    }
}

private fun addField(request: BaseRequest, field: Field, params: ParameterList) {
    val modifiers = field.modifiers
    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic) {
        return
    }
    val param = field.getAnnotation(Param::class.java)
    if (param != null && param.ignore) {
        return
    }
    val name = if (param != null && param.name.isNotEmpty()) param.name else field.name
    if (params.containsKey(name)) {
        return
    }
    field.isAccessible = true
    val value = field.get(request) ?: return
    val text = when (value) {
        is String -> value
        is Number, is Boolean, is Char, is Enum<*> -> value.toString()
        else -> JSONUtils.toJson(value)
    }
    params.put(name, text)
}

private fun makeSign(params: ParameterList, secret: String?): String {
    val sorted = TreeMap(params.params)
    val builder = StringBuilder()
    for ((key, value) in sorted) {
        builder.append(key).append('=').append(value)
    }
    builder.append(secret ?: "")
    val digest = MessageDigest.getInstance("MD5").digest(builder.toString().toByteArray(Charsets.UTF_8))
    val hex = StringBuilder()
    for (b in digest) {
        hex.append(String.format("%02x", b))
    }
    return hex.toString()
}
