package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespActivityOrMatchDetail;

public class GetActivityOrMatchDetail extends BaseModel {
    private RespActivityOrMatchDetail data;

    public RespActivityOrMatchDetail getData() {
        return data;
    }
}
