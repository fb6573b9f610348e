/*
 * Wraps a single RespActivityShare as data, with accessors that store and return the reference
 * directly and accept null.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespActivityShare;

public class ActivityShare extends BaseModel {
    private RespActivityShare data;

    public RespActivityShare getData() {
        return data;
    }

    public void setData(RespActivityShare data) {
        this.data = data;
    }
}
