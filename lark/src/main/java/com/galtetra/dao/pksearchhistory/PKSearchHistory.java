package com.galtetra.dao.pksearchhistory;

/**
 * Entity mapped to table "PKSEARCH_HISTORY".
 */
public class PKSearchHistory {

    private Long id;
    private String name;
    private String address;
    private float latitude;
    private float longitude;
    private long time;

    public PKSearchHistory() {
    }

    public PKSearchHistory(Long id) {
        this.id = id;
    }

    public PKSearchHistory(Long id, String name, String address, float latitude, float longitude, long time) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
