/*
 * Keeps references to the seven views of one card layout, fetched by id when the holder is created
 * so later binding only touches fields. Each id must exist in the inflated layout with a
 * compatible view type, or building the holder throws.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class VenueOperationCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_tittle_img: ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_tittle: TextView = itemView.findViewById(R.id.tv_tittle)
    var tv_left_income: TextView = itemView.findViewById(R.id.tv_left_income)
    var tv_right_income: TextView = itemView.findViewById(R.id.tv_right_income)
    var tv_change_tips_left: TextView = itemView.findViewById(R.id.tv_change_tips_left)
    var tv_change_tips_right: TextView = itemView.findViewById(R.id.tv_change_tips_right)
    var button: TextView = itemView.findViewById(R.id.button)
}
