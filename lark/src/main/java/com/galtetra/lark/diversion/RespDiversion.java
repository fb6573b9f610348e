/*
 * Wraps the RespUpdateBean payload in a BaseModel response; data is the only field added here and
 * the only one toString prints.
 */
package com.galtetra.lark.diversion;

import com.galtetra.httplib.models.BaseModel;

/**
 * 分流
 */

public class RespDiversion extends BaseModel {
    private RespUpdateBean data;

    public RespUpdateBean getData() {
        return data;
    }

    public void setData(RespUpdateBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RespDiversion{" +
                "data=" + data +
                '}';
    }
}
