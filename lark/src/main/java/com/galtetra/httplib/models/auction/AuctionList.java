/*
 * Wraps a paged list of RespAuctionListInfo entries in a BaseModel subclass, with a getter, a
 * setter and a debug string.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

// 拍卖专场列表
public class AuctionList extends BaseModel{
    private Page<RespAuctionListInfo> data;

    public Page<RespAuctionListInfo> getData() {
        return data;
    }

    public void setData(Page<RespAuctionListInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Relies on Page's own toString for the payload text; a null page prints as data=null.
        return "AuctionList{" +
                "data=" + data +
                '}';
    }

}
