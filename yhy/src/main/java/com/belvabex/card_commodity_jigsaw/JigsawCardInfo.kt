/*
 * Card info that also holds the jigsaw card's item adapter.
 */
package com.belvabex.card_commodity_jigsaw

import com.belvabex.libcard.CardInfo

class JigsawCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {

    var itemAdapter: JigsawItemAdapter? = null
}
