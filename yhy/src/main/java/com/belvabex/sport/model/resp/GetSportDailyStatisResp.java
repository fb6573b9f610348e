/*
 * Wraps a list of daily sport statistics and carries it across a Parcel as one typed list. The
 * write and the read each handle only that list.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportDailyStatis;

import java.util.List;

/**
 * 获取用户当天的运动记录
 */
public class GetSportDailyStatisResp implements Parcelable {
    private List<TrackSportDailyStatis> value;

    public GetSportDailyStatisResp() {
    }

    public List<TrackSportDailyStatis> getValue() {
        return value;
    }

    public void setValue(List<TrackSportDailyStatis> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // so the reader must already know the element type.
        dest.writeTypedList(this.value);
    }

    protected GetSportDailyStatisResp(Parcel in) {
        // A null list survives the round trip as null, and an empty list comes back as an empty
        // ArrayList.
        this.value = in.createTypedArrayList(TrackSportDailyStatis.CREATOR);
    }

    public static final Creator<GetSportDailyStatisResp> CREATOR = new Creator<GetSportDailyStatisResp>() {
        @Override
        public GetSportDailyStatisResp createFromParcel(Parcel source) {
            return new GetSportDailyStatisResp(source);
        }

        @Override
        public GetSportDailyStatisResp[] newArray(int size) {
            return new GetSportDailyStatisResp[size];
        }
    };
}
