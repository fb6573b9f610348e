/*
 * Shows one training institution as a card with its logo, name, student count and amount. A button
 * on the card logs an analytics event and opens the institution's page in a web view. onAttach
 * reads the "data" entry that must be stored after wrapperCardInfo resets the map, and binds only
 * its first item.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.utils.PriceUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.TrainCardHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.TrainSimpleDto
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.router.YhyRouter

@CardAnno(type = -58, name = "培训机构管理卡片")
class TrainInstitutionCard : Card() {

    /**
     * Installs a fresh empty map and discards any earlier entries. onAttach expects a "data" list
     * to be put here afterwards.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.train_card_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return TrainCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val viewHolder = holder as TrainCardHolder
        // Unchecked cast to a List of TrainSimpleDto. A missing or null value makes it throw
        // before the empty check.
        val data = cardInfo.cardDataMap["data"] as List<TrainSimpleDto>
        // Just the first institution is used. An empty list leaves the views and any earlier click
        // listener unchanged.
        if (!data.isEmpty()) {
            val dto = data.get(0)
            ImageLoadManager.loadImage(dto.logoUrl, R.drawable.yhy_logo_36_36, viewHolder.iv_tittle_img)
            viewHolder.tv_tittle.text = dto.trainName
            viewHolder.tv_num.text = dto.studentCount.toString()
            // The amount is formatted by PriceUtils, while studentCount is shown as its plain
            // decimal string.
            viewHolder.tv_income.text = PriceUtils.convertPriceNoSymbolExceptLastZero(dto.amount)
            viewHolder.button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The event shares its fixed name with the health card, and the institution's
                    // name tells the two apart.
                    Analysis.pushEvent(viewHolder.button.context, "card_type", Analysis.Builder().setName(dto.trainName))
                    val params = WebParams()
                    params.url = dto.url
                    YhyRouter.getInstance().startWebViewActivity(viewHolder.button.context, params)
                }
            })
        }
    }

    /**
     * No paging. The card only ever shows the first item bound in onAttach.
     */
    override fun onLoadMore(cardInfo: CardInfo) {
    }
}
