package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class PlaceInfo implements Serializable {
    private String address;
    private int placeId;

    public String getAddress() {
        return address;
    }

    public int getPlaceId() {
        return placeId;
    }
}
