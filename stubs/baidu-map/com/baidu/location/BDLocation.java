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
    private Address address;
    private String locationDescribe;

    public BDLocation() {
    }

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /** A fix with its street address and the place's description ("near ..."). */
    public BDLocation(double latitude, double longitude, Address address, String locationDescribe) {
        this(latitude, longitude, address.city);
        this.address = address;
        this.locationDescribe = locationDescribe;
    }

    /** The fix's address; a fix given without one has the city alone. */
    public Address getAddress() {
        return address != null ? address : new Address.Builder().city(city).build();
    }

    public String getLocationDescribe() {
        return locationDescribe;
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
