/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the location service can't be had
 * here. A client keeps its option and listeners; requestLocation() hands each listener the last
 * fix set with setLastKnownLocation (none has been set unless a run or test gives one).
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private String city;

    public BDLocation() {
    }

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /** Accuracy in metres; a fix given here carries none (0). */
    public float getRadius() {
        return 0f;
    }

    /** Heading in degrees; a fix given here carries none (0). */
    public float getDirection() {
        return 0f;
    }
}
