/*
 * Holds a list of weekly ranking entries, a single entry for the current user and a total count,
 * and moves them across a Parcel. The wire order is rankings, totalSize, myself, which is not the
 * field declaration order. The protected constructor, reached through CREATOR, reads in that same
 * order.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;

import java.util.List;

public class GetSportWeeklyStatisRankingResp implements Parcelable {
    private List<TrackSportWeeklyStatisRanking> rankings;
    private TrackSportWeeklyStatisRanking myself;
    /**
     * totalSize is stored on its own and is not derived from rankings.size(). Nothing here keeps
     * the two in agreement.
     */
    private int totalSize;

    public GetSportWeeklyStatisRankingResp() {
    }

    public List<TrackSportWeeklyStatisRanking> getRankings() {
        return rankings;
    }

    public void setRankings(List<TrackSportWeeklyStatisRanking> rankings) {
        this.rankings = rankings;
    }

    public TrackSportWeeklyStatisRanking getMyself() {
        return myself;
    }

    public void setMyself(TrackSportWeeklyStatisRanking myself) {
        this.myself = myself;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.rankings);
        dest.writeInt(this.totalSize);
        // myself is written with writeParcelable, which includes its class name. The list entries
        // of the same type go through writeTypedList without one, so the two are read back by
        // different calls.
        dest.writeParcelable(this.myself, flags);
    }

    protected GetSportWeeklyStatisRankingResp(Parcel in) {
        this.rankings = in.createTypedArrayList(TrackSportWeeklyStatisRanking.CREATOR);
        this.totalSize = in.readInt();
        this.myself = in.readParcelable(TrackSportWeeklyStatisRanking.class.getClassLoader());
    }

    public static final Creator<GetSportWeeklyStatisRankingResp> CREATOR = new Creator<GetSportWeeklyStatisRankingResp>() {
        @Override
        public GetSportWeeklyStatisRankingResp createFromParcel(Parcel source) {
            return new GetSportWeeklyStatisRankingResp(source);
        }

        @Override
        public GetSportWeeklyStatisRankingResp[] newArray(int size) {
            return new GetSportWeeklyStatisRankingResp[size];
        }
    };
}
