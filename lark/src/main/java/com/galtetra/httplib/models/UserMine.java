/*
 * Response model carrying one RespUserMine object as its data through plain accessors.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserMine;

public class UserMine extends BaseModel {
    private RespUserMine data;

    public RespUserMine getData() {
        return data;
    }

    public void setData(RespUserMine data) {
        this.data = data;
    }
}
