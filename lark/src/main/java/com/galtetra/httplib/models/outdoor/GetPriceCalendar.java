/*
 * Stores one RespGetPriceCalendar object in data, set and read through plain accessors, and null
 * until setData is called.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespGetPriceCalendar;

/**
 * - 价格日历
 */
public class GetPriceCalendar extends BaseModel {
    private RespGetPriceCalendar data;

    public RespGetPriceCalendar getData() {
        return data;
    }

    public void setData(RespGetPriceCalendar data) {
        this.data = data;
    }
}
