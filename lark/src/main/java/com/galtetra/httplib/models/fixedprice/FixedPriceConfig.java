/*
 * Adds to BaseModel one RespConfig data field, null until setData stores it and returned unchanged
 * by getData.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespConfig;

/**
 消费者查看配置
 */
public class FixedPriceConfig extends BaseModel {
    private RespConfig data;

    public RespConfig getData() {
        return data;
    }

    public void setData(RespConfig data) {
        this.data = data;
    }
}
