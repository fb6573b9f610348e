package com.belvabex.network.resp.items;

import java.util.List;

/**
 * 按业务编码取得的商品
 */
public class GetItemListByCodeResp {
    private boolean hasNext;
    private List<ShortItem> shortItemList;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<ShortItem> getShortItemList() {
        return shortItemList;
    }

    public static class ShortItem {
        public long id;
        public String title;
        public String mainPicUrl;
        public long price;
        public long marketPrice;
        // 原价（分）
        public long originalPrice;
        public PayInfo payInfo;
    }

    /**
     * 积分抵扣的范围（分）
     */
    public static class PayInfo {
        public long minPoint;
        public long maxPoint;
    }
}
