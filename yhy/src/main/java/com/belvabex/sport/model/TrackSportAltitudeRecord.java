/*
 * Holds one altitude sample: floors climbed up and down, altitude, distance reached and a time
 * relative to the start of the sport, and passes it between Android components as a Parcel. Plain
 * getters and setters expose the fields. writeToParcel and the Parcel constructor share one field
 * order, and CREATOR links them for unmarshalling.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 爬楼高度记录
 */

public class TrackSportAltitudeRecord implements Parcelable {

    /**
     * 上楼层数
     */
    private int floorsAscended;

    /**
     * 下楼层数
     */
    private int floorsDescended;

    /**
     * 海拔
     */
    private int altitude;

    /**
     * 到达运动的距离
     */
    private int mileage;

    /**
     * 相对运动起始的时间戳
     */
    private long relativeime;

    public int getFloorsAscended() {
        return floorsAscended;
    }

    public void setFloorsAscended(int floorsAscended) {
        this.floorsAscended = floorsAscended;
    }

    public int getFloorsDescended() {
        return floorsDescended;
    }

    public void setFloorsDescended(int floorsDescended) {
        this.floorsDescended = floorsDescended;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public long getRelativeime() {
        return relativeime;
    }

    public void setRelativeime(long relativeime) {
        this.relativeime = relativeime;
    }

    @Override
    public String toString() {
        return "TrackSportAltitudeRecord{" +
                ", floorsAscended=" + floorsAscended +
                ", floorsDescended=" + floorsDescended +
                ", altitude=" + altitude +
                ", mileage=" + mileage +
                ", relativeime=" + relativeime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four ints and then one long. The constructor below must read the same types in
        // the same order, because a Parcel keeps no field names and a reordering would silently
        // put values into the wrong fields.
        dest.writeInt(this.floorsAscended);
        dest.writeInt(this.floorsDescended);
        dest.writeInt(this.altitude);
        dest.writeInt(this.mileage);
        dest.writeLong(this.relativeime);
    }

    public TrackSportAltitudeRecord() {
    }

    /**
     * Rebuilds the sample for CREATOR by reading back exactly what writeToParcel wrote, ending
     * with the long relativeime.
     */
    protected TrackSportAltitudeRecord(Parcel in) {
        this.floorsAscended = in.readInt();
        this.floorsDescended = in.readInt();
        this.altitude = in.readInt();
        this.mileage = in.readInt();
        this.relativeime = in.readLong();
    }

    /**
     * Android finds this static CREATOR by name when unmarshalling a record or an array of
     * records.
     */
    public static final Parcelable.Creator<TrackSportAltitudeRecord> CREATOR = new Parcelable.Creator<TrackSportAltitudeRecord>() {
        @Override
        public TrackSportAltitudeRecord createFromParcel(Parcel source) {
            return new TrackSportAltitudeRecord(source);
        }

        @Override
        public TrackSportAltitudeRecord[] newArray(int size) {
            return new TrackSportAltitudeRecord[size];
        }
    };
}
