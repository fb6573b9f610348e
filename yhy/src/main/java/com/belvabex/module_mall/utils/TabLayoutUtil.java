/*
 * Colours each tab title of a sliding tab layout with the colour of the page node at the same
 * index, so the layout must already have at least as many tabs as there are nodes.
 */
package com.belvabex.module_mall.utils;

import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvabex.common.utils.TextColorUtil;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class TabLayoutUtil {

    public static void initCustomTabs(SlidingTabLayout tabLayout,
                                      List<GetShopPageListResp.Companion.PageNode> pageNodes) {
        for (int i = 0; i < pageNodes.size(); i++) {
            GetShopPageListResp.Companion.PageNode pageNode = pageNodes.get(i);
            TextView tabView = tabLayout.getTitleView(i);
            TextColorUtil.setTextColor(tabView, pageNode.getColor());
        }
    }
}
