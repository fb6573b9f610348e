/*
 * Wraps a paged list of RespAuctionListInfo entries on a BaseModel subclass, using the same
 * payload type and getter/setter pair as PublishedAuction.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

// 获取用户发布未发布的活动
public class UnPublishedAuction extends BaseModel {
    private Page<RespAuctionListInfo> data;

    public Page<RespAuctionListInfo> getData() {
        return data;
    }

    public void setData(Page<RespAuctionListInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the payload through Page's toString, or data=null when it is unset.
        return "UnPublishedAuction{" +
                "data=" + data +
                '}';
    }
}
