/*
 * Response model holding one RespUserBaseInfo as data; it adds no behavior beyond the getter and
 * setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserBaseInfo;

/**
 * 用户的基本信息
 */
public class UserBaseInfo extends BaseModel {
    private RespUserBaseInfo data;

    public RespUserBaseInfo getData() {
        return data;
    }

    public void setData(RespUserBaseInfo data) {
        this.data = data;
    }
}
