/*
 * Wraps one RespClubMark as data. setData overwrites any prior value and getData returns it as is.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMark;

public class ClubMark extends BaseModel {
    private RespClubMark data;

    public RespClubMark getData() {
        return data;
    }

    public void setData(RespClubMark data) {
        this.data = data;
    }
}
