package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceDetailInfo;

/**
 * Wrapper for a RespBizPlaceDetailInfo payload. data is null until set.
 */
public class PlaceDetailInfo extends BaseModel {
    private RespBizPlaceDetailInfo data;

    public RespBizPlaceDetailInfo getData() {
        return data;
    }
}
