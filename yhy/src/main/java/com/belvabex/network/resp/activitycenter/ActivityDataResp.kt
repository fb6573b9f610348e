/*
 * Models an activity-center response: the current and next activity, plus commodity records that
 * each carry their own SKU list. The nested classes sit inside the companion object, so they are
 * referenced as ActivityDataResp.Companion.ActivityTab and so on.
 */
package com.belvabex.network.resp.activitycenter

class ActivityDataResp {
    /**
     * Null until set, so callers must check it before reading id or times.
     */
    var currentActivity: ActivityTab? = null
    var nextActivity: ActivityTab? = null
    /**
     * Starts empty rather than null, so iterating needs no null check.
     */
    var records: ArrayList<Commodity> = arrayListOf()

    companion object {

        // status defaults to 3, so a tab that is never filled in reads as ended.
        class ActivityTab {
            /*活动ID*/
            var id: Long = 0
            /*活动开始时间*/
            var startTime: Long = 0
            /*活动结束时间*/
            var endTime: Long = 0
            /*活动状态
            1：进行中
            2：即将开始
            3：已结束
            */
            var status: Int = 3
        }

        // Prices are in fen: a prePrice of 12900 and a price of 9900 display as 129.00 and 99.00.
        class Commodity {
            /*商品id*/
            var id: Long = 0
            /*商品rank*/
            var rank: Int = 0
            /*商品名称*/
            var name: String = ""
            /*商品主图url*/
            var imgUrl: String = ""
            /*商品跳转链接*/
            var targetUrl: String = ""
            /*商品市场价，单位：分*/
            var prePrice: Long = 0
            /*商品特卖价，单位：分*/
            var price: Long = 0
            /*商品售卖数目*/
            var salesNum: Int = 0
            /*商品库存*/
            var stock: Long = 0
            /*商品售卖比例*/
            var salesRadio: Int = 0
            /*是否提醒*/
            var reminded: Boolean = false

            /*item id*/
            var itemId: Long = 0

            /*商品sku*/
            var commoditySkuResults: ArrayList<CommoditySku> = arrayListOf()

        }

        class CommoditySku {
            /*商品skuId*/
            var id: Long = 0
            /*sku名称*/
            var title: String = ""
            /*商品sku价格*/
            var price: Long = 0
        }
    }
}
