package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RecommendPlaceOrder implements Serializable {
    private long endTime;
    private String orderNo;
    private String placeName;
    private long startTime;
    private String unitName;

    public long getEndTime() {
        return endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPlaceName() {
        return placeName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUnitName() {
        return unitName;
    }
}
