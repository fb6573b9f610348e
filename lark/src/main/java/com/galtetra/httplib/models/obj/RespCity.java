package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespCity implements Serializable {
    private int id;
    private Double lat;
    private Double lng;
    private String name;

    public int getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}
