/*
 * Holds one page of a community feed: a page number, a nullable list of content items and a flag
 * for further pages. Each item nests tag, share, location and author objects. These are declared
 * inside the companion object, so they are referenced as UgcPageListResp.Companion.X or imported
 * by name. Every property is a mutable var with a default, so a new instance starts with zero
 * numbers, empty strings and null lists.
 */
package com.belvabex.network.resp.snscenter

/**
 * 社区
 */
class UgcPageListResp {
    var pageNo: Int = 0
    /**
     * Stays null, not empty, until it is set, so readers must handle both null and an empty list.
     */
    var ugcInfoList: ArrayList<UgcInfoResult>? = null
    /**
     * Starts as true, so code that reads it before a page is filled treats more pages as
     * available.
     */
    var hasNext: Boolean = true

    companion object {
        class UgcInfoResult {
            var id: Long = 0
            var type: Int = 0
            var status: Int = 0
            var articleId: Long = 0
            var textContent: String = ""
            var title: String = ""
            var videoUrl: String = ""
            var videoPicUrl: String = ""
            var tagInfoList: List<TagInfo>? = null
            var picList: List<String>? = null
            var shortVideoType: Int = 0
            var articleShareInfo: ArticleShareInfo? = null
            var poiInfo: POIInfo? = null
            var commentNum: Int = 0
            var supportNum: Int = 0
            /**
             * Typed as String, unlike the Int isComment, so callers compare text; it defaults to
             * empty.
             */
            var isSupport: String = ""
            var viewNum: Long = 0
            var scanCnt: Long = 0
            var contentType: Int = 0
            var isComment: Int = 0
            var userInfo: UserInfo? = null
            var liveId: Long = 0
            var liveScreenType: Int = 0
            var liveStatus: Int = 0
            var gmtCreated: Long = 0
        }

        class TagInfo {
            var id: Long = 0
            var type: Int = 0
            var name: String = ""
        }

        class ArticleShareInfo {
            var shareTitle: String = ""
            var shareDetail: String = ""
            var shareUrl: String = ""
            var sharePictureUrl: String = ""
        }

        class POIInfo {
            /**
             * Both coordinates default to 0.0, which can't be told apart from a real point at 0,0.
             */
            var latitude: Double = 0.0
            var longitude: Double = 0.0
            var detail: String = ""
        }

        class UserInfo {
            var userId: Long = 0
            var name: String = ""
            var nickname: String = ""
            var avatar: String = ""
            var currentUserFollowStatus: String = ""
            var level: String = ""
            var gender: String = ""
            var userType: String = ""
            var introduction: String = ""
            var options: Long = 0
            var followerNum: Long = 0
        }
    }
}
