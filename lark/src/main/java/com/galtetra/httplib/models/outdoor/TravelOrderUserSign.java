/*
 * Holds one RespOrderUserSign in data, a type not named after this class; the accessors pass it
 * through unchanged.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespOrderUserSign;

/**
 * - 穿越活动-用户报名信息
 */
public class TravelOrderUserSign extends BaseModel {
    private RespOrderUserSign data;

    public RespOrderUserSign getData() {
        return data;
    }

    public void setData(RespOrderUserSign data) {
        this.data = data;
    }
}
