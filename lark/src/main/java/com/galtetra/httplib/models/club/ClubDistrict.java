/*
 * Wraps a single RespClubCity in data, with a plain getter and setter over BaseModel's members.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubCity;

/**
 * 查询城市
 */
public class ClubDistrict extends BaseModel {

    private RespClubCity data;

    public RespClubCity getData() {
        return data;
    }

    public void setData(RespClubCity data) {
        this.data = data;
    }

}
