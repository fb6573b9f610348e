/*
 * Response model for a place's available sale units and time slots, with one
 * RespPlaceUnitSalePlanDetail as data; parseData is overridden to build nothing.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespPlaceUnitSalePlanDetail;

/**
 * 获取场地可用的售卖单元/时间段
 */

public class PlaceSalePlan extends BaseModel {

    private RespPlaceUnitSalePlanDetail data;

    public RespPlaceUnitSalePlanDetail getData() {
        return data;
    }

    public void setData(RespPlaceUnitSalePlanDetail data) {
        this.data = data;
    }

    @Override
    public ModelBase parseData(String jsonData) {
        // Returns null for every jsonData, so this method never yields a filled PlaceSalePlan.
        return null;
    }
}
