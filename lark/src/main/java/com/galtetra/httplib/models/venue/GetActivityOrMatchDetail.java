package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespActivityOrMatchDetail;

/**
 * Wrapper for a RespActivityOrMatchDetail payload. data is null until set.
 */
public class GetActivityOrMatchDetail extends BaseModel {
    private RespActivityOrMatchDetail data;

    public RespActivityOrMatchDetail getData() {
        return data;
    }
}
