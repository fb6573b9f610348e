/*
 * Holds one week's sport totals for one type: distance, calories, count and time, plus the week's
 * number and date bounds and the breakdown by day as a list of TrackSportDailyStatis. Setters
 * return this for chaining. The whole object, daily entries included, travels between components
 * as a Parcelable, and its write and read sequences must match field for field.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 每周统计
 *
 */
public class TrackSportWeeklyStatis implements Parcelable {
    private long id;
    private long day;
    private int week; // 周
    private long weekStart; // 周最小日期
    private long weekEnd; // 周最大日期
    private String type;
    private int mileage;
    private int calorie;
    private int times;
    private long costTime;
    /**
     * Kept by reference: setSportDailyStatis stores the caller's list itself, so later edits to
     * that list show up here.
     */
    private List<TrackSportDailyStatis> sportDailyStatis;

    public long getId() {
        return id;
    }

    public TrackSportWeeklyStatis setId(long id) {
        this.id = id;
        return this;
    }

    public long getDay() {
        return day;
    }

    public TrackSportWeeklyStatis setDay(long day) {
        this.day = day;
        return this;
    }

    public int getWeek() {
        return week;
    }

    public TrackSportWeeklyStatis setWeek(int week) {
        this.week = week;
        return this;
    }

    public long getWeekStart() {
        return weekStart;
    }

    public TrackSportWeeklyStatis setWeekStart(long weekStart) {
        this.weekStart = weekStart;
        return this;
    }

    public long getWeekEnd() {
        return weekEnd;
    }

    public TrackSportWeeklyStatis setWeekEnd(long weekEnd) {
        this.weekEnd = weekEnd;
        return this;
    }

    public String getType() {
        return type;
    }

    public TrackSportWeeklyStatis setType(String type) {
        this.type = type;
        return this;
    }

    public int getMileage() {
        return mileage;
    }

    public TrackSportWeeklyStatis setMileage(int mileage) {
        this.mileage = mileage;
        return this;
    }

    public int getCalorie() {
        return calorie;
    }

    public TrackSportWeeklyStatis setCalorie(int calorie) {
        this.calorie = calorie;
        return this;
    }

    public int getTimes() {
        return times;
    }

    public TrackSportWeeklyStatis setTimes(int times) {
        this.times = times;
        return this;
    }

    public long getCostTime() {
        return costTime;
    }

    public TrackSportWeeklyStatis setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public List<TrackSportDailyStatis> getSportDailyStatis() {
        return sportDailyStatis;
    }

    public TrackSportWeeklyStatis setSportDailyStatis(List<TrackSportDailyStatis> sportDailyStatis) {
        this.sportDailyStatis = sportDailyStatis;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format. The Parcel constructor reads id, day, week,
        // weekStart, weekEnd, type, the four totals and then the daily list in the same sequence.
        dest.writeLong(this.id);
        dest.writeLong(this.day);
        dest.writeInt(this.week);
        dest.writeLong(this.weekStart);
        dest.writeLong(this.weekEnd);
        dest.writeString(this.type);
        dest.writeInt(this.mileage);
        dest.writeInt(this.calorie);
        dest.writeInt(this.times);
        dest.writeLong(this.costTime);
        // Each daily entry is written by TrackSportDailyStatis's own writeToParcel; a null list is
        // recorded as null rather than as empty.
        dest.writeTypedList(this.sportDailyStatis);
    }

    /**
     * Leaves the totals at zero, and type and the daily list null, until the setters fill them.
     */
    public TrackSportWeeklyStatis() {
    }

    /**
     * Reverses writeToParcel step by step. type comes back null if null was written. The daily
     * list is rebuilt with TrackSportDailyStatis.CREATOR and is null when no list was written.
     */
    protected TrackSportWeeklyStatis(Parcel in) {
        this.id = in.readLong();
        this.day = in.readLong();
        this.week = in.readInt();
        this.weekStart = in.readLong();
        this.weekEnd = in.readLong();
        this.type = in.readString();
        this.mileage = in.readInt();
        this.calorie = in.readInt();
        this.times = in.readInt();
        this.costTime = in.readLong();
        this.sportDailyStatis = in.createTypedArrayList(TrackSportDailyStatis.CREATOR);
    }

    /**
     * The Android Parcelable contract needs this static field to recreate weekly totals from a
     * Parcel.
     */
    public static final Creator<TrackSportWeeklyStatis> CREATOR = new Creator<TrackSportWeeklyStatis>() {
        @Override
        public TrackSportWeeklyStatis createFromParcel(Parcel source) {
            return new TrackSportWeeklyStatis(source);
        }

        @Override
        public TrackSportWeeklyStatis[] newArray(int size) {
            return new TrackSportWeeklyStatis[size];
        }
    };
}
