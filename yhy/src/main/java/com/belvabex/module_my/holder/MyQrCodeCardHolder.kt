/*
 * Caches the title image, title, QR image and button of the my-QR-code card, each found once in
 * the item view.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class MyQrCodeCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_tittle_img : ImageView  = itemView.findViewById(R.id.iv_tittle_img)
    var tv_title : TextView = itemView.findViewById(R.id.tv_title)
    /**
     * Shows the QR code as an image.
     */
    var iv_my_qr : ImageView = itemView.findViewById(R.id.iv_my_qr)
    var button : TextView = itemView.findViewById(R.id.button)
}
