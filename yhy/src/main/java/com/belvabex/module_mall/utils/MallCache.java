/*
 * Stores mall page-node lists as JSON strings in one named ACache store and reads them back. Every
 * key ends with the app version name and the environment type, so data saved under another version
 * or environment is not found. Top-level pages use the "page_" prefix, and a page's child
 * categories use "cat_" plus that page's code.
 */
package com.belvabex.module_mall.utils;

import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.cache.ACache;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.common.utils.JSONUtils;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class MallCache {
    public static ACache getCache() {
        return ACache.get(YHYBaseApplication.getInstance(), "cache_mall_category");
    }

    public static void savePageCode(List<GetShopPageListResp.Companion.PageNode> list) {
        // Null or empty lists are ignored, which leaves any earlier value in place.
        if (list == null || list.size() == 0) return;
        getCache().put("page_" + AndroidUtils.getVerName(YHYBaseApplication.getInstance()) + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType(), JSONUtils.toJson(list));
    }

    public static void saveCategory(String pageCode, List<GetShopPageListResp.Companion.PageNode> list) {
        // Unlike savePageCode, an empty list is still written here; only null is skipped.
        if (list == null) {
            return;
        }
        // For page code X the key reads cat_X_ followed by the version name, an underscore and the
        // environment type.
        getCache().put("cat_" + pageCode + "_" + AndroidUtils.getVerName(YHYBaseApplication.getInstance()) + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType(), JSONUtils.toJson(list));
    }

    public static List<GetShopPageListResp.Companion.PageNode> getPageCode() {
        return JSONUtils.convertToArrayList(getCache().getAsString("page_" + AndroidUtils.getVerName(YHYBaseApplication.getInstance()) + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType()), GetShopPageListResp.Companion.PageNode.class);
    }

    public static List<GetShopPageListResp.Companion.PageNode> getCategoryByPageCode(String pageCode) {
        return JSONUtils.convertToArrayList(getCache().getAsString("cat_" + pageCode + "_" + AndroidUtils.getVerName(YHYBaseApplication.getInstance()) + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType()), GetShopPageListResp.Companion.PageNode.class);
    }

    /**
     * Returns the raw JSON under the same key that getCategoryByPageCode parses.
     */
    public static String getCategoryJsonByPageCode(String pageCode) {
        return getCache().getAsString("cat_" + pageCode + "_" + AndroidUtils.getVerName(YHYBaseApplication.getInstance()) + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType());
    }

}
