/*
 * Holds a paged list of RespAuctionListInfo entries on a ModelBaseCache subclass, supplying a
 * fixed cache key and a debug string.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

// 我收藏的活动
public class FavoritedAuction extends ModelBaseCache {
    private Page<RespAuctionListInfo> data;

    public Page<RespAuctionListInfo> getData() {
        return data;
    }

    public void setData(Page<RespAuctionListInfo> data) {
        this.data = data;
    }

    @Override
    public String getKeyValue() {
        // Constant key, so every instance of this class returns the same key regardless of which
        // page it holds.
        return "FavoritedAuction";
    }

    @Override
    public String toString() {
        return "FavoritedAuction{" +
                "data=" + data +
                '}';
    }
}
