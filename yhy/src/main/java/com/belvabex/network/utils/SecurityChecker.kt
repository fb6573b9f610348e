/*
 * Holds network requests until the device has a certificate and a device token. Requests that
 * arrive without them are parked in a shared map while a single device registration runs, and they
 * are re-executed once registration succeeds. Registration retries every ten seconds if it fails
 * or the response is incomplete. init restores credentials kept in an older stored format before
 * the first gate check. Diagnostic records collect in a shared list and are sent in one batch by
 * upload180Error. The shared lock guards the credential check, the saving of credentials and the
 * replay of parked requests.
 */
package com.belvabex.network.utils

import android.os.Build
import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.common.utils.JSONUtils
import com.belvabex.common.utils.SPUtils
import com.belvabex.common.utils.threadpool.ThreadUtils
import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.YhyCode
import com.belvabex.network.api.resourcecenter.ResourceCenterApi
import com.belvabex.network.manager.AccountManager
import com.belvabex.network.manager.DeviceManager
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.req.device.RegisterReq
import com.belvabex.network.req.resourcecenter.AddCrashReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.device.RegisterResp
import com.belvabex.network.resp.resourcecenter.AddCrashResp
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Set when a registration starts or old credentials are migrated, so concurrent gate checks do not
 * start a second registration.
 */
@Volatile
var isRegisterDevice = false

/**
 * add180Log fills this list and upload180Error drains it.
 */
val crashList = ArrayList<AddCrashReq.Crash>()

/**
 * Keyed by caller, so a caller that passes the gate again before registration finishes keeps its
 * first queued request.
 */
val pendingRegisterDeviceRequestList = ConcurrentHashMap<YhyCaller<*, *>, BaseRequest>()

var lock: Any = Any()

fun checkSecurity(call: YhyCaller<*, *>?, req: BaseRequest?): Boolean {

    if (req !is RegisterReq) {
        synchronized(lock) {
            // Both the certificate and the device token must be non-empty. If either is empty, the
            // request is queued.
            if (DeviceManager.getDeviceManager().certStr.isEmpty()
                    || DeviceManager.getDeviceManager().deviceToken.isEmpty()) //如果没有拿到token

            {
                if (call != null && req != null) {
                    pendingRegisterDeviceRequestList.putIfAbsent(call, req)
                }
                // Only the first blocked request starts registration. Later ones just queue and
                // return false.
                if (isRegisterDevice) {
                    return false
                }

                isRegisterDevice = true
                registerDevice()
                return false
            }
        }
    }

    return true
}

fun registerDevice() {
    val deviceInfoStr: String? = DeviceInfoUtils.getDeviceInfoToJsonString(YHYBaseApplication.getInstance())
    val channel = YHYBaseApplication.getInstance().yhyEnvironment.channel
    val hy = "rsa"

    val req = RegisterReq(deviceInfoStr, channel, hy)
    val callback = object : YhyCallback<Response<RegisterResp>> {
        override fun onSuccess(dataHeader: Response<RegisterResp>) {
            val deviceManager = DeviceManager.getDeviceManager()
            // A response missing either value is treated like a failure and retried.
            if (!dataHeader.content.certificate.isNullOrEmpty() && !dataHeader.content.deviceToken.isNullOrEmpty()) {
                synchronized(lock) {
                    add180Log("新版本注册设备成功dtk和cert, cert -> ${dataHeader.content.certificate}, dtk -> ${dataHeader.content.deviceToken}")
                    deviceManager.saveDeviceInfoFromNet(dataHeader.content.certificate, dataHeader.content.deviceToken, true)
                }

                synchronized(lock) {
                    // Replays each parked caller that is not cancelled. New entries are only added
                    // under the same lock, so none can appear during the replay.
                    for (mutableEntry in pendingRegisterDeviceRequestList) {
                        if (mutableEntry.key.isCancel) {
                            continue
                        }
                        mutableEntry.key.execAsync()
                    }
                }

            } else {
                // Retries after 10,000 ms. isRegisterDevice stays true, so gate checks made in the
                // meantime keep queueing without starting another registration.
                ThreadUtils.submitDelay({ registerDevice() }, 10000L)
            }
        }

        override fun onFail(code: YhyCode, exception: Exception?) {
            ThreadUtils.submitDelay({ registerDevice() }, 10000L)
        }
    }
    api.register(req, callback).execAsync(false)
}

