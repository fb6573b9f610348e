/*
 * Holds one AuctionComplainInfo payload on a BaseModel subclass, read and replaced through an
 * unchecked getter and setter pair.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.AuctionComplainInfo;

// 拍卖活动：记录前的申诉
public class AuctionComplainResult extends BaseModel {
    private AuctionComplainInfo data;

    public AuctionComplainInfo getData() {
        return data;
    }

    public void setData(AuctionComplainInfo data) {
        this.data = data;
    }
}
