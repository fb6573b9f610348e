/*
 * Turns a card's JSON payload into a puzzle model and keeps only the rows whose left and right
 * styles are each 1, 2 or 3. It passes those rows to a JigsawItemAdapter stored on a
 * JigsawCardInfo wrapper. onAttach later reads that wrapper back and sets its adapter on the
 * holder's RecyclerView, so wrapperCardInfo must have built the wrapper first.
 */
package com.belvabex.card_commodity_jigsaw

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

/**
 * Description: [商品拼图] 卡片
 *
 */
@CardAnno(name = "商品拼图", type = 18)
class CommodityJigsawCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val jigsawCardInfo = JigsawCardInfo(cardInfo)
        val cardData = JSONUtils.convertToObject(cardInfo.cardData, CommodityPuzzle::class.java)
        // With no rows, the card is only flagged as having no data, and itemAdapter stays null, so
        // onAttach then sets a null adapter.
        if (cardData.list.isEmpty()) {
            jigsawCardInfo.isNoData = true
        } else {
            // 只保留左右样式都为 1、2、3 之一的行
            val leftTypes = intArrayOf(1, 2, 3)
            val rightTypes = intArrayOf(1, 2, 3)

            val list = arrayListOf<CommodityPuzzle.Companion.CommodityPuzzleLineElement>()
            val iterator = cardData.list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val isLeftMatch = next.leftStyle in leftTypes
                val isRightMatch = next.rightStyle in rightTypes
                // A row needs both styles allowed: leftStyle 2 with rightStyle 4 is skipped, and
                // so is the model's default style of 0.
                if (!isRightMatch || !isLeftMatch) continue
                list.add(next)
            }
            // Filtering can remove every row, and the card still gets an adapter over an empty
            // list without isNoData being set.
            jigsawCardInfo.itemAdapter = JigsawItemAdapter(jigsawCardInfo.activity, list, cardInfo, this)
        }
        return jigsawCardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        // attachToRoot is false, so the parent is used only for layout parameters and the view is
        // returned unattached.
        return LayoutInflater.from(context).inflate(R.layout.card_commodity_jigsaw, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return JigsawCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        // Both casts assume the info came from wrapperCardInfo and the holder from
        // onCreateViewHolder, and anything else throws ClassCastException.
        val jigsawCardInfo = cardInfo as JigsawCardInfo
        val jigsawCardHolder = viewHolder as JigsawCardHolder

        jigsawCardHolder.rv_jigsaw.adapter = jigsawCardInfo.itemAdapter
    }

    /**
     * Left empty, so this card loads nothing more.
     */
    override fun onLoadMore(cardInfo: CardInfo) {
    }

    inner class JigsawCardHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_jigsaw: RecyclerView = itemView.findViewById(R.id.rv_jigsaw)

        init {
            rv_jigsaw.setHasFixedSize(true)
            rv_jigsaw.isNestedScrollingEnabled = false
            // With vertical scrolling turned off here and nested scrolling off above, the inner
            // list never scrolls by itself.
            rv_jigsaw.layoutManager = object : LinearLayoutManager(itemView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv_jigsaw.itemAnimator = DefaultItemAnimator()
        }
    }
}
