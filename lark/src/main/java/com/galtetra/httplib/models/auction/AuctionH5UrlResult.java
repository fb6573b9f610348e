/*
 * Holds one AuctionH5Url payload on a BaseModel subclass, exposed through a getter and setter that
 * store the reference unchanged.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.AuctionH5Url;

// 拍卖活动h5
public class AuctionH5UrlResult extends BaseModel {
    private AuctionH5Url data;

    public AuctionH5Url getData() {
        return data;
    }

    public void setData(AuctionH5Url data) {
        this.data = data;
    }
}
