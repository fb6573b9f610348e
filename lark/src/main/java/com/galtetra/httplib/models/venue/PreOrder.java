package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.ReqPlaceOrderInfo;

/**
 * Wrapper for a ReqPlaceOrderInfo payload. data is null until set.
 */
public class PreOrder extends BaseModel {
    private ReqPlaceOrderInfo data;

    public ReqPlaceOrderInfo getData() {
        return data;
    }
}
