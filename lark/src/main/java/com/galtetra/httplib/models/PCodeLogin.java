/*
 * Response model with the same shape as Login, holding a RespLogin payload as data.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespLogin;

public class PCodeLogin extends BaseModel {
    private RespLogin data;

    public RespLogin getData() {
        return data;
    }

    public void setData(RespLogin data){
        this.data = data;
    }
}
