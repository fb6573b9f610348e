/*
 * Response model holding one RespSituation object as data, with a plain getter and setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespSituation;

public class Situation extends BaseModel {
    private RespSituation data;

    public RespSituation getData() {
        return data;
    }

    public void setData(RespSituation data) {
        this.data = data;
    }
}
