/*
 * Wraps a list of monthly sport statistics and sends it across a Parcel as one typed list. The
 * protected constructor, which CREATOR invokes, reads it back.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportMonthlyStatis;

import java.util.List;

/**
 * 获取用户月度运动记录
 */
public class GetSportMonthlyStatisesResp implements Parcelable {
    private List<TrackSportMonthlyStatis> value;

    public GetSportMonthlyStatisesResp() {
    }

    public List<TrackSportMonthlyStatis> getValue() {
        return value;
    }

    public void setValue(List<TrackSportMonthlyStatis> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements go out through their own writeToParcel with no class name.
        // TrackSportMonthlyStatis.CREATOR in the constructor must read exactly that layout.
        dest.writeTypedList(this.value);
    }

    protected GetSportMonthlyStatisesResp(Parcel in) {
        // A null list is written as a marker and restored as null, so getValue can return null
        // after a round trip.
        this.value = in.createTypedArrayList(TrackSportMonthlyStatis.CREATOR);
    }

    public static final Creator<GetSportMonthlyStatisesResp> CREATOR = new Creator<GetSportMonthlyStatisesResp>() {
        @Override
        public GetSportMonthlyStatisesResp createFromParcel(Parcel source) {
            return new GetSportMonthlyStatisesResp(source);
        }

        @Override
        public GetSportMonthlyStatisesResp[] newArray(int size) {
            return new GetSportMonthlyStatisesResp[size];
        }
    };
}
