/*
 * Carries a single RespClubMemberAccountDetail in data. The getter and setter add no logic, so
 * whatever was stored comes back, null included.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountDetail;

public class ClubMemberStreamDetail extends BaseModel {
    private RespClubMemberAccountDetail data;

    public RespClubMemberAccountDetail getData() {
        return data;
    }

    public void setData(RespClubMemberAccountDetail data) {
        this.data = data;
    }
}
