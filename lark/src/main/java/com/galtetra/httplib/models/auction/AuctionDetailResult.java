/*
 * Wraps one AuctionDetailInfo payload in a BaseModel subclass; the field starts null and the
 * setter accepts any value without checks.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.AuctionDetailInfo;

// 拍卖活动详情
public class AuctionDetailResult extends BaseModel {
    private AuctionDetailInfo data;

    public AuctionDetailInfo getData() {
        return data;
    }

    public void setData(AuctionDetailInfo data) {
        this.data = data;
    }
}
