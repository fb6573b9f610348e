/*
 * Response model extending BaseModel that holds one GameMember as its data, with a plain getter
 * and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.GameMember;

public class RespGameMemberEntity extends BaseModel {

    private GameMember data;

    public GameMember getData() {
        return data;
    }

    public void setData(GameMember data) {
        this.data = data;
    }

}
