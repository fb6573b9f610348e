/*
 * Response model holding a RespLogin payload in its data field through plain accessors.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespLogin;

public class Login extends BaseModel {
    private RespLogin data;

    public RespLogin getData() {
        return data;
    }

    public void setData(RespLogin data){
        this.data = data;
    }
}
