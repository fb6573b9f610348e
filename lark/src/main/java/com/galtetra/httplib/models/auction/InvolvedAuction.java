/*
 * Holds a paged list of RespAuctionListInfo entries on a ModelBaseCache subclass, supplying a
 * fixed cache key and a debug string.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

// 我参与的拍卖活动
public class InvolvedAuction extends ModelBaseCache {
    private Page<RespAuctionListInfo> data;

    public Page<RespAuctionListInfo> getData() {
        return data;
    }

    public void setData(Page<RespAuctionListInfo> data) {
        this.data = data;
    }

    @Override
    public String getKeyValue() {
        // Fixed string that differs from FavoritedAuction's key; every instance returns this same
        // value whatever page it holds.
        return "InvolvedAuction";
    }

    @Override
    public String toString() {
        return "InvolvedAuction{" +
                "data=" + data +
                '}';
    }
}
