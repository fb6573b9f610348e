/*
 * Response model whose data field holds a single RespUserSportCardDetail, read and written only
 * through plain accessors.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserSportCardDetail;

public class SportCard extends BaseModel {
    private RespUserSportCardDetail data;

    public RespUserSportCardDetail getData() {
        return data;
    }

    public void setData(RespUserSportCardDetail data) {
        this.data = data;
    }
}
