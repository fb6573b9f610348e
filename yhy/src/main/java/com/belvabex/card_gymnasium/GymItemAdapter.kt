/*
 * Binds a list of recommended venue items into RecyclerView rows. onCreateViewHolder inflates
 * item_gym into a GymItemViewHolder, and onBindViewHolder fills it from the dataList entry at that
 * position. Binding builds styled text with spans: a price whose suffix is smaller and recolored,
 * and a title line assembled by appending an optional self-operated badge, the bold title and an
 * optional level name. Each row's click listener records an analytics event using the card's index
 * and page code from cardInfo. It then opens a web view whose URL template, read through SPUtils,
 * is chosen by the item's sourcetype.
 */
package com.belvabex.card_gymnasium

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.listener.OnMultiClickListener
import com.belvabex.common.utils.DistanceUtils
import com.belvabex.common.utils.PriceUtils
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardInfo
import com.belvabex.location.LocationManager
import com.belvabex.router.YhyRouter

/**
 * 场馆推荐内嵌适配器
 */
class GymItemAdapter(private var context: Context, var dataList: List<RecommendStadium.Companion.RecommendStadiumItem>, private var cardInfo: CardInfo, var card: Card) : RecyclerView.Adapter<GymItemViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GymItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_gym, parent, false)
        return GymItemViewHolder(view)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GymItemViewHolder, position: Int) {
        val item = dataList[position]
        ImageLoadManager.loadImage(item.imgURL, R.drawable.yhy_logo_100_84, holder.iv_gym, (2).toInt(), true)
        // Only a positive price is shown; zero or a negative price hides the price view entirely.
        // The last two characters, the space and 起, get the sub-text color and the 12px size: for
        // a formatted price "35" the string is "¥35 起", length 5, so both spans cover 3 to 5.
        if (item.price > 0) {
            val valueStr = "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.price) + " 起"
            val value = SpannableStringBuilder(valueStr)
            val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_gym_sub_text))
            value.setSpan(colorSpan, value.length - 2, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val absoluteSizeSpan = AbsoluteSizeSpan(holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.yhy_size_12px))
            value.setSpan(absoluteSizeSpan, value.length - 2, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tv_gym_price.text = value
            holder.tv_gym_price.visibility = View.VISIBLE
        } else {
            holder.tv_gym_price.visibility = View.GONE
        }
        holder.tv_gym_district.text = item.districtName
        holder.tv_sport.text = item.catagoryNames
        // The divider between district and sport appears only when both texts are non-empty.
        if (item.catagoryNames.isNotEmpty() && item.districtName.isNotEmpty()) {
            holder.divide.visibility = View.VISIBLE
        } else {
            holder.divide.visibility = View.GONE
        }
        holder.tv_gym_distance.text = DistanceUtils.converDistanceKeepOne(item.distance)
        if (item.collectFlg)
            holder.tv_usually_go.visibility = View.VISIBLE
        else
            holder.tv_usually_go.visibility = View.GONE

        // The span bolds the whole title. It is attached to this builder on its own, so appending
        // the badge or level name later never bolds them.
        val boldStr = SpannableStringBuilder(item.title)
        val boldSpan = StyleSpan(Typeface.DEFAULT_BOLD.style)
        boldStr.setSpan(boldSpan, 0, item.title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Clearing is required because the title line is built with append and holders are
        // recycled; without it a reused row would keep the previous venue's text in front of the
        // new one.
        holder.tv_gym_detail.text = ""
        // Sourcetype 2 rows lead with an icon span drawn over the first two characters of "自营 ",
        // with a drawable sized 28px by 16px. The bold title follows, then the level name if
        // present.
        if (2 == item.sourcetype) {//自营标签
            val placeSpan = object : IconSpannable(holder.tv_gym_detail.context) {
                override fun getDrawable(): Drawable {
                    val drawable = holder.tv_gym_detail.context.resources.getDrawable(R.drawable.shape_red)
                    drawable.setBounds(0, 0,
                            holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.yhy_size_28px),
                            holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.yhy_size_16px))
                    return drawable
                }
                override fun getIconName(): String {
                    return "自营"
                }
            }
            val placeName = "自营 "
            val placeNameStr = SpannableStringBuilder(placeName)
            placeNameStr.setSpan(placeSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // This branch tests placeLevelName, and the text appended is placeLevelName with a
            // leading space.
            if (item.placeLevelName.isNotEmpty()) {//如果是自营有级别
                val levelName = " " + item.placeLevelName
                val levelNameStr = SpannableStringBuilder(levelName)
                val levelColorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_gym_level))
                levelNameStr.setSpan(levelColorSpan, 0, levelNameStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val levelAbsoluteSpan = AbsoluteSizeSpan(holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.yhy_size_13px))
                levelNameStr.setSpan(levelAbsoluteSpan, 0, levelNameStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.tv_gym_detail.append(placeNameStr)
                holder.tv_gym_detail.append(boldStr)
                holder.tv_gym_detail.append(levelNameStr)
            } else {//自营无级别
                holder.tv_gym_detail.append(placeNameStr)
                holder.tv_gym_detail.append(boldStr)
            }

        } else {//非自营标签
            // Other sourcetypes show just the bold title, plus the level name in the level color
            // at 13px when one exists.
            if (item.placeLevelName.isNotEmpty()) {//如果是非自营有级别
                val levelBuilder = " " + item.placeLevelName
                val levelNameStr = SpannableStringBuilder(levelBuilder)
                val levelColorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_gym_level))
                levelNameStr.setSpan(levelColorSpan, 0, levelNameStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val levelAbsoluteSpan = AbsoluteSizeSpan(holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.yhy_size_13px))
                levelNameStr.setSpan(levelAbsoluteSpan, 0, levelNameStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.tv_gym_detail.append(boldStr)
                holder.tv_gym_detail.append(levelNameStr)
            } else {//非自营无级别
                holder.tv_gym_detail.append(boldStr)
            }

        }
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The event's position is the card's index on the page, while location is the row
                // position captured when this row was bound.
                Analysis.pushEvent(context, "Site_recClick", Analysis.Builder().setCity(LocationManager.getInstance().storage.last_cityName)
                        .setCategory(item.catagoryNames)
                        .setId(item.id.toString())
                        .setPosition(cardInfo.index)
                        .setLocation(position)
                        .setPage(cardInfo.pageCode))
                // "${":"}placeId" evaluates to ":placeId". For type 2 that placeholder in the
                // fast-booking template is replaced with the item id; type 1 and every other type
                // replace ":id" in their own templates.
                if (item.sourcetype == 2) {
                    YhyRouter.getInstance().startWebViewActivity(holder.itemView.context, WebParams().apply { setUrl(SPUtils.getFastBooking(holder.itemView.context).replace("${":"}placeId", item.id.toString())) })
                } else if (item.sourcetype == 1) {
                    YhyRouter.getInstance().startWebViewActivity(holder.itemView.context, WebParams().apply { setUrl(SPUtils.getSaasVenue(holder.itemView.context).replace("${":"}id", item.id.toString())) })
                } else {
                    YhyRouter.getInstance().startWebViewActivity(holder.itemView.context, WebParams().apply { setUrl(SPUtils.getOutVenueDetail(holder.itemView.context).replace("${":"}id", item.id.toString())) })
                }
            }
        })
    }
}
