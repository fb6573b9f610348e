/*
 * Fills a private-coaching summary card on the "my" page from the first entry of the card's "data"
 * list. It shows the logo, name, student count and income, and adds a button that logs an
 * analytics event named after the entry and opens its URL in a web view. The steps match
 * ClubManageCard, except that the income is formatted by PriceUtils instead of being shown as
 * given.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.utils.PriceUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.CoachManageCardHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.belvabex.router.YhyRouter

/**
 * 我的页面 私教卡片
 */
@CardAnno(name = "私教管理卡片", type = -55)
class CoachManageCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        // This replaces any earlier map, so the "data" list has to be stored after this call and
        // before onAttach.
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.coach_manage_card_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return CoachManageCardHolder(itemView)
    }


    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        holder as CoachManageCardHolder
        // A missing "data" entry fails this cast. An empty list skips all binding, which leaves
        // the inflated views and no click handler.
        val trainSimpleDtos = cardInfo.cardDataMap["data"] as List<GetMainUserToolsInfoResp.Companion.TrainSimpleDto>
        if (trainSimpleDtos.isNotEmpty()) {
            val trainSimpleDto = trainSimpleDtos[0]
            ImageLoadManager.loadImage(trainSimpleDto.logoUrl, R.drawable.yhy_logo_36_36, holder.iv_tittle_img)
            holder.tv_title.text = trainSimpleDto.trainName
            holder.tv_people_count.text = trainSimpleDto.studentCount.toString()
            holder.tv_income.text = PriceUtils.convertPriceNoSymbolExceptLastZero(trainSimpleDto.amount)
            holder.button.setOnClickListener {
                // ClubManageCard uses the same "card_type" event, so only the name set here tells
                // the two cards apart.
                Analysis.pushEvent(holder.button.context, "card_type", Analysis.Builder().setName(trainSimpleDto.trainName))

                val bean = WebParams()
                bean.url = trainSimpleDto.url
                YhyRouter.getInstance().startWebViewActivity(holder.button.context, bean);
            }
        }
    }

    /**
     * Empty, so no further data is loaded for this card.
     */
    override fun onLoadMore(cardInfo: CardInfo) {
    }
}
