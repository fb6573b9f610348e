/*
 * Carries a list of SaveSportDetailResp entries through a Parcel. The list is the whole wire
 * format: writeToParcel writes it, and the protected constructor that CREATOR calls reads it back.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetSportDailyStatisesPageResp implements Parcelable {
    private List<SaveSportDetailResp> value;

    public GetSportDailyStatisesPageResp() {
    }

    public List<SaveSportDetailResp> getValue() {
        return value;
    }

    public void setValue(List<SaveSportDetailResp> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.value);
    }

    protected GetSportDailyStatisesPageResp(Parcel in) {
        // SaveSportDetailResp.CREATOR rebuilds each element, so that class's own parcel layout
        // decides what each entry holds. A null list comes back as null.
        this.value = in.createTypedArrayList(SaveSportDetailResp.CREATOR);
    }

    public static final Creator<GetSportDailyStatisesPageResp> CREATOR = new Creator<GetSportDailyStatisesPageResp>() {
        @Override
        public GetSportDailyStatisesPageResp createFromParcel(Parcel source) {
            return new GetSportDailyStatisesPageResp(source);
        }

        @Override
        public GetSportDailyStatisesPageResp[] newArray(int size) {
            return new GetSportDailyStatisesPageResp[size];
        }
    };
}
