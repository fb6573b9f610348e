/*
 * Wraps one Page of RespMineOrderDetail items in data; the accessors hand the same page reference
 * in and out without copying or checking it.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.outdoor.RespMineOrderDetail;

/**
 * - 我的订单列表
 */
public class OrderList extends BaseModel {
    private Page<RespMineOrderDetail> data;

    public Page<RespMineOrderDetail> getData() {
        return data;
    }

    public void setData(Page<RespMineOrderDetail> data) {
        this.data = data;
    }
}
