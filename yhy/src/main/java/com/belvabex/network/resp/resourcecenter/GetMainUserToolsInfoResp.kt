/*
 * Holds the resource-center response as eight lists of small DTOs: tools, places, enterprise and
 * personal trainings, recharge QR codes, clubs, health activities and game ranks. Each list starts
 * as an empty ArrayList rather than null, so callers can iterate at once. DTO fields start at
 * zero, false or an empty string, and every DTO has its own url field.
 */
package com.belvabex.network.resp.resourcecenter

/**
 * Desc:    获取资源中心,返回
 *
 */
class GetMainUserToolsInfoResp {
    /**
     * 工具
     */
    var tools: List<UserToolDto> = ArrayList<UserToolDto>()

    /**
     * 场所
     */
    var places: List<PlaceSimpleDto> = ArrayList<PlaceSimpleDto>()

    /**
     * 企业培训
     */
    var trains: List<TrainSimpleDto> = ArrayList<TrainSimpleDto>()

    /**
     * 个人培训
     */
    var personTrains: List<TrainSimpleDto> = ArrayList<TrainSimpleDto>()

    /**
     * 会员充值
     */
    var chargeQrCodes: List<MyChareQrCodeDto> = ArrayList<MyChareQrCodeDto>()

    /**
     * 赛队
     */
    var clubs: List<ClubSimpleDto> = ArrayList<ClubSimpleDto>()

    /**
     * 健康
     */
    var enterpriseActivityHealths: List<EnterpriseActivityHealthDto> = ArrayList<EnterpriseActivityHealthDto>()

    /**
     * 排行榜
     */
    var gameRanks: List<GameRankDto> = ArrayList<GameRankDto>()


    /**
     * The DTOs sit inside the companion object, so they are created without an outer instance;
     * trains and personTrains both use TrainSimpleDto.
     */
    companion object {
        /**
         * 用户工具
         */
        class UserToolDto {
            /**
             * categoryId is paired with categoryName below; 0 and an empty string are the values
             * when none is set.
             */
            var categoryId: Int = 0
            var toolId: Long = 0
            var cover: String = ""
            var url: String = ""
            var name: String = ""
            var categoryName: String = ""
        }

        /**
         * 场所信息
         */
        class PlaceSimpleDto {
            var digestUpOrNot = false
            var incomeUpOrNot = false
            var placeId: Long = 0
            /**
             * Inferred as Double from 0.0. It is the only numeric amount here; the percent and
             * weekDigest fields are strings and must be parsed before any arithmetic.
             */
            var weekAmount = 0.0
            var placeName: String = ""
            var logoUrl = ""
            var incomePercent: String = ""
            var weekDigest: String = ""
            var digestPercent = ""
            var url = ""
        }

        /**
         * 培训信息
         */
        class TrainSimpleDto {
            /**
             * Long, defaulting to 0, unlike the Int counts in the club and rank DTOs.
             */
            var amount: Long = 0
            var studentCount: Long = 0
            var trainName: String = ""
            var logoUrl: String = ""
            var url: String = ""
        }

        /**
         * 会员充值
         */
        class MyChareQrCodeDto {
            var userId: Long = 0
            var name: String = ""
            var logoUrl: String = ""
            var url: String = ""
        }

        /**
         * 赛队
         */
        class ClubSimpleDto {
            var actMonth: Int = 0
            var actNum: Int = 0
            var clubId: Long = 0

            var clubName: String = ""
            var logoUrl = ""
            /**
             * A String, while actMonth and actNum are Int.
             */
            var clubAmount = ""

            /**
             * The trailing semicolon is legal in Kotlin and has no effect.
             */
            var url: String = "";
        }

        /**
         * 健康
         */
        class EnterpriseActivityHealthDto {
            var healthAmount: Long = 0
            /**
             * Inferred as Int from 0.
             */
            var signActivityNum = 0
            var activityName: String = ""
            var logoUrl: String = ""
            var url: String = ""
        }

        /**
         * 排行榜游戏
         */
        class GameRankDto {
            var currentRank: Int = 0
            var incrOrDecNum: Int = 0
            /**
             * A Boolean named with an is prefix, so Kotlin names its JVM getter isUpOrNot() and
             * its setter setUpOrNot().
             */
            var isUpOrNot = false

            var mainTitle: String = ""
            var logoUrl = ""
            var gameTitle: String = ""

            var url: String = ""
        }
    }
}
