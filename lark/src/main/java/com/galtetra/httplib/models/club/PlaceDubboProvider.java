package com.galtetra.httplib.models.club;

import java.io.Serializable;

public class PlaceDubboProvider implements Serializable {
    private String address;
    private double lat;
    private double lng;
    private String name;
    private int placeId;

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

    public int getPlaceId() {
        return placeId;
    }
}
