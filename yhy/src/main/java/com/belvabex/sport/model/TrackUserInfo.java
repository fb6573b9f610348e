/*
 * Holds a user's gender, height and weight. Gender is kept as the string value of the nested
 * Gender enum, not as the enum itself. A new object starts from fixed defaults, while one rebuilt
 * from a Parcel takes only what was written.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 *
 */

public class TrackUserInfo implements Parcelable {
    private String gender;
    private int height;
    private int weight;

    /**
     * Defaults are MALE's string value, height 175 and weight 62, so a caller that never sets them
     * still gets these numbers.
     */
    public TrackUserInfo() {
        this.gender = Gender.MALE.getValue();
        this.height = 175;
        this.weight = 62;
    }

    public String getGender() {
        return gender;
    }

    /**
     * No check is made that the string matches a Gender value; any string, null included, is
     * stored and parcelled as given.
     */
    public TrackUserInfo setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public TrackUserInfo setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getWeight() {
        return weight;
    }

    public TrackUserInfo setWeight(int weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gender);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
    }

    /**
     * Skips the public constructor's defaults: every field takes what was written, so a null
     * gender stays null.
     */
    protected TrackUserInfo(Parcel in) {
        this.gender = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
    }

    public static final Creator<TrackUserInfo> CREATOR = new Creator<TrackUserInfo>() {
        @Override
        public TrackUserInfo createFromParcel(Parcel source) {
            return new TrackUserInfo(source);
        }

        @Override
        public TrackUserInfo[] newArray(int size) {
            return new TrackUserInfo[size];
        }
    };

    /**
     * <p>
     * 性别
     * <p>
     */
    public enum Gender {
        INVALID_GENDER("INVALID_GENDER"),
        MALE("MALE"),
        FEMALE("FEMALE");

        /**
         * Each constant's value equals its own name, for example MALE holds "MALE", so getValue()
         * returns the same text as name() for all three.
         */
        private String value;

        Gender(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }
}
