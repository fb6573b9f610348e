package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespSearchLocation implements Serializable {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
