/*
 * Inflates a recommendation header, turns the JSON card data into a DoubleCommodityCardInfo, and
 * starts its paged item loading on first load. DoubleCommodityCardInfo later sets the shared
 * "fillList" flag in cardDataMap and asks for a refresh. onAttach reads that flag to decide
 * whether the header is visible. onDestroy stops any in-flight request and pending reload callback
 * held by that info.
 */
package com.belvabex.card.card_double_commodity_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import org.json.JSONObject

/**
 * 双排商品卡
 *
 */
@CardAnno(name = "双排商品", type = 28)
class DoubleCommodityCard : Card() {

    override fun onCreateView(context: Context, parent: View): View? {
        // Passing false leaves adding the view to the parent to the card list.
        return LayoutInflater.from(context).inflate(R.layout.recommend_header_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return ViewHolder(itemView)
    }

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val cardData = cardInfo.getCardData()
        // JSONObject throws JSONException when the card data is not a JSON object, and getString
        // below throws when bizCode is absent.
        val `object` = JSONObject(cardData)

        // A fresh map with fillList false keeps the header hidden until a page with items arrives.
        cardInfo.cardDataMap = HashMap<String, Any>()
        cardInfo.cardDataMap["fillList"] = false

        val cardListCardInfo = DoubleCommodityCardInfo(cardInfo)
        cardListCardInfo.bizCode = `object`.getString("bizCode")
        return cardListCardInfo
    }

    override fun onLoadFirst(cardInfo: CardInfo?) {
        super.onLoadFirst(cardInfo)

        val cardListCardInfo: DoubleCommodityCardInfo = cardInfo as DoubleCommodityCardInfo
        // The info loads into itself, so the request state, page counter and item buffer all live
        // on this one object.
        cardListCardInfo.loadData(cardListCardInfo)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val cardListCardInfo: DoubleCommodityCardInfo = cardInfo as DoubleCommodityCardInfo
        val holder: ViewHolder = viewHolder as ViewHolder
        // Only the "_my_index" biz code can show the header, and only after fillList has become
        // true.
        if (cardListCardInfo.bizCode.equals("_my_index")) {
            val isFillList = cardListCardInfo.cardDataMap.get("fillList") as Boolean
            if (isFillList == true) {
                holder.header.visibility = View.VISIBLE
            } else {
                holder.header.visibility = View.GONE
            }
        } else {
            holder.header.visibility = View.GONE
        }
    }

    /**
     * 卡片销毁时的清理工作：取消请求并移除重新加载的回调。
     */
    override fun onDestroy(cardInfo: CardInfo) {
        super.onDestroy(cardInfo)

        try {
            // A different CardInfo type makes this cast throw ClassCastException, which the catch
            // turns into a printed stack trace.
            val cardListCardInfo: DoubleCommodityCardInfo = (cardInfo as DoubleCommodityCardInfo)
            if (cardListCardInfo.caller != null) {
                cardListCardInfo.caller!!.cancel()
            }
            cardListCardInfo.caller = null
            if (cardListCardInfo.handler != null && cardListCardInfo.reloadRunnable != null) {
                cardListCardInfo.handler!!.removeCallbacks(cardListCardInfo.reloadRunnable!!)
            }
            cardListCardInfo.handler = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {
    }

    class ViewHolder(itemView: View) : CardAdapter.VH(itemView) {
        var header: RelativeLayout

        init {
            header = itemView.findViewById<View>(R.id.recommend_header) as RelativeLayout
        }
    }
}
