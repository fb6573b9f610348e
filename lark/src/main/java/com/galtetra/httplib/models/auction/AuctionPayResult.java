/*
 * Holds one PayDetailInfo payload on a BaseModel subclass; the field is null until setData stores
 * a reference.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;

// 拍卖之后的支付信息
public class AuctionPayResult  extends BaseModel{
    private PayDetailInfo data;

    public PayDetailInfo getData() {
        return data;
    }

    public void setData(PayDetailInfo data) {
        this.data = data;
    }
}
