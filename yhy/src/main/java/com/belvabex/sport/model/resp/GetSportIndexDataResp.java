/*
 * Holds three separate objects (a config info, a weekly ranking entry and a total statistics
 * record) and moves them across a Parcel as three nullable parcelables. writeToParcel and the
 * protected constructor share the order config, ranking, totals, and CREATOR feeds incoming
 * Parcels to that constructor.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportConfigInfo;
import com.belvabex.sport.model.TrackSportTotalStatis;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;

public class GetSportIndexDataResp implements Parcelable {
    private TrackSportConfigInfo sportConfigInfo;
    private TrackSportWeeklyStatisRanking sportWeeklyStatisRanking;
    private TrackSportTotalStatis sportTotalStatis;

    public GetSportIndexDataResp() {
    }

    public TrackSportConfigInfo getSportConfigInfo() {
        return sportConfigInfo;
    }

    public void setSportConfigInfo(TrackSportConfigInfo sportConfigInfo) {
        this.sportConfigInfo = sportConfigInfo;
    }

    public TrackSportWeeklyStatisRanking getSportWeeklyStatisRanking() {
        return sportWeeklyStatisRanking;
    }

    public void setSportWeeklyStatisRanking(TrackSportWeeklyStatisRanking sportWeeklyStatisRanking) {
        this.sportWeeklyStatisRanking = sportWeeklyStatisRanking;
    }

    public TrackSportTotalStatis getSportTotalStatis() {
        return sportTotalStatis;
    }

    public void setSportTotalStatis(TrackSportTotalStatis sportTotalStatis) {
        this.sportTotalStatis = sportTotalStatis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable call stores the class name and then the object, or a null marker.
        // Any of the three fields may therefore be null on either side of the round trip.
        dest.writeParcelable(this.sportConfigInfo, flags);
        dest.writeParcelable(this.sportWeeklyStatisRanking, flags);
        dest.writeParcelable(this.sportTotalStatis, flags);
    }

    protected GetSportIndexDataResp(Parcel in) {
        // The reads must mirror the writes one for one. Reading the ranking before the config
        // would decode the config's class name and data as the wrong field.
        this.sportConfigInfo = in.readParcelable(TrackSportConfigInfo.class.getClassLoader());
        this.sportWeeklyStatisRanking = in.readParcelable(TrackSportWeeklyStatisRanking.class.getClassLoader());
        this.sportTotalStatis = in.readParcelable(TrackSportTotalStatis.class.getClassLoader());
    }

    public static final Creator<GetSportIndexDataResp> CREATOR = new Creator<GetSportIndexDataResp>() {
        @Override
        public GetSportIndexDataResp createFromParcel(Parcel source) {
            return new GetSportIndexDataResp(source);
        }

        @Override
        public GetSportIndexDataResp[] newArray(int size) {
            return new GetSportIndexDataResp[size];
        }
    };
}
