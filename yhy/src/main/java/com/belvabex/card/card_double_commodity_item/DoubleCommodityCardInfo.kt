/*
 * Fetches a paged item list for one bizCode and regroups the items into derived two-item cards
 * that are added after this card. loadData sends one request at a time and uses caller as the
 * in-flight marker. fillPage buffers each page in shotItems and emits pair cards through
 * CardCenter once enough items are buffered or no page follows; otherwise it requests the next
 * page. firstInfo and lastInfo track the ends of the derived run so that only its outer edges show
 * gaps.
 */
package com.belvabex.card.card_double_commodity_item

import android.os.Handler
import android.os.Looper
import com.belvabex.libcard.CardCenter
import com.belvabex.libcard.CardInfo
import com.belvabex.location.LocationManager
import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.YhyCode
import com.belvabex.network.api.items.ItemsApi
import com.belvabex.network.req.items.GetItemListByCodeReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.items.GetItemListByCodeResp

/**
 * 基于这里，去衍生业务的数据
 *
 *
 */
class DoubleCommodityCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    /**
     * The first derived card ever added; it is set once and given the top gap.
     */
    var firstInfo: DoubleCommodityItemCardInfo? = null
    /**
     * The most recently added derived card, the only one whose bottom gap is on.
     */
    var lastInfo: DoubleCommodityItemCardInfo? = null
    var bizCode: String? = null
    /**
     * Non-null while a request is in flight, which makes loadData return early; both callbacks
     * null it before doing anything else.
     */
    var caller: YhyCaller<*, *>? = null//避免重复请求

    /**
     * The page number sent with the next request; it starts at 1.
     */
    var currentPage = 1
    /**
     * Also sent as the page size, and the number of buffered items needed before cards are emitted
     * while more pages remain.
     */
    var pageSize = 10

    /**
     * Items received but not yet turned into cards; after a batch is emitted, at most one unpaired
     * item stays here.
     */
    var shotItems: ArrayList<GetItemListByCodeResp.ShortItem> = ArrayList()

    var reloadRunnable: Runnable? = null
    var handler: Handler? = Handler(Looper.getMainLooper())

    init {
        setHasNext(true)//默认可以拉取
    }

    fun loadData(cardListCardInfo: DoubleCommodityCardInfo) {
        if (cardListCardInfo.getActivity() == null) {
            return
        }
        if (cardListCardInfo.caller != null) {
            return
        }
        val api: ItemsApi = ItemsApi()
        val bizCode: String = cardListCardInfo.bizCode!!
        val lat: String = LocationManager.getInstance().storage.last_lat
        val lng: String = LocationManager.getInstance().storage.last_lng
        val currentPageStr: String = cardListCardInfo.currentPage.toString()
        val pageSizeStr: String = pageSize.toString()
        val p: GetItemListByCodeReq.Companion.P = GetItemListByCodeReq.Companion.P(bizCode, lat, lng, currentPageStr, pageSizeStr)
        cardListCardInfo.caller = api.getItemListByCode(GetItemListByCodeReq(p), object : YhyCallback<Response<GetItemListByCodeResp>> {
            override fun onSuccess(data: Response<GetItemListByCodeResp>) {
                cardListCardInfo.caller = null
                // finishLoadMore gets true when the response reports no further page, and it runs
                // before the activity check.
                CardCenter.getInstance().getCardByType(this@DoubleCommodityCardInfo.getCardType()).finishLoadMore(this@DoubleCommodityCardInfo, !data.getContent().isHasNext())
                if (cardListCardInfo.getActivity() == null) {
                    return
                }
                // The page advances only after a successful response while an activity is present,
                // so a failure leaves the same page for the next request.
                cardListCardInfo.currentPage++

                fillPage(cardListCardInfo, data.getContent())
            }

            override fun onFail(code: YhyCode, exception: Exception?) {
                cardListCardInfo.caller = null
                CardCenter.getInstance().getCardByType(this@DoubleCommodityCardInfo.getCardType()).finishLoadMore(this@DoubleCommodityCardInfo, false)
            }
        })
        if (cardListCardInfo.caller != null) {
            cardListCardInfo.caller!!.execAsync()
        }
    }

    private fun fillPage(cardListCardInfo: DoubleCommodityCardInfo, data: GetItemListByCodeResp?) {
        if (data == null) {
            return
        }
        if (cardListCardInfo.getActivity() == null) {
            return
        }
        // The response's hasNext decides below whether the buffer is flushed completely or only in
        // whole pairs.
        cardListCardInfo.setHasNext(data.isHasNext())
        if (data.getShortItemList() != null && !data.getShortItemList().isEmpty()) {
            // Setting fillList and refreshing this card lets onAttach show the header for
            // "_my_index".
            cardListCardInfo.cardDataMap["fillList"] = true
            CardCenter.getInstance().getCardByType(cardListCardInfo.getCardType()).refresh(cardListCardInfo)

            shotItems.addAll(data.getShortItemList())
        }
        // On the last page every buffered item is emitted: for example, 5 items become two pair
        // cards and one single-item card.
        if (isHasNext() == false) {
            val infoList = ArrayList<DoubleCommodityItemCardInfo>()
            var shotItemsBlock: ArrayList<GetItemListByCodeResp.ShortItem>? = null
            val itr = shotItems.iterator() as Iterator<GetItemListByCodeResp.ShortItem>
            while (itr.hasNext()) {
                val shortItem = itr.next()
                if (shotItemsBlock == null) {
                    shotItemsBlock = ArrayList()
                }
                shotItemsBlock.add(shortItem)

                if (shotItemsBlock.size == 2) {
                    try {
                        // If makeCard throws, only that pair is lost and the loop continues with a
                        // new block.
                        val info: DoubleCommodityItemCardInfo = makeCard(cardListCardInfo, -77, shotItemsBlock)

                        infoList.add(info)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    shotItemsBlock = null
                }
            }
            if (shotItemsBlock != null) {
                try {
                    val info: DoubleCommodityItemCardInfo = makeCard(cardListCardInfo, -77, shotItemsBlock)

                    infoList.add(info)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            shotItems.clear()

            if (this.firstInfo == null && infoList.size > 0) {
                this.firstInfo = infoList.firstOrNull()
                this.firstInfo?.isShowTopGap = true
            }
            // The previous last card loses its bottom gap and is refreshed, so the gap moves to
            // the new last card.
            if (this.lastInfo != null) {
                this.lastInfo?.isShowBottomGap = false
                //执行刷新
                CardCenter.getInstance().getCardByType(this.getCardType()).refresh(this.lastInfo)
            }
            // lastOrNull gives null when no cards were built.
            this.lastInfo = infoList.lastOrNull()
            this.lastInfo?.isShowBottomGap = true

            CardCenter.getInstance().getCardByType(this.getCardType()).addCardInfoList(cardListCardInfo, infoList, false)

            return
        }

        // While pages remain, cards are emitted only once at least pageSize items are buffered:
        // pages of 7 and 4 give 11 items, so five pairs are added and one item is carried over in
        // response order.
        if (shotItems.size >= pageSize) {
            //数据全部处理
            val itr = shotItems.iterator() as Iterator<GetItemListByCodeResp.ShortItem>

            val infoList = ArrayList<DoubleCommodityItemCardInfo>()
            var shotItemsBlock: ArrayList<GetItemListByCodeResp.ShortItem>? = null
            while (itr.hasNext()) {
                if (shotItemsBlock == null) {
                    shotItemsBlock = ArrayList()
                }
                shotItemsBlock.add(itr.next())
                if (shotItemsBlock.size == 2) {
                    //这里一个整的block
                    try {
                        val info: DoubleCommodityItemCardInfo = makeCard(cardListCardInfo, -77, shotItemsBlock)
                        infoList.add(info)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    shotItemsBlock = null
                }
            }
            val hadNextBlock = shotItemsBlock
            shotItems.clear()
            if (hadNextBlock?.isNotEmpty() == true) {
                shotItems.addAll(hadNextBlock!!)
            }

            if (this.firstInfo == null && infoList.size > 0) {
                this.firstInfo = infoList.firstOrNull()
                this.firstInfo?.isShowTopGap = true
            }
            if (this.lastInfo != null) {
                this.lastInfo?.isShowBottomGap = false
                //执行刷新
                CardCenter.getInstance().getCardByType(this.getCardType()).refresh(this.lastInfo)
            }
            this.lastInfo = infoList.lastOrNull()
            this.lastInfo?.isShowBottomGap = true

            CardCenter.getInstance().getCardByType(this.getCardType()).addCardInfoList(cardListCardInfo, infoList, false)

            return
        }

        // Fewer than pageSize items are buffered and more pages exist, so the next page is
        // requested right away; this call isn't blocked because onSuccess already cleared caller.
        loadData(cardListCardInfo)
    }

    private fun makeCard(cardListCardInfo: DoubleCommodityCardInfo, cardType: Int, shotItemsBlock: ArrayList<GetItemListByCodeResp.ShortItem>): DoubleCommodityItemCardInfo {
        // The derived card copies this info, keeps a back reference, and carries its one or two
        // items under "items" with card type -77 and empty card data.
        val info = DoubleCommodityItemCardInfo(cardListCardInfo as CardInfo)
        info.doubleCommodityCardInfo = cardListCardInfo
        info.setCardData("")
        info.setCardType(cardType)
        info.setBottomMargin(0F)
        info.cardDataMap = HashMap<String, Any>()
        info.cardDataMap["items"] = shotItemsBlock
        return info
    }
}
