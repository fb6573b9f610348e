/*
 * Card info that also holds the gym card's item adapter.
 */
package com.belvabex.card_gymnasium

import com.belvabex.libcard.CardInfo

class GymCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {

    var gymItemAdapter: GymItemAdapter? = null
}
