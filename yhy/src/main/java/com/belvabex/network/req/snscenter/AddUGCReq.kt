/*
 * Builds the snscenter.addUGC request that publishes user content directly. The caller fills a P
 * object with text, short video data, a POI location and picture URLs. The constructor turns P
 * into JSON in the ugcInfo string, and p itself is marked with @Param(ignore = true).
 */
package com.belvabex.network.req.snscenter

import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.annotations.Param
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

/***
 *  上传UGC内容，直接发表
 */
@Req(name = "snscenter.addUGC")
class AddUGCReq(@Param(ignore = true) var p: P) : BaseRequest() {

    companion object {

        /**
         * Defaults are zero, empty strings, an empty POIInfo and an empty list rather than null.
         */
        class P {

            // 用户id
            var userId: Long? = 0

            // 文本内容
            var textContent: String? = ""

            // 短视频文件地址
            var videoUrl: String? = ""

            // 短视频封面地址
            var videoPicUrl: String? = ""

            // 短视频type
            var shortVideoType: String? = ""

            // poi定位信息
            var poiInfo: POIInfo? = POIInfo()

            // 图片资源列表
            var picList: List<String>? = ArrayList()
        }

        class POIInfo {
            //详细位置
            var detail : String? = ""
            //经度
            var longitude : Double? = 0.0
            //纬度
            var latitude : Double? = 0.0
        }
    }

    var ugcInfo: String = ""

    init {
        securityType = 8192
        // Serialized once at construction, so later changes to p's fields never reach ugcInfo.
        ugcInfo = JSONUtils.toJson(p)
    }
}
