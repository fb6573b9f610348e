/*
 * Carries a phone number and a third-party type code. HttpReqParam pairs it with the
 * validateMobile path and RespUserSecurity as its response type. Both fields start as null and
 * zero until set.
 */
package com.galtetra.commonlib.reqbean.user;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.user.RespUserSecurity;

@HttpReqParam(protocal = "api/user/login/validateMobile", responseType = RespUserSecurity.class)
public class ReqVerifyPhone {
    private String phone;
    private int thirdType;

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
