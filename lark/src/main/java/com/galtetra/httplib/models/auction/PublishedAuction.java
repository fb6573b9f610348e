/*
 * Wraps a paged list of RespAuctionListInfo entries on a BaseModel subclass, the same payload type
 * the other auction list models here use.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

// 获取用户发布已发布的活动
public class PublishedAuction extends BaseModel {
    private Page<RespAuctionListInfo> data;

    public Page<RespAuctionListInfo> getData() {
        return data;
    }

    public void setData(Page<RespAuctionListInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null page prints as data=null.
        return "PublishedAuction{" +
                "data=" + data +
                '}';
    }
}
