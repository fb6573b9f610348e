/*
 * Fills one commodity_item_layout row per SingleGoodsElementItem with the item's image, titles,
 * optional points offset, current price and struck-through old price. Prices are Long values
 * formatted by PriceUtils. A row click first logs an analytics event that records the card's
 * index, the row position and the page code. It then passes navigation to the owning Card's
 * handleJump with the item's operation and operationContent.
 */
package com.belvabex.card_single_commodity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.listener.OnMultiClickListener
import com.belvabex.common.utils.PriceUtils
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardInfo
import com.belvabex.location.LocationManager

class SingleCommodityItemAdapter(
    private var context: Context,
    private val dataList: List<SingleGoods.Companion.SingleGoodsElementItem>,
    var cardInfo: CardInfo,
    var card: Card
) : RecyclerView.Adapter<SingleCommodityItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleCommodityItemHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.commodity_item_layout, parent, false)
        return SingleCommodityItemHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SingleCommodityItemHolder, position: Int) {
        val item = dataList[position]
        ImageLoadManager.loadImage(
            item.imgURL,
            R.drawable.yhy_logo_120_120,
            holder.iv_commodity,
            2
        )
        holder.tv_main_title.text = item.title
        holder.tv_sub_title.text = item.content
        // A pointsPrice of zero or below hides the offset text with INVISIBLE, which keeps its
        // layout space, instead of GONE, which would collapse it.
        if (item.pointsPrice > 0) {
            holder.tv_offset.visibility = View.VISIBLE
            holder.tv_offset.text =
                "积分可抵  ¥${PriceUtils.convertPriceNoSymbolExceptLastZero(item.pointsPrice)}"
        } else {
            holder.tv_offset.visibility = View.INVISIBLE
        }
        holder.tv_current_price.text =
            "¥${PriceUtils.convertPriceNoSymbolExceptLastZero(item.price)}"
        val paint = holder.tv_original_price.paint
        // Strike-through is added to the paint's existing flags, which are kept.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.tv_original_price.text =
            "¥${PriceUtils.convertPriceNoSymbolExceptLastZero(item.oldPrice)}"
        // Each bind replaces the row's listener, so a recycled row always reports the item and
        // position it currently shows.
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The target is a URL template whose ":id" is replaced, case-sensitively, with
                // operationContent. For example, a template ending in "/:id" with content "42"
                // becomes one ending in "/42". setPosition takes the card's index in the page and
                // setLocation takes the row within the card.
                Analysis.pushEvent(
                    context,
                    "Goods_sClick",
                    Analysis.Builder().setCity(LocationManager.getInstance().storage.last_cityName)
                        .setName("单个商品").setTarget(
                            SPUtils.getURL_POINT_ITEM_DETAIL(
                                holder.itemView.context
                            ).replace(":id", item.operationContent, false)
                        )
                        .setPosition(cardInfo.index).setLocation(position)
                        .setPage(cardInfo.pageCode)
                )
                card.handleJump(context, item.operation, item.operationContent)
            }
        })
    }
}
