/*
 * Groups the trace points of one sport under its sportId, which the Realm annotation marks as
 * primary key, and keeps them in a RealmList. The list is parcelled as a typed list of
 * TrackSportTracePoint, so each point is flattened through that class's own parcel methods.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * 运动轨迹点列表
 *
 */
public class TrackSportTracePoints implements Parcelable {
    @PrimaryKey
    private long sportId;
    private RealmList<TrackSportTracePoint> tracePoints;

    public long getSportId() {
        return sportId;
    }

    public TrackSportTracePoints setSportId(long sportId) {
        this.sportId = sportId;
        return this;
    }

    public RealmList<TrackSportTracePoint> getTracePoints() {
        return tracePoints;
    }

    /**
     * Copies the elements of the given list into a fresh RealmList instead of keeping the caller's
     * list, so later changes to the argument do not reach this object.
     */
    public TrackSportTracePoints setTracePoints(List<TrackSportTracePoint> tracePoints) {
        this.tracePoints = new RealmList<>();
        this.tracePoints.addAll(tracePoints);
        return this;
    }

    @Override
    public String toString() {
        return "TrackSportTracePoints{" +
                "sportId=" + sportId +
                ", tracePoints=" + tracePoints +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sportId);
        // Writes the point count, then each point through TrackSportTracePoint.writeToParcel; when
        // no list was set, the list is recorded as null.
        dest.writeTypedList(this.tracePoints);
    }

    public TrackSportTracePoints() {
    }

    protected TrackSportTracePoints(Parcel in) {
        this.sportId = in.readLong();
        // After unparcelling, tracePoints is never null: it is empty when nothing was written. A
        // default-constructed object, by contrast, keeps a null list until setTracePoints is
        // called.
        this.tracePoints = new RealmList<TrackSportTracePoint>();
        List<TrackSportTracePoint> points = in.createTypedArrayList(TrackSportTracePoint.CREATOR);
        // a null list was written when no points were set
        if (points != null) {
            this.tracePoints.addAll(points);
        }
    }

    public static final Creator<TrackSportTracePoints> CREATOR = new Creator<TrackSportTracePoints>() {
        @Override
        public TrackSportTracePoints createFromParcel(Parcel source) {
            return new TrackSportTracePoints(source);
        }

        @Override
        public TrackSportTracePoints[] newArray(int size) {
            return new TrackSportTracePoints[size];
        }
    };
}
