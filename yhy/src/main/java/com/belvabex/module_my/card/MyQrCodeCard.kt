/*
 * Shows a card with a QR code for the user. The card is built from the first entry of a list
 * stored under "data" in the card's data map. onCreateView inflates the layout and
 * onCreateViewHolder wraps it in MyQrCodeCardHolder, which onAttach casts back. onAttach fills the
 * title, logo and QR image, and wires a button that logs an analytics event and then opens the
 * entry's web URL.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module.qrcode.util.QRCodeUtil
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.MyQrCodeCardHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.router.YhyRouter

import java.io.File
import java.util.HashMap

@CardAnno(name = "我的二维码卡片" , type = -56)
class MyQrCodeCard : Card() {
    /**
     * Starts the card with an empty data map, which must be filled with "data" before onAttach
     * runs.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.my_qr_card_layout , parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyQrCodeCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        var holder = viewHolder as MyQrCodeCardHolder
        // "data" must hold a list. When the list is empty, the views are left unchanged.
        var listMyShareQrDto = cardInfo.cardDataMap["data"] as List<GetMainUserToolsInfoResp.Companion.MyChareQrCodeDto>
        if (!listMyShareQrDto.isNullOrEmpty()) {
            // Only the first entry is shown, and any others are ignored.
            var dto = listMyShareQrDto[0]
            ImageLoadManager.loadImage(dto.logoUrl , R.drawable.yhy_logo_36_36 , holder.iv_tittle_img)
            holder.tv_title.text = dto.name
            // The QR content is the recharge base URL, a path separator and the user id. For
            // example, a base of "B" and userId 42 become "B/42" on Android.
            var qrCodeAddress = "${SPUtils.getRecharge(holder.iv_my_qr.context)}${File.separator}${dto.userId}"
            holder.iv_my_qr.setImageBitmap(QRCodeUtil.GenorateImage(qrCodeAddress))
            holder.button.setOnClickListener {
                Analysis.pushEvent(holder.button.context, "card_type", Analysis.Builder().setName("充值推荐二维码"))
                var params = WebParams()
                params.url = dto.url
                YhyRouter.getInstance().startWebViewActivity(holder.button.context , params)
            }
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }
}
