/*
 * Holds one RespUserInfo in data, a different type from the RespQueryUserInfo that QueryUserInfo
 * holds; getData returns null until it is set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespUserInfo;

/**
 * 描述： 查询我的用户详细信息.
 * <p>
 */
public class UserInfo extends BaseModel {

    private RespUserInfo data;

    public RespUserInfo getData() {
        return data;
    }

    public void setData(RespUserInfo data) {
        this.data = data;
    }
}
