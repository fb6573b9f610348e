/*
 * Caches the title image, title, people count, income text and button of a coach management card,
 * each found once in the item view when the holder is created.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class CoachManageCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_tittle_img : ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_title : TextView = itemView.findViewById(R.id.tv_title)
    var tv_people_count : TextView = itemView.findViewById(R.id.tv_people_count)
    var tv_income : TextView = itemView.findViewById(R.id.tv_income)
    /**
     * Declared as a TextView, not a Button.
     */
    var button : TextView = itemView.findViewById(R.id.button)
}
