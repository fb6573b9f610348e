/*
 * Fills the wallet card with the user's balance, points, venue card balance, venue card count and
 * coupon count, or with "--" in each field. Which one is shown depends on the "isLogin" flag, on
 * whether a "data" entry exists and on a cached "openEye" preference. wrapperCardInfo resets the
 * data map, onCreateView and onCreateViewHolder build the layout and its WalletCardHolder, and
 * onAttach fills it. Once data is present, each row opens its own web page whose address comes
 * from SPUtils. The eye icon flips the cached flag and calls refresh with the same cardInfo.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.cache.SPCache
import com.belvabex.common.utils.SPUtils
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.WalletCardHolder
import com.belvabex.network.resp.resourcecenter.UserWalletResultResp
import com.belvabex.router.YhyRouter

import java.math.BigDecimal

@CardAnno(name = "钱包卡片", type = -52)
class WalletCard : Card() {
    val DECIMAL_POINT_NUMBER = 2   //保留两位小数

    /**
     * Starts from an empty map, so "isLogin" and, when available, "data" must be added after this
     * call for onAttach to find them.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap<String, Any>()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.my_wallet_card_holder, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return WalletCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val holder = viewHolder as WalletCardHolder
        // "isLogin" must be present as a Boolean, because the non-null cast fails on a missing
        // key.
        val isLogin = cardInfo.cardDataMap.get("isLogin") as Boolean
        if (isLogin) {
            // When the user is logged in but has no wallet data, placeholders are shown and the
            // row listeners are cleared.
            if (cardInfo.cardDataMap["data"] != null) {
                val info = cardInfo.cardDataMap["data"] as UserWalletResultResp
                holder.iv_eye.visibility = View.VISIBLE
                // The "openEye" preference chooses between real figures and "--", and the row
                // listeners below are set either way. The venue card balance is divided by 100 and
                // given DECIMAL_POINT_NUMBER decimals, so 12345 shows as 123.45 and 500 as 5.00.
                if (SPCache.getBooleanCache(cardInfo.activity, "openEye")) {
                    holder.iv_eye.setImageResource(R.mipmap.eye_open)
                    //余额
                    holder.tv_money_num.text = info.rechargeBalance
                    //积分
                    holder.tv_integral_num.text = info.pointNum.toString()
                    //场馆卡余额
                    holder.tv_venue_card_money.text = BigDecimal(info.placeCardBalance).divide(BigDecimal(100)).setScale(DECIMAL_POINT_NUMBER).toPlainString()
                    //场馆卡
                    holder.tv_venue_card_num.text = info.placeCardNum.toString() + "张"
                    //卡券
                    holder.tv_card_num.text = info.cardCoupons.toString()
                } else {
                    holder.iv_eye.setImageResource(R.mipmap.eye_close)
                    //余额
                    holder.tv_money_num.text = "--"
                    //积分
                    holder.tv_integral_num.text = "--"
                    //场馆卡余额
                    holder.tv_venue_card_money.text = "--"
                    //场馆卡
                    holder.tv_venue_card_num.text = "--"
                    //卡券
                    holder.tv_card_num.text = "--"
                }
                // Only the balance row logs an analytics event before it opens its page; the other
                // rows just open theirs.
                holder.rl_money.setOnClickListener(View.OnClickListener {
                    Analysis.pushEvent(holder.rl_money.context, "my_wallet")
                    val param = WebParams()
                    param.url = SPUtils.getRechargeDetail(holder.rl_money.context)
                    YhyRouter.getInstance().startWebViewActivity(holder.rl_money.context, param)
                })
                holder.rl_integral.setOnClickListener(View.OnClickListener {
                    val param = WebParams()
                    param.url = SPUtils.getPointDetail(holder.rl_integral.context)
                    YhyRouter.getInstance().startWebViewActivity(holder.rl_integral.context, param)
                })
                holder.rl_venue_card.setOnClickListener(View.OnClickListener {
                    val param = WebParams()
                    param.url = SPUtils.getVenueCardList(holder.rl_venue_card.context)
                    YhyRouter.getInstance().startWebViewActivity(holder.rl_venue_card.context, param)
                })
                holder.rl_card.setOnClickListener(View.OnClickListener {
                    val param = WebParams()
                    param.url = SPUtils.getCardVoucher(holder.rl_card.context)
                    YhyRouter.getInstance().startWebViewActivity(holder.rl_card.context, param)
                })
                // The new value is the stored flag inverted, read fresh from SPCache rather than
                // from the icon on screen. refresh is then called with this cardInfo.
                holder.iv_eye.setOnClickListener {
                    SPCache.saveBooleanCache(holder.iv_eye.context, "openEye", !SPCache.getBooleanCache(holder.iv_eye.context, "openEye"))
                    refresh(cardInfo)
                }
            } else {
                //余额
                holder.tv_money_num.text = "--"
                //积分
                holder.tv_integral_num.text = "--"
                //场馆卡余额
                holder.tv_venue_card_money.text = "--"
                //场馆卡
                holder.tv_venue_card_num.text = "--"
                //卡券
                holder.tv_card_num.text = "--"
                // A holder keeps whatever listener an earlier bind gave it. Clearing them here
                // stops a row from opening a page while it shows "--".
                holder.rl_money.setOnClickListener(null)
                holder.rl_integral.setOnClickListener(null)
                holder.rl_venue_card.setOnClickListener(null)
                holder.rl_card.setOnClickListener(null)
            }
        } else {
            // When logged out, the eye icon is hidden and every row shows "--" with no click
            // action; the listeners are cleared for the same reason as above.
            holder.iv_eye.visibility = View.GONE
            //余额
            holder.tv_money_num.text = "--"
            //积分
            holder.tv_integral_num.text = "--"
            //场馆卡余额
            holder.tv_venue_card_money.text = "--"
            //场馆卡
            holder.tv_venue_card_num.text = "--"
            //卡券
            holder.tv_card_num.text = "--"
            holder.rl_money.setOnClickListener(null)
            holder.rl_integral.setOnClickListener(null)
            holder.rl_venue_card.setOnClickListener(null)
            holder.rl_card.setOnClickListener(null)
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

}
