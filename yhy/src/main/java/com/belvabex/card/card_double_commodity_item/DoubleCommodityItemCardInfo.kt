/*
 * Holds one paired-item card, its parent list info and gap flags the parent sets.
 */
package com.belvabex.card.card_double_commodity_item

import com.belvabex.libcard.CardInfo

/**
 * 衍生卡片
 *
 */
class DoubleCommodityItemCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var doubleCommodityCardInfo: DoubleCommodityCardInfo? = null
    var isShowTopGap: Boolean = false
    var isShowBottomGap: Boolean = false

    init {
        setHasNext(true)//默认可以拉取
    }
}
