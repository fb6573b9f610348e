package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespBizPlaceTrafficInfo implements Serializable {
    private String describe;
    private String type;

    public String getDescribe() {
        return describe;
    }

    public String getType() {
        return type;
    }
}
