/*
 * Caches the profile card's avatar, rank, nickname and count texts, along with one container for
 * the logged-in state and one for the logged-out state.
 */
package com.belvabex.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

/**
 * Both rl_login and rl_no_login are looked up whatever the login state, so the inflated layout has
 * to contain each of them.
 */
class LoginCardHolder(itemView: View): CardAdapter.VH(itemView) {
    var iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    var tv_rank: TextView = itemView.findViewById(R.id.tv_rank)
    var rl_login: RelativeLayout = itemView.findViewById(R.id.rl_login)
    //用户头像右边信息
    var tv_nickname: TextView = itemView.findViewById(R.id.tv_nickname)
    var tv_follow: TextView = itemView.findViewById(R.id.tv_follow)
    var tv_fans: TextView = itemView.findViewById(R.id.tv_fans)
    var tv_dynamic: TextView = itemView.findViewById(R.id.tv_dynamic)
    //未登录展示值
    var rl_no_login: RelativeLayout = itemView.findViewById(R.id.rl_no_login)
}
