package com.galtetra.commonlib;

/**
 * A place on the map: its name, its address text and the city and district it lies in.
 */
public class LocationBean {
    private double latitude;
    private double longitude;
    private String locName;
    private String addStr;
    private String city;
    private String district;
    private boolean isSelected;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getAddStr() {
        return addStr;
    }

    public void setAddStr(String addStr) {
        this.addStr = addStr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /** Whether this place is the one picked in a list of places; false unless picked. */
    public boolean isSelected() {
        return isSelected;
    }
}
