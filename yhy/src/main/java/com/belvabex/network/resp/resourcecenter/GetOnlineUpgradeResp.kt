/*
 * Holds the online-upgrade result: a full package link with its version and text, plus an optional
 * hot-fix patch with its own version.
 */
package com.belvabex.network.resp.resourcecenter

/**
 * 在线升级
 */
class GetOnlineUpgradeResp {
    var downloadUrl: String? = null // 下载链接
    var desc: String? = null        // 描述
    var versionName: String? = null
    /**
     * Nullable, so an absent value stays null rather than false.
     */
    var forceUpgrade: Boolean? = null  // 强制更新
    var patchVersion: String? = null    // 热修复的版本
    var patchUrl: String? = null        // 热修复的包
    var forceDesc: String? = null       // 强制更新的描述提示语
    var version: String? = null         // 版本值
}
