/*
 * Realm-stored raw location fix that can also be passed between Android components as a
 * Parcelable. Besides its own longitude and latitude, it carries the previous fix's coordinates, a
 * timestamp, an altitude and a mileage figure. writeToParcel and the Parcel constructor must
 * handle all seven fields in the same order, and Android uses CREATOR to rebuild instances from a
 * Parcel.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * @desc: 存入数据库的原始定位点数据。
 */
@RealmClass
public class OriLocationInfo extends RealmObject implements Parcelable {
    private double longitude;
    private double latitude;
    private double preLongitude;
    private double preLatitude;
    private long timestamp;
    private double altitude;
    private int mileage;

    public double getLongitude() {
        return longitude;
    }

    public OriLocationInfo setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public OriLocationInfo setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getPreLongitude() {
        return preLongitude;
    }

    public OriLocationInfo setPreLongitude(double preLongitude) {
        this.preLongitude = preLongitude;
        return this;
    }

    public double getPreLatitude() {
        return preLatitude;
    }

    public OriLocationInfo setPreLatitude(double preLatitude) {
        this.preLatitude = preLatitude;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public OriLocationInfo setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public double getAltitude() {
        return altitude;
    }

    public OriLocationInfo setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * Leaves out mileage and lists the other six fields in declaration order.
     */
    @Override
    public String toString() {
        return "OriLocationInfo{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", preLongitude=" + preLongitude +
                ", preLatitude=" + preLatitude +
                ", timestamp=" + timestamp +
                ", altitude=" + altitude +
                '}';
    }

    public int getMileage() {
        return mileage;
    }

    /**
     * Unlike the other setters, this returns void, so it cannot be chained.
     */
    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes longitude, latitude, preLongitude, preLatitude, timestamp, altitude and mileage in
     * that order. Adding or moving a field means changing the Parcel constructor the same way, or
     * values are read into the wrong fields. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
        parcel.writeDouble(preLongitude);
        parcel.writeDouble(preLatitude);
        parcel.writeLong(timestamp);
        parcel.writeDouble(altitude);
        parcel.writeInt(mileage);
    }

    /**
     * Realm requires this public no-argument constructor. It must be written out, because
     * declaring the Parcel constructor removes the implicit default one.
     */
    public OriLocationInfo() {
    }

    /**
     * Reads the fields back in exactly the writeToParcel order. The result is a new unmanaged
     * object with no link to any stored record.
     */
    protected OriLocationInfo(Parcel parcel) {
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        this.preLongitude = parcel.readDouble();
        this.preLatitude = parcel.readDouble();
        this.timestamp = parcel.readLong();
        this.altitude = parcel.readDouble();
        this.mileage = parcel.readInt();
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<OriLocationInfo> CREATOR = new Creator<OriLocationInfo>() {
        @Override
        public OriLocationInfo createFromParcel(Parcel parcel) {
            return new OriLocationInfo(parcel);
        }

        @Override
        public OriLocationInfo[] newArray(int i) {
            return new OriLocationInfo[i];
        }
    };
}
