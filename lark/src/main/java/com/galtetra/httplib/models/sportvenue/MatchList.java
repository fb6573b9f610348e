/*
 * Holds a single RespMatchList in data, exposed by a plain getter and setter; data is null until
 * setData runs.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespMatchList;

public class MatchList extends BaseModel {

    private RespMatchList data;

    public RespMatchList getData() {
        return data;
    }

    public void setData(RespMatchList data) {
        this.data = data;
    }
}
