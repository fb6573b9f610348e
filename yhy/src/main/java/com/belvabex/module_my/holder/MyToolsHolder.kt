/*
 * Caches the tools card's entry row and its nested list of tools.
 */
package com.belvabex.module_my.holder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout

import com.belvabex.libcard.CardAdapter
import com.belvabex.module_my.R

class MyToolsHolder (itemView: View) : CardAdapter.VH(itemView) {
    var rl_go_tools: RelativeLayout = itemView.findViewById(R.id.rl_go_tools)
    /**
     * A nested RecyclerView shows nothing until it is given its own adapter and layout manager.
     */
    var rv_tools: RecyclerView = itemView.findViewById(R.id.rv_tools)
}
