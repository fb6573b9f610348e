/*
 * Holds one sampled point of a sport track: current and preceding position, time, heading,
 * altitude, speed, accuracy, step rate, floors and a mileage value. Setters return this, so a
 * point can be filled in one chained expression. Points are built either field by field or from an
 * OriLocationInfo through from(). They travel between Android components as Parcelables, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since a
 * Parcel carries no field names.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * 运动轨迹点
 *
 */
public class TrackSportTracePoint implements Parcelable {
    private int mileage;
    private double longitude; // 经度
    private double latitude; // 纬度
    private long timestamp;

    private double course; // 方向角
    /**
     * Position of the preceding point, copied by from() and carried through the parcel, but not
     * printed by toString.
     */
    private double preLongitude;
    private double preLatitude;
    private double altitude; // 海拔
    private double speed; // 速度
    private double accuracy; // 精度
    private double cadence; // 步频
    private int floorsAscended; // 上升层数
    private int floorsDescended; // 下降层数

    public int getMileage() {
        return mileage;
    }

    public TrackSportTracePoint setMileage(int mileage) {
        this.mileage = mileage;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public TrackSportTracePoint setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public TrackSportTracePoint setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public TrackSportTracePoint setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public double getCourse() {
        return course;
    }

    public TrackSportTracePoint setCourse(double course) {
        this.course = course;
        return this;
    }

    public double getPreLongitude() {
        return preLongitude;
    }

    public TrackSportTracePoint setPreLongitude(double preLongitude) {
        this.preLongitude = preLongitude;
        return this;
    }

    public double getPreLatitude() {
        return preLatitude;
    }

    public TrackSportTracePoint setPreLatitude(double preLatitude) {
        this.preLatitude = preLatitude;
        return this;
    }

    public double getAltitude() {
        return altitude;
    }

    public TrackSportTracePoint setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public double getSpeed() {
        return speed;
    }

    public TrackSportTracePoint setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public TrackSportTracePoint setAccuracy(double accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public double getCadence() {
        return cadence;
    }

    /**
     * Deprecated, yet cadence is still written to and read from the parcel, so whatever value is
     * set here survives a round trip; the same holds for the two floor setters below.
     */
    @Deprecated
    public TrackSportTracePoint setCadence(double cadence) {
        this.cadence = cadence;
        return this;
    }

    public int getFloorsAscended() {
        return floorsAscended;
    }

    @Deprecated
    public TrackSportTracePoint setFloorsAscended(int floorsAscended) {
        this.floorsAscended = floorsAscended;
        return this;
    }

    public int getFloorsDescended() {
        return floorsDescended;
    }

    @Deprecated
    public TrackSportTracePoint setFloorsDescended(int floorsDescended) {
        this.floorsDescended = floorsDescended;
        return this;
    }

    /**
     * Prints the sensor fields only; mileage and the preceding position are left out, so two
     * points that differ only there print the same.
     */
    @Override
    public String toString() {
        return "TrackSportTracePoint{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", timestamp=" + timestamp +
                ", course=" + course +
                ", altitude=" + altitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", cadence=" + cadence +
                ", floorsAscended=" + floorsAscended +
                ", floorsDescended=" + floorsDescended +
                '}';
    }

    /**
     * Returns null for a null input. Otherwise it returns a new point with only the preceding
     * position, current position, altitude and mileage copied. Timestamp, course, speed, accuracy,
     * cadence and floors stay at zero, so callers that need them must set them afterwards.
     */
    @Nullable
    public static TrackSportTracePoint from(OriLocationInfo locationInfo) {
        if (locationInfo == null) {
            return null;
        }
        TrackSportTracePoint sportTracePoint = new TrackSportTracePoint();
        sportTracePoint.setPreLatitude(locationInfo.getPreLatitude())
                .setPreLongitude(locationInfo.getPreLongitude())
                .setLatitude(locationInfo.getLatitude())
                .setLongitude(locationInfo.getLongitude())
                .setAltitude(locationInfo.getAltitude())
                .setMileage(locationInfo.getMileage());
        return sportTracePoint;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is longitude, latitude, the preceding pair, timestamp, the remaining
        // doubles, the two floor ints, and mileage last. The Parcel constructor reads in exactly
        // this order, so adding or moving a field means changing both together.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.preLongitude);
        dest.writeDouble(this.preLatitude);
        dest.writeLong(this.timestamp);
        dest.writeDouble(this.course);
        dest.writeDouble(this.altitude);
        dest.writeDouble(this.speed);
        dest.writeDouble(this.accuracy);
        dest.writeDouble(this.cadence);
        dest.writeInt(this.floorsAscended);
        dest.writeInt(this.floorsDescended);
        dest.writeInt(this.mileage);
    }

    /**
     * Leaves every numeric field at zero; from() and callers that fill a point through the setters
     * start here.
     */
    public TrackSportTracePoint() {
    }

    /**
     * Reads the fields back in writeToParcel's order. A mismatch would hand later values to the
     * wrong fields, for example reading a double's bytes as an int.
     */
    protected TrackSportTracePoint(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.preLongitude = in.readDouble();
        this.preLatitude = in.readDouble();
        this.timestamp = in.readLong();
        this.course = in.readDouble();
        this.altitude = in.readDouble();
        this.speed = in.readDouble();
        this.accuracy = in.readDouble();
        this.cadence = in.readDouble();
        this.floorsAscended = in.readInt();
        this.floorsDescended = in.readInt();
        this.mileage = in.readInt();
    }

    /**
     * The Android Parcelable contract needs this static field to rebuild points, and to size
     * arrays of them through newArray.
     */
    public static final Creator<TrackSportTracePoint> CREATOR = new Creator<TrackSportTracePoint>() {
        @Override
        public TrackSportTracePoint createFromParcel(Parcel source) {
            return new TrackSportTracePoint(source);
        }

        @Override
        public TrackSportTracePoint[] newArray(int size) {
            return new TrackSportTracePoint[size];
        }
    };
}
