/*
 * Response model whose data is a ReqUserInfo object, read and written through a plain getter and
 * setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.ReqUserInfo;

/**
 * 我的基本资料
 *
 */
public class UserInfoGet extends BaseModel {
    private ReqUserInfo data;

    public ReqUserInfo getData() {
        return data;
    }

    public void setData(ReqUserInfo data) {
        this.data = data;
    }
}
