/*
 * Card info that also carries the club list adapter built during wrapping.
 */
package com.belvabex.card_club

import com.belvabex.libcard.CardInfo

class ClubCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var clubItemAdapter: ClubItemAdapter? = null
}
