/*
 * Exposes the cached top-level mall page nodes through the routed IMallService interface.
 * getMallAllCategory reads MallCache again on every call, and init does nothing.
 */
package com.belvabex.module_mall.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.module_mall.utils.MallCache;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;
import com.belvabex.service.IMallService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall_service/service")
public class MallService implements IMallService {
    List<GetShopPageListResp.Companion.PageNode> allPageNode;

    @Override
    public List<GetShopPageListResp.Companion.PageNode> getMallAllCategory() {
        allPageNode = MallCache.getPageCode();
        // A missing or empty cache yields a new empty list, so callers get a list from this method
        // and not null.
        if (allPageNode == null || allPageNode.size() == 0) {
            return new ArrayList<GetShopPageListResp.Companion.PageNode>();
        }
        return allPageNode;
    }

    @Override
    public void init(Context context) {

    }
}
