package com.galtetra.commonlib;

import java.io.Serializable;

/**
 * 导航目的地: the place's name, address and coordinates (Baidu's lat/lng).
 */
public class NavigationLocationObj implements Serializable {
    private String name;
    private String addres;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
