/*
 * Turns a card's JSON data into a list of recommended stadiums and shows it inside a nested
 * RecyclerView that does not scroll on its own. wrapperCardInfo parses the data once and records
 * on a GymCardInfo either an item adapter or the isNoData flag. onAttach later reads that state to
 * set the inner list's adapter and to show or hide the bottom divider. The info passed to onAttach
 * must be the one returned by wrapperCardInfo, because onAttach casts it to GymCardInfo.
 */
package com.belvabex.card_gymnasium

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

/**
 * Card: 场馆卡片
 */
@CardAnno(name = "场馆卡片", type = 13)
class GymnasiumCard : Card() {
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val gymCardInfo = GymCardInfo(cardInfo)

        // The safe calls below mean a null result at any level (parsed object, info block or list)
        // ends in the no-data case.
        val recommendEntity = JSONUtils.convertToObject(cardInfo.cardData, RecommendStadium::class.java)
        val gymList = recommendEntity?.recommendStadiumInfo?.list
        // A null list and an empty list both set isNoData, so onAttach handles them the same way.
        if (gymList != null) {
            if (gymList.size > 0) {
                gymCardInfo.gymItemAdapter = GymItemAdapter(gymCardInfo.activity, gymList, gymCardInfo, this)
            } else {
                gymCardInfo.isNoData = true
            }
        } else {
            gymCardInfo.isNoData = true
        }

        return gymCardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.card_gymnasium, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return GymCardViewHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val vh = viewHolder as GymCardViewHolder
        val gymCardInfo = cardInfo as GymCardInfo

        if (gymCardInfo.isNoData) {
            // Clearing the adapter stops a reused view holder from still showing the items of the
            // card it displayed before.
            vh.rv_gym.adapter = null
        } else {
            vh.rv_gym.adapter = gymCardInfo.gymItemAdapter

            // hide the bottom divider on the last card of the list
            if (cardInfo.cardAdapter.itemCount - 1 == cardInfo.index) {
                vh.foot_divide.visibility = View.GONE
            } else {
                vh.foot_divide.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy(cardInfo: CardInfo) {
        super.onDestroy(cardInfo)
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

    inner class GymCardViewHolder(v: View) : CardAdapter.VH(v) {
        var rv_gym: RecyclerView = v.findViewById(R.id.rv_gym)
        var foot_divide: View = v.findViewById(R.id.foot_divide)

        init {
            rv_gym.setHasFixedSize(true)
            // Nested scrolling is off so the outer list takes the scroll gestures.
            rv_gym.isNestedScrollingEnabled = false

            // the inner list never scrolls by itself; the outer list does
            rv_gym.layoutManager = object : LinearLayoutManager(v.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // Item changes made through the adapter animate with the default add, remove and move
            // effects.
            rv_gym.itemAnimator = DefaultItemAnimator()
            rv_gym.addItemDecoration(YhyRecyclerDivider(rv_gym.context.resources, R.color.gym_line, R.dimen.yhy_size_0_5px, R.dimen.yhy_size_15px, 1))
        }
    }
}
