/*
 * Binds a list of recommended clubs into the rows of one card's RecyclerView. RecyclerView sizes
 * the list from getItemCount, inflates rows in onCreateViewHolder and fills them in
 * onBindViewHolder from the item at each position. Binding sets text, icons and divider
 * visibility, then attaches a click listener. On click, the listener records an analytics event
 * tagged with the card's index and page code from cardInfo, then opens the club's detail page in a
 * web view.
 */
package com.belvabex.card_club

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.listener.OnMultiClickListener
import com.belvabex.common.utils.DistanceUtils
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardInfo
import com.belvabex.location.LocationManager
import com.belvabex.module_ui_common.utils.SportTypeUtils
import com.belvabex.router.YhyRouter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @Description 俱乐部卡片列表适配器
 */

class ClubItemAdapter(var context: Context, var list: List<RecommendClub.Companion.RecommendClubItem>,
                      var cardInfo: CardInfo, var card: Card) : RecyclerView.Adapter<ClubItemHolder>() {

    /**
     * The row count follows the list passed in, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubItemHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_club, parent, false)
        return ClubItemHolder(itemView)
    }

    /**
     * The lint check is suppressed because several TextViews get strings built by concatenating
     * numbers with fixed Chinese text.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ClubItemHolder, position: Int) {
        // RecyclerView passes a position in 0 until list.size.
        val item = list[position]

        // 俱乐部头像
        ImageLoadManager.loadImage(item.imgURL, R.drawable.yhy_logo_50_50, holder.iv_club_icon, 2, true)
        // 俱乐部名称
        holder.tv_club_name.text = item.title
        // 成员数量
        holder.tv_member_count.text = "${item.peopleNum}人"
        // 约战次数
        holder.tv_fight_count.text = "${item.aboutTimes}次约战"

        // 最近比赛日期
        val sdf = SimpleDateFormat("MM-dd", Locale(Locale.CHINA.language))
        // A lastMatchTime of zero or less counts as no recent match, and the recent icon and small
        // divider are hidden.
        if (item.lastMatchTime > 0) {
            // SimpleDateFormat.format accepts a Number as epoch milliseconds, so the value is
            // shown as month-day, such as "03-07".
            holder.tv_game_date.text = sdf.format(item.lastMatchTime)
            holder.tv_recent_icon.visibility = View.VISIBLE
            holder.small_divide.visibility = View.VISIBLE
        } else {
            // Every field is reset here because holders are recycled and would otherwise keep the
            // previous club's date and icons.
            holder.tv_game_date.text = ""
            holder.tv_recent_icon.visibility = View.GONE
            holder.small_divide.visibility = View.GONE
        }
        // 比赛参加人数
        val joinString = "${item.lastMatchJoinNum}人参加"
        // For a join count of "12" the text is "12人参加", and the span 0 until 3 colours "12人".
        val gameBuilder = SpannableStringBuilder(joinString)
        val redColor = context.resources.getColor(R.color.color_club_red)
        // 标记颜色，区间左闭右开，覆盖人数及其后的“人”字
        gameBuilder.setSpan(ForegroundColorSpan(redColor), 0, item.lastMatchJoinNum.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.tv_join_number.text = gameBuilder
        // 俱乐部运动类型
        holder.tv_club_sport.text = item.catagory
        // 俱乐部行政区域
        holder.tv_district.text = item.districtName
        // 俱乐部常驻场馆
        holder.tv_gym_name.text = item.residentPlaceName

        // 行政区域和常驻场馆都存在  则展示分割线
        if (item.districtName.isNotEmpty() && item.residentPlaceName.isNotEmpty()) {
            // The divider separates district and venue, so it shows only when both texts are
            // non-empty.
            holder.second_divide.visibility = View.VISIBLE
        } else {
            holder.second_divide.visibility = View.GONE
        }
        // 距离
        holder.tv_gym_distance.text = DistanceUtils.converDistanceKeepOne(item.distance)
        // 运动类型图标
        if (SportTypeUtils.getProjectTypeIcon(item.catagoryId) > 0) {
            // A returned id of 0 or less means no icon exists for the category id.
            holder.iv_sport_icon.setImageResource(SportTypeUtils.getProjectTypeIcon(item.catagoryId))
        } else {
            // The drawable is cleared so that a recycled row does not keep another sport's icon.
            holder.iv_sport_icon.setImageDrawable(null)
        }

        // The listener is set again on every bind, so it captures the current item and the
        // position it was bound at.
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            // Position reports the card's index on the page, and location reports this club's
            // position inside the card.
            override fun onMultiClick(v: View?) {
                // 埋点： 俱乐部点击
                Analysis.pushEvent(context, "ClubClick", Analysis.Builder()
                        .setCity(LocationManager.getInstance().storage.last_cityName)
                        .setCategory(item.catagory)
                        .setId(item.id.toString())
                        .setPosition(cardInfo.index)
                        .setLocation(position)
                        .setPage(cardInfo.pageCode))

                // The analytics event is pushed before navigation, so it is recorded even though a
                // new activity starts.
                YhyRouter.getInstance().startWebViewActivity(context, WebParams().apply {
                    // The detail URL template has an ":id" placeholder, so "club/:id" becomes
                    // "club/42" for id 42.
                    setUrl(SPUtils.getClubDetail(context).replace(":id", item.id.toString()))
                })
            }

        })

    }

}
