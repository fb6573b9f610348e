/*
 * Shows one enterprise sport and health activity as a card with its logo, name, sign-up count and
 * amount. A button on the card logs an analytics event and opens the activity's page in a web
 * view. The map is reset in wrapperCardInfo, and onAttach then reads the "data" entry and binds
 * only its first item.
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
import com.belvabex.module_my.holder.SportHealthCardHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.EnterpriseActivityHealthDto
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.router.YhyRouter

@CardAnno(type = -57, name = "企业运动健康管理卡片")
class SportHealthCard : Card() {

    /**
     * Replaces the map with an empty one and drops prior entries. onAttach later requires a "data"
     * list here.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.sport_health_card_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return SportHealthCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val viewHolder = holder as SportHealthCardHolder
        // The cast needs a non-null List of EnterpriseActivityHealthDto. If the key is missing,
        // the cast throws.
        val data = cardInfo.cardDataMap["data"] as List<EnterpriseActivityHealthDto>
        // Only element 0 is shown. With an empty list nothing is set, so the views and the button
        // keep whatever they held before.
        if (!data.isEmpty()) {
            val dto = data.get(0)
            ImageLoadManager.loadImage(dto.logoUrl, R.drawable.yhy_logo_36_36, viewHolder.iv_tittle_img)
            viewHolder.tv_tittle.text = dto.activityName
            viewHolder.tv_num.text = dto.signActivityNum.toString()
            viewHolder.tv_income.text = PriceUtils.convertPriceNoSymbolExceptLastZero(dto.healthAmount)
            // The listener captures this dto, so a tap opens the url bound here even if the map
            // changes later.
            viewHolder.button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The event name is fixed, and the activity's name tells taps on different
                    // activities apart.
                    Analysis.pushEvent(viewHolder.button.context, "card_type", Analysis.Builder().setName(dto.activityName))
                    val params = WebParams()
                    params.url = dto.url
                    YhyRouter.getInstance().startWebViewActivity(viewHolder.button.context, params)
                }
            })
        }
    }

    /**
     * Nothing is paged in. The card shows only the first item bound in onAttach.
     */
    override fun onLoadMore(cardInfo: CardInfo) {
    }
}
