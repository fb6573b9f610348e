/*
 * Holds the page number, page size and type for requesting one page of a sport ranking. The
 * setters return this, so a request can be built in one chained expression, and the three values
 * are parcelled in a fixed order.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运动排行参数
 */
public class TrackSportRankPageBO implements Parcelable {

    /**
     * No default is assigned, so an unset page number or page size stays 0.
     */
    private int pageNo;
    private int pageSize;
    private String type;

    public int getPageNo() {
        return pageNo;
    }

    public TrackSportRankPageBO setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public TrackSportRankPageBO setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getType() {
        return type;
    }

    public TrackSportRankPageBO setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order pageNo, pageSize, type must match the read order in the Parcel
        // constructor.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.type);
    }

    public TrackSportRankPageBO() {
    }

    protected TrackSportRankPageBO(Parcel in) {
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.type = in.readString();
    }

    public static final Creator<TrackSportRankPageBO> CREATOR = new Creator<TrackSportRankPageBO>() {
        @Override
        public TrackSportRankPageBO createFromParcel(Parcel source) {
            return new TrackSportRankPageBO(source);
        }

        @Override
        public TrackSportRankPageBO[] newArray(int size) {
            return new TrackSportRankPageBO[size];
        }
    };
}
