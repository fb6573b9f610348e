/*
 * Binds each row of a product-jigsaw card list. Each row has a left half and a right half, and
 * leftStyle and rightStyle pick one of three styles for each half. Styles 1 and 2 fill images and
 * titles from the row's own items, and a tap sends an analytics event and then calls
 * Card.handleJump. Style 3 asks ActivityCenterApi for flash-sale data; executeLeftLimitPurchase or
 * executeRightLimitPurchase then draws two products, their prices and a CountDownTimer whose end
 * fetches and redraws again. Each half's request and timer live on the JigsawItemHolder: the
 * attach listener drops them when the row leaves the window and restarts the fetch when it
 * returns.
 */
package com.belvabex.card_commodity_jigsaw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.listener.OnMultiClickListener
import com.belvabex.common.utils.PriceUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardInfo
import com.belvabex.location.LocationManager
import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCode
import com.belvabex.network.api.activitycenter.ActivityCenterApi
import com.belvabex.network.req.activitycenter.GetActivityToMallReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.activitycenter.ActivityDataResp
import com.belvabex.router.YhyRouter
import layout.JigsawItemHolder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * 商品拼图子项Adapter
 */
class JigsawItemAdapter(
    var context: Context, // 上下文
    var list: ArrayList<CommodityPuzzle.Companion.CommodityPuzzleLineElement>, // 商品拼图子项集合
    var cardInfo: CardInfo, // 卡片基本属性
    var card: Card // 卡片
) : RecyclerView.Adapter<JigsawItemHolder>() {
    /**
     * Shared by every row of this adapter, not kept per holder. Set while a left countdown runs
     * and cleared by the timer's onFinish; covertLeftCD checks the holder's own timer instead.
     */
    private var isCdLeft = false // 标记左侧是否在CD
    /**
     * Right-side twin of isCdLeft, also shared by all rows: set to true after a right countdown
     * starts and back to false in that timer's onFinish.
     */
    private var isCdRight = false // 标记右侧是否在CD

    /**
     * One RecyclerView row per element of list; because list is a public var, replacing or editing
     * it needs a notify call on the adapter before the RecyclerView sees the new count.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 创建ViewHolder
     * <br></br>
     * 在此处将item_jigsaw.xml视图作为子View被inflate出来,再给ViewHolder的成员初始化.
     *
     * @param parent   ViewGroup
     * @param viewType view类型
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JigsawItemHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself; inflating with
        // true would attach it twice.
        val view = LayoutInflater.from(context).inflate(R.layout.item_jigsaw, parent, false)
        // The listener below is registered once per holder here, not in onBindViewHolder, so
        // recycled holders never pile up duplicate listeners.
        val holder = JigsawItemHolder(view)
        // Countdowns and requests stop while the row is off the window and start again when it
        // comes back.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                // adapterPosition is NO_POSITION while a data change is pending, so indexing list
                // with it would throw; such attaches are skipped.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // Only a CD half that is visible and has no caller is refetched, which after a
                // detach is always the case, because detach nulls both caller and timer; the fetch
                // then starts a fresh countdown from new server times.
                if (holder.cd_layout_left.visibility == View.VISIBLE && holder.leftCaller == null) {
                    covertLeftCD(holder, list[position])
                }
                // Same check for the right half, independent of the left one, so a row can restart
                // either half alone.
                if (holder.cd_layout_right.visibility == View.VISIBLE && holder.rightCaller == null) {
                    covertRightCD(holder, list[position])
                }
            }

            // A cancelled caller sends nothing again, so it is dropped and the next fetch builds
            // a new one.
            override fun onViewDetachedFromWindow(v: View?) {
                // Order is timer then caller on each side; nulling the timer reopens the gate in
                // covertLeftCD/covertRightCD, and nulling the caller makes them build a new
                // request instead of re-running the cancelled one.
                holder.cdTimerLeft?.cancel()
                holder.cdTimerLeft = null
                holder.leftCaller?.cancel()
                holder.leftCaller = null
                holder.cdTimerRight?.cancel()
                holder.cdTimerRight = null
                holder.rightCaller?.cancel()
                holder.rightCaller = null
            }
        })
        return holder
    }

    /**
     * 每个条目的转换
     *
     * @param holder   ViewHolder
     * @param position 索引
     */
    override fun onBindViewHolder(holder: JigsawItemHolder, position: Int) {
        // Each half is decided on its own; a style value other than 1, 2 or 3 changes none of that
        // half's views, so a recycled holder keeps the visibilities and content of the row it
        // showed before.
        val item = list[position]
        // For each style exactly one of the three layouts is VISIBLE and the other two GONE; the
        // attach listener depends on cd_layout visibility to know whether a half is in CD style.
        if (item.leftStyle == 1) {
            holder.one_layout_left.visibility = View.VISIBLE
            holder.cd_layout_left.visibility = View.GONE
            holder.two_layout_left.visibility = View.GONE
            covertLeftOne(holder, item)
        }
        if (item.leftStyle == 2) {
            holder.one_layout_left.visibility = View.GONE
            holder.cd_layout_left.visibility = View.GONE
            holder.two_layout_left.visibility = View.VISIBLE
            covertLeftTwo(holder, item)
        }
        // Style 3 only shows the CD layout here; its images, prices and countdown appear later,
        // when the network callback calls executeLeftLimitPurchase.
        if (item.leftStyle == 3) {
            holder.one_layout_left.visibility = View.GONE
            holder.cd_layout_left.visibility = View.VISIBLE
            holder.two_layout_left.visibility = View.GONE
            // Only the CD styles are wrapped, so an exception thrown while starting the request is
            // printed and the bind continues with the right half; exceptions from styles 1 and 2
            // are not caught.
            try {
                covertLeftCD(holder, item)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Right half uses the same three style values and the same visibility pattern as the left
        // half above.
        if (item.rightStyle == 1) {
            holder.one_layout_right.visibility = View.VISIBLE
            holder.cd_layout_right.visibility = View.GONE
            holder.two_layout_right.visibility = View.GONE
            covertRightOne(holder, item)
        }
        if (item.rightStyle == 2) {
            holder.one_layout_right.visibility = View.GONE
            holder.cd_layout_right.visibility = View.GONE
            holder.two_layout_right.visibility = View.VISIBLE
            covertRightTwo(holder, item)
        }
        // As on the left, the CD content for style 3 is filled asynchronously after this bind
        // returns.
        if (item.rightStyle == 3) {
            holder.one_layout_right.visibility = View.GONE
            holder.cd_layout_right.visibility = View.VISIBLE
            holder.two_layout_right.visibility = View.GONE
            try {
                covertRightCD(holder, item)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 左一侧的样式的绑定数据
     *
     * @param holder ViewHolder
     * @param item   每条数据
     */
    private fun covertLeftOne(holder: JigsawItemHolder, item: CommodityPuzzle.Companion.CommodityPuzzleLineElement) {
        // left holds the row's left entries; every access casts an entry to
        // CommodityPuzzleElementItem, so another element type throws ClassCastException.
        val leftList = item.left
        // An empty list rebinds nothing, so the views and listeners left over from the holder's
        // previous row stay in place; a non-empty list must hold at least two entries, since index
        // 1 is read below.
        if (leftList.isNotEmpty()) {
            // In style 1 both images come from two entries, but only entry 0 supplies the title
            // and subtitle text.
            ImageLoadManager.loadImage((leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_0_commodity_one_left, 1)
            ImageLoadManager.loadImage((leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_1_commodity_one_left, 1)
            holder.tv_main_title_one_left.text = (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).title
            holder.tv_sub_title_one_left.text = (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).subTitle
            // The whole style-1 layout opens entry 0, while the second image gets its own listener
            // for entry 1; a tap on that image is handled by the image's listener, not the
            // layout's.
            holder.one_layout_left.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // The analytics target joins operation and operationContent with an
                    // underscore, e.g. operation "a" and content "b" give "a_b"; location is read
                    // from adapterPosition at tap time, so it follows the row's current place in
                    // the list.
                    Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                            .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                            .setTarget((leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                            .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                            .setPage(cardInfo.pageCode))
                    // The event is pushed before handleJump, so it is sent even if the jump itself
                    // goes nowhere.
                    card.handleJump(holder.iv_0_commodity_one_left.context, (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                }
            })
            // Tapping the second image reports and jumps with entry 1's operation pair instead of
            // entry 0's.
            holder.iv_1_commodity_one_left.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                            .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                            .setTarget((leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                            .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                            .setPage(cardInfo.pageCode))
                    card.handleJump(holder.iv_1_commodity_one_left.context, (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                }
            })
        }
    }

    /**
     * 左二侧的样式的绑定数据
     *
     * @param holder ViewHolder
     * @param item   每条数据
     */
    private fun covertLeftTwo(holder: JigsawItemHolder, item: CommodityPuzzle.Companion.CommodityPuzzleLineElement) {
        // Style 2 shows two equal cells, so unlike style 1 it binds a title and subtitle for both
        // entries; the same two-entry precondition and empty-list behaviour apply.
        val leftList = item.left
        if (leftList.isNotEmpty()) {
            ImageLoadManager.loadImage((leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_0_commodity_two_left, 1)
            ImageLoadManager.loadImage((leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_1_commodity_two_left, 1)
            holder.tv_main_title_0_two_left.text = (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).title
            // Indices pair up across views: entry 0 fills every view marked _0_ and entry 1 every
            // view marked _1_.
            holder.tv_main_title_1_two_left.text = (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).title
            holder.tv_sub_title_0_two_left.text = (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).subTitle
            holder.tv_sub_title_1_two_left.text = (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).subTitle
            // Each cell container, not just its image, carries the click, so a tap anywhere in the
            // cell opens that cell's entry.
            holder.ll_0_two_left.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                            .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                            .setTarget((leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                            .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                            .setPage(cardInfo.pageCode))
                    card.handleJump(holder.iv_0_commodity_two_left.context, (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (leftList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                }
            })
            // Second cell, same event and jump as the first but built from entry 1.
            holder.ll_1_two_left.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                            .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                            .setTarget((leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                            .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                            .setPage(cardInfo.pageCode))
                    card.handleJump(holder.iv_1_commodity_two_left.context, (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (leftList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                }
            })
        }
    }

    /**
     * 左CD侧的样式的绑定数据
     *
     * @param holder ViewHolder
     * @param item   每条数据
     */
    private fun covertLeftCD(holder: JigsawItemHolder, item: CommodityPuzzle.Companion.CommodityPuzzleLineElement) {
        // Skipped while this holder's left countdown is running, so a rebind during the
        // countdown keeps the flash-sale content already bound.
        if (holder.cdTimerLeft == null) {
            // A holder that already has a caller cancels it and runs the same caller again below.
            // A new request is built when this holder has none: the first time it shows a left CD
            // layout, or after its row has left the window.
            if (holder.leftCaller != null) {
                holder.leftCaller?.cancel()
            } else {
                // The request object is kept on the holder so the attach listener and the timer's
                // onFinish can cancel it; the callback binds into this same holder even if it has
                // since been rebound to another row.
                holder.leftCaller = ActivityCenterApi().getActivityToMall(GetActivityToMallReq(), object : YhyCallback<Response<ActivityDataResp>> {
                    override fun onSuccess(data: Response<ActivityDataResp>) {
                        executeLeftLimitPurchase(holder, data.content)
                    }

                    // A failed request changes nothing: the CD layout keeps whatever it showed and
                    // no timer starts, so the next try comes from a rebind or from the row being
                    // reattached.
                    override fun onFail(code: YhyCode, exception: Exception?) {

                    }

                })
            }
            holder.leftCaller?.execAsync()
        }
    }

    /**
     * 右一侧的样式的绑定数据
     *
     * @param holder ViewHolder
     * @param item   每条数据
     */
    private fun covertRightOne(holder: JigsawItemHolder, item: CommodityPuzzle.Companion.CommodityPuzzleLineElement) {
        // Unlike the left side there is no emptiness check: right must hold at least two entries,
        // each a CommodityPuzzleElementItem, or this bind throws.
        val rightList = item.right
        // Same layout rule as covertLeftOne: both entries give images, but only entry 0 gives
        // title text.
        ImageLoadManager.loadImage((rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_0_commodity_one_right, 1)
        ImageLoadManager.loadImage((rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_1_commodity_one_right, 1)
        holder.tv_main_title_one_right.text = (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).title
        holder.tv_sub_title_one_right.text = (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).subTitle
        // The jump context is taken from a view in the same inflated row, so it is the row's
        // context.
        holder.one_layout_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                        .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                        .setTarget((rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                        .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                        .setPage(cardInfo.pageCode))
                card.handleJump(holder.iv_0_commodity_one_left.context, (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
            }
        })
        holder.iv_1_commodity_one_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                        .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                        .setTarget((rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                        .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                        .setPage(cardInfo.pageCode))
                card.handleJump(holder.iv_1_commodity_one_left.context, (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
            }
        })
    }

    /**
     * 右二侧的样式的绑定数据
     *
     * @param holder ViewHolder
     * @param item   每条数据
     */
    private fun covertRightTwo(holder: JigsawItemHolder, item: CommodityPuzzle.Companion.CommodityPuzzleLineElement) {
        // As in covertRightOne, right is indexed at 0 and 1 without any size check.
        val rightList = item.right
        ImageLoadManager.loadImage((rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_0_commodity_two_right, 1)
        ImageLoadManager.loadImage((rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).imgURL, R.drawable.yhy_logo_60_60, holder.iv_1_commodity_two_right, 1)
        holder.tv_main_title_0_two_right.text = (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).title
        holder.tv_main_title_1_two_right.text = (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).title
        holder.tv_sub_title_0_two_right.text = (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).subTitle
        holder.tv_sub_title_1_two_right.text = (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).subTitle
        // Right cells mirror the left style-2 cells: cell 0 opens entry 0 and cell 1 opens entry
        // 1, each after its own analytics event.
        holder.ll_0_two_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                        .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                        .setTarget((rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                        .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                        .setPage(cardInfo.pageCode))
                card.handleJump(holder.iv_0_commodity_two_right.context, (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (rightList[0] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
            }
        })
        holder.ll_1_two_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                Analysis.pushEvent(context, "Goods_jClick", Analysis.Builder()
                        .setCity(LocationManager.getInstance().storage.last_cityName).setName("商品拼图")
                        .setTarget((rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation + "_" + (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
                        .setPosition(cardInfo.index).setLocation(holder.adapterPosition)
                        .setPage(cardInfo.pageCode))
                card.handleJump(holder.iv_1_commodity_two_right.context, (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operation, (rightList[1] as CommodityPuzzle.Companion.CommodityPuzzleElementItem).operationContent)
            }
        })
    }

    /**
     * 右CD侧的样式的绑定数据
     *
     * @param holder ViewHolder
     * @param item   每条数据
     */
    private fun covertRightCD(holder: JigsawItemHolder, item: CommodityPuzzle.Companion.CommodityPuzzleLineElement) {
        // Same flow as covertLeftCD, using the right caller and the holder's right timer.
        if (holder.cdTimerRight == null) {
            if (holder.rightCaller != null) {
                holder.rightCaller?.cancel()
            } else {
                // The right request is separate from the left one, so each half of a row can be
                // waiting on its own call to the same endpoint.
                holder.rightCaller = ActivityCenterApi().getActivityToMall(GetActivityToMallReq(), object : YhyCallback<Response<ActivityDataResp>> {
                    override fun onSuccess(data: Response<ActivityDataResp>) {
                        executeRightLimitPurchase(holder, data.content)
                    }

                    // As on the left, a failure leaves the right CD layout unchanged and starts no
                    // timer.
                    override fun onFail(code: YhyCode, exception: Exception?) {

                    }

                })
            }
            holder.rightCaller?.execAsync()
        }
    }

    /**
     * 限时购左侧绑定数据
     *
     * @param holder ViewHolder
     * @param data   限时购活动数据
     */
    @SuppressLint("SetTextI18n")
    fun executeLeftLimitPurchase(holder: JigsawItemHolder, data: ActivityDataResp) {
        // Runs from covertLeftCD's callback and from the countdown's refetch; both pass this
        // holder, so the data always lands in the holder that asked for it.
        val mRecords = data.records
        // With no records nothing is redrawn and no timer starts, so nothing refreshes this half
        // until it is rebound or reattached.
        if (mRecords.isNotEmpty()) {
            val first = mRecords[0]  // 限时购第一个商品
            // 依赖接口返回可能只有一个商品，但打算保持一样的结构，这种情况下，把第一个内容重复渲染
            val second = if (mRecords.size >= 2) mRecords[1] else first
            ImageLoadManager.loadImage(first.imgUrl, R.drawable.yhy_logo_60_60, holder.iv_0_cd_commodity_left, 1) // 加载限时购图片1
            ImageLoadManager.loadImage(second.imgUrl, R.drawable.yhy_logo_60_60, holder.iv_1_cd_commodity_left, 1) // 加载限时购图片2
            // Formats the current session's start time as a two-digit hour in the device time
            // zone, e.g. a start at 14:00 gives "14点场"; with no current session the label keeps
            // its old text.
            if (data.currentActivity != null) holder.tv_session_left.text = SimpleDateFormat("HH", Locale("CN")).format(data.currentActivity?.startTime) + "点场" // 设置限时购活动场次
            // Tapping anywhere in the CD layout opens the first product; a blank targetUrl makes
            // the tap do nothing.
            holder.cd_layout_left.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (first.targetUrl.isNotEmpty()) {
                        var params = WebParams()
                        params.url = first.targetUrl
                        params.setShowTitle(false)
                        YhyRouter.getInstance().startWebViewActivity(holder.iv_0_cd_commodity_left.context, params)
                    }
                }
            })
            // The second image opens the second product; when only one record came back, second is
            // first, so both taps open the same page.
            holder.iv_1_cd_commodity_left.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (second.targetUrl.isNotEmpty()) {
                        var params = WebParams()
                        params.url = second.targetUrl
                        params.setShowTitle(false)
                        YhyRouter.getInstance().startWebViewActivity(holder.iv_1_cd_commodity_left.context, params)
                    }
                }
            })

            // 第一个商品
            holder.tv_0_commodity_current_price_left.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(first.price) // 设置限时购商品一的当前价格
            // A positive prePrice shows the old price struck through; zero or below hides it with
            // INVISIBLE, which keeps its space so the current price does not shift.
            if (first.prePrice > 0) {
                holder.tv_0_commodity_original_price_left.visibility = View.VISIBLE // 设置限时购商品一的原始价格
                val tv_0_commodity_original_price_left = holder.tv_0_commodity_original_price_left.getPaint() // 中间加横线
                // Adds the strike-through flag and keeps the paint's other flags.
                tv_0_commodity_original_price_left.setFlags(tv_0_commodity_original_price_left.getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_0_commodity_original_price_left.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(first.prePrice)
            } else {
                // The strike-through flag stays set on the paint while the view is hidden, and it
                // is set again each time the price is shown.
                holder.tv_0_commodity_original_price_left.visibility = View.INVISIBLE
            }
            // 第二个商品
            holder.tv_1_commodity_current_price_left.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(second.price)
            if (second.prePrice > 0) {
                holder.tv_1_commodity_original_price_left.visibility = View.VISIBLE // 设置限时购商品二的原始价格
                val tv_1_commodity_original_price_left = holder.tv_1_commodity_original_price_left.getPaint() // 中间加横线
                tv_1_commodity_original_price_left.setFlags(tv_1_commodity_original_price_left.getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_1_commodity_original_price_left.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(second.prePrice)
            } else {
                holder.tv_1_commodity_original_price_left.visibility = View.INVISIBLE
            } // 设置限时购商品二的原始价格
            // 倒计时，显示时间
            val curMillis = System.currentTimeMillis()
            // A countdown needs both sessions and a next session still in the future; otherwise
            // the countdown container is hidden and no timer is created.
            if (data.currentActivity != null && data.nextActivity != null && curMillis < data.nextActivity!!.startTime) {
                // Any running timer is cancelled before the new one replaces it, so two timers
                // never write to tv_cd_left together.
                if (holder.cdTimerLeft != null) {
                    holder.cdTimerLeft?.cancel()
                    holder.cdTimerLeft = null
                }
                holder.ll_limit_purchase_left.visibility = View.VISIBLE
                // Counts to the current session's start if it has not begun, else to the next
                // session's start; e.g. at 9:50 with sessions at 10:00 and 12:00 it is 10 minutes,
                // and at 10:30 it is 90 minutes.
                var delta =
                    if (curMillis < data.currentActivity!!.startTime) data.currentActivity!!.startTime - curMillis else data.nextActivity!!.startTime - curMillis
                // Ticks about once a second for delta milliseconds; the timer is stored on the
                // holder so covertLeftCD skips refetching while it runs and detach can cancel it.
                holder.cdTimerLeft = object : CountDownTimer(delta, 1000) {
                    // When the countdown ends the session has changed, so fresh data is fetched
                    // and bound, which in turn starts the next timer.
                    override fun onFinish() {
                        // Cleared before the new request is sent.
                        isCdLeft = false
                        holder.cdTimerLeft = null
                        // Any caller still on the holder is cancelled and replaced by a new
                        // request, since a cancelled caller sends nothing again.
                        if (holder.leftCaller != null) {
                            holder.leftCaller?.cancel()
                        }
                        holder.leftCaller =
                            ActivityCenterApi().getActivityToMall(GetActivityToMallReq(), object : YhyCallback<Response<ActivityDataResp>> {
                                override fun onSuccess(data: Response<ActivityDataResp>) {
                                    // Unlike the first fetch in covertLeftCD, this callback skips
                                    // binding when the response has no content.
                                    if (data.content != null)
                                        executeLeftLimitPurchase(holder, data.content)
                                }

                                override fun onFail(code: YhyCode, exception: Exception?) {
                                }
                            })
                        holder.leftCaller?.execAsync()
                    }

                    // millisUntilFinished is divided down to whole seconds, e.g. 5999 ms gives 5,
                    // which covertTime shows as "00:00:05".
                    override fun onTick(millisUntilFinished: Long) {
                        holder.tv_cd_left.text = covertTime(millisUntilFinished / 1000)
                    }
                }
                holder.cdTimerLeft?.start()
                // Set only after the timer starts; onFinish resets it.
                isCdLeft = true
            } else {
                // Without an upcoming session the countdown row is GONE, but the products and
                // prices above stay visible.
                holder.ll_limit_purchase_left.visibility = View.GONE
            }
        }
    }

    /**
     * 限时购右一侧绑定数据
     *
     * @param holder ViewHolder
     * @param data   限时购活动数据
     */
    @SuppressLint("SetTextI18n")
    fun executeRightLimitPurchase(holder: JigsawItemHolder, data: ActivityDataResp) {
        // Right-side copy of executeLeftLimitPurchase, writing to the right views, cdTimerRight
        // and rightCaller; empty records likewise redraw nothing and start no timer.
        val mRecords = data.records
        if (mRecords.isNotEmpty()) {
            // 限时购第一个商品
            val first = mRecords[0]
            // 依赖接口返回可能只有一个商品，但打算保持一样的结构，这种情况下，把第一个内容重复渲染
            val second = if (mRecords.size >= 2) mRecords[1] else first
            ImageLoadManager.loadImage(first.imgUrl, R.drawable.yhy_logo_60_60, holder.iv_0_cd_commodity_right, 1) // 加载限时购图片1
            ImageLoadManager.loadImage(second.imgUrl, R.drawable.yhy_logo_60_60, holder.iv_1_cd_commodity_right, 1) // 加载限时购图片2

            // Same hour label as the left side, e.g. a session at 08:00 shows "08点场"; it is
            // unchanged when there is no current session.
            if (data.currentActivity != null) holder.tv_session_right.text = SimpleDateFormat("HH", Locale("CN")).format(data.currentActivity?.startTime) + "点场" // 设置限时购活动场次
            // Whole CD layout opens the first product and the second image opens the second; a
            // blank targetUrl ignores the tap.
            holder.cd_layout_right.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (first.targetUrl.isNotEmpty()) {
                        var params = WebParams()
                        params.url = first.targetUrl
                        params.setShowTitle(false)
                        YhyRouter.getInstance().startWebViewActivity(holder.iv_0_cd_commodity_right.context, params)
                    }
                }
            })
            holder.iv_1_cd_commodity_right.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (second.targetUrl.isNotEmpty()) {
                        var params = WebParams()
                        params.url = second.targetUrl
                        params.setShowTitle(false)
                        YhyRouter.getInstance().startWebViewActivity(holder.iv_1_cd_commodity_right.context, params)
                    }
                }
            })

            // 第一个商品
            holder.tv_0_commodity_current_price_right.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(first.price) // 设置限时购商品1当前价格
            // Same rule as the left: a prePrice above zero shows a struck-through old price,
            // otherwise the view is INVISIBLE but keeps its space.
            if (first.prePrice > 0) {
                holder.tv_0_commodity_original_price_right.visibility = View.VISIBLE // 设置限时购商品一的原始价格
                val tv_0_commodity_original_price_right = holder.tv_0_commodity_original_price_right.getPaint() // 中间加横线
                tv_0_commodity_original_price_right.setFlags(tv_0_commodity_original_price_right.getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_0_commodity_original_price_right.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(first.prePrice)
            } else {
                holder.tv_0_commodity_original_price_right.visibility = View.INVISIBLE
            } // 设置限时购商品1原始价格
            // 第二个商品
            holder.tv_1_commodity_current_price_right.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(second.price) // 设置限时购商品2当前价格
            if (second.prePrice > 0) {
                holder.tv_1_commodity_original_price_right.visibility = View.VISIBLE // 设置限时购商品二的原始价格
                val tv_1_commodity_original_price_right = holder.tv_1_commodity_original_price_right.getPaint() // 中间加横线
                tv_1_commodity_original_price_right.setFlags(tv_1_commodity_original_price_right.getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_1_commodity_original_price_right.text = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(second.prePrice)
            } else {
                holder.tv_1_commodity_original_price_right.visibility = View.INVISIBLE
            } // 设置限时购商品2原始价格
            // 倒计时，显示时间
            val curMillis = System.currentTimeMillis()
            // Same condition as the left side; the right countdown runs on its own timer, so the
            // two halves may end at different moments.
            if (data.currentActivity != null && data.nextActivity != null && curMillis < data.nextActivity!!.startTime) {
                if (holder.cdTimerRight != null) {
                    holder.cdTimerRight?.cancel()
                    holder.cdTimerRight = null
                }
                holder.ll_limit_purchase_right.visibility = View.VISIBLE
                // Same choice as the left: time to the current session's start if it is still
                // ahead, otherwise time to the next session's start.
                var delta =
                    if (curMillis < data.currentActivity!!.startTime) data.currentActivity!!.startTime - curMillis else data.nextActivity!!.startTime - curMillis
                holder.cdTimerRight = object : CountDownTimer(delta, 1000) {
                    // Clears the timer first so covertRightCD stops skipping, then fetches fresh
                    // data that rebinds this half and starts the next countdown.
                    override fun onFinish() {
                        isCdRight = false
                        holder.cdTimerRight = null
                        if (holder.rightCaller != null) {
                            holder.rightCaller?.cancel()
                        }
                        holder.rightCaller =
                            ActivityCenterApi().getActivityToMall(GetActivityToMallReq(), object : YhyCallback<Response<ActivityDataResp>> {
                                override fun onSuccess(data: Response<ActivityDataResp>) {
                                    if (data.content != null)
                                        executeRightLimitPurchase(holder, data.content)
                                }

                                override fun onFail(code: YhyCode, exception: Exception?) {

                                }
                            })
                        holder.rightCaller?.execAsync()
                    }

                    // Whole seconds left, formatted as hours, minutes and seconds for tv_cd_right.
                    override fun onTick(millisUntilFinished: Long) {
                        holder.tv_cd_right.text = covertTime(millisUntilFinished / 1000)
                    }
                }
                holder.cdTimerRight?.start()
                // Cleared again by this timer's onFinish.
                isCdRight = true
            } else {
                // No upcoming session hides only the right countdown row; the products bound above
                // remain.
                holder.ll_limit_purchase_right.visibility = View.GONE
            }
        }
    }


    /**
     * 将时间转换为示字符串
     *
     * @param duration 秒数
     * @return 转换时间格式为XX:XX:XX
     */
    fun covertTime(duration: Long): String {
        // Each part is zero-padded to two digits, e.g. 3725 seconds gives 1, 2 and 5, shown as
        // "01:02:05".
        val sb = StringBuffer()
        // Hours are not wrapped at 24, so 360000 seconds gives 100 and prints as "100:00:00" with
        // no padding.
        val h = duration / 3600
        // Whole minutes left after removing full hours, e.g. 3725 / 60 = 62 and 62 % 60 = 2.
        val m = duration / 60 % 60
        val s = duration % 60
        // Padding adds one zero only below 10, so a part with two or more digits is printed as it
        // is.
        if (h < 10) sb.append("0")
        sb.append(h)
        sb.append(":")
        if (m < 10) sb.append("0")
        sb.append(m)
        sb.append(":")
        if (s < 10) sb.append("0")
        sb.append(s)
        // Result is always three colon-separated parts, even when the hour part is zero.
        return sb.toString()
    }
}
