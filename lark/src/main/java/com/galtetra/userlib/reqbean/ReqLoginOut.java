/*
 * Request for the logout call. HttpReqParam binds it to the api/user/login/logout protocol and to
 * RespLoginOut as the reply type. It carries the push client id and a cookie name.
 */
package com.galtetra.userlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.userlib.respbean.RespLoginOut;

@HttpReqParam(protocal = "api/user/login/logout", responseType = RespLoginOut.class)
public class ReqLoginOut {

    /**
     * 推送用户id
     */
    private String clientId;

    /**
     * Same name as the field in RespLoginOut.Cookie.
     */
    private String userCookiesName;

    public String getUserCookiesName() {
        return userCookiesName;
    }

    public void setUserCookiesName(String userCookiesName) {
        this.userCookiesName = userCookiesName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
