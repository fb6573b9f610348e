package com.belvabex.network.resp.snscenter

/**
 * <pre>
 *     desc   : 全局搜索功能
 * </pre>
 */
class SearchPageListResp: GetRecommendPageListResp()
