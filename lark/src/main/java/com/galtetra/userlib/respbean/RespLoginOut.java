/*
 * Reply to the logout request. Besides the BaseModel fields, data carries a Cookie holding a
 * userCookiesName, the same field name that ReqLoginOut sends.
 */
package com.galtetra.userlib.respbean;

import com.galtetra.httplib.models.BaseModel;

/**
 * RespLoginOut
 * <p>
 * 登出响应
 */
public class RespLoginOut extends BaseModel {
    private Cookie data;

    public Cookie getData() {
        return data;
    }

    public void setData(Cookie data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing RespLoginOut.
     */
    public class Cookie {
        private String userCookiesName;

        public String getUserCookiesName() {
            return userCookiesName;
        }

        public void setUserCookiesName(String userCookiesName) {
            this.userCookiesName = userCookiesName;
        }
    }
}
