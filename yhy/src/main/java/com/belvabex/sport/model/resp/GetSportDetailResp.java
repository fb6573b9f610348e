/*
 * Bundles one sport's detail with its user and three record lists (altitude, step and speed) and
 * marshals the bundle across a Parcel. writeToParcel writes the two single objects first, then the
 * three lists. The Parcel constructor reads them back in exactly that order, and reordering one
 * side only would misread every later field. CREATOR hands each incoming Parcel to that
 * constructor.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.TrackSportAltitudeRecord;
import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.model.TrackSportStepRecord;
import com.belvabex.sport.model.TrackUser;

import java.util.List;

public class GetSportDetailResp implements Parcelable {
    private SaveSportDetailResp sport;
    private TrackUser user;
    private List<TrackSportAltitudeRecord> sportAltitudeRecords;
    private List<TrackSportStepRecord> sportStepRecords;
    private List<TrackSportSpeedRecord> sportSpeedRecords;

    public GetSportDetailResp() {
    }

    /**
     * 详细信息
     */
    public SaveSportDetailResp getSport() {
        return sport;
    }

    public void setSport(SaveSportDetailResp sport) {
        this.sport = sport;
    }

    /**
     * 用户信息
     */
    public TrackUser getUser() {
        return user;
    }

    public void setUser(TrackUser user) {
        this.user = user;
    }

    /**
     * 海拔记录
     */
    public List<TrackSportAltitudeRecord> getSportAltitudeRecords() {
        return sportAltitudeRecords;
    }

    public void setSportAltitudeRecords(List<TrackSportAltitudeRecord> sportAltitudeRecords) {
        this.sportAltitudeRecords = sportAltitudeRecords;
    }

    public List<TrackSportStepRecord> getSportStepRecords() {
        return sportStepRecords;
    }

    public void setSportStepRecords(List<TrackSportStepRecord> sportStepRecords) {
        this.sportStepRecords = sportStepRecords;
    }

    /**
     * 运动速度记录
     */
    public List<TrackSportSpeedRecord> getSportSpeedRecords() {
        return sportSpeedRecords;
    }

    public void setSportSpeedRecords(List<TrackSportSpeedRecord> sportSpeedRecords) {
        this.sportSpeedRecords = sportSpeedRecords;
    }

    /**************************************************************************************
     ***************************************** Parcel *************************************
     *************************************************************************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the object. A null sport or user
        // is allowed and is written as a null marker.
        dest.writeParcelable(this.sport, flags);
        dest.writeParcelable(this.user, flags);
        // Typed lists carry no class names, so the order and element type of each list here must
        // line up with the CREATOR the constructor uses for it.
        dest.writeTypedList(this.sportAltitudeRecords);
        dest.writeTypedList(this.sportStepRecords);
        dest.writeTypedList(this.sportSpeedRecords);
    }

    protected GetSportDetailResp(Parcel in) {
        // The class loader passed here is used to find the class named in the stream. A null
        // written earlier yields null.
        this.sport = in.readParcelable(SaveSportDetailResp.class.getClassLoader());
        this.user = in.readParcelable(TrackUser.class.getClassLoader());
        // Each list is rebuilt as a new ArrayList, or as null if null was written. The three reads
        // follow the write order: altitude, step, speed.
        this.sportAltitudeRecords = in.createTypedArrayList(TrackSportAltitudeRecord.CREATOR);
        this.sportStepRecords = in.createTypedArrayList(TrackSportStepRecord.CREATOR);
        this.sportSpeedRecords = in.createTypedArrayList(TrackSportSpeedRecord.CREATOR);
    }

    public static final Creator<GetSportDetailResp> CREATOR = new Creator<GetSportDetailResp>() {
        @Override
        public GetSportDetailResp createFromParcel(Parcel source) {
            return new GetSportDetailResp(source);
        }

        @Override
        public GetSportDetailResp[] newArray(int size) {
            return new GetSportDetailResp[size];
        }
    };
}
