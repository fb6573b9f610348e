/*
 * Holds the views of one commodity row, each found by id once when the holder is created.
 * SingleCommodityItemAdapter can then set their content on every bind without searching the view
 * tree again.
 */
package com.belvabex.card_single_commodity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvabex.libcard.CardAdapter

class SingleCommodityItemHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_commodity: ImageView = itemView.findViewById(R.id.iv_commodity)
    var tv_main_title: TextView = itemView.findViewById(R.id.tv_main_title)
    var tv_sub_title: TextView = itemView.findViewById(R.id.tv_sub_title)
    var tv_offset: TextView = itemView.findViewById(R.id.tv_offset)
    var tv_current_price: TextView = itemView.findViewById(R.id.tv_current_price)
    var tv_original_price: TextView = itemView.findViewById(R.id.tv_original_price)
}
