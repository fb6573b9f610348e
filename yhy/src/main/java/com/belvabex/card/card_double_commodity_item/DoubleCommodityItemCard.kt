/*
 * Renders one list row of up to two commodity items side by side, each with cover, title, points
 * discount, price and struck-through original price. onCreateView inflates the row,
 * onCreateViewHolder wraps it in the nested ViewHolder, and onAttach reads the "items" list from
 * the card data and binds each half through initItem. The click on a half optionally logs an
 * analytics event, then jumps to the item detail. Paging is delegated to the parent
 * doubleCommodityCardInfo attached to this row's info.
 */
package com.belvabex.card.card_double_commodity_item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.utils.PriceUtils
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter.VH
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.location.LocationManager
import com.belvabex.network.resp.items.GetItemListByCodeResp.ShortItem
import org.jetbrains.anko.sdk25.coroutines.onClick

@CardAnno(name = "双排商品具体的item", type = -77)
class DoubleCommodityItemCard : Card() {
    override fun onCreateView(context: Context, parent: View): View? {
        // Passing the parent with attachToRoot false lets the layout params resolve against it
        // without attaching the view; a parent that is not a ViewGroup makes the cast throw.
        return LayoutInflater.from(context).inflate(R.layout.double_commodity_item_card, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): VH {
        // onAttach and initItem cast the holder to this nested type, so this must return it.
        return ViewHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: VH) {
        // Smart-casts the rest of the method; any other CardInfo type throws here.
        cardInfo as DoubleCommodityItemCardInfo
        // Unchecked cast: a missing "items" entry or a value of another type throws instead of
        // showing an empty row.
        val items = cardInfo.cardDataMap["items"] as ArrayList<ShortItem>
        // Two items fill both halves; the left half always gets items[0].
        if (items.size == 2) {
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).visibility = View.VISIBLE
            initItem(cardInfo, items[0], viewHolder as ViewHolder, true)
            initItem(cardInfo, items[1], viewHolder, false)
        } else if (items.size == 1) {
            // With one item the right half becomes INVISIBLE rather than GONE, so it still takes
            // its layout space.
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).visibility = View.INVISIBLE
            initItem(cardInfo, items[0], viewHolder as ViewHolder, true)
        } else {
            // Any other count, including more than two, hides both halves and binds nothing.
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).visibility = View.INVISIBLE
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).visibility = View.INVISIBLE
        }
        // When a top gap is wanted exactly one of the two gap views shows; page type 1 picks the
        // gradient one.
        if (cardInfo.isShowTopGap) {
            if (getCardPageType(cardInfo) == 1) {
                viewHolder.itemView.findViewById<View>(R.id.topGapGradient).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<View>(R.id.topGap).visibility = View.GONE
            } else {
                viewHolder.itemView.findViewById<View>(R.id.topGapGradient).visibility = View.GONE
                viewHolder.itemView.findViewById<View>(R.id.topGap).visibility = View.VISIBLE
            }
        } else {
            viewHolder.itemView.findViewById<View>(R.id.topGapGradient).visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.topGap).visibility = View.GONE
        }
        // The bottom gap only follows the flag.
        if (cardInfo.isShowBottomGap) {
            viewHolder.itemView.findViewById<View>(R.id.bottomGap).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.bottomGap).visibility = View.GONE
        }
    }

    /**
     * Binds one half: left selects the left container, otherwise the right one, since both halves
     * share the same child view ids.
     */
    @SuppressLint("SetTextI18n")
    internal fun initItem(cardInfo: DoubleCommodityItemCardInfo, shortItem: ShortItem, viewHolder: ViewHolder, left: Boolean) {
        if (left) {
            // Each bind sets a new listener, so a recycled row clicks through to the item it
            // currently shows.
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).onClick {
                var url = SPUtils.getURL_POINT_ITEM_DETAIL(viewHolder.itemView.context)
                if (!url.isNullOrEmpty() && cardInfo.doubleCommodityCardInfo != null) {
                    // The event needs both a non-empty detail URL and a parent info. Location is
                    // the item's slot in the whole list: parent index 3 and row index 6 give (6 -
                    // 3 - 1) * 2 = 4 for the left item and 5 for the right one. The target
                    // substitutes the item id for ":id" in the URL.
                    Analysis.pushEvent(viewHolder.itemView.context, "Goods_lClick", Analysis.Builder()
                            .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品列表")
                            .setTarget("INTEGRAL_MALL_DETAIL_" + url.replace(":id", shortItem.id.toString()))
                            .setPosition(cardInfo.doubleCommodityCardInfo!!.index)
                            .setLocation((cardInfo.index - cardInfo.doubleCommodityCardInfo!!.index - 1) * 2 + (if (left) 0 else 1))
                            .setPage(cardInfo.pageCode))
                }
                // The jump runs even when the event was skipped.
                handleJump(viewHolder.itemView.context, "INTEGRAL_MALL_DETAIL", shortItem.id.toString())
            }
        } else {
            // Same as the left branch; here left is false, so the computed location always adds 1.
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).onClick {
                var url = SPUtils.getURL_POINT_ITEM_DETAIL(viewHolder.itemView.context)
                if (!url.isNullOrEmpty() && cardInfo.doubleCommodityCardInfo != null) {
                    Analysis.pushEvent(viewHolder.itemView.context, "Goods_lClick", Analysis.Builder()
                            .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品列表")
                            .setTarget("INTEGRAL_MALL_DETAIL_" + url.replace(":id", shortItem.id.toString()))
                            .setPosition(cardInfo.doubleCommodityCardInfo!!.index)
                            .setLocation((cardInfo.index - cardInfo.doubleCommodityCardInfo!!.index - 1) * 2 + (if (left) 0 else 1))
                            .setPage(cardInfo.pageCode))
                }
                handleJump(viewHolder.itemView.context, "INTEGRAL_MALL_DETAIL", shortItem.id.toString())
            }
        }
        // Looks up the view inside the chosen half because both halves reuse the same child ids.
        val ivPic = if (left)
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<View>(R.id.iv_commodity_cover) as ImageView
        else
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<View>(R.id.iv_commodity_cover) as ImageView
        ImageLoadManager.loadImage(shortItem.mainPicUrl, R.mipmap.ic_default_120_120, ivPic, 0, true)

        val tvTitle = if (left)
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<View>(R.id.tv_commodity_title) as TextView
        else
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<View>(R.id.tv_commodity_title) as TextView
        tvTitle.text = shortItem.title

        val tvScore = if (left)
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<View>(R.id.tv_commodity_score) as TextView
        else
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<View>(R.id.tv_commodity_score) as TextView
        var disCount = shortItem.payInfo
        if (disCount == null) {//等于空代表没有积分
            tvScore.visibility = View.INVISIBLE
            // Text is still reset so a recycled view does not keep the previous item's amount.
            tvScore.text = "积分可抵 ￥" + 0
        } else {
            // Shown when there is a points range or any positive maximum.
            tvScore.visibility = if (disCount.maxPoint > disCount.minPoint || disCount.maxPoint > 0) View.VISIBLE else View.INVISIBLE

            // A range gives "min-max", with both ends converted by pointToYuanOne; otherwise only
            // the converted minimum is shown.
            val str = if (disCount.maxPoint > disCount.minPoint) PriceUtils.pointToYuanOne(disCount.minPoint) + "-" + PriceUtils.pointToYuanOne(disCount.maxPoint) else PriceUtils.pointToYuanOne(disCount.minPoint)//积分
            // Only a single value can match these zero forms, since a range string contains "-";
            // this overrides the visibility set above.
            if (str.isNullOrEmpty() || str == "0" || str == "0.0" || str == "0.00") tvScore.visibility = View.INVISIBLE
            tvScore.text = "积分可抵 ￥$str"
        }
        val tvPrice = if (left)
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<View>(R.id.tv_commodity_price) as TextView
        else
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<View>(R.id.tv_commodity_price) as TextView
        // Price text is always shown, with the currency sign prefixed here.
        tvPrice.text = "￥" + PriceUtils.convertPriceNoSymbolExceptLastZero(shortItem.price)

        val tvPriceOrg = if (left)
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<View>(R.id.tv_commodity_origin_price) as TextView
        else
            viewHolder.itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<View>(R.id.tv_commodity_origin_price) as TextView
        val priceOrg = PriceUtils.convertPriceNoSymbolExceptLastZero(shortItem.originalPrice)
        tvPriceOrg.text = "￥$priceOrg"
        // An empty or "0" original price hides the strike-through line; the text is still updated.
        tvPriceOrg.visibility = if (priceOrg.isNullOrEmpty() || priceOrg == "0") View.INVISIBLE else View.VISIBLE
    }

    /**
     * The strike-through is set once per holder. OR-ing keeps the existing paint flags, and
     * binding never clears it.
     */
    class ViewHolder(itemView: View) : VH(itemView) {
        init {
            itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<TextView>(R.id.tv_commodity_origin_price).paintFlags = itemView.findViewById<View>(R.id.llyt_commodity_right).findViewById<TextView>(R.id.tv_commodity_origin_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<TextView>(R.id.tv_commodity_origin_price).paintFlags = itemView.findViewById<View>(R.id.llyt_commodity_left).findViewById<TextView>(R.id.tv_commodity_origin_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Load-more is handed to the parent info. With more pages it loads data for the parent,
     * otherwise the load is finished with true. With no parent nothing happens.
     */
    override fun onLoadMore(cardInfo: CardInfo) {
        cardInfo as DoubleCommodityItemCardInfo
        if (cardInfo.doubleCommodityCardInfo != null) {
            if (cardInfo.doubleCommodityCardInfo!!.isHasNext)
                cardInfo.doubleCommodityCardInfo!!.loadData(cardInfo.doubleCommodityCardInfo!!)
            else finishLoadMore(cardInfo, true)
        }
    }
}
