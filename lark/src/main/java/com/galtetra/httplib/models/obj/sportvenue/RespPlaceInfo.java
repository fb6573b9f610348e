package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespPlaceInfo implements Serializable {
    private String address;
    private double lat;
    private double lng;
    private String name;
    private long placeId;

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public long getPlaceId() {
        return placeId;
    }
}
