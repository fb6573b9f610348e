/*
 * Resolves ten views by id once per holder: one ImageView, five TextViews and four
 * RelativeLayouts. Binding code then reads and writes these fields directly instead of searching
 * the view tree again.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class WalletCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_eye: ImageView = itemView.findViewById(R.id.iv_eye)
    var tv_money_num: TextView = itemView.findViewById(R.id.tv_money_num)
    var tv_integral_num: TextView = itemView.findViewById(R.id.tv_integral_num)
    var tv_venue_card_money: TextView = itemView.findViewById(R.id.tv_venue_card_money)
    var tv_venue_card_num: TextView = itemView.findViewById(R.id.tv_venue_card_num)
    var tv_card_num: TextView = itemView.findViewById(R.id.tv_card_num)
    /**
     * These four fields are typed as RelativeLayout, so a layout that uses another ViewGroup class
     * for these ids fails with a cast error when the holder is constructed.
     */
    var rl_money: RelativeLayout = itemView.findViewById(R.id.rl_money)
    var rl_integral: RelativeLayout = itemView.findViewById(R.id.rl_integral)
    var rl_venue_card: RelativeLayout = itemView.findViewById(R.id.rl_venue_card)
    var rl_card: RelativeLayout = itemView.findViewById(R.id.rl_card)
}
