/*
 * Holds one RespInitEvaluate payload in data; the accessors pass the reference through unchanged
 * and accept null.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespInitEvaluate;

/**
 * - 详情
 */
public class InitEvaluate extends BaseModel {
    private RespInitEvaluate data;

    public RespInitEvaluate getData() {
        return data;
    }

    public void setData(RespInitEvaluate data) {
        this.data = data;
    }
}
