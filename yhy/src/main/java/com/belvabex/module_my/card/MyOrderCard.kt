/*
 * Renders a "my order" card that shows the user's most recent sports order with a countdown, or
 * sends the user to log in. The card framework gets the layout from onCreateView, wraps it in
 * MyOrderCardHolder through onCreateViewHolder, and hands that holder back to onAttach, which
 * casts it. wrapperCardInfo gives the card an empty data map. onAttach then reads the "isLogin"
 * and "data" entries from that map to choose what to show and where each tap leads.
 */
package com.belvabex.module_my.card

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.MyOrderCardHolder
import com.belvabex.network.resp.trademanager.QueryUserRecentSportsOrderResp
import com.belvabex.router.YhyRouter

@CardAnno(name = "我的订单", type = -51)
class MyOrderCard : Card() {

    /**
     * Replaces any existing map with an empty one, so whatever fills "isLogin" and "data" must run
     * after this call and before onAttach.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.my_order_card_holder, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyOrderCardHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        var holder = viewHolder as MyOrderCardHolder
        // "isLogin" must already hold a Boolean, because this cast does not accept a missing
        // entry.
        var isLogin = cardInfo.cardDataMap["isLogin"] as Boolean
        if (isLogin) {
            // When the user is logged in but "data" is absent, nothing in the holder is touched,
            // so views and listeners keep whatever state an earlier bind left.
            if (cardInfo.cardDataMap["data"] != null) {
                holder.exist_order_layout.visibility = View.VISIBLE
                var resp = cardInfo.cardDataMap["data"] as QueryUserRecentSportsOrderResp
                if (resp.bizOrder != null) {
                    holder.tv_describe.text = covertOrderType(resp.bizOrder!!.orderType)
                }
                if (resp.sportType != null) {
                    holder.tv_sport_category.text = resp.sportType!!.name
                }
                // Activity orders get a 64px-wide image. Every other type, and a null bizOrder,
                // gets 84px.
                if (resp.bizOrder != null && resp.bizOrder!!.orderType.isNotEmpty() && "ACTIVITY" == resp.bizOrder!!.orderType) {
                    var params = holder.iv_gym.layoutParams
                    params.width = holder.iv_gym.context.resources
                            .getDimension(R.dimen.yhy_size_64px).toInt()
                    holder.iv_gym.layoutParams = params
                } else {
                    var params = holder.iv_gym.layoutParams
                    params.width = holder.iv_gym.context.resources
                            .getDimension(R.dimen.yhy_size_84px).toInt()
                    holder.iv_gym.layoutParams = params
                }
                ImageLoadManager.loadImage(resp.itemPic, holder.iv_gym, 2, true)
                holder.tv_address.text = resp.addressName
                // time left until the order's consume start
                var mTime = resp.consumeStartTime - System.currentTimeMillis()
                // The remaining milliseconds break down by integer division. For example,
                // 90,061,000 ms gives ts 90061, tm 1501, th 25 and td 1. That shows " 1天1小时1分".
                // When td is 0, only hours and minutes are shown.
                if (mTime > 0) {
                    var ts = mTime / 1000
                    var tm = ts / 60
                    var th = tm / 60
                    var td = th / 24
                    if (Math.abs(td) > 0) {
                        holder.tv_count_down_time.text = " " + Math.abs(td) + "天" + Math.abs(th % 24) + "小时" + Math.abs(tm % 60) + "分"
                    } else {
                        holder.tv_count_down_time.text = " " + Math.abs(th) + "小时" + Math.abs(tm % 60) + "分"
                    }
                    // A tap on the order block opens the order detail page, with ":orderId" in the
                    // stored URL template replaced by the response's parentId.
                    holder.exist_order_layout.setOnClickListener {
                        Analysis.pushEvent(holder.rl_go_orders.context, "my_order")
                        var params = WebParams()
                        params.url = SPUtils.getURL_VENUE_ORDER_DETAIL(holder.rl_go_orders.context).replace(":orderId", "${resp.parentId}")
                        YhyRouter.getInstance().startWebViewActivity(holder.rl_go_orders.context, params)
                    }
                } else {
                    // Once the start time has passed, the order block is hidden and its listener
                    // is cleared, so a reused holder cannot open a stale order.
                    holder.exist_order_layout.visibility = View.GONE
                    holder.exist_order_layout.setOnClickListener(null)
                }
                // While logged in with data, the "go to orders" row opens the full order list.
                // This happens whether or not the countdown is still running.
                holder.rl_go_orders.setOnClickListener {
                    Analysis.pushEvent(holder.rl_go_orders.context, "my_order")
                    var params = WebParams()
                    params.url = SPUtils.getMyorder(holder.rl_go_orders.context)
                    YhyRouter.getInstance().startWebViewActivity(holder.rl_go_orders.context, params)
                }
            }
        } else {
            holder.exist_order_layout.visibility = View.GONE
            // While logged out, the same row starts the login screen with FLAG_ACTIVITY_CLEAR_TOP.
            holder.rl_go_orders.setOnClickListener {
                YhyRouter.getInstance().startLoginActivity(holder.rl_go_orders.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
            }
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

    /**
     * Maps a backend order-type code to the label shown in tv_describe. Any code not listed yields
     * an empty string, which blanks the text.
     */
    private fun covertOrderType(orderType: String): String {
        when (orderType) {
            "NORMAL" -> return "实物商品"
            "TRAVEL" -> return "线路"
            "ACTIVITY" -> return "活动"
            "CARD" -> return "次卡商品"
            "MEMBER" -> return "会员"
            "SERVE" -> return "服务商品"
            "PROCESS" -> return "达人咨询服务"
            "PLACE" -> return "订场"
            "PLACE_TICKET" -> return "门票"
            "HOTEL" -> return "酒店房间"
            "TOUR_LINE" -> return "境内跟团游"
            "TOUR_LINE_ABOARD" -> return "境外跟团游"
            "FREE_LINE" -> return "境内自由行"
            "FREE_LINE_ABOARD" -> return "境外自由行"
            "SCENIC" -> return "景区门票"
            "GIFT" -> return "伴手礼"
            "GIFT_CARD" -> return "礼品"
            "CITY_ACTIVITY" -> return "城市活动"
            "PLACE_FIXED" -> return "固定场"
            else -> return ""
        }
    }
}
