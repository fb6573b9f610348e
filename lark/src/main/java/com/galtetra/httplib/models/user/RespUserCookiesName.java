/*
 * Response model whose data field carries one UserCookiesNameBean, adding only a getter and setter
 * to what BaseModel supplies.
 */
package com.galtetra.httplib.models.user;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.user.UserCookiesNameBean;

public class RespUserCookiesName extends BaseModel {
    private UserCookiesNameBean data;

    public UserCookiesNameBean getData() {
        return data;
    }

    public void setData(UserCookiesNameBean data) {
        this.data = data;
    }
}
