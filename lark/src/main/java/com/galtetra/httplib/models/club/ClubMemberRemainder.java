/*
 * Holds one RespClubMemberRemainder in data alongside BaseModel's members. It is null until
 * setData stores a value.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMemberRemainder;

public class ClubMemberRemainder extends BaseModel {

    private RespClubMemberRemainder data;

    public RespClubMemberRemainder getData() {
        return data;
    }

    public void setData(RespClubMemberRemainder data) {
        this.data = data;
    }
}
