/*
 * A plain holder for a place: a detail string plus latitude and longitude.
 */
package com.lorvevik.yhy.data;

public class QuanPoiInfo {
    public String detail;

    public double latitude;

    public double longitude;
}
