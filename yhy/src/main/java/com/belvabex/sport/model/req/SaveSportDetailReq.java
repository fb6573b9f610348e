/*
 * Turns a LocalSportInfo into the upload request tagged track.saveSportDetail. The from factory
 * copies the full record, the user id and the speed records into a P. The makeFetchSportId factory
 * sends only the summary fields, with no id, user or speed records. Both return null for a null
 * input; otherwise they wrap the P in a new request with security type 8192. The sport fields
 * travel in a SaveSportDetailResp instance that is filled with chained setters.
 */
package com.belvabex.sport.model.req;

import android.support.annotation.Nullable;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.model.TrackUser;
import com.belvabex.sport.model.resp.SaveSportDetailResp;

import java.util.List;

/**
 * 上传运动记录
 */
@Req(name = "track.saveSportDetail")
public class SaveSportDetailReq extends BaseRequest {
    /**
     * Unlike the other requests here, this one has a getter and a setter, so the payload can be
     * swapped after construction.
     */
    private P sportDetail;

    public P getSportDetail() {
        return sportDetail;
    }

    public void setSportDetail(P sportDetail) {
        this.sportDetail = sportDetail;
    }

    public SaveSportDetailReq(P sportDetail) {
        setSecurityType(8192);

        this.sportDetail = sportDetail;
    }

    /**
     * Returns null when sportInfo is null, so callers must check the result before sending it.
     */
    @Nullable
    public static SaveSportDetailReq from(LocalSportInfo sportInfo) {
        if (sportInfo == null) {
            return null;
        }

        P detail = new P();

        SaveSportDetailResp sport = new SaveSportDetailResp();
        // The stop time becomes endTime, and the local sport id is copied into id. Altitudes, step
        // count, calorie and total distance are narrowed with (int) casts, so a fractional value
        // such as 1234.9 becomes 1234. Speeds and duration pass through without a cast.
        sport.setStartTime(sportInfo.getStartTime())
                .setEndTime(sportInfo.getStopTime())
                .setType(sportInfo.getType())
                .setSubType(sportInfo.getSubType())
                .setAltitudeMax((int) sportInfo.getMaxAltitude())
                .setAltitudeMin((int) sportInfo.getMinAltitude())
                .setStep((int) sportInfo.getStep())
                .setCalorie((int) sportInfo.getCalorie())
                .setSpeedMax(sportInfo.getMaxSpeed())
                .setSpeedMin(sportInfo.getMinSpeed())
                .setSpeedArg(sportInfo.getAveSpeed())
                .setStatus(sportInfo.getSportState())
                .setStepKey(sportInfo.getStepKey())
                .setTrace(sportInfo.getTrace())
                .setTraceImg(sportInfo.getTraceImg())
                .setMileage((int) sportInfo.getTotalDistance())
                .setDuration(sportInfo.getDuration())
                .setId(sportInfo.getSportId());

        // Only the user id is set on the new TrackUser.
        TrackUser user = new TrackUser();
        user.setUserId(sportInfo.getUserId());

        // The speed list is attached exactly as getSpeeds returns it, with no null check or copy
        // made here.
        detail.setSport(sport).setUser(user).setSportSpeedRecords(sportInfo.getSpeeds());

        return new SaveSportDetailReq(detail);
    }

    /**
     * 预取运动 id
     */
    public static SaveSportDetailReq makeFetchSportId(LocalSportInfo sportInfo) {
        // As in from, a null input gives a null result.
        if (sportInfo == null) {
            return null;
        }

        P detail = new P();

        // Compared with from, this leaves out end time, step key, trace, trace image, mileage and
        // id, and it sets no user or speed records. The same (int) casts narrow the altitudes,
        // step count and calorie.
        SaveSportDetailResp saveSportDetailResp = new SaveSportDetailResp();
        saveSportDetailResp.setStartTime(sportInfo.getStartTime())
                .setType(sportInfo.getType())
                .setSubType(sportInfo.getSubType())
                .setAltitudeMax((int) sportInfo.getMaxAltitude())
                .setAltitudeMin((int) sportInfo.getMinAltitude())
                .setStep((int) sportInfo.getStep())
                .setCalorie((int) sportInfo.getCalorie())
                .setSpeedMax(sportInfo.getMaxSpeed())
                .setSpeedMin(sportInfo.getMinSpeed())
                .setSpeedArg(sportInfo.getAveSpeed())
                .setDuration(sportInfo.getDuration())
                .setStatus(sportInfo.getSportState());

        detail.setSport(saveSportDetailResp);

        return new SaveSportDetailReq(detail);
    }

    /**
     * Payload for both factories: the sport summary, the owning user and the speed records. The
     * setters return this so that from can chain them in one statement.
     */
    public static class P {
        private SaveSportDetailResp         sport;
        private TrackUser                   user;
        private List<TrackSportSpeedRecord> sportSpeedRecords;

        public SaveSportDetailResp getSport() {
            return sport;
        }

        public P setSport(SaveSportDetailResp sport) {
            this.sport = sport;

            return this;
        }

        public TrackUser getUser() {
            return user;
        }

        public P setUser(TrackUser user) {
            this.user = user;

            return this;
        }

        public List<TrackSportSpeedRecord> getSportSpeedRecords() {
            return sportSpeedRecords;
        }

        public P setSportSpeedRecords(List<TrackSportSpeedRecord> sportSpeedRecords) {
            this.sportSpeedRecords = sportSpeedRecords;

            return this;
        }
    }
}
