/*
 * Carries one month's totals for a sport type (distance, calories, number of sessions and time
 * spent) together with a list of daily statistics. It can be passed between Android components as
 * a Parcelable. The setters are plain assignments. writeToParcel and the Parcel constructor share
 * one fixed field order, with the daily list written last.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 月总统计
 */
public class TrackSportMonthlyStatis implements Parcelable {
    /**
     * Identifier of this statistics row; it is parcelled first, as a long.
     */
    private long                           id;
    private int                            month;   // 几月
    /**
     * Paired with month; both are plain ints and no setter checks their range.
     */
    private int                            year;
    private String                         type;    // 类型
    private int                            mileage; // 总里程
    private int                            calorie; // 总卡路里
    private int                            times;   // 总次数
    /**
     * Kept as a long, unlike the other totals, and parcelled with writeLong to match.
     */
    private long                           costTime;// 总时长
    /**
     * May be null. A null list is written as size -1 and read back as null by
     * createTypedArrayList, while an empty list comes back as an empty ArrayList.
     */
    private List<TrackSportDailyStatis> sportDailyStatis;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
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

    public List<TrackSportDailyStatis> getSportDailyStatis() {
        return sportDailyStatis;
    }

    /**
     * Stores the given list itself rather than a copy, so later edits to that list show in this
     * object.
     */
    public void setSportDailyStatis(List<TrackSportDailyStatis> sportDailyStatis) {
        this.sportDailyStatis = sportDailyStatis;
    }

    @Override
    public String toString() {
        // Appends the daily list's own toString, so the output grows with the number of days.
        return "TrackSportMonthlyStatis{" +
                "id=" + id +
                ", month=" + month +
                ", year=" + year +
                ", type='" + type + '\'' +
                ", mileage=" + mileage +
                ", calorie=" + calorie +
                ", times=" + times +
                ", costTime=" + costTime +
                ", sportDailyStatis=" + sportDailyStatis +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the Parcel constructor: id, month, year, type, mileage,
        // calorie, times, costTime, then the daily list.
        dest.writeLong(this.id);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
        dest.writeString(this.type);
        dest.writeInt(this.mileage);
        dest.writeInt(this.calorie);
        dest.writeInt(this.times);
        dest.writeLong(this.costTime);
        dest.writeTypedList(this.sportDailyStatis);
    }

    public TrackSportMonthlyStatis() {
    }

    protected TrackSportMonthlyStatis(Parcel in) {
        this.id = in.readLong();
        this.month = in.readInt();
        this.year = in.readInt();
        this.type = in.readString();
        this.mileage = in.readInt();
        this.calorie = in.readInt();
        this.times = in.readInt();
        this.costTime = in.readLong();
        // createTypedArrayList builds a new ArrayList with the daily CREATOR, matching the
        // writeTypedList call in writeToParcel.
        this.sportDailyStatis = in.createTypedArrayList(TrackSportDailyStatis.CREATOR);
    }

    public static final Creator<TrackSportMonthlyStatis> CREATOR = new Creator<TrackSportMonthlyStatis>() {
        @Override
        public TrackSportMonthlyStatis createFromParcel(Parcel source) {
            return new TrackSportMonthlyStatis(source);
        }

        @Override
        public TrackSportMonthlyStatis[] newArray(int size) {
            return new TrackSportMonthlyStatis[size];
        }
    };
}
