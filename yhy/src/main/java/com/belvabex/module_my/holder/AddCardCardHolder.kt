/*
 * Looks up the add-card image once, when the card adapter builds this holder.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class AddCardCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_add_card: ImageView = itemView.findViewById(R.id.iv_add_card)
}
