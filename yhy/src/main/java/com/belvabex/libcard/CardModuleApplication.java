/*
 * Module startup hook that preloads the cached card data for the _APP_INDEX page, keyed by the
 * last stored city code and the current app version in the same way as CardFragment's cache key.
 */
package com.belvabex.libcard;

import com.belvabex.common.base.ModuleApplication;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.libcard.utils.CardDataCache;
import com.belvabex.location.LocationManager;

/**
 * @Description: 卡片模块初始化，预加载首页缓存数据
 */
public class CardModuleApplication implements ModuleApplication {

    @Override
    public void onCreate(YHYBaseApplication application) {
        CardDataCache.loadData(
                "_APP_INDEX",
                LocationManager.getInstance().getStorage().getLast_cityCode(),
                AndroidUtils.getVerName(application));
    }
}
