package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserCenter;

public class UserCenter extends BaseModel {
    private RespUserCenter data;

    public RespUserCenter getData() {
        return data;
    }
}
