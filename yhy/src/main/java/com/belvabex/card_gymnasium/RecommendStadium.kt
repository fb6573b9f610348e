/*
 * Holds the shape of the JSON that GymnasiumCard parses: a category list and an optional info
 * block whose list holds the stadium items.
 */
package com.belvabex.card_gymnasium

class RecommendStadium {
    var catagory: List<String> = ArrayList()

    var recommendStadiumInfo: RecommendStadiumInfo? = null

    companion object {
        class RecommendStadiumInfo {
            /**
             * This list is nullable, and the card treats a null list the same as an empty one.
             */
            var list: List<RecommendStadiumItem>? = ArrayList()
        }

        class RecommendStadiumItem {
            var id: Long = 0
            var sourcetype = 0
            var title = ""
            var placeLevel = ""
            var placeLevelName = ""
            var districtName = ""
            var address = ""
            var imgURL = ""
            var price: Long = 0
            var catagoryNames = ""
            var score = 0f
            var distance = 0f
            var collectFlg = false
        }
    }
}
