/*
 * Shows a card with a list of recommended clubs inside a list that does not scroll on its own.
 * wrapperCardInfo parses the card's JSON data once into a ClubCardInfo that holds a
 * ClubItemAdapter, or marks it as having no data. onCreateView and the holder inflate the layout
 * and set up the inner list. onAttach then binds that prepared adapter, so wrapperCardInfo must
 * run before it.
 */
package com.belvabex.card_club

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

@CardAnno(name = "俱乐部卡片", type = 17)
class ClubCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val info = ClubCardInfo(cardInfo)
        val clubBean = JSONUtils.convertToObject(info.cardData, RecommendClub::class.java)
        // The adapter is built only for a non-empty list; a failed parse, a missing list or an
        // empty list all set isNoData and leave clubItemAdapter null.
        if (clubBean?.recommendClubInfo?.list != null && clubBean?.recommendClubInfo?.list?.size!! > 0) {
            info.clubItemAdapter =
                    ClubItemAdapter(info.activity, clubBean.recommendClubInfo?.list!!, info, this)
        } else {
            info.isNoData = true
        }

        return info
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.card_club, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return ClubCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val clubCardInfo = cardInfo as ClubCardInfo
        val clubCardHolder = viewHolder as ClubCardHolder
        // Reuses the adapter built once in wrapperCardInfo instead of rebuilding it on each bind.
        clubCardHolder.rv_club.adapter = clubCardInfo.clubItemAdapter
        val cardAdapter = cardInfo.cardAdapter
        // 最后一个item不需要展示底部分割线
        if (cardAdapter.itemCount - 1 == cardInfo.index) {
            // For example, with 5 cards only the one at index 4 hides its divider.
            clubCardHolder.foot_divide.visibility = View.GONE
        } else {
            clubCardHolder.foot_divide.visibility = View.VISIBLE
        }
    }

    /**
     * 不支持加载更多
     */
    override fun onLoadMore(cardInfo: CardInfo) {
    }

    inner class ClubCardHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_club: RecyclerView
        var foot_divide: View

        init {
            rv_club = itemView.findViewById(R.id.rv_club)
            foot_divide = itemView.findViewById(R.id.foot_divide)
            // Turning off vertical scrolling leaves scrolling to the outer card list, so the inner
            // list shows all its rows in place.
            rv_club.layoutManager = object : LinearLayoutManager(rv_club.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv_club.isNestedScrollingEnabled = false
            rv_club.setHasFixedSize(true)
            rv_club.itemAnimator = DefaultItemAnimator()
            rv_club.addItemDecoration(YhyRecyclerDivider(rv_club.context.resources, R.color.club_line, R.dimen.yhy_size_0_5px, R.dimen.yhy_size_15px, LinearLayoutManager.VERTICAL))
        }

    }

}
