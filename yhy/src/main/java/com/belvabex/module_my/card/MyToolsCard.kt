/*
 * Shows the user's tools as a four-column grid card and sends each tap either to a web page or,
 * when the user is not logged in, to the login screen. onAttach binds the list and sets up both
 * click handlers. The handlers read the shared cardDataMap at tap time: "data" holds the tool list
 * and "isLogin" holds the login flag.
 */
package com.belvabex.module_my.card

import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvevik.yhy.libanalysis.Analysis
import com.belvabex.common.beans.net.model.param.WebParams
import com.belvabex.common.utils.SPUtils
import com.belvabex.libcard.Card
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardInfo
import com.belvabex.libcardanno.CardAnno
import com.belvabex.module_my.R
import com.belvabex.module_my.adapter.ToolsAdapter
import com.belvabex.module_my.holder.MyToolsHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.UserToolDto
import com.belvabex.router.YhyRouter

@CardAnno(type = -53, name = "我的工具卡片")
class MyToolsCard : Card() {

    /**
     * The list the adapter draws. It stays null until the first onAttach, and item clicks index
     * into it by adapter position.
     */
    var mList: ArrayList<GetMainUserToolsInfoResp.Companion.UserToolDto>? = null
    private var adapter: ToolsAdapter? = null


    /**
     * Swaps in an empty map and drops any entries the incoming CardInfo carried, so "data" and
     * "isLogin" must be stored after this runs.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.tools_card_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyToolsHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        // Each bind creates a new list and a new adapter, so rows from an earlier bind never pile
        // up. The adapter holds this same list object, so the addAll below fills it.
        mList = ArrayList()
        val holder = viewHolder as MyToolsHolder
        adapter = ToolsAdapter(holder.rv_tools.context, mList!!)
        holder.rv_tools.adapter = adapter
        // Vertical scrolling is turned off, so the grid sizes to all its rows inside the card. For
        // example, eight tools make two rows of four.
        holder.rv_tools.layoutManager = object : GridLayoutManager(holder.rv_tools.context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        if (cardInfo.cardDataMap["data"] != null) {
            // Unchecked cast. The stored value must be a List of UserToolDto. When the key is
            // absent, the grid stays empty.
            mList!!.addAll(cardInfo.cardDataMap["data"] as List<UserToolDto>)
            adapter?.notifyDataSetChanged()
        }
        holder.rl_go_tools.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Read at tap time, not bind time, so it sees the map's current value. It must be
                // a non-null Boolean or the cast throws.
                val isLogin = cardInfo.cardDataMap["isLogin"] as Boolean
                if (isLogin) {
                    Analysis.pushEvent(holder.rl_go_tools.context, "common_tools_more")
                    val params = WebParams()
                    params.url = SPUtils.getShowAllTool(holder.rl_go_tools.context)
                    YhyRouter.getInstance().startWebViewActivity(holder.rl_go_tools.context, params)
                } else {
                    YhyRouter.getInstance().startLoginActivity(holder.rl_go_tools.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
                }
            }
        })
        adapter?.setOnItemClickListener(object : ToolsAdapter.OnItemClickListener {

            override fun onItemClick(position: Int) {
                val isLogin = cardInfo.cardDataMap["isLogin"] as Boolean
                if (isLogin) {
                    // The item at position 7 opens the full tool list
                    if (position == 7) {
                        Analysis.pushEvent(holder.rl_go_tools.context, "common_tools_more")
                        val params = WebParams()
                        params.url = SPUtils.getShowAllTool(holder.rl_go_tools.context)
                        YhyRouter.getInstance().startWebViewActivity(holder.rl_go_tools.context, params)
                    } else {
                        // This relies on adapter positions matching mList one-to-one.
                        Analysis.pushEvent(holder.rv_tools.context, "common_tools", Analysis.Builder().setName(mList!![position].name))
                        val params = WebParams()
                        params.url = mList!![position].url
                        YhyRouter.getInstance().startWebViewActivity(holder.rl_go_tools.context, params)
                    }
                } else {
                    YhyRouter.getInstance().startLoginActivity(holder.rl_go_tools.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
                }
            }
        })
    }

    /**
     * Nothing is paged in. The card shows only what onAttach bound.
     */
    override fun onLoadMore(cardInfo: CardInfo) {

    }

}
