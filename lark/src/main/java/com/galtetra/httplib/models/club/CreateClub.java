/*
 * Carries one RespClubDetail in data, the same shape as ClubDetail: a single object, not a list.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

public class CreateClub extends BaseModel {
    private RespClubDetail data;

    public RespClubDetail getData() {
        return data;
    }

    public void setData(RespClubDetail data) {
        this.data = data;
    }
}
