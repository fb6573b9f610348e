/*
 * Response model for user security info whose data field carries one UserSecurityBean; data stays
 * null until setData is called.
 */
package com.galtetra.httplib.models.user;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.user.UserSecurityBean;

/**
 * 用户安全信息接口返回
 *
 */
public class RespUserSecurity extends BaseModel {

    private UserSecurityBean data;

    public UserSecurityBean getData() {
        return data;
    }

    public void setData(UserSecurityBean data) {
        this.data = data;
    }
}
