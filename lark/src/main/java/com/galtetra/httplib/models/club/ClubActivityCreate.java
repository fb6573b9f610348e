/*
 * Holds the RespActivityCreate value in data. The accessors store and return the same reference,
 * so callers share the object rather than a copy.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespActivityCreate;

/**
 * @desc 创建部落活动
 */
public class ClubActivityCreate extends BaseModel {
    private RespActivityCreate data;

    public RespActivityCreate getData() {
        return data;
    }

    public void setData(RespActivityCreate data) {
        this.data = data;
    }
}
