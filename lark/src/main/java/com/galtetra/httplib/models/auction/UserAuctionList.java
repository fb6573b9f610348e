/*
 * Wraps a paged list of RespAuctionListInfo entries on a BaseModel subclass, with a getter, a
 * setter and a debug string.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;

// 拍卖活动记录列表
public class UserAuctionList extends BaseModel {
    private Page<RespAuctionListInfo> data;

    public Page<RespAuctionListInfo> getData() {
        return data;
    }

    public void setData(Page<RespAuctionListInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Page's own toString supplies the payload text.
        return "UserAuctionList{" +
                "data=" + data +
                '}';
    }
}
