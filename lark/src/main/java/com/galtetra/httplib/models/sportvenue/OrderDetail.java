/*
 * Holds one RespOrderDetail in data, set and read through the accessors; getData returns null
 * until setData has been called with a value.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespOrderDetail;

/**
 * 描述： 查询订单详情
 * <p>
 */
public class OrderDetail extends BaseModel {

    private RespOrderDetail data;

    public RespOrderDetail getData() {
        return data;
    }

    public void setData(RespOrderDetail data) {
        this.data = data;
    }
}
