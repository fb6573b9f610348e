/*
 * Holds the views of one item_gym row, looking each up by id once when the holder is created, so
 * GymItemAdapter's onBindViewHolder can fill them on every bind.
 */
package com.belvabex.card_gymnasium

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 场馆推荐内嵌适配器viewholder
 */
class GymItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iv_gym: ImageView = itemView.findViewById(R.id.iv_gym)
    var tv_gym_detail: TextView = itemView.findViewById(R.id.tv_gym_detail)
    var tv_gym_price: TextView = itemView.findViewById(R.id.tv_gym_price)
    var tv_gym_district: TextView = itemView.findViewById(R.id.tv_gym_district)
    var tv_sport: TextView = itemView.findViewById(R.id.tv_sport)
    var divide: View = itemView.findViewById(R.id.divide)
    var tv_gym_distance: TextView = itemView.findViewById(R.id.tv_gym_distance)
    /**
     * tv_usually_go is an ImageView despite its prefix; the adapter only toggles its visibility
     * from collectFlg.
     */
    var tv_usually_go: ImageView = itemView.findViewById(R.id.tv_usually_go)
}
