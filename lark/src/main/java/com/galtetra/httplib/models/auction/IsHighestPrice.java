/*
 * Wraps one RespHighestPrice payload on a BaseModel subclass with a getter, a setter and a debug
 * string.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.auction.RespHighestPrice;

// 加价
public class IsHighestPrice extends BaseModel{
    private RespHighestPrice data;

    public RespHighestPrice getData() {
        return data;
    }

    public void setData(RespHighestPrice data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The printed label is AddMoney, not the class name, so logs show AddMoney{ for this type.
        return "AddMoney{" +
                "data=" + data +
                '}';
    }
}
