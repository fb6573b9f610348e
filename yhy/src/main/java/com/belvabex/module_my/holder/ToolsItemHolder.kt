/*
 * Caches the ImageView, TextView and enclosing LinearLayout of one RecyclerView row, found by id
 * once per holder instead of on every bind.
 */
package com.belvabex.module_my.holder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvabex.module_my.R

class ToolsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iv_tool: ImageView = itemView.findViewById(R.id.iv_tool)
    var tv_tool: TextView = itemView.findViewById(R.id.tv_tool)
    var ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
}
