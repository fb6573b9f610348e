/*
 * Stores one speed sample of a session: distance, speed, its unit and a relative time. It is both
 * a Realm model, through @RealmClass and RealmModel, and a Parcelable, so the same object can be
 * saved locally and passed between components. Setters return this for chaining.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * 运动速度记录
 */
@RealmClass
public class TrackSportSpeedRecord implements RealmModel, Parcelable {

    private double mileage;
    private double speed;
    private String speedUnit;           // 速度单位
    /**
     * Parcelled last, with writeLong; the spelling relativeime is the same in the getter, the
     * setter and toString.
     */
    private long    relativeime;  // 相对时间

    public double getMileage() {
        return mileage;
    }

    public TrackSportSpeedRecord setMileage(double mileage) {
        this.mileage = mileage;
        return this;
    }

    public double getSpeed() {
        return speed;
    }

    public TrackSportSpeedRecord setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public TrackSportSpeedRecord setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
        return this;
    }

    public long getRelativeime() {
        return relativeime;
    }

    public TrackSportSpeedRecord setRelativeime(long relativeime) {
        this.relativeime = relativeime;
        return this;
    }

    @Override
    public String toString() {
        return "TrackSportSpeedRecord{" +
                ", mileage=" + mileage +
                ", speed=" + speed +
                ", speedUnit='" + speedUnit + '\'' +
                ", relativeime=" + relativeime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order mileage, speed, speedUnit, relativeime must match the Parcel constructor. A
        // null speedUnit round-trips as null.
        dest.writeDouble(this.mileage);
        dest.writeDouble(this.speed);
        dest.writeString(this.speedUnit);
        dest.writeLong(this.relativeime);
    }

    /**
     * Realm needs a public no-argument constructor to create instances of a model class.
     */
    public TrackSportSpeedRecord() {
    }

    /**
     * The int arguments are widened to double, so 3 and 12 are stored as 3.0 and 12.0. speedUnit
     * stays null and relativeime stays 0.
     */
    public TrackSportSpeedRecord(int mileage, int speed) {
        this.mileage = mileage;
        this.speed = speed;
    }

    protected TrackSportSpeedRecord(Parcel in) {
        this.mileage = in.readDouble();
        this.speed = in.readDouble();
        this.speedUnit = in.readString();
        this.relativeime = in.readLong();
    }

    public static final Creator<TrackSportSpeedRecord> CREATOR = new Creator<TrackSportSpeedRecord>() {
        @Override
        public TrackSportSpeedRecord createFromParcel(Parcel source) {
            return new TrackSportSpeedRecord(source);
        }

        @Override
        public TrackSportSpeedRecord[] newArray(int size) {
            return new TrackSportSpeedRecord[size];
        }
    };
}
