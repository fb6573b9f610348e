/*
 * Carries a single RespDynamicDetail in its data field, extending BaseModel; the field is null
 * until setData runs.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;

public class DynamicDetail extends BaseModel {
    private RespDynamicDetail data;

    public RespDynamicDetail getData() {
        return data;
    }

    public void setData(RespDynamicDetail data) {
        this.data = data;
    }
}
