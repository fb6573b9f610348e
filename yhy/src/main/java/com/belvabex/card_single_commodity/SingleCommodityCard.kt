/*
 * Builds a card that shows a short, non-scrolling list of commodities inside a larger card list.
 * wrapperCardInfo parses the card's JSON data into SingleGoods and wraps the incoming CardInfo in
 * a SingleGoodCardInfo. When the list has entries, it also stores an item adapter on that wrapper;
 * otherwise it marks the card as having no data. onAttach later casts the CardInfo back to
 * SingleGoodCardInfo and gives the stored adapter to the holder's inner RecyclerView, so the
 * CardInfo it receives must be the one wrapperCardInfo returned.
 */
package com.belvabex.card_single_commodity

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvabex.common.utils.JSONUtils
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_ui_common.YhyRecyclerDivider

@CardAnno(name = "单个商品", type = 21)
class SingleCommodityCard : Card() {
    /**
     * The adapter is built once here and kept on the wrapper, so each later attach reuses it
     * instead of parsing the JSON again.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val mCardInfo = SingleGoodCardInfo(cardInfo)
        val mSingleGood = JSONUtils.convertToObject(
            mCardInfo.cardData,
            SingleGoods::class.java
        ) as SingleGoods
        if (mSingleGood.list.isNotEmpty()) {
            mCardInfo.mAdapter = SingleCommodityItemAdapter(
                mCardInfo.activity, mSingleGood.list,
                cardInfo, this
            )
        } else {
            // An empty list leaves mAdapter null, so onAttach sets a null adapter and the inner
            // list shows no rows.
            mCardInfo.isNoData = true
        }
        return mCardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.card_single_commodity_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val holder: MyHolder = viewHolder as MyHolder
        val mCardInfo: SingleGoodCardInfo = cardInfo as SingleGoodCardInfo
        holder.rv_single.adapter = mCardInfo.mAdapter
        // The last card in the list hides its footer divider
        val inferFooter =
            cardInfo.cardAdapter.itemCount - 1 == cardInfo.index
        if (inferFooter)
            holder.foot_divide.visibility = View.GONE
        else
            holder.foot_divide.visibility = View.VISIBLE
    }

    /**
     * Left empty, so this card never loads further items.
     */
    override fun onLoadMore(cardInfo: CardInfo) {

    }

    inner class MyHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_single: RecyclerView = itemView.findViewById(R.id.rv_single)
        var foot_divide: View = itemView.findViewById(R.id.foot_divide)

        init {
            rv_single.setHasFixedSize(true)
            rv_single.isNestedScrollingEnabled = false
            // Vertical scrolling and nested scrolling are both off, so touch scrolling goes to the
            // outer list and the inner list lays out all its rows in place.
            rv_single.layoutManager = object : LinearLayoutManager(itemView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv_single.itemAnimator = DefaultItemAnimator()
            rv_single.addItemDecoration(YhyRecyclerDivider(rv_single.context.resources, R.color.single_line, R.dimen.yhy_size_0_5px, 0, 1))
        }

    }

}
