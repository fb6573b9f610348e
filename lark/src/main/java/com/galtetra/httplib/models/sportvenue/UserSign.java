/*
 * Holds one RespUserSign in data with a plain getter and setter; setData stores the given
 * reference without copying or checking it.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespUserSign;

/**
 * 描述：当前用户签到.
 * <p>
 */
public class UserSign extends BaseModel {

    private RespUserSign data;

    public RespUserSign getData() {
        return data;
    }

    public void setData(RespUserSign data) {
        this.data = data;
    }
}
