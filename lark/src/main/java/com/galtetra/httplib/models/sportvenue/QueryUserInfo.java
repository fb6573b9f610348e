/*
 * Holds one RespQueryUserInfo in data, a single object rather than the Page that
 * QueryNearbyUserInfo wraps; it is null until set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;

/**
 * 描述： 查询某一个用户详细信息.
 *
 */
public class QueryUserInfo extends BaseModel {
    private RespQueryUserInfo data;

    public RespQueryUserInfo getData() {
        return data;
    }

    public void setData(RespQueryUserInfo data) {
        this.data = data;
    }
}
