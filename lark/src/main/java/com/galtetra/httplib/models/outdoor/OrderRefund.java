/*
 * Keeps one RespOrderRefund payload in data, returned by getData exactly as setData stored it, and
 * null by default.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespOrderRefund;

public class OrderRefund extends BaseModel {

    private RespOrderRefund data;

    public RespOrderRefund getData() {
        return data;
    }

    public void setData(RespOrderRefund data) {
        this.data = data;
    }
}
