/*
 * Response model whose data field carries a single RespOrderRefundPreview, with only plain
 * accessors and no other behavior.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespOrderRefundPreview;

public class OrderRefundPreview extends BaseModel {
    private RespOrderRefundPreview data;

    public RespOrderRefundPreview getData() {
        return data;
    }

    public void setData(RespOrderRefundPreview data) {
        this.data = data;
    }
}
