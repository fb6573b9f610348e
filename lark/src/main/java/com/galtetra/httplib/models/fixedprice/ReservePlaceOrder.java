/*
 * Adds to BaseModel a RespReservePlaceOrder as data, the same payload type as
 * PayDetailInfo_FixedPrice; getData returns whatever was last set, or null.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespReservePlaceOrder;

/**
 消费者请求 下单 购买
 */
public class ReservePlaceOrder extends BaseModel {
    private RespReservePlaceOrder data;

    public RespReservePlaceOrder getData() {
        return data;
    }

    public void setData(RespReservePlaceOrder data) {
        this.data = data;
    }
}
