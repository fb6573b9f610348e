package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserCenter;

/**
 * Wrapper for a RespUserCenter payload. data is null until set.
 */
public class UserCenter extends BaseModel {
    private RespUserCenter data;

    public RespUserCenter getData() {
        return data;
    }
}
