/*
 * Carries a single RespClubActivityDetail in data alongside the inherited BaseModel members.
 * getData returns exactly what setData last stored, or null.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;

public class ActivityDetail extends BaseModel {
    private RespClubActivityDetail data;

    public RespClubActivityDetail getData() {
        return data;
    }

    public void setData(RespClubActivityDetail data) {
        this.data = data;
    }
}
