/*
 * Holds one RespPaySuccess payload in data, with a getter and setter that pass the reference
 * through unchanged.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespPaySuccess;

public class PaySuccess extends BaseModel {

    private RespPaySuccess data;

    public RespPaySuccess getData() {
        return data;
    }

    public void setData(RespPaySuccess data) {
        this.data = data;
    }
}
