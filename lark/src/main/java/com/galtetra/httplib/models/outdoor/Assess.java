/*
 * Holds one RespAssess payload in data; getData returns whatever setData last stored, or null if
 * it was never set.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespAssess;

/**
 * - 评论返回类
 */
public class Assess extends BaseModel {
    private RespAssess data;

    public RespAssess getData() {
        return data;
    }

    public void setData(RespAssess data) {
        this.data = data;
    }
}
