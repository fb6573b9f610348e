/*
 * Models the response to a paged request for recommended live broadcasts: a traceId string, a
 * hasNext flag and a list of LiveRecordResult entries, each nesting one UserInfo. Unlike
 * GetUserVideoPageListResp it has no pageNo field, only traceId and hasNext. All fields are
 * mutable vars with non-null defaults, so a fresh instance reads as an empty list with hasNext set
 * to true.
 */
package com.belvabex.network.resp.snscenter

/**
 * 获取直播推荐列表
 */
class QueryHomeLivePageListResp {
    /**
     * traceId
     */
    var traceId: String = ""

    /**
     * hasNext
     */
    var hasNext = true

    /**
     * list
     */
    var list: List<LiveRecordResult> = ArrayList()

    /**
     * The companion holds no state and only scopes the two nested classes. Its UserInfo has the
     * same fields as the UserInfo in GetUserVideoPageListResp, but it is a separate type. An
     * instance of one therefore cannot be passed where the other is expected unless its fields are
     * copied across.
     */
    companion object {
        // One entry of list. Here liveStatus, liveRecordStatus and liveScreenType are Strings that
        // default to empty, whereas the video entry stores liveStatus and liveScreenType as Int,
        // so code that compares them across the two models has to convert first. replayUrl is a
        // list that starts empty, and userInfo starts as a fresh instance rather than null.
        class LiveRecordResult {
            /**
             * id
             */
            var id: Long = 0

            /**
             * liveId
             */
            var liveId: Long = 0

            /**
             * userInfo
             */
            var userInfo: UserInfo = UserInfo()

            /**
             * liveCategoryName
             */
            var liveCategoryName: String = ""

            /**
             * liveTitle
             */
            var liveTitle: String = ""

            /**
             * liveCover
             */
            var liveCover: String = ""

            /**
             * liveStatus
             */
            var liveStatus: String = ""

            /**
             * liveRecordStatus
             */
            var liveRecordStatus: String = ""

            /**
             * liveScreenType
             */
            var liveScreenType: String = ""

            /**
             * isSupport
             */
            var isSupport: String = ""

            /**
             * onlineCount
             */
            var onlineCount: Int = 0

            /**
             * supportNum
             */
            var supportNum: Int = 0

            /**
             * commentNum
             */
            var commentNum: Int = 0

            /**
             * viewCount
             */
            var viewCount: Int = 0

            /**
             * type
             */
            var type: Int = 0

            /**
             * nickname
             */
            var nickname: String = ""

            /**
             * locationCityCode
             */
            var locationCityCode: String = ""

            /**
             * replayUrl
             */
            var replayUrl: List<String> = ArrayList()

            /**
             * gmtCreated
             */
            var gmtCreated: Long = 0

            /**
             * roomId
             */
            var roomId: Long = 0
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
    }
}
