/*
 * Extends a copied CardInfo with the item adapter that wrapperCardInfo builds.
 */
package com.belvabex.card_single_commodity

import com.belvabex.libcard.CardInfo

class SingleGoodCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    /**
     * Stays null when the parsed list is empty.
     */
    var mAdapter: SingleCommodityItemAdapter? =
        null
}
