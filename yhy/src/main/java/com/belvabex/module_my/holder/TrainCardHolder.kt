/*
 * Holds the views of one card layout, looked up once at construction. It uses the same five ids
 * and view types as SportHealthCardHolder, so each layout it inflates must define all of them.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class TrainCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_tittle_img: ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_tittle: TextView = itemView.findViewById(R.id.tv_tittle)
    var tv_num: TextView = itemView.findViewById(R.id.tv_num)
    var tv_income: TextView = itemView.findViewById(R.id.tv_income)
    var button: TextView = itemView.findViewById(R.id.button)
}
