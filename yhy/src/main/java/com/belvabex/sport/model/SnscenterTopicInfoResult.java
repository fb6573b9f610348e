/*
 * Holds one topic's title, id, description, picture string and two counters, and carries them
 * between Android components as a Parcel. The fields are public and are also reachable through
 * plain getters and setters. writeToParcel and the Parcel constructor must share one field order,
 * and CREATOR joins them when Android unmarshals the object.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SnscenterTopicInfoResult implements Parcelable {
    /**
     * 话题标题
     */
    public String title;

    /**
     * 话题ID
     */
    public long topicId;

    /**
     * 话题描述
     */
    public String content;

    /**
     * 配图
     */
    public String pics;

    /**
     * 参与人数
     */
    public long redNum;

    /**
     * 讨论数
     */
    public long talkNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public long getRedNum() {
        return redNum;
    }

    public void setRedNum(long redNum) {
        this.redNum = redNum;
    }

    public long getTalkNum() {
        return talkNum;
    }

    public void setTalkNum(long talkNum) {
        this.talkNum = talkNum;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: title, topicId, content, pics, redNum, talkNum.
        // Null strings are allowed, because writeString records null and readString returns it.
        dest.writeString(this.title);
        dest.writeLong(this.topicId);
        dest.writeString(this.content);
        dest.writeString(this.pics);
        dest.writeLong(this.redNum);
        dest.writeLong(this.talkNum);
    }

    public SnscenterTopicInfoResult() {

    }

    /**
     * Reads must follow the write order exactly, because a Parcel keeps values without names;
     * swapping the redNum and talkNum reads would silently exchange the two counters.
     */
    protected SnscenterTopicInfoResult(Parcel in) {
        this.title = in.readString();
        this.topicId = in.readLong();
        this.content = in.readString();
        this.pics = in.readString();
        this.redNum = in.readLong();
        this.talkNum = in.readLong();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the object from a Parcel and to
     * allocate typed arrays of it.
     */
    public static final Parcelable.Creator<SnscenterTopicInfoResult> CREATOR = new Parcelable.Creator<SnscenterTopicInfoResult>() {
        @Override
        public SnscenterTopicInfoResult createFromParcel(Parcel source) {
            return new SnscenterTopicInfoResult(source);
        }

        @Override
        public SnscenterTopicInfoResult[] newArray(int size) {
            return new SnscenterTopicInfoResult[size];
        }
    };
}
