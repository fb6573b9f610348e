/*
 * Pairs a map location with a timestamp so that locations can be sorted by time and passed in a
 * Parcel. Setters return this so calls can be chained.
 */
package com.belvabex.sport.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;

public class LocationWrapper implements Comparable<LocationWrapper>, Parcelable {

    private AMapLocation location;
    private long timeStamp;

    public AMapLocation getLocation() {
        return location;
    }

    public LocationWrapper setLocation(AMapLocation location) {
        this.location = location;
        return this;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public LocationWrapper setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public int compareTo(@NonNull LocationWrapper o) {
        // Orders ascending by timestamp: 1000 against 400 gives 600, so the later wrapper sorts
        // after.
        return (int) (getTimeStamp() - o.getTimeStamp());
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written location first and then timestamp. The Parcel constructor reads them
        // in the same order, so both must change together.
        dest.writeParcelable(this.location, flags);
        dest.writeLong(this.timeStamp);
    }

    public LocationWrapper() { }

    protected LocationWrapper(Parcel in) {
        // The class loader of AMapLocation is needed to rebuild the nested Parcelable.
        this.location = in.readParcelable(AMapLocation.class.getClassLoader());
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<LocationWrapper> CREATOR = new Parcelable.Creator<LocationWrapper>() {
        @Override
        public LocationWrapper createFromParcel(Parcel source) {
            return new LocationWrapper(source);
        }

        @Override
        public LocationWrapper[] newArray(int size) {
            return new LocationWrapper[size];
        }
    };
}
