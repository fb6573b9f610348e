/*
 * Response model extending BaseModel that carries one UserClubMsgAndGameType object as its data,
 * with a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.UserClubMsgAndGameType;

public class RespUserClubMsgAndGameTypeEntity extends BaseModel {

    private UserClubMsgAndGameType data;

    public UserClubMsgAndGameType getData() {
        return data;
    }

    public void setData(UserClubMsgAndGameType data) {
        this.data = data;
    }

}
