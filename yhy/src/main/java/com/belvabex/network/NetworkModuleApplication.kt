/*
 * Runs at module start-up and fills the network package's module-level settings: server key and
 * URLs from the environment config, app version, channel, and fixed app and domain ids.
 * YhyFormBody reads several of these values into each request it writes, so they need to be set
 * before a form body is written.
 */
package com.belvabex.network

import com.belvabex.common.base.ModuleApplication
import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.common.utils.AndroidUtils
import com.belvabex.network.manager.AccountManager
import com.belvabex.network.utils.apiLogUrl
import com.belvabex.network.utils.apiUrl
import com.belvabex.network.utils.appId
import com.belvabex.network.utils.channel
import com.belvabex.network.utils.domaindId
import com.belvabex.network.utils.init
import com.belvabex.network.utils.rsaPublicKey
import com.belvabex.network.utils.uploadUrl
import com.belvabex.network.utils.uploadUrls
import com.belvabex.network.utils.versionCode
import com.belvabex.network.utils.versionName

/**
 * @describe 模块初始化时的动作
 */

class NetworkModuleApplication : ModuleApplication {
    override fun onCreate(application: YHYBaseApplication) {
        // 请求服务器需要的rsa公钥
        rsaPublicKey = application.yhyEnvironment.getConfig().publicKey
        // 网络请求地址
        apiUrl = application.yhyEnvironment.getConfig().webUrl
        // 日志请求地址
        apiLogUrl = application.yhyEnvironment.getConfig().webLogUrl
        // 单图上传地址
        uploadUrl = application.yhyEnvironment.getConfig().uploadUrl
        // 多图上传地址
        uploadUrls = application.yhyEnvironment.getConfig().uploadUrls
        // 请求接口携带的版本号
        versionCode = AndroidUtils.getVerCode(application)
        versionName = AndroidUtils.getVerName(application)
        // 携带的子产品id
        appId = 1
        // 携带的渠道号
        channel = application.yhyEnvironment.getChannel()
        // 携带的域id
        domaindId = 1000
        // 读出保存的登录账号
        AccountManager.getAccountManager().init()

        // Called after every value above and the stored account are loaded, so it finds them
        // already set.
        init()
    }
}
