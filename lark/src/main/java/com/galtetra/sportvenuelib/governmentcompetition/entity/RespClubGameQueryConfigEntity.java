/*
 * Response model extending BaseModel that carries a single ClubGameQueryConfig object as its data,
 * with a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.ClubGameQueryConfig;

public class RespClubGameQueryConfigEntity extends BaseModel {

    private ClubGameQueryConfig data;

    public ClubGameQueryConfig getData() {
        return data;
    }

    public void setData(ClubGameQueryConfig data) {
        this.data = data;
    }
}
