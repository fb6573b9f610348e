/*
 * Caches the child views of one club row so they can be filled without repeated lookups. Every
 * field is resolved by id once, when the holder is built, and each is declared non-null, so the
 * inflated row layout must contain every one of these ids.
 */
package com.belvabex.card_club

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Lookups run in declaration order during construction, so a missing id fails here rather than
 * later when a row is bound.
 */
class ClubItemHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    var iv_club_icon: ImageView = itemView.findViewById(R.id.iv_club_icon)
    var tv_club_name: TextView = itemView.findViewById(R.id.tv_club_name)

    var tv_member_count: TextView = itemView.findViewById(R.id.tv_member_count)
    var tv_fight_count: TextView = itemView.findViewById(R.id.tv_fight_count)

    var tv_game_date: TextView = itemView.findViewById(R.id.tv_game_date)   // 牌局对战日期
    var tv_join_number: TextView = itemView.findViewById(R.id.tv_join_number) // 最近一次牌局参战人数
    var tv_join_club: TextView = itemView.findViewById(R.id.tv_join_club)     // 最近一次牌局参战队数

    var iv_sport_icon: ImageView = itemView.findViewById(R.id.iv_sport_icon)
    var tv_club_sport: TextView = itemView.findViewById(R.id.tv_club_sport)   // 俱乐部体育项目内容

    var tv_district: TextView = itemView.findViewById(R.id.tv_district) // 俱乐部所属区县
    var tv_gym_name: TextView = itemView.findViewById(R.id.tv_gym_name) // 体育馆名称

    var tv_recent_icon: TextView = itemView.findViewById(R.id.tv_recent_icon) // 最近访问俱乐部图标
    /**
     * Divider views are typed as plain View because only layout properties such as visibility
     * apply to them, not text.
     */
    var small_divide: View = itemView.findViewById(R.id.small_divide)

    var tv_gym_distance: TextView = itemView.findViewById(R.id.tv_gym_distance) // 俱乐部所属体育馆距用户的距离
    var second_divide: View = itemView.findViewById(R.id.second_divide)
}
