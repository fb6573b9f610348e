/*
 * Caches the title image, texts and button of a club management card, each found once in the item
 * view when the holder is created.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class ClubManageCardHolder(itemView: View) : CardAdapter.VH(itemView){
    var iv_tittle_img : ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_title : TextView = itemView.findViewById(R.id.tv_title)
    /**
     * Bound to R.id.tv_num.
     */
    var tv_activity_num : TextView = itemView.findViewById(R.id.tv_num)
    var tv_personal_fund : TextView = itemView.findViewById(R.id.tv_income)
    var button : TextView = itemView.findViewById(R.id.button)
}
