/*
 * Extends BaseModel with a single data field holding a RespAfterServiceInfo, which stays null
 * until setData stores one; neither accessor checks the value.
 */
package com.galtetra.httplib.models.fixedprice;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.fixedprice.RespAfterServiceInfo;

/**
 * 申请售后
 */
public class ApplyAfterService extends BaseModel{

    private RespAfterServiceInfo data;

    public RespAfterServiceInfo getData() {
        return data;
    }

    public void setData(RespAfterServiceInfo data) {
        this.data = data;
    }
}
