/*
 * Response model for a page: its code, name, background URL, share flag and a list of cards. Every
 * field is nullable and starts as null, so any value the response leaves out stays null. Cards use
 * CardBean, whose six properties have no defaults, so building one in code needs all six
 * arguments.
 */
package com.belvabex.network.resp.resourcecenter

/**
 * Desc:    获取卡片列表
 */
class GetCardListByCardResp {

    /**
     *  对应的页面编码
     */
    var pageCode: String? = null

    /**
     * 页面名称
     */
    var pageName: String? = null

    /**
     * 背景地址
     */
    var backgroundURL: String? = null


    /**
     * 忽略
     * 是否分享
     */
    var shareFlag: Int? = null

    /**
     * Can be null as well as empty, so callers must handle both.
     */
    var cardList: List<CardBean>? = null

    /**
     * 卡片
     */
    companion object {
        /**
         * As a data class, equality and copy cover all six properties; expandInfo and cardData are
         * kept as raw strings.
         */
        data class CardBean(
            /**
             * 卡片id
             */
            var id: Long?,

            /**
             * 卡片类型
             */
            var cardType: Int?,

            /**
             * 卡片名称
             */
            var cardName: String?,

            /**
             * 扩展信息
             */
            var expandInfo: String?,

            /**
             * 底部间距
             */
            var bottomMargin: Float?,

            /**
             * 卡片
             */
            var cardData: String?
        )
    }
}
