/*
 * Extends ModelBaseCache with one RespOrderDetail payload in data. Its getKeyValue override
 * returns the same fixed string for every instance, whatever the payload holds.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.outdoor.RespOrderDetail;

/**
 * - 订单详情
 */
public class OrderDetail extends ModelBaseCache {
    private RespOrderDetail data;

    public RespOrderDetail getData() {
        return data;
    }

    public void setData(RespOrderDetail data) {
        this.data = data;
    }

    @Override
    public String getKeyValue() {
        return "RespOrderDetail";
    }
}
