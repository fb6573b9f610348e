/*
 * Holds one RespGetUserGradeIntegral in data, set and read through plain accessors that apply no
 * checks.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGetUserGradeIntegral;

public class GetUserGradeIntegral extends BaseModel {
    private RespGetUserGradeIntegral data;

    public RespGetUserGradeIntegral getData() {
        return data;
    }

    public void setData(RespGetUserGradeIntegral data) {
        this.data = data;
    }
}
