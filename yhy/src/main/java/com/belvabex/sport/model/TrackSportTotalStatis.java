/*
 * Holds the all-time totals for one sport type (distance, calories, number of sessions and time
 * spent), with setters that return this for chaining. It parcels them in one fixed order: long id,
 * type, three ints, then a long costTime. The Parcel constructor repeats that order.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 总统计
 */
public class TrackSportTotalStatis implements Parcelable {

    private long   id;
    private String type;   // 类型
    private int    mileage; // 总里程
    private int    calorie; // 总卡路里
    private int    times;   // 总次数
    /**
     * The only total kept as a long, so it is written with writeLong. Reading it with readInt
     * would misalign the fields.
     */
    private long   costTime;// 总时长

    public long getId() {
        return id;
    }

    public TrackSportTotalStatis setId(long id) {
        this.id = id;
        return this;
    }

    public String getType() {
        return type;
    }

    public TrackSportTotalStatis setType(String type) {
        this.type = type;
        return this;
    }

    public int getMileage() {
        return mileage;
    }

    public TrackSportTotalStatis setMileage(int mileage) {
        this.mileage = mileage;
        return this;
    }

    public int getCalorie() {
        return calorie;
    }

    public TrackSportTotalStatis setCalorie(int calorie) {
        this.calorie = calorie;
        return this;
    }

    public int getTimes() {
        return times;
    }

    public TrackSportTotalStatis setTimes(int times) {
        this.times = times;
        return this;
    }

    public long getCostTime() {
        return costTime;
    }

    public TrackSportTotalStatis setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are read back by position, so any change to this order must also be made in the
        // Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeInt(this.mileage);
        dest.writeInt(this.calorie);
        dest.writeInt(this.times);
        dest.writeLong(this.costTime);
    }

    public TrackSportTotalStatis() {
    }

    protected TrackSportTotalStatis(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.mileage = in.readInt();
        this.calorie = in.readInt();
        this.times = in.readInt();
        this.costTime = in.readLong();
    }

    /**
     * Parcel and Intent extras use this to rebuild instances from the data written by
     * writeToParcel.
     */
    public static final Creator<TrackSportTotalStatis> CREATOR = new Creator<TrackSportTotalStatis>() {
        @Override
        public TrackSportTotalStatis createFromParcel(Parcel source) {
            return new TrackSportTotalStatis(source);
        }

        @Override
        public TrackSportTotalStatis[] newArray(int size) {
            return new TrackSportTotalStatis[size];
        }
    };
}
