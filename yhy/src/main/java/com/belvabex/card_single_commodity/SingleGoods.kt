/*
 * Plain model that the card's JSON data is parsed into. Every field has an empty default, so a
 * field missing from the JSON reads as empty or zero. SingleCommodityCard reads only list, and the
 * adapter reads each item's fields.
 */
package com.belvabex.card_single_commodity

class SingleGoods {
    var list: List<SingleGoodsElementItem> = ArrayList<SingleGoodsElementItem>()
    var cardName: String = ""
    var cardTitle: String = ""
    var cardSubTitle: String = ""
    var cardOperation: String = ""
    var cardOperationContent: String = ""
    var cardExpandInfo: String = ""

    companion object {
        /**
         * Because it is declared inside the companion, other code names it
         * SingleGoods.Companion.SingleGoodsElementItem.
         */
        class SingleGoodsElementItem {
            var oldPrice: Long = 0L
            var imgURL: String = ""
            var operationContent: String = ""
            var operation: String = ""
            var pointsPrice: Long = 0L
            var title: String = ""
            var price: Long = 0L
            var content: String = ""
        }
    }
}
