/*
 * Holds a user's id, nickname and avatar string with chainable setters, and passes them between
 * components as a Parcelable.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 *
 */

public class TrackUser implements Parcelable {
    private long userId;
    private String nick;
    private String avatar;

    public long getUserId() {
        return userId;
    }

    public TrackUser setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public String getNick() {
        return nick;
    }

    public TrackUser setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public TrackUser setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    /**
     * Quotes nick and avatar, so a null value prints as 'null' while an empty one prints as ''.
     */
    @Override
    public String toString() {
        return "TrackUser{" +
                "userId=" + userId +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is userId, nick, avatar, and either string may be null. The Parcel
        // constructor must read them in that same order.
        dest.writeLong(this.userId);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
    }

    public TrackUser() {
    }

    /**
     * Restores the fields in writeToParcel's order; nick and avatar come back null when null was
     * written.
     */
    protected TrackUser(Parcel in) {
        this.userId = in.readLong();
        this.nick = in.readString();
        this.avatar = in.readString();
    }

    /**
     * The Android Parcelable contract needs this static field to rebuild users.
     */
    public static final Creator<TrackUser> CREATOR = new Creator<TrackUser>() {
        @Override
        public TrackUser createFromParcel(Parcel source) {
            return new TrackUser(source);
        }

        @Override
        public TrackUser[] newArray(int size) {
            return new TrackUser[size];
        }
    };
}
