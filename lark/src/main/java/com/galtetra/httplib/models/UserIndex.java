package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserIndex;

public class UserIndex extends BaseModel {
    private RespUserIndex data;

    public RespUserIndex getData() {
        return data;
    }
}
