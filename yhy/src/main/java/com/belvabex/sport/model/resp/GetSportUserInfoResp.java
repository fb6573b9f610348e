/*
 * Holds two TrackUserInfo objects, one for the user and one default. Both are marshalled through a
 * Parcel in the order userInfo then defaultUserInfo, and the protected constructor reads them back
 * in that same order.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackUserInfo;

public class GetSportUserInfoResp implements Parcelable {
    private TrackUserInfo userInfo;
    private TrackUserInfo defaultUserInfo;

    public GetSportUserInfoResp() {
    }

    public TrackUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(TrackUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public TrackUserInfo getDefaultUserInfo() {
        return defaultUserInfo;
    }

    public void setDefaultUserInfo(TrackUserInfo defaultUserInfo) {
        this.defaultUserInfo = defaultUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields have the same type, so swapping these two writes, or the two reads, would
        // not fail. It would silently swap the values.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.defaultUserInfo, flags);
    }

    protected GetSportUserInfoResp(Parcel in) {
        // One class loader serves both reads, since both fields are TrackUserInfo. A field written
        // as null comes back as null.
        this.userInfo = in.readParcelable(TrackUserInfo.class.getClassLoader());
        this.defaultUserInfo = in.readParcelable(TrackUserInfo.class.getClassLoader());
    }

    public static final Creator<GetSportUserInfoResp> CREATOR = new Creator<GetSportUserInfoResp>() {
        @Override
        public GetSportUserInfoResp createFromParcel(Parcel source) {
            return new GetSportUserInfoResp(source);
        }

        @Override
        public GetSportUserInfoResp[] newArray(int size) {
            return new GetSportUserInfoResp[size];
        }
    };
}
