/*
 * Holds a list of system settings, each a title and content pair.
 */
package com.belvabex.network.resp.resourcecenter

/**
 * 获取系统配置
 */
class GetSystemConfigResp {
    var systemConfigList: List<SysConfig>? = null

    companion object {
        class SysConfig {
            /**
             * Being val with empty defaults, these cannot be reassigned from code after
             * construction.
             */
            val title: String = ""          //名称
            val content: String = ""        //内容
        }
    }
}
