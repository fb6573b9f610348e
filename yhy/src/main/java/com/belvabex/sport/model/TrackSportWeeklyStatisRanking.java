/*
 * Holds one row of a weekly ranking: the user's rank, id, name, avatar and mileage, the like count
 * as both a number and a string, whether the viewer already liked it, and whether the row is the
 * viewer's own. Setters return void, so calls cannot be chained. Rows are passed between
 * components as Parcelables.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 每周运动排名
 *
 */
public class TrackSportWeeklyStatisRanking implements Parcelable {
    private int rank; // 排名
    private String userName; // 用户昵称
    private int mileage; // 运动里程
    private int appreciateNum; // 点赞数
    private long id; // 用户ID
    private String avatar; // 用户头像
    /**
     * Nothing in this class derives this string from appreciateNum, so changing the count leaves
     * this text as it was.
     */
    private String appreciateStr; // 点赞数（字符串）
    private boolean appreciated; // 是否点过赞
    private boolean myself; // 是否是自己的信息

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getAppreciateNum() {
        return appreciateNum;
    }

    public void setAppreciateNum(int appreciateNum) {
        this.appreciateNum = appreciateNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAppreciateStr() {
        return appreciateStr;
    }

    public boolean isAppreciated() {
        return appreciated;
    }

    public void setAppreciateStr(String appreciateStr) {
        this.appreciateStr = appreciateStr;
    }

    public void setAppreciated(boolean appreciated) {
        this.appreciated = appreciated;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rank);
        dest.writeString(this.userName);
        dest.writeInt(this.mileage);
        dest.writeInt(this.appreciateNum);
        dest.writeLong(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.appreciateStr);
        // Each flag is stored as one byte, 1 for true and 0 for false. The constructor reads back
        // any nonzero byte as true.
        dest.writeByte(this.appreciated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.myself ? (byte) 1 : (byte) 0);
    }

    public TrackSportWeeklyStatisRanking() {
    }

    /**
     * Reads in the written order: rank, name, mileage, like count, id, avatar, like string, then
     * the two flag bytes. Either string may come back null.
     */
    protected TrackSportWeeklyStatisRanking(Parcel in) {
        this.rank = in.readInt();
        this.userName = in.readString();
        this.mileage = in.readInt();
        this.appreciateNum = in.readInt();
        this.id = in.readLong();
        this.avatar = in.readString();
        this.appreciateStr = in.readString();
        this.appreciated = in.readByte() != 0;
        this.myself = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android Parcelable contract needs this static field to rebuild ranking rows.
     */
    public static final Creator<TrackSportWeeklyStatisRanking> CREATOR = new Creator<TrackSportWeeklyStatisRanking>() {
        @Override
        public TrackSportWeeklyStatisRanking createFromParcel(Parcel source) {
            return new TrackSportWeeklyStatisRanking(source);
        }

        @Override
        public TrackSportWeeklyStatisRanking[] newArray(int size) {
            return new TrackSportWeeklyStatisRanking[size];
        }
    };
}
