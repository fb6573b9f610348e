/*
 * Holds per-sport setup data: a sport type, tip strings, topic strings and post ids. It is built
 * with chaining setters and passed between Android components as a Parcel.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrackSportConfigInfo implements Parcelable {
    /**
     * 本地生成的运动类型
     */
    private String sportType;

    /**
     * 运动提示
     */
    private List<String> tips;

    /**
     * 默认话题
     */
    private List<String> topics;

    /**
     * 默认贴士ID
     */
    private long[] postIds;

    public String getSportType() {
        return sportType;
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * TrackSportConfigInfo().setSportType(t).setTips(l). Lists and arrays are stored by reference,
     * not copied, so later edits by the caller show through the getters.
     */
    public TrackSportConfigInfo setSportType(String sportType) {
        this.sportType = sportType;
        return this;
    }

    public List<String> getTips() {
        return tips;
    }

    public TrackSportConfigInfo setTips(List<String> tips) {
        this.tips = tips;
        return this;
    }

    public List<String> getTopics() {
        return topics;
    }

    public TrackSportConfigInfo setTopics(List<String> topics) {
        this.topics = topics;
        return this;
    }

    public long[] getPostIds() {
        return postIds;
    }

    public TrackSportConfigInfo setPostIds(long[] postIds) {
        this.postIds = postIds;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sportType);
        // Null lists and arrays survive the round trip: the writers record null, and
        // createStringArrayList and createLongArray give null back, so every getter may return
        // null.
        dest.writeStringList(this.tips);
        dest.writeStringList(this.topics);
        dest.writeLongArray(this.postIds);
    }

    public TrackSportConfigInfo() {
    }

    /**
     * Reads in the write order and turns each string list into a new ArrayList.
     */
    protected TrackSportConfigInfo(Parcel in) {
        this.sportType = in.readString();
        this.tips = in.createStringArrayList();
        this.topics = in.createStringArrayList();
        this.postIds = in.createLongArray();
    }

    /**
     * Used by Android to rebuild the config from a Parcel.
     */
    public static final Parcelable.Creator<TrackSportConfigInfo> CREATOR = new Parcelable.Creator<TrackSportConfigInfo>() {
        @Override
        public TrackSportConfigInfo createFromParcel(Parcel source) {
            return new TrackSportConfigInfo(source);
        }

        @Override
        public TrackSportConfigInfo[] newArray(int size) {
            return new TrackSportConfigInfo[size];
        }
    };
}
