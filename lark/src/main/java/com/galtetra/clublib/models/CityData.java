package com.galtetra.clublib.models;

import java.io.Serializable;

/**
 * A chosen city and district, passed between the city and district pickers as the "city"
 * and "choosedCity" extras. A district id of 0 means the whole city.
 */
public class CityData implements Serializable {
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
