/*
 * Describes recommended clubs as plain mutable data: a RecommendClubInfo wraps a list of
 * RecommendClubItem entries, and RecommendClub holds one optional info object. Unset item fields
 * read as 0, 0f, 0L or an empty string.
 */
package com.belvabex.card_club

class RecommendClub {
    companion object {
        class RecommendClubInfo{
            /**
             * Starts as an empty list but is nullable, so readers must handle both null and empty.
             */
            var list : MutableList<RecommendClubItem>? = mutableListOf()
        }
        class RecommendClubItem {
            var catagoryId = 0            // 俱乐部体育项目
            var distance: Float = 0f        // 俱乐部所属体育馆距用户的距离
            var id: Long = 0L
            var title: String = ""        // 俱乐部名称
            var imgURL: String = ""      // 俱乐部头像
            var catagory: String = ""    // 体育项目
            var peopleNum: String = ""   // 俱乐部人数
            var aboutTimes: String = ""  // 牌局对战次数
            var lastMatchTime: Long = 0L  // 最近一次牌局时间
            var lastMatchJoinNum: String = ""        // 最近一次牌局参战人数/队数
            var districtName: String = ""            // 俱乐部所属体育馆所在区县
            var residentPlaceName: String = ""       // 体育馆名称
        }
    }

    var recommendClubInfo: RecommendClubInfo? = null
}
