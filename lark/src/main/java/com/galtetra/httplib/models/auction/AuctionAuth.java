/*
 * Wraps a single RespAuctionAuth payload in a BaseModel subclass, read and replaced through a
 * plain getter and setter with no checks.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.RespAuctionAuth;

// 校验解说员权限
public class AuctionAuth extends BaseModel {
    private RespAuctionAuth data;

    public RespAuctionAuth getData() {
        return data;
    }

    public void setData(RespAuctionAuth data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The payload is joined by string concatenation, so a null payload prints as data=null.
        return "AuctionAuth{" +
                "data=" + data +
                '}';
    }
}
