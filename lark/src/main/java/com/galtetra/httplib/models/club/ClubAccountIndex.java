/*
 * Wraps one RespClubAccountIndex as data beside BaseModel's members. The value is null until
 * setData stores one.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubAccountIndex;

public class ClubAccountIndex extends BaseModel {

    private RespClubAccountIndex data;

    public RespClubAccountIndex getData() {
        return data;
    }

    public void setData(RespClubAccountIndex data) {
        this.data = data;
    }
}
