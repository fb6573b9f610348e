/*
 * Holds one year's sport totals for one type: id, year, type string, mileage, calories, times and
 * cost time, with plain void setters. Objects are passed between components as Parcelables whose
 * write and read order must stay aligned.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 每年统计
 *
 */
public class TrackSportYearlyStatis implements Parcelable {
    private long id;
    private int year;
    private String type;
    private int mileage;
    private int calorie;
    private int times;
    private long costTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    /**
     * Quotes the type string, so a null type shows in logs as type='null' and an empty one as
     * type=''.
     */
    @Override
    public String toString() {
        return "TrackSportMonthlyStatis{" +
                "id=" + id +
                ", year=" + year +
                ", type='" + type + '\'' +
                ", mileage=" + mileage +
                ", calorie=" + calorie +
                ", times=" + times +
                ", costTime=" + costTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is id, year, type, mileage, calorie, times, costTime. The Parcel constructor
        // reads in this exact order, so a new field must go at the same position in both.
        dest.writeLong(this.id);
        dest.writeInt(this.year);
        dest.writeString(this.type);
        dest.writeInt(this.mileage);
        dest.writeInt(this.calorie);
        dest.writeInt(this.times);
        dest.writeLong(this.costTime);
    }

    /**
     * Leaves all totals at zero and type null until the setters fill them.
     */
    public TrackSportYearlyStatis() {
    }

    /**
     * type is read with readString and may come back null; every numeric field is restored exactly
     * as written.
     */
    protected TrackSportYearlyStatis(Parcel in) {
        this.id = in.readLong();
        this.year = in.readInt();
        this.type = in.readString();
        this.mileage = in.readInt();
        this.calorie = in.readInt();
        this.times = in.readInt();
        this.costTime = in.readLong();
    }

    /**
     * The Android Parcelable contract needs this static field to rebuild yearly totals.
     */
    public static final Creator<TrackSportYearlyStatis> CREATOR = new Creator<TrackSportYearlyStatis>() {
        @Override
        public TrackSportYearlyStatis createFromParcel(Parcel source) {
            return new TrackSportYearlyStatis(source);
        }

        @Override
        public TrackSportYearlyStatis[] newArray(int size) {
            return new TrackSportYearlyStatis[size];
        }
    };
}
