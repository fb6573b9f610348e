/*
 * Holds the card's parsed JSON: rows that each pair left and right item lists under numeric
 * styles, plus card-level title and operation text.
 */
package com.belvabex.card_commodity_jigsaw

class CommodityPuzzle {

    companion object {
        /**
         * 品质拼图每一行数据
         */
        class CommodityPuzzleLineElement {
            /**
             * Both styles default to 0, which CommodityJigsawCard's filter rejects, so a row needs
             * explicit styles from 1 to 3 to be shown.
             */
            var leftStyle: Int = 0
            var rightStyle: Int = 0

            var left: List<CommodityPuzzleElementItem> = arrayListOf()
            var right: List<CommodityPuzzleElementItem> = arrayListOf()
        }

        /**
         * 品质拼图每一个元素数据
         */
        class CommodityPuzzleElementItem {
            var imgURL: String = ""
            var title: String = ""
            var subTitle: String = ""
            var operation: String = ""
            var operationContent: String = ""
        }
    }

    var list: ArrayList<CommodityPuzzleLineElement> = arrayListOf()

    var cardName: String = ""
    var cardTitle: String = ""
    var cardSubTitle: String = ""
    var cardOperation: String = ""
    var cardOperationContent: String = ""

    var cardExpandInfo: String = ""
}
