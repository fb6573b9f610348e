/*
 * Holds the page tree: each PageNode carries page info, sharing fields and its own child nodes.
 */
package com.belvabex.network.resp.resourcecenter

/**
 * 获取内容树
 */
class GetShopPageListResp {
    var pageNodeList: List<PageNode>? = null

    companion object {
        /**
         * Unlike the nullable fields, selected and color are non-nullable and have no default, so
         * every constructor call must pass them.
         */
        data class PageNode(
            var pageCode: String?, //PageCode,
            var hasChildren: Int?, //是否有子节点
            var pageName: String?, //页面名字
            var imgURL: String?, //页面图标
            var shareFlag: Int?, //分享标志
            var shareURL: String?, //分享URL
            var children: List<PageNode>?,
            var selected: Boolean,  //是否选中
            var color: String       //颜色
        )
    }
}
