/*
 * Carries one RespClubDetail in its data field. CreateClub holds the same type, and the club list
 * wrappers collect it.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

/**
 * @desc 查看部落详情
 */
public class ClubDetail extends BaseModel {
    private RespClubDetail data;

    public RespClubDetail getData() {
        return data;
    }

    public void setData(RespClubDetail data) {
        this.data = data;
    }
}
