/*
 * Holds a list of RespOutdoorSignUp records and an activityType flag on top of BaseModel; the flag
 * starts false until setActivityType is called. The list field keeps a capitalised name, so its
 * setter assigns it without needing this.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespOutdoorSignUp;

import java.util.List;

/**
 * - 用户活动报名信息返回类
 */
public class GetOutdoorSignUp extends BaseModel {

    private List<RespOutdoorSignUp> RespOutdoorSignUpList;

    private boolean activityType;

    public boolean isActivityType() {
        return activityType;
    }

    public void setActivityType(boolean activityType) {
        this.activityType = activityType;
    }

    public List<RespOutdoorSignUp> getRespOutdoorSignUpList() {
        return RespOutdoorSignUpList;
    }

    public void setRespOutdoorSignUpList(List<RespOutdoorSignUp> respOutdoorSignUpList) {
        RespOutdoorSignUpList = respOutdoorSignUpList;
    }
}
