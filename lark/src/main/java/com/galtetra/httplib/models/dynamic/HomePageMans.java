/*
 * Wraps one RespMans object as its data on BaseModel, set and read through a plain getter and
 * setter.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespMans;

public class HomePageMans extends BaseModel {
    private RespMans data;

    public RespMans getData() {
        return data;
    }

    public void setData(RespMans data) {
        this.data = data;
    }
}
