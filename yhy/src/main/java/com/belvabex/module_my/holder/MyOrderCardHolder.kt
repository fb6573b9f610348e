/*
 * Caches the views of the my-order card: an entry row, the order details (description, venue
 * image, sport category, address and two countdown texts) and the container that wraps an existing
 * order.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class MyOrderCardHolder(itemView: View) : CardAdapter.VH(itemView){
    var rl_go_orders: RelativeLayout = itemView.findViewById(R.id.rl_go_orders)
    //我的订单展示值
    var tv_describe: TextView = itemView.findViewById(R.id.tv_describe)
    var iv_gym: ImageView = itemView.findViewById(R.id.iv_gym)
    var tv_sport_category: TextView = itemView.findViewById(R.id.tv_sport_category)
    var tv_address: TextView = itemView.findViewById(R.id.tv_address)
    /**
     * The countdown uses two separate TextViews, so each one can be set on its own.
     */
    var tv_count_down: TextView = itemView.findViewById(R.id.tv_count_down)
    var tv_count_down_time: TextView = itemView.findViewById(R.id.tv_count_down_time)
    //存在订单view
    var exist_order_layout: RelativeLayout = itemView.findViewById(R.id.exist_order_layout)
}
