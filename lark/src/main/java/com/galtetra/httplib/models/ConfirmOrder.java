/*
 * Response model whose data field holds a single RespPreOrder, read and written through plain
 * accessors.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespPreOrder;

public class ConfirmOrder extends BaseModel {
    private RespPreOrder data;

    public RespPreOrder getData() {
        return data;
    }

    public void setData(RespPreOrder data) {
        this.data = data;
    }
}
