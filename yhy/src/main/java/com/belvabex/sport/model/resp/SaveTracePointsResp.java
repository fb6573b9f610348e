/*
 * Holds the result of saving trace points: the full track string and a stepKey. Both are parcelled
 * as strings, track first, and read back in that order by the Parcel constructor, which CREATOR
 * calls.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:轨迹数据返回<p></p>
 */
public class SaveTracePointsResp implements Parcelable {
    /**
     * Stores the whole trace as one string rather than a list of points.
     */
    private String track;             //轨迹总串
    private String stepKey;           //序号

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getStepKey() {
        return stepKey;
    }

    public void setStepKey(String stepKey) {
        this.stepKey = stepKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Track is written before stepKey, and the Parcel constructor must read them in that same
        // order or the two values swap. Null strings are allowed by Parcel.writeString.
        dest.writeString(this.track);
        dest.writeString(this.stepKey);
    }

    public SaveTracePointsResp() {
    }

    protected SaveTracePointsResp(Parcel in) {
        // A string written as null by writeToParcel reads back as null here.
        this.track = in.readString();
        this.stepKey = in.readString();
    }

    public static final Parcelable.Creator<SaveTracePointsResp> CREATOR = new Parcelable.Creator<SaveTracePointsResp>() {
        @Override
        public SaveTracePointsResp createFromParcel(Parcel source) {
            return new SaveTracePointsResp(source);
        }

        @Override
        public SaveTracePointsResp[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SaveTracePointsResp[size];
        }
    };
}
