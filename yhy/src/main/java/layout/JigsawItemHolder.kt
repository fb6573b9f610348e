/*
 * Holds direct references to every view of one RecyclerView item that shows two cards side by
 * side, a left FrameLayout and a right one, each offering the same three alternative bodies: a
 * countdown card with two priced products, a single-title card with two images, and a card split
 * into two titled image groups. All view lookups happen once, in the init block, when the holder
 * is constructed, so later binding code reads these fields instead of searching the view tree.
 * Besides views, each side carries a nullable CountDownTimer slot and a nullable YhyCaller slot
 * that stay on the holder across recycling; nothing here sets, starts or cancels them.
 */
package layout

import android.os.CountDownTimer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belvabex.card_commodity_jigsaw.R
import com.belvabex.network.YhyCaller
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.activitycenter.ActivityDataResp

/**
 * 卡片式拼图控件
 */
class JigsawItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Countdown slots, one per side, both null on construction. RecyclerView reuses a holder for
     * other positions, so whatever timer is stored here stays attached to the holder after it is
     * rebound to new data.
     */
    var cdTimerLeft: CountDownTimer? = null
    var cdTimerRight: CountDownTimer? = null

    /**
     * Request slots for the left and right sides. Each is typed to a call that yields
     * Response<ActivityDataResp> with ActivityDataResp as its data. Like the timers, they start
     * null and persist across rebinding.
     */
    var leftCaller: YhyCaller<Response<ActivityDataResp>, ActivityDataResp>? = null
    var rightCaller: YhyCaller<Response<ActivityDataResp>, ActivityDataResp>? = null


    /* 条目总体布局 */
    var left: FrameLayout
    var right: FrameLayout

    /* 左侧卡片式CD条目 */
    var cd_layout_left: RelativeLayout
    /**
     * Header views of the left countdown card: the session label, the limit-purchase label with
     * its wrapping LinearLayout, and the countdown text.
     */
    var tv_session_left: TextView
    var tv_limit_purchase_left: TextView
    var tv_cd_left: TextView
    var ll_limit_purchase_left: LinearLayout

    /**
     * The digit in each name pairs an image with its prices. Index 0 fields form the first product
     * slot and index 1 fields the second, each with a current price and an original price.
     */
    var iv_0_cd_commodity_left: ImageView
    var tv_0_commodity_current_price_left: TextView
    var tv_0_commodity_original_price_left: TextView

    var iv_1_cd_commodity_left: ImageView
    var tv_1_commodity_current_price_left: TextView
    var tv_1_commodity_original_price_left: TextView

    /* 左侧 单图 */
    var one_layout_left: LinearLayout
    var tv_main_title_one_left: TextView
    var tv_sub_title_one_left: TextView
    var iv_0_commodity_one_left: ImageView
    var iv_1_commodity_one_left: ImageView

    /* 左侧 双图 */
    var two_layout_left: LinearLayout

    /**
     * In the two-group variant, the 0 and 1 prefixes split the fields into two parallel title,
     * subtitle and image sets. ll_0_two_left and ll_1_two_left are the LinearLayouts for those
     * sets.
     */
    var tv_main_title_0_two_left: TextView
    var tv_sub_title_0_two_left: TextView
    var iv_0_commodity_two_left: ImageView

    var tv_main_title_1_two_left: TextView
    var tv_sub_title_1_two_left: TextView
    var iv_1_commodity_two_left: ImageView

    var ll_0_two_left: LinearLayout
    var ll_1_two_left: LinearLayout

    /* 右侧卡片式CD条目 */
    var cd_layout_right: RelativeLayout
    /**
     * The right side mirrors the left one field for field; the suffix _right replaces _left in
     * every property name and view id.
     */
    var tv_session_right: TextView
    var tv_limit_purchase_right: TextView
    var tv_cd_right: TextView
    var ll_limit_purchase_right: LinearLayout

    var iv_0_cd_commodity_right: ImageView
    var tv_0_commodity_current_price_right: TextView
    var tv_0_commodity_original_price_right: TextView

    var iv_1_cd_commodity_right: ImageView
    var tv_1_commodity_current_price_right: TextView
    var tv_1_commodity_original_price_right: TextView

    /* 右侧 单图 */
    var one_layout_right: LinearLayout
    var tv_main_title_one_right: TextView
    var tv_sub_title_one_right: TextView
    var iv_0_commodity_one_right: ImageView
    var iv_1_commodity_one_right: ImageView

    /* 右侧 双图 */
    var two_layout_right: LinearLayout

    var tv_main_title_0_two_right: TextView
    var tv_sub_title_0_two_right: TextView
    var iv_0_commodity_two_right: ImageView

    var tv_main_title_1_two_right: TextView
    var tv_sub_title_1_two_right: TextView
    var iv_1_commodity_two_right: ImageView

    var ll_0_two_right: LinearLayout
    var ll_1_two_right: LinearLayout

    /**
     * Every view property is non-null and has no initializer, so Kotlin requires each one to be
     * assigned here before construction finishes. The type argument of findViewById is inferred
     * from each property's declared type, so each id must resolve to a view of that class in the
     * inflated itemView.
     */
    init {
        left = itemView.findViewById(R.id.left)
        right = itemView.findViewById(R.id.right)

        cd_layout_left = itemView.findViewById(R.id.cd_layout_left)
        tv_session_left = itemView.findViewById(R.id.tv_session_left)
        tv_limit_purchase_left = itemView.findViewById(R.id.tv_limit_purchase_left)
        tv_cd_left = itemView.findViewById(R.id.tv_cd_left)
        ll_limit_purchase_left = itemView.findViewById(R.id.ll_limit_purchase_left)
        iv_0_cd_commodity_left = itemView.findViewById(R.id.iv_0_cd_commodity_left)
        tv_0_commodity_current_price_left = itemView.findViewById(R.id.tv_0_commodity_current_price_left)
        tv_0_commodity_original_price_left = itemView.findViewById(R.id.tv_0_commodity_original_price_left)
        iv_1_cd_commodity_left = itemView.findViewById(R.id.iv_1_cd_commodity_left)
        tv_1_commodity_current_price_left = itemView.findViewById(R.id.tv_1_commodity_current_price_left)
        tv_1_commodity_original_price_left = itemView.findViewById(R.id.tv_1_commodity_original_price_left)

        one_layout_left = itemView.findViewById(R.id.one_layout_left)
        tv_main_title_one_left = itemView.findViewById(R.id.tv_main_title_one_left)
        tv_sub_title_one_left = itemView.findViewById(R.id.tv_sub_title_one_left)
        iv_0_commodity_one_left = itemView.findViewById(R.id.iv_0_commodity_one_left)
        iv_1_commodity_one_left = itemView.findViewById(R.id.iv_1_commodity_one_left)

        two_layout_left = itemView.findViewById(R.id.two_layout_left)
        tv_main_title_0_two_left = itemView.findViewById(R.id.tv_main_title_0_two_left)
        tv_sub_title_0_two_left = itemView.findViewById(R.id.tv_sub_title_0_two_left)
        iv_0_commodity_two_left = itemView.findViewById(R.id.iv_0_commodity_two_left)
        tv_main_title_1_two_left = itemView.findViewById(R.id.tv_main_title_1_two_left)
        tv_sub_title_1_two_left = itemView.findViewById(R.id.tv_sub_title_1_two_left)
        iv_1_commodity_two_left = itemView.findViewById(R.id.iv_1_commodity_two_left)
        ll_0_two_left = itemView.findViewById(R.id.ll_0_two_left)
        ll_1_two_left = itemView.findViewById(R.id.ll_1_two_left)

        cd_layout_right = itemView.findViewById(R.id.cd_layout_right)
        tv_session_right = itemView.findViewById(R.id.tv_session_right)
        tv_limit_purchase_right = itemView.findViewById(R.id.tv_limit_purchase_right)
        tv_cd_right = itemView.findViewById(R.id.tv_cd_right)
        ll_limit_purchase_right = itemView.findViewById(R.id.ll_limit_purchase_right)
        iv_0_cd_commodity_right = itemView.findViewById(R.id.iv_0_cd_commodity_right)
        tv_0_commodity_current_price_right = itemView.findViewById(R.id.tv_0_commodity_current_price_right)
        tv_0_commodity_original_price_right = itemView.findViewById(R.id.tv_0_commodity_original_price_right)
        iv_1_cd_commodity_right = itemView.findViewById(R.id.iv_1_cd_commodity_right)
        tv_1_commodity_current_price_right = itemView.findViewById(R.id.tv_1_commodity_current_price_right)
        tv_1_commodity_original_price_right = itemView.findViewById(R.id.tv_1_commodity_original_price_right)

        one_layout_right = itemView.findViewById(R.id.one_layout_right)
        tv_main_title_one_right = itemView.findViewById(R.id.tv_main_title_one_right)
        tv_sub_title_one_right = itemView.findViewById(R.id.tv_sub_title_one_right)
        iv_0_commodity_one_right = itemView.findViewById(R.id.iv_0_commodity_one_right)
        iv_1_commodity_one_right = itemView.findViewById(R.id.iv_1_commodity_one_right)

        two_layout_right = itemView.findViewById(R.id.two_layout_right)
        tv_main_title_0_two_right = itemView.findViewById(R.id.tv_main_title_0_two_right)
        tv_sub_title_0_two_right = itemView.findViewById(R.id.tv_sub_title_0_two_right)
        iv_0_commodity_two_right = itemView.findViewById(R.id.iv_0_commodity_two_right)
        tv_main_title_1_two_right = itemView.findViewById(R.id.tv_main_title_1_two_right)
        tv_sub_title_1_two_right = itemView.findViewById(R.id.tv_sub_title_1_two_right)
        iv_1_commodity_two_right = itemView.findViewById(R.id.iv_1_commodity_two_right)
        ll_0_two_right = itemView.findViewById(R.id.ll_0_two_right)
        // This is the last lookup. A new view field needs both its declaration and an assignment
        // in this block, or the class will not compile.
        ll_1_two_right = itemView.findViewById(R.id.ll_1_two_right)

    }
}
