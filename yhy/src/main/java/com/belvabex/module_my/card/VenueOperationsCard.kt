/*
 * Shows one venue's operating summary from the first entry of the "data" list in the card's data
 * map: its logo, name, two percentage figures and a link. wrapperCardInfo gives the card a fresh
 * empty map, onCreateView and onCreateViewHolder build the layout and its
 * VenueOperationCardHolder, and onAttach fills that holder. Each figure's sign picks an up icon, a
 * down icon or no icon, plus a matching caption. The button logs an event and then opens the
 * venue's page in a web view.
 */
package com.belvabex.module_my.card

import android.annotation.SuppressLint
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
import com.belvabex.module_my.holder.VenueOperationCardHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.belvabex.router.YhyRouter

@CardAnno(name = "场馆运营卡片", type = -59)
class VenueOperationsCard : Card() {

    /**
     * Replaces any existing map with an empty one, so the "data" list that onAttach reads has to
     * be added after this call.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap<String, Any>()
        return cardInfo
    }

    /**
     * The view is returned unattached, and parent must be a ViewGroup or the cast fails.
     */
    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.venue_operetion_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return VenueOperationCardHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val holder = holder as VenueOperationCardHolder
        // The list must be present under "data"; an empty list skips all the binding below.
        val data = cardInfo.cardDataMap.get("data") as List<GetMainUserToolsInfoResp.Companion.PlaceSimpleDto>
        //处理数据
        if (data.isNotEmpty()) {
            // Only the first venue is shown, and any later entries are ignored.
            val dto = data[0]
            //logo
            ImageLoadManager.loadImage(dto.logoUrl,
                    R.drawable.yhy_logo_36_36, holder.iv_tittle_img)
            holder.tv_tittle.text = dto.placeName
            //处理今日经营情况百分比
            val percent = dto.digestPercent.replace("%", "").toInt()
            //处理收益场景百分比
            var index: Int = 0
            // incomePercent is parsed only when it holds a "%"; otherwise, or when parsing throws,
            // index stays 0 and the no-change state is shown. For example, "+12%" loses "+" and
            // "%" and gives 12, and "-5%" gives -5.
            if (dto.incomePercent.contains("%")) {
                try {
                    var incomePercent = dto.incomePercent.replace("+", "")
                    incomePercent = incomePercent.replace("%", "")
                    index = incomePercent.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // The caption adds "+" only for gains, since a negative value brings its own "-": 12
            // reads "本期比上期+12%" and -5 reads "本期比上期-5%".
            if (index > 0) {
                holder.tv_left_income.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.tv_left_income.context.resources.getDrawable(R.drawable.icon_up), null)
                holder.tv_change_tips_left.text = "本期比上期+$index%"
            } else if (index < 0) {
                holder.tv_left_income.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.tv_left_income.context.resources.getDrawable(R.drawable.icon_down), null)
                holder.tv_change_tips_left.text = "本期比上期$index%"
            } else {
                holder.tv_left_income.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                holder.tv_change_tips_left.text = "本期比上期没有变化"
            }

            // The right-hand side makes the same three-way choice, driven by digestPercent, which
            // only has its "%" removed before parsing.
            if (percent > 0) {
                holder.tv_right_income.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.tv_right_income.context.resources.getDrawable(R.drawable.icon_up), null)
                holder.tv_change_tips_right.text = "本期比上期+$percent%"
            } else if (percent < 0) {
                holder.tv_right_income.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.tv_right_income.context.resources.getDrawable(R.drawable.icon_down), null)
                holder.tv_change_tips_right.text = "本期比上期$percent%"
            } else {
                holder.tv_right_income.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                holder.tv_change_tips_right.text = "本期比上期没有变化"
            }
            //按钮
            holder.button.setOnClickListener {
                // The analytics event carries the venue name, and the web view opens the url from
                // the same entry.
                Analysis.pushEvent(holder.button.context, "card_type", Analysis.Builder().setName(dto.placeName))
                val params = WebParams()
                params.url = dto.url
                YhyRouter.getInstance().startWebViewActivity(holder.button.context, params)
            }
        }

    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

}
