/*
 * Wraps a list of weekly sport statistics and carries it across a Parcel as one typed list.
 * writeToParcel and the protected constructor behind CREATOR each handle only that list.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportWeeklyStatis;

import java.util.List;

/**
 * 获取用户周度运动记录
 */
public class GetSportWeeklyStatisesResp implements Parcelable {
    private List<TrackSportWeeklyStatis> value;

    public GetSportWeeklyStatisesResp() {
    }

    public List<TrackSportWeeklyStatis> getValue() {
        return value;
    }

    public void setValue(List<TrackSportWeeklyStatis> value) {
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

    protected GetSportWeeklyStatisesResp(Parcel in) {
        // Elements are rebuilt with TrackSportWeeklyStatis.CREATOR. A null list written earlier
        // comes back as null, and an empty one as an empty ArrayList.
        this.value = in.createTypedArrayList(TrackSportWeeklyStatis.CREATOR);
    }

    public static final Creator<GetSportWeeklyStatisesResp> CREATOR = new Creator<GetSportWeeklyStatisesResp>() {
        @Override
        public GetSportWeeklyStatisesResp createFromParcel(Parcel source) {
            return new GetSportWeeklyStatisesResp(source);
        }

        @Override
        public GetSportWeeklyStatisesResp[] newArray(int size) {
            return new GetSportWeeklyStatisesResp[size];
        }
    };
}
