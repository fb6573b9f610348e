/*
 * Adds to BaseModel one RespReserveDetail data field, null until setData stores it and returned as
 * stored.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespReserveDetail;

/**
 消费者获取定价约单详情
 */
public class ReserveDetail extends BaseModel {
    private RespReserveDetail data;

    public RespReserveDetail getData() {
        return data;
    }

    public void setData(RespReserveDetail data) {
        this.data = data;
    }
}
