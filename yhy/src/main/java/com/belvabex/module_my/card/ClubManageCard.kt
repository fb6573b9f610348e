/*
 * Fills a club summary card on the "my" page from the first club in the card's "data" list. It
 * shows the logo, name, activity count and fund amount, and adds a button that logs an analytics
 * event and opens the club's URL in a web view. wrapperCardInfo resets the data map, so the list
 * has to be stored there before onAttach reads it.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.ClubManageCardHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.belvabex.router.YhyRouter

/**
 * 我的页面 俱乐部卡片
 */
@CardAnno(name = "俱乐部管理卡片", type = -54)
class ClubManageCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.club_manage_card_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return ClubManageCardHolder(itemView)
    }


    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        holder as ClubManageCardHolder
        // The value under "data" must be a list of ClubSimpleDto, and a missing entry fails the
        // cast. An empty list skips all binding, which leaves the inflated views and no click
        // handler.
        val isLogin = cardInfo.cardDataMap["data"] as List<GetMainUserToolsInfoResp.Companion.ClubSimpleDto>
        if (isLogin.isNotEmpty()) {
            // Only the first club is shown, even when the list holds several.
            val clubSimpleDto = isLogin[0]
            ImageLoadManager.loadImage(clubSimpleDto.logoUrl, R.drawable.yhy_logo_36_36, holder.iv_tittle_img)
            holder.tv_title.text = clubSimpleDto.clubName
            holder.tv_activity_num.text = clubSimpleDto.actNum.toString()
            holder.tv_personal_fund.text = clubSimpleDto.clubAmount
            holder.button.setOnClickListener {
                Analysis.pushEvent(holder.button.context, "card_type", Analysis.Builder().setName(clubSimpleDto.clubName))

                val bean = WebParams()
                bean.url = clubSimpleDto.url
                YhyRouter.getInstance().startWebViewActivity(holder.button.context, bean);
            }
        }
    }

    /**
     * Left empty, so this card loads no further data.
     */
    override fun onLoadMore(cardInfo: CardInfo) {
    }

}
