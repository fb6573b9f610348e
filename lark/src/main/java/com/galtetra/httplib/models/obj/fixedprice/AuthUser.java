/*
 * Response model that carries a RespAuthUser in data, which stays null until setData stores one.
 */
package com.galtetra.httplib.models.obj.fixedprice;

import com.galtetra.httplib.models.BaseModel;

public class AuthUser extends BaseModel {
    private RespAuthUser data;

    public RespAuthUser getData() {
        return data;
    }

    public void setData(RespAuthUser data) {
        this.data = data;
    }
}
