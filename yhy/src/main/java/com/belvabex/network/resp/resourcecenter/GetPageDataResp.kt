/*
 * Describes one page for display: its code, name, background, a list of cards, and sharing
 * settings.
 */
package com.belvabex.network.resp.resourcecenter

/**
 * 获取页面卡片信息
 */
class GetPageDataResp {
    var pageCode: String? = null        // Code
    var pageName: String? = null        // 名称
    var backgroundURL: String? = null   // 背景

    // 卡片列表
    var cardList: List<CardBean>? = null

    var shareFlag: Int? = null
    var shareURL: String? = null

    /**
     * CardBean is nested in the companion object, so Kotlin code reaches it as
     * GetPageDataResp.Companion.CardBean.
     */
    companion object {
        /**
         * 卡片信息
         */
        data class CardBean(
            var id: Long?,
            var cardType: Int?, //卡片类型
            var cardName: String?, //卡片名称,
            var expandInfo: String?, //扩展信息,
            var bottomMargin: Float?,
            var cardData: String?
        )
    }
}
