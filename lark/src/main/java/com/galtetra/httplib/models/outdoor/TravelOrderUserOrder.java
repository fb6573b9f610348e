/*
 * Carries one RespTravelOrderUserOrder payload in data; the plain getter and setter pass it
 * through unchanged and accept null.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespTravelOrderUserOrder;

/**
 * - 穿越活动-用户下单成功信息
 */
public class TravelOrderUserOrder extends BaseModel {
    private RespTravelOrderUserOrder data;

    public RespTravelOrderUserOrder getData() {
        return data;
    }

    public void setData(RespTravelOrderUserOrder data) {
        this.data = data;
    }
}
