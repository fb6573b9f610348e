/*
 * Wraps a list of yearly sport statistics and carries it across a Parcel as one typed list.
 * writeToParcel and the protected constructor behind CREATOR each handle only that list.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportYearlyStatis;

import java.util.List;

/**
 * 获取用户年度运动记录
 */
public class GetSportYearlyStatisesResp implements Parcelable {
    private List<TrackSportYearlyStatis> value;

    public GetSportYearlyStatisesResp() {
    }

    public List<TrackSportYearlyStatis> getValue() {
        return value;
    }

    public void setValue(List<TrackSportYearlyStatis> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written without its class name, so the element type is fixed by the
        // CREATOR the constructor passes.
        dest.writeTypedList(this.value);
    }

    protected GetSportYearlyStatisesResp(Parcel in) {
        // Elements are rebuilt with TrackSportYearlyStatis.CREATOR. A null list written earlier
        // comes back as null, and an empty one as an empty ArrayList.
        this.value = in.createTypedArrayList(TrackSportYearlyStatis.CREATOR);
    }

    public static final Creator<GetSportYearlyStatisesResp> CREATOR = new Creator<GetSportYearlyStatisesResp>() {
        @Override
        public GetSportYearlyStatisesResp createFromParcel(Parcel source) {
            return new GetSportYearlyStatisesResp(source);
        }

        @Override
        public GetSportYearlyStatisesResp[] newArray(int size) {
            return new GetSportYearlyStatisesResp[size];
        }
    };
}
