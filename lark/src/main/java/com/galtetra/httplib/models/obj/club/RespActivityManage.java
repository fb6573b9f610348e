/*
 * Wraps one RespActivityManageDetail in its data field on top of BaseModel; data stays null until
 * setData runs.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.BaseModel;

public class RespActivityManage extends BaseModel{

    private RespActivityManageDetail data;
    public RespActivityManageDetail getData() {
        return data;
    }

    public void setData(RespActivityManageDetail data) {
        this.data = data;
    }
}
