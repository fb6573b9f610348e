/*
 * Fetches page card data from the resource center in the background, stores it as JSON in a disk
 * cache named cache_page, and reads it back as a response object. Each entry is keyed by page
 * code, city code, version and the app's environment type, so the same page gets separate entries
 * per environment. Saving and reading build the key the same way and must stay in step.
 */
package com.belvabex.libcard.utils;

import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.cache.ACache;
import com.belvabex.common.utils.JSONUtils;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetPageDataReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetPageDataResp;

/**
 * 卡片数据缓存
 */
public final class CardDataCache {

    /**
     * 加载页面卡片数据
     *
     * @param pageCode 页面编号
     */
    public static void loadData(final String pageCode, final String cityCode, final String ver) {
        new ResourceCenterApi().getPageData(new GetPageDataReq(new GetPageDataReq.Companion.P(pageCode, cityCode, ver)), new YhyCallback<Response<GetPageDataResp>>() {
            @Override
            public void onSuccess(Response<GetPageDataResp> response) {
                // Only successful responses are written; each one replaces the entry under the
                // same key.
                savePageData(pageCode, cityCode, ver, response.getContent());
            }

            @Override
            public void onFail(YhyCode code, Exception e) {

            }
        }).execAsync();
    }

    /**
     * 保存页面数据到本地
     *
     * @param pageCode 页面编号
     * @param cityCode 城市编号
     * @param ver      版本号
     * @param resp     返回数据
     */
    public static void savePageData(String pageCode, String cityCode, String ver, GetPageDataResp resp) {
        // Page home, city 330100 and version 2 give the key page_home_330100_2_ followed by the
        // environment type; a null part becomes the text null.
        getCache().put("page_" + pageCode + "_" + cityCode + "_" + ver + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType(), JSONUtils.toJson(resp));
    }

    /**
     * 获取缓存的页面数据
     *
     * @param pageCode 页面编号
     * @param cityCode 城市编号
     * @param ver      版本号
     */
    public static GetPageDataResp getPageData(String pageCode, String cityCode, String ver) {
        return JSONUtils.convertToObject(getCache().getAsString("page_" + pageCode + "_" + cityCode + "_" + ver + "_" + YHYBaseApplication.getInstance().getYhyEnvironment().getEnvType()), GetPageDataResp.class);
    }

    /**
     * 获取缓存实例
     */
    public static ACache getCache() {
        // Each call fetches the cache for the cache_page directory under the application.
        return ACache.get(YHYBaseApplication.getInstance(), "cache_page");
    }
}
