/*
 * Converts a LocalSportInfo's recorded locations and cadence records into the upload request
 * tagged track.saveTracePoints. The from method copies each non-null OriLocationInfo into a new
 * TrackSportTracePoint and gathers the points with the sport id into a P. It then wraps the P in a
 * request with security type 8192.
 */
package com.belvabex.sport.model.req;

import android.support.annotation.Nullable;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.OriLocationInfo;
import com.belvabex.sport.model.TrackSportStepRecord;
import com.belvabex.sport.model.TrackSportTracePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传运动轨迹
 */
@Req(name = "track.saveTracePoints")
public class SaveTracePointsReq extends BaseRequest {
    private P sportTracePoints;

    public SaveTracePointsReq(P sportTracePoints) {
        setSecurityType(8192);

        this.sportTracePoints = sportTracePoints;
    }

    @Nullable
    public static SaveTracePointsReq from(LocalSportInfo sportInfo) {
        // A null record yields null instead of a request.
        if (sportInfo == null) {

            return null;
        }

        // Either list may be null; each is checked before use below.
        List<OriLocationInfo> oriLocationInfoList = sportInfo.getOriLocationInfoList();
        List<TrackSportStepRecord> cadences = sportInfo.getCadences();

        long sportId = sportInfo.getSportId();

        P points = new P();
        points.setSportId(sportId);

        // The list is always created, so the request carries an empty list rather than null when
        // there are no locations. A null or empty source, or one holding only null entries, gives
        // zero points; three entries of which one is null give two points.
        List<TrackSportTracePoint> tracePoints = new ArrayList<>();
        if (oriLocationInfoList != null && !oriLocationInfoList.isEmpty()) {
            for (OriLocationInfo info : oriLocationInfoList) {
                if (info == null) {
                    continue;
                }

                // Each point copies timestamp, latitude, longitude, altitude, the previous
                // latitude and longitude, and mileage one for one, with no conversion or
                // filtering.
                TrackSportTracePoint point = new TrackSportTracePoint();
                point.setTimestamp(info.getTimestamp())
                        .setLatitude(info.getLatitude())
                        .setLongitude(info.getLongitude())
                        .setAltitude(info.getAltitude())
                        .setPreLatitude(info.getPreLatitude())
                        .setPreLongitude(info.getPreLongitude())
                        .setMileage(info.getMileage());

                tracePoints.add(point);
            }
        }

        points.setTracePoints(tracePoints);

        // Cadences are attached only when present, so sportStepRecords stays null otherwise; the
        // list is passed by reference, not copied.
        if (cadences != null) {
            points.setSportStepRecords(cadences);
        }

        return new SaveTracePointsReq(points);
    }

    /**
     * Payload holding the sport id, the converted trace points and the step records; the setters
     * return this so they can be chained.
     */
    public static class P {
        private long                       sportId;
        private List<TrackSportTracePoint> tracePoints;
        private List<TrackSportStepRecord> sportStepRecords;

        public long getSportId() {
            return sportId;
        }

        public P setSportId(long sportId) {
            this.sportId = sportId;

            return this;
        }

        public List<TrackSportTracePoint> getTracePoints() {
            return tracePoints;
        }

        public P setTracePoints(List<TrackSportTracePoint> tracePoints) {
            this.tracePoints = tracePoints;

            return this;
        }

        public List<TrackSportStepRecord> getSportStepRecords() {
            return sportStepRecords;
        }

        public P setSportStepRecords(List<TrackSportStepRecord> sportStepRecords) {
            this.sportStepRecords = sportStepRecords;

            return this;
        }
    }
}
