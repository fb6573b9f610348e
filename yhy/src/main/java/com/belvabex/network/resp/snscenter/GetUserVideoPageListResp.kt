/*
 * Models the response to a paged request for a user's video posts: a page number, a hasNext flag
 * and a list of UgcInfoResult entries, each of which nests a UserInfo, a POIInfo, an
 * ArticleShareInfo and a TagInfo. Every field is a mutable var with a non-null default, so a
 * no-argument instance is fully populated, and any field that whatever fills the object leaves
 * unset keeps its default. The classes carry no behaviour; readers go from the outer object into
 * the list and then into each entry's nested objects.
 */
package com.belvabex.network.resp.snscenter

/**
 * 获取用户视频列表
 */
class GetUserVideoPageListResp {
    /**
     * pageNo
     */
    var pageNo: Int = 0

    /**
     * hasNext
     */
    var hasNext = true

    /**
     * list
     */
    var ugcInfoResultList: List<UgcInfoResult> = ArrayList()

    /**
     * The companion holds no state and only scopes the five model classes. They are plain nested
     * classes, not inner ones, so each can be built without an outer instance. Code outside this
     * class reaches them through the Companion name, e.g.
     * GetUserVideoPageListResp.Companion.UserInfo.
     */
    companion object {
        // One entry of ugcInfoResultList. Several defaults are not zero: liveStatus and
        // contentType start at 2 and status at 1, so an entry whose source omits those fields
        // reads with those values rather than 0, and a caller cannot tell an omitted value from
        // one that was sent. The four object-typed fields start as fresh empty instances and never
        // as null, so chained reads such as entry.userInfo.nickname need no null check. POIInfo
        // likewise starts with fixed nonzero longitude and latitude rather than 0.0.
        class UgcInfoResult {
            /**
             * id
             */
            var id: Long = 0

            /**
             * title
             */
            var title: String = ""

            /**
             * textContent
             */
            var textContent: String = ""

            /**
             * picList
             */
            var picList: List<String> = ArrayList()

            /**
             * videoUrl
             */
            var videoUrl: String = ""

            /**
             * videoPicUrl
             */
            var videoPicUrl: String = ""

            /**
             * articleId
             */
            var articleId: Long = 0

            /**
             * liveId
             */
            var liveId: Long = 0

            /**
             * shortVideoType
             */
            var shortVideoType: Int = 0

            /**
             * isSupport
             */
            var isSupport: String = ""

            /**
             * isComment
             */
            var isComment: Int = 0

            /**
             * supportNum
             */
            var supportNum: Int = 0

            /**
             * commentNum
             */
            var commentNum: Int = 0

            /**
             * scan
             */
            var scan: Long = 0

            /**
             * liveStatus
             */
            var liveStatus: Int = 2

            /**
             * liveScreenType
             */
            var liveScreenType: Int = 0

            /**
             * type
             */
            var type: Int = 0

            /**
             * viewNum
             */
            var viewNum: Long = 0

            /**
             * contentType
             */
            var contentType: Int = 2

            /**
             * GmtCreated
             */
            var gmtCreated: Long = 0

            /**
             * status
             */
            var status: Int = 1

            /**
             * userInfo
             */
            var userInfo: UserInfo = UserInfo()

            /**
             * poiInfo
             */
            var poiInfo: POIInfo = POIInfo()

            /**
             * articleShareInfo
             */
            var articleShareInfo: ArticleShareInfo = ArticleShareInfo()

            /**
             * tagInfoList
             */
            var tagInfoList: TagInfo = TagInfo()
        }

        /**
         * 用户实体
         */
        class UserInfo {
            /**
             * UserId
             */
            var userId: Long = 0

            /**
             * currentUserFollowStatus
             */
            var currentUserFollowStatus: String = ""

            /**
             * options
             */
            var options: Long = 0

            /**
             * avatar
             */
            var avatar: String = ""

            /**
             * gender
             */
            var gender: String = ""

            /**
             * nickname
             */
            var nickname: String = ""

            /**
             * name
             */
            var name: String = ""

            /**
             * level
             */
            var level: String = ""

            /**
             * introduction
             */
            var introduction: String = ""

            /**
             * followerNum
             */
            var followerNum: Long = 0

            /**
             * userType
             */
            var userType: String = ""
        }

        /**
         * POIInfo
         */
        class POIInfo {
            /**
             * detail
             */
            var detail: String = ""

            /**
             * longitude
             */
            var longitude: Double = 114.0412

            /**
             * latitude
             */
            var latitude: Double = 22.3721
        }

        /**
         * ArticleShareInfo
         */
        class ArticleShareInfo {
            /**
             * shareTitle
             */
            var shareTitle: String = ""

            /**
             * shareDetail
             */
            var shareDetail: String = ""

            /**
             * shareUrl
             */
            var shareUrl: String = ""

            /**
             * sharePictureUrl
             */
            var sharePictureUrl: String = ""
        }

        /**
         * TagInfo
         */
        class TagInfo {
            /**
             * id
             */
            var id: Long = 0

            /**
             * name
             */
            var name: String = ""

            /**
             * type
             */
            var type: Int = 2
        }
    }
}
