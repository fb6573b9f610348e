/*
 * Holds one day's summary for one sport type: the day's timestamp, distance, calories, count,
 * duration, average speed with its unit, and the list of that day's sport details. Setters return
 * this for chaining, and toString prints every field. The Parcelable part writes and reads the
 * fields in one fixed order, and the nested details go through SaveSportDetailResp's own CREATOR.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.resp.SaveSportDetailResp;

import java.util.List;

/**
 * 用户每天各类运动日汇总
 */

public class TrackSportDailyStatis implements Parcelable {
    /**
     * 主键
     */
    private long id;

    /**
     * 当天零点的时间戳
     */
    private long day;

    /**
     * 运动类型
     */
    private String type;

    /**
     * 运动里程，米
     */
    private int mileage;

    /**
     * 运动热量，千卡
     */
    private int calorie;

    /**
     * 运动次数
     */
    private int times;

    /**
     * 运动时长，秒
     */
    private long costTime;

    /**
     * 平均速度
     */
    private int speedArg;

    /**
     * 运动速度单位
     */
    private String speedUnit;

    /**
     * 运动列表
     */
    private List<SaveSportDetailResp> sports;

    public long getId() {
        return id;
    }

    /**
     * Setters store the value and return this, so a summary can be built as new
     * TrackSportDailyStatis().setDay(d).setType(t).setTimes(3). setSports keeps the given list
     * reference rather than a copy.
     */
    public TrackSportDailyStatis setId(long id) {
        this.id = id;
        return this;
    }

    public long getDay() {
        return day;
    }

    public TrackSportDailyStatis setDay(long day) {
        this.day = day;
        return this;
    }

    public String getType() {
        return type;
    }

    public TrackSportDailyStatis setType(String type) {
        this.type = type;
        return this;
    }

    public int getMileage() {
        return mileage;
    }

    public TrackSportDailyStatis setMileage(int mileage) {
        this.mileage = mileage;
        return this;
    }

    public int getCalorie() {
        return calorie;
    }

    public TrackSportDailyStatis setCalorie(int calorie) {
        this.calorie = calorie;
        return this;
    }

    public int getTimes() {
        return times;
    }

    public TrackSportDailyStatis setTimes(int times) {
        this.times = times;
        return this;
    }

    public long getCostTime() {
        return costTime;
    }

    public TrackSportDailyStatis setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public int getSpeedArg() {
        return speedArg;
    }

    public TrackSportDailyStatis setSpeedArg(int speedArg) {
        this.speedArg = speedArg;
        return this;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public TrackSportDailyStatis setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
        return this;
    }

    public List<SaveSportDetailResp> getSports() {
        return sports;
    }

    public TrackSportDailyStatis setSports(List<SaveSportDetailResp> sports) {
        this.sports = sports;
        return this;
    }

    @Override
    public String toString() {
        // Appending sports calls toString on the list, and through it on each SaveSportDetailResp,
        // so the output grows with the number of sports.
        return "TrackSportDailyStatis{" +
                "id=" + id +
                ", day=" + day +
                ", type='" + type + '\'' +
                ", mileage=" + mileage +
                ", calorie=" + calorie +
                ", times=" + times +
                ", costTime=" + costTime +
                ", speedArg=" + speedArg +
                ", speedUnit='" + speedUnit + '\'' +
                ", sports=" + sports +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, day, type, mileage, calorie, times, costTime, speedArg, speedUnit,
        // sports. The constructor must read in exactly this order, since a Parcel stores only
        // values.
        dest.writeLong(this.id);
        dest.writeLong(this.day);
        dest.writeString(this.type);
        dest.writeInt(this.mileage);
        dest.writeInt(this.calorie);
        dest.writeInt(this.times);
        dest.writeLong(this.costTime);
        dest.writeInt(this.speedArg);
        dest.writeString(this.speedUnit);
        // writeTypedList writes a length followed by each element's own writeToParcel output; a
        // null list is written as a null marker.
        dest.writeTypedList(this.sports);
    }

    public TrackSportDailyStatis() {
    }

    protected TrackSportDailyStatis(Parcel in) {
        this.id = in.readLong();
        this.day = in.readLong();
        this.type = in.readString();
        this.mileage = in.readInt();
        this.calorie = in.readInt();
        this.times = in.readInt();
        this.costTime = in.readLong();
        this.speedArg = in.readInt();
        this.speedUnit = in.readString();
        // The CREATOR passed here must match the element type written above. It rebuilds each
        // detail and returns an ArrayList, or null if a null list was written.
        this.sports = in.createTypedArrayList(SaveSportDetailResp.CREATOR);
    }

    /**
     * Android locates this CREATOR by name to unmarshal summaries, including when they are nested
     * inside other parcelled objects.
     */
    public static final Parcelable.Creator<TrackSportDailyStatis> CREATOR = new Parcelable.Creator<TrackSportDailyStatis>() {
        @Override
        public TrackSportDailyStatis createFromParcel(Parcel source) {
            return new TrackSportDailyStatis(source);
        }

        @Override
        public TrackSportDailyStatis[] newArray(int size) {
            return new TrackSportDailyStatis[size];
        }
    };
}
