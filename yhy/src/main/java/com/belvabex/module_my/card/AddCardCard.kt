/*
 * Defines a "my" page card holding a single add button. A tap opens a web page at the address
 * SPUtils returns when the user is logged in, and the login screen otherwise. The view is inflated
 * from add_card_card_layout and bound through AddCardCardHolder. onAttach only installs the click
 * handler, so the login state is checked at tap time, not at bind time.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.utils.SPUtils
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.AddCardCardHolder
import com.belvabex.router.YhyRouter

/**
 * 我的页面 添加卡片
 */
@CardAnno(name = "添加卡片卡片", type = -61)
class AddCardCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        // Starts the card with an empty data map, so an "isLogin" Boolean must be put into it
        // before the button is tapped, or the cast on click fails.
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.add_card_card_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return AddCardCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        viewHolder as AddCardCardHolder
        viewHolder.iv_add_card.setOnClickListener {
            // The map is read inside the handler, so a later change to "isLogin" takes effect
            // without rebinding.
            val isLogin = cardInfo.cardDataMap["isLogin"] as Boolean
            if (isLogin) {
                Analysis.pushEvent(viewHolder.iv_add_card.context, "add_card")
                val bean = WebParams()
                bean.url = SPUtils.getAddMyCard(viewHolder.iv_add_card.context)
                YhyRouter.getInstance().startWebViewActivity(viewHolder.iv_add_card.context, bean);
            }else{
                YhyRouter.getInstance().startLoginActivity(viewHolder.iv_add_card.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
            }
        }
    }
}