/**
 * 进行初始化逻辑
 */
fun init() {

    val deviceManager = DeviceManager.getDeviceManager()
    val accountManager = AccountManager.getAccountManager()

    accountManager.init()
    if (accountManager.userToken.isEmpty()) {
        AccountManager.getAccountManager().logout()
    }
    synchronized(lock) {
        // Migration only runs when no current credentials are stored.
        if (DeviceManager.getDeviceManager().certStr.isEmpty()
                || DeviceManager.getDeviceManager().deviceToken.isEmpty()) //如果没有拿到token
        {
            val tokenObject = deviceManager.deviceTokenConfigOld
            if (tokenObject != null) {
                var cert: String? = null
                var deviceToken: String? = null
                try {
                    cert = tokenObject.getAsString("certificate")
                    deviceToken = tokenObject.getAsString("deviceToken")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Both old values must be present. Otherwise nothing is saved, and the gate check
                // below starts a registration.
                if (!cert.isNullOrEmpty()) {
                    if (!deviceToken.isNullOrEmpty()) {
                        add180Log("APP从老版本升级，读取老版本的dtk和cert, cert -> $cert, dtk -> $deviceToken")
                        deviceManager.saveDeviceInfoFromNet(cert!!, deviceToken!!, false)
                        isRegisterDevice = true
                    }
                }
                try {
                    // The old config is cleared whether or not migration worked, so it is read at
                    // most once.
                    tokenObject.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    // A null caller and request are never queued, but if credentials are still missing this call
    // starts registration.
    checkSecurity(null, null)
    val lastUpdateWtkTime = SPUtils.getLastUpdateWtkTime(YHYBaseApplication.getInstance())
    val checkTime: Long = 7200000
    // With checkTime = 7,200,000 ms (two hours), any stored time above that value, such as an
    // ordinary epoch timestamp, is replaced by the current time minus two hours.
    if (lastUpdateWtkTime > checkTime) {
        SPUtils.setLastUpdateWtkTime(YHYBaseApplication.getInstance(), System.currentTimeMillis() - checkTime)
    }

}

/**
 * Builds a record with channel, versions and phone model, wraps msg as a JSON object under
 * "error", and appends it for the next upload.
 */
fun add180Log(msg: String) {
    val channel = getChannel()
    val appVersion = getVersionName()
    val systemVersion = Build.VERSION.SDK_INT.toString()
    val phoneModel = Build.MODEL
    val crashTime = System.currentTimeMillis()
    val crash = AddCrashReq.Crash()
    crash.channel = channel
    crash.crashTime = crashTime
    crash.appVersion = appVersion
    crash.phoneModel = phoneModel
    crash.platform = "1"
    crash.systemVersion = systemVersion
    val jObject = JSONObject()
    jObject.put("error", msg)
    crash.errorMsg = jObject.toString()
    crashList.add(crash)
}

/**
 * 上传排错日志
 */
fun upload180Error(code: String) {
    add180Log("$code-----------dtk = ${DeviceManager.getDeviceManager().deviceToken},cert = ${DeviceManager.getDeviceManager().certStr},isNew = ${DeviceManager.getDeviceManager().isNew}")
    if (crashList.isNotEmpty()) {
        // The snapshot is sent while the shared list is emptied, so records added afterwards wait
        // for the next call. The upload result is ignored.
        val list = ArrayList(crashList)
        crashList.clear()
        val crashMap = mapOf<String, ArrayList<AddCrashReq.Crash>>(Pair("crashList", list))
        ResourceCenterApi().addCrash(AddCrashReq(JSONUtils.toJson(crashMap)), object : YhyCallback<Response<AddCrashResp>> {
            override fun onFail(code: YhyCode, exception: Exception?) {

            }

            override fun onSuccess(data: Response<AddCrashResp>) {

            }
        }).execAsync()
    }
}
