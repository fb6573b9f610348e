/*
 * Holds one RespDateDetail in its data field on top of BaseModel; data stays null until setData is
 * called.
 */
package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.date.RespDateDetail;

public class CreateDateLabel extends BaseModel {
    private RespDateDetail data;

    public RespDateDetail getData() {
        return data;
    }

    public void setData(RespDateDetail data) {
        this.data = data;
    }
}
