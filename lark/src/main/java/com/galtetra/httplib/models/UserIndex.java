package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserIndex;

/**
 * Wrapper for a RespUserIndex payload. data is null until set.
 */
public class UserIndex extends BaseModel {
    private RespUserIndex data;

    public RespUserIndex getData() {
        return data;
    }
}
