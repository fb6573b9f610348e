/*
 * Holds one RespStadiumDefaultConfig in data with a plain getter and setter.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespStadiumDefaultConfig;

/**
 * 描述： 根据placeId查询场地系统默认配置.
 *
 */
public class StadiumDefaultConfig extends BaseModel {
    /**
     * 返回详细数据
     */
    private RespStadiumDefaultConfig data;

    /**
     * Returns the stored reference, or null if setData was never called or was given null.
     */
    public RespStadiumDefaultConfig getData() {
        return data;
    }

    public void setData(RespStadiumDefaultConfig data) {
        this.data = data;
    }
}
