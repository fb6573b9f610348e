/*
 * Wraps one AuctionRecordInfo payload in a BaseModel subclass, stored and returned by reference
 * through a getter and setter.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.AuctionRecordInfo;

// 拍卖记录
public class AuctionRecordResult extends BaseModel{
    private AuctionRecordInfo data;

    public AuctionRecordInfo getData() {
        return data;
    }

    public void setData(AuctionRecordInfo data) {
        this.data = data;
    }
}
