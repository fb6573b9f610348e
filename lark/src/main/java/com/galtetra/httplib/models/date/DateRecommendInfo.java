/*
 * Wraps one RespRecommendInfo object as data on BaseModel, exposed through a plain getter and
 * setter pair.
 */
package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.date.RespRecommendInfo;

public class DateRecommendInfo extends BaseModel {
    private RespRecommendInfo data;

    public RespRecommendInfo getData() {
        return data;
    }

    public void setData(RespRecommendInfo data) {
        this.data = data;
    }
}
