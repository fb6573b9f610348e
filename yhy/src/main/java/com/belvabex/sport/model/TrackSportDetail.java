/*
 * Holds one recorded sport session: the owner's id, nick and avatar, the session summary as a
 * SaveSportDetailResp, and three Realm-backed series of altitude, step and speed samples. It can
 * move between Android components as a Parcelable. The list setters copy their input into fresh
 * RealmLists and return this, so calls can be chained. writeToParcel and the Parcel constructor
 * must keep the same field order, because the Parcel carries no field names.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.resp.SaveSportDetailResp;

import io.realm.RealmList;

import java.util.List;

/**
 * 运动详情
 */
public class TrackSportDetail implements Parcelable {

    private long                             id;
    private long                             userId;
    private String                           nick;
    private String                           avatar;
    /**
     * Summary of the session, parcelled as a nested Parcelable, so its class must supply its own
     * CREATOR.
     */
    private SaveSportDetailResp              sport;
    private RealmList<TrackSportAltitudeRecord> sportAltitudeRecords;
    private RealmList<TrackSportStepRecord>     sportStepRecords;
    private RealmList<TrackSportSpeedRecord>    sportSpeedRecords;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public SaveSportDetailResp getSport() {
        return sport;
    }

    public TrackSportDetail setSport(SaveSportDetailResp sport) {
        this.sport = sport;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this detail.
     */
    public RealmList<TrackSportAltitudeRecord> getSportAltitudeRecords() {
        return sportAltitudeRecords;
    }

    public TrackSportDetail setSportAltitudeRecords(List<TrackSportAltitudeRecord> sportAltitudeRecords) {
        // Each call builds a new unmanaged RealmList and replaces any earlier series. The argument
        // must be non-null because addAll iterates over it.
        this.sportAltitudeRecords = new RealmList<>();
        this.sportAltitudeRecords.addAll(sportAltitudeRecords);
        return this;
    }

    public RealmList<TrackSportStepRecord> getSportStepRecords() {
        return sportStepRecords;
    }

    public TrackSportDetail setSportStepRecords(List<TrackSportStepRecord> sportStepRecords) {
        this.sportStepRecords = new RealmList<>();
        this.sportStepRecords.addAll(sportStepRecords);
        return this;
    }

    public RealmList<TrackSportSpeedRecord> getSportSpeedRecords() {
        return sportSpeedRecords;
    }

    public TrackSportDetail setSportSpeedRecords(List<TrackSportSpeedRecord> sportSpeedRecords) {
        this.sportSpeedRecords = new RealmList<>();
        this.sportSpeedRecords.addAll(sportSpeedRecords);
        return this;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order sets the layout: long id, long userId, nick, avatar, sport, then the
        // altitude, step and speed lists. The Parcel constructor reads them back in exactly this
        // sequence.
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeParcelable(this.sport, flags);
        // A series that was never set is written as null and read back as an empty RealmList.
        dest.writeTypedList(this.sportAltitudeRecords);
        dest.writeTypedList(this.sportStepRecords);
        dest.writeTypedList(this.sportSpeedRecords);
    }

    public TrackSportDetail() {
    }

    protected TrackSportDetail(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.nick = in.readString();
        this.avatar = in.readString();
        // The class loader of SaveSportDetailResp is passed so the nested object can be found and
        // rebuilt through its CREATOR.
        this.sport = in.readParcelable(SaveSportDetailResp.class.getClassLoader());

        // Each series is read into a fresh RealmList by its element type's CREATOR. Reading the
        // lists in a different order than they were written would mix them up.
        this.sportAltitudeRecords = new RealmList<>();
        in.readTypedList(this.sportAltitudeRecords, TrackSportAltitudeRecord.CREATOR);
        this.sportStepRecords = new RealmList<>();
        in.readTypedList(this.sportStepRecords, TrackSportStepRecord.CREATOR);
        this.sportSpeedRecords = new RealmList<>();
        in.readTypedList(this.sportSpeedRecords, TrackSportSpeedRecord.CREATOR);
    }

    /**
     * Parcel and Intent extras use this to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<TrackSportDetail> CREATOR = new Creator<TrackSportDetail>() {
        @Override
        public TrackSportDetail createFromParcel(Parcel source) {
            return new TrackSportDetail(source);
        }

        @Override
        public TrackSportDetail[] newArray(int size) {
            return new TrackSportDetail[size];
        }
    };
}
