/*
 * Shows the user's tools in a RecyclerView with at most eight cells, draws the eighth cell as a
 * fixed "more" entry, and passes the position of each tap to one optional listener.
 */
package com.belvabex.module_my.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belvabex.imageloader.ImageLoadManager
import com.belvabex.module_my.R
import com.belvabex.module_my.holder.ToolsItemHolder
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp

class ToolsAdapter(private var context: Context, private var list: List<GetMainUserToolsInfoResp.Companion.UserToolDto>) : RecyclerView.Adapter<ToolsItemHolder>() {
    var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsItemHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.tools_item, parent, false)
        return ToolsItemHolder(v)
    }

    // 最多显示8个，第8个位置显示为“更多”
    override fun getItemCount(): Int {
        // For example, 12 tools give 8 cells and 5 tools give 5.
        return if (list.size < 8) list.size else 8

    }

    override fun onBindViewHolder(holder: ToolsItemHolder, position: Int) {
        val userToolDto = list[position]
        // This branch runs only when there are eight or more tools, and that tool's cover and name
        // are not shown.
        if (position == 7) {
            holder.iv_tool.setImageResource(R.drawable.my_tools_more)
            holder.tv_tool.text = "更多"
        } else {
            ImageLoadManager.loadImage(userToolDto.cover, R.drawable.yhy_logo_50_50, holder.iv_tool)
            holder.tv_tool.text = userToolDto.name
        }
        holder.ll_item.setOnClickListener {
            if (this@ToolsAdapter.listener != null) {
                // The listener gets the raw index, so it must treat 7 as "more" itself; with no
                // listener set, taps do nothing.
                this@ToolsAdapter.listener?.onItemClick(position)
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
