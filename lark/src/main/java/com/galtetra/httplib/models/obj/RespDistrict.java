package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespDistrict implements Serializable {
    private int id;
    private double lat;
    private double lng;
    private String name;

    public int getId() {
        return id;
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
}
