/*
 * Holds one AuctionDefaultConfig payload on a BaseModel subclass; getData returns exactly the
 * reference last passed to setData, or null before any set.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.AuctionDefaultConfig;

// 我的拍卖--拍卖默认设置
public class AuctionDefaultConfigResult extends BaseModel{
    private AuctionDefaultConfig data;

    public AuctionDefaultConfig getData() {
        return data;
    }

    public void setData(AuctionDefaultConfig data) {
        this.data = data;
    }
}
