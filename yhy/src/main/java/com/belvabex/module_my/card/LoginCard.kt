/*
 * Renders the profile header of the "my" page as a card, choosing between a logged-in view and a
 * login prompt from the "isLogin" flag in the card's data map. onAttach reads the user objects
 * from that map, then hands off to showLoginUi or showNoLoginUi. These fill LoginCardHolder's
 * views and attach click listeners that open screens through YhyRouter. The map's "avatar" entry
 * carries the last avatar URL between binds, so the image is only reloaded when it changes.
 */
package com.belvabex.module_my.card

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.beans.user.User
import com.belvabex.common.constants.Constants
import com.belvabex.common.utils.SPUtils
import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.LoginCardHolder
import com.belvabex.router.YhyRouter
import java.util.HashMap

@CardAnno(name = "登录模块Card", type = -50)
class LoginCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        // Replaces whatever map the card came with by an empty one; onAttach later reads
        // "isLogin", "user", "userEx" and "avatar" from it.
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(
        context: Context,
        parent: View
    ): View = LayoutInflater.from(context)
        .inflate(R.layout.login_card_layout, parent as ViewGroup, false)


    override fun onCreateViewHolder(itemView: View): CardAdapter.VH = LoginCardHolder(itemView)

    override fun onAttach(
        cardInfo: CardInfo,
        viewHolder: CardAdapter.VH
    ) {

        when (cardInfo.cardDataMap["isLogin"] as Boolean) {

            // 已登录
            true -> {
                // When either user object is absent, blank User instances are shown and the avatar
                // is forced to reload. Clearing "avatar" makes the next bind with real data count
                // as a change.
                if (cardInfo.cardDataMap["user"] == null || cardInfo.cardDataMap["userEx"] == null) {
                    cardInfo.cardDataMap["avatar"] = ""
                    showLoginUi(User(), User(), true, viewHolder as LoginCardHolder)
                } else {
                    // Keeps the previously shown URL before overwriting it, so the comparison
                    // below decides whether to reload. For example, "a.png" stored and "a.png"
                    // current gives false and skips the image load; "a.png" then "b.png" gives
                    // true.
                    val old = cardInfo.cardDataMap["avatar"]
                    cardInfo.cardDataMap["avatar"] = (cardInfo.cardDataMap["user"] as User?)?.avatar
                    showLoginUi(cardInfo.cardDataMap["user"] as User, cardInfo.cardDataMap["userEx"] as User,
                        old != (cardInfo.cardDataMap["user"] as User?)?.avatar, viewHolder as LoginCardHolder)
                }

            }
            // 未登录
            false -> {
                // Clearing the stored URL makes the first logged-in bind after this reload the
                // avatar.
                cardInfo.cardDataMap["avatar"] = ""
                showNoLoginUi(viewHolder as LoginCardHolder)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLoginUi(
        user: User,
        userExtra: User?,
        reloadAvatar: Boolean,
        holder: LoginCardHolder
    ) {
        holder.rl_login.visibility = View.VISIBLE
        holder.rl_no_login.visibility = View.GONE
        holder.tv_rank.visibility = View.VISIBLE

        // Skipping the load when the URL is unchanged leaves the image already in iv_avatar in
        // place.
        if (reloadAvatar) {
            ImageLoadManager.loadCircleImage(user.avatar, R.mipmap.my_default_avatar, holder.iv_avatar)
        }

        holder.tv_nickname.text = user.nickname

        // 关注
        holder.tv_follow.text = "关注 ${userExtra?.userFriendShipInfo?.followedCount}"
        // 粉丝
        holder.tv_fans.text = "粉丝 ${userExtra?.userFriendShipInfo?.fansCount}"
        // 动态
        holder.tv_dynamic.text = "动态 ${userExtra?.userFriendShipInfo?.ugcCount}"

        // 等级
        val name = userExtra?.userLevelInfo?.levelName

        holder.tv_rank.text = userExtra?.userLevelInfo?.levelName

        // Only the three listed level names get their own badge; any other name, including null,
        // falls back to rank_normal.
        when (name) {
            "白银" -> holder.tv_rank.setBackgroundResource(R.mipmap.rank_sliver)
            "黄金" -> holder.tv_rank.setBackgroundResource(R.mipmap.rank_gold)
            "钻石" -> holder.tv_rank.setBackgroundResource(R.mipmap.rank_diamond)
            else -> holder.tv_rank.setBackgroundResource(R.mipmap.rank_normal)
        }

        holder.iv_avatar.setOnClickListener {
            YhyRouter.getInstance().startHomePageActivity(holder.iv_avatar.context, user.userId, false)
        }

        holder.tv_rank.setOnClickListener {
            val params = WebParams()
            // The page address is read from SPUtils at click time, not when the card is bound.
            params.url = SPUtils.getMemberLevel(holder.tv_rank.context)

            YhyRouter.getInstance().startWebViewActivity(holder.tv_rank.context, params)
        }

        holder.tv_follow.setOnClickListener {
            // 关注
            YhyRouter.getInstance().startFollowListActivity(holder.tv_follow.context, user.userId, Constants.AttenttionType.MY_ATTENTION)
        }

        holder.tv_fans.setOnClickListener {
            // 粉丝
            YhyRouter.getInstance().startFollowListActivity(holder.tv_fans.context, user.userId, Constants.AttenttionType.MY_FANS)
        }

        holder.tv_dynamic.setOnClickListener {
            // 我的动态
            YhyRouter.getInstance().startMyDynamicActivity(holder.tv_dynamic.context)
        }
    }

    private fun showNoLoginUi(holder: LoginCardHolder) {
        holder.rl_login.visibility = View.GONE
        holder.rl_no_login.visibility = View.VISIBLE
        holder.tv_rank.visibility = View.GONE
        // In this state the placeholder is set directly, without going through ImageLoadManager.
        holder.iv_avatar.setImageResource(R.mipmap.my_default_avatar)

        // The prompt area and the avatar both open the same login route with the same flags.
        holder.rl_no_login.setOnClickListener {
            // 登录
            YhyRouter.getInstance().startLoginActivity(holder.rl_no_login.context, null,
                Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
        }

        holder.iv_avatar.setOnClickListener {
            // 登录
            YhyRouter.getInstance().startLoginActivity(holder.iv_avatar.context, null,
                Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }
}
