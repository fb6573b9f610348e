/*
 * Holds a single RespClubRank object in data, not a list, with plain accessors over BaseModel.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubRank;

public class ClubRankList extends BaseModel {
    private RespClubRank data;

    public RespClubRank getData() {
        return data;
    }

    public void setData(RespClubRank data) {
        this.data = data;
    }
}
