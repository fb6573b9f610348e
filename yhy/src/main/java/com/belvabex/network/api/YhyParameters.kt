/*
 * Deprecated debug helper that turns a BaseRequest into a full GET URL. from() stamps app,
 * channel, domain, version, session, client IP and environment fields onto the request. It then
 * calls sign() and appends every signed parameter as a query parameter on apiUrl.
 */
package com.belvabex.network.api

import android.net.Uri
import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.network.manager.AccountManager
import com.belvabex.network.req.BaseRequest
import com.belvabex.network.utils.DeviceInfoUtils
import com.belvabex.network.utils.apiUrl
import com.belvabex.network.utils.appId
import com.belvabex.network.utils.channel
import com.belvabex.network.utils.domaindId
import com.belvabex.network.utils.sign
import com.belvabex.network.utils.versionCode

@Deprecated(message = "不再使用，仅供调试")
class YhyParameters(private var request: BaseRequest) {

    fun from(): String {
        request._aid = appId.toString()
        request._ch = channel
        request._domid = domaindId.toString()
        request._vc = versionCode.toString()
        request._session = AccountManager.accountManager.session
        request._cip = DeviceInfoUtils.getLocalIpAddress()
        request._env = YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType().toString()

        val uri = Uri.parse(apiUrl)

        val uriBuilder = uri.buildUpon()
        val params = request.sign().params
        // A null value is appended as the text "null" because toString is called on the nullable
        // lookup. appendQueryParameter encodes each key and value.
        params.keys.forEach {
            val value = params[it]
            uriBuilder.appendQueryParameter(it, value.toString())
        }

        val getParameter = uriBuilder.toString()

        return getParameter
    }
}
