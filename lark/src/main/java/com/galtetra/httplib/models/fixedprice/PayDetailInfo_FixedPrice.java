/*
 * Adds to BaseModel a RespReservePlaceOrder as data, the same payload type that ReservePlaceOrder
 * carries, read and written with no checks.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespReservePlaceOrder;

/**
 定价约单 订单支付的时候的页面
 */
public class PayDetailInfo_FixedPrice extends BaseModel {

    private RespReservePlaceOrder data;

    public RespReservePlaceOrder getData() {
        return data;
    }

    public void setData(RespReservePlaceOrder data) {
        this.data = data;
    }
}
