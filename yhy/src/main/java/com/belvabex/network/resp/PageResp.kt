/*
 * Open, read-only paging fields whose defaults describe page 1 with no next page.
 */
package com.belvabex.network.resp

open class PageResp {
    /**
    是否有下一页
     */
    val hasNext: Boolean = false

    /**
    记录开始条数
     */
    val startNum: Long = 0

    /**
    页码
     */
    val pageNo : Int = 1
}
