/*
 * Request for the api/user/setting/setUp protocol. It sends one isDisturb int, and the reply is
 * parsed as a plain BaseModel.
 */
package com.galtetra.userlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

/**
 * 通知免打扰设置
 */
@HttpReqParam(protocal = "api/user/setting/setUp", responseType = BaseModel.class)
public class ReqNotifyDisturbSetting {

    private int isDisturb;

    public int getIsDisturb() {
        return isDisturb;
    }

    public void setIsDisturb(int isDisturb) {
        this.isDisturb = isDisturb;
    }
}
