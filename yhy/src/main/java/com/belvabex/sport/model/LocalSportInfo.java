/*
 * Realm-stored record of one sport session, keyed by sportId. It holds identity fields, summary
 * figures and three child lists: location points, step records and speed records. Every setter
 * returns this, so values can be set in one chained expression, as from does. The list setters
 * copy the given elements into a fresh RealmList instead of keeping the caller's list. from builds
 * an unmanaged summary record from a SaveSportDetailResp.
 */
package com.belvabex.sport.model;

import android.support.annotation.Nullable;

import com.belvabex.sport.model.resp.SaveSportDetailResp;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 保存的运动信息
 */
@RealmClass
public class LocalSportInfo extends RealmObject implements Serializable{

    /**
     * Realm allows only one stored object per primary key. copyToRealm rejects a second object
     * with the same sportId, while copyToRealmOrUpdate overwrites the existing one.
     */
    @PrimaryKey
    private long sportId;

    private long userId;
    private int userStop;
    private String deviceId;

    /**
     * On a new unmanaged instance these are null until the matching setter runs. The getters
     * return them typed as plain List.
     */
    private RealmList<OriLocationInfo> oriLocationInfoList;
    private RealmList<TrackSportStepRecord> cadences;
    private RealmList<TrackSportSpeedRecord> speedRecords;

    private long startTime;
    private double totalDistance;
    private long duration;
    private double speed;
    private String sportState;

    // 数据是否提交
    private boolean save;

    // 是否正常
    private boolean normal;

    private long stopTime;
    private String type;
    private String subType;
    private String trace;
    private String stepKey;
    private String traceImg;
    private double maxSpeed;
    private double minSpeed;
    private double aveSpeed;
    private double maxAltitude;
    private double minAltitude;
    private long step;
    private float calorie;

    /**
     * Realm needs a public no-argument constructor. This one also starts every record with save
     * false and normal true.
     */
    public LocalSportInfo(){
        this.save = false;
        this.normal = true;
    }

    public long getSportId() {
        return sportId;
    }

    public LocalSportInfo setSportId(long sportId) {
        this.sportId = sportId;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public LocalSportInfo setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public int getUserStop() {
        return userStop;
    }

    public LocalSportInfo setUserStop(int userStop) {
        this.userStop = userStop;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public LocalSportInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Returns the held RealmList itself, not a copy, so edits made through the returned List reach
     * this object.
     */
    public List<OriLocationInfo> getOriLocationInfoList() {
        return oriLocationInfoList;
    }

    /**
     * Replaces any earlier list with a new RealmList filled from the argument, so later changes to
     * the argument are not seen. The argument must not be null, because addAll iterates over it.
     * An empty argument gives an empty RealmList.
     */
    public LocalSportInfo setOriLocationInfoList(List<OriLocationInfo> oriLocationInfoList) {
        this.oriLocationInfoList = new RealmList<>();
        this.oriLocationInfoList.addAll(oriLocationInfoList);
        return this;
    }

    public List<TrackSportStepRecord> getCadences() {
        return cadences;
    }

    /**
     * Follows the same copy-and-replace rule as setOriLocationInfoList, here for the step records.
     */
    public LocalSportInfo setCadences(List<TrackSportStepRecord> cadences) {
        this.cadences = new RealmList<>();
        this.cadences.addAll(cadences);
        return this;
    }

    public List<TrackSportSpeedRecord> getSpeeds() {
        return speedRecords;
    }

    /**
     * Follows the same copy-and-replace rule. The accessors are named getSpeeds and setSpeeds,
     * although the field is speedRecords.
     */
    public LocalSportInfo setSpeeds(List<TrackSportSpeedRecord> speeds) {
        this.speedRecords = new RealmList<>();
        speedRecords.addAll(speeds);
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public LocalSportInfo setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public LocalSportInfo setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public LocalSportInfo setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public double getSpeed() {
        return speed;
    }

    public LocalSportInfo setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public String getSportState() {
        return sportState;
    }

    public LocalSportInfo setSportState(String sportState) {
        this.sportState = sportState;
        return this;
    }

    public boolean isSave() {
        return save;
    }

    /**
     * Apart from the constructor, this setter is the only place that changes save.
     */
    public LocalSportInfo setSave(boolean save) {
        this.save = save;
        return this;
    }

    public boolean isNormal() {
        return normal;
    }

    public LocalSportInfo setNormal(boolean normal) {
        this.normal = normal;
        return this;
    }

    public long getStopTime() {
        return stopTime;
    }

    public LocalSportInfo setStopTime(long stopTime) {
        this.stopTime = stopTime;
        return this;
    }

    public String getType() {
        return type;
    }

    public LocalSportInfo setType(String type) {
        this.type = type;
        return this;
    }

    public String getSubType() {
        return subType;
    }

    public LocalSportInfo setSubType(String subType) {
        this.subType = subType;
        return this;
    }

    public String getTrace() {
        return trace;
    }

    public LocalSportInfo setTrace(String trace) {
        this.trace = trace;
        return this;
    }

    public String getStepKey() {
        return stepKey;
    }

    public LocalSportInfo setStepKey(String stepKey) {
        this.stepKey = stepKey;
        return this;
    }

    public String getTraceImg() {
        return traceImg;
    }

    public LocalSportInfo setTraceImg(String traceImg) {
        this.traceImg = traceImg;
        return this;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public LocalSportInfo setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
        return this;
    }

    public double getMinSpeed() {
        return minSpeed;
    }

    public LocalSportInfo setMinSpeed(double minSpeed) {
        this.minSpeed = minSpeed;
        return this;
    }

    public double getAveSpeed() {
        return aveSpeed;
    }

    public LocalSportInfo setAveSpeed(double aveSpeed) {
        this.aveSpeed = aveSpeed;
        return this;
    }

    public double getMaxAltitude() {
        return maxAltitude;
    }

    public LocalSportInfo setMaxAltitude(double maxAltitude) {
        this.maxAltitude = maxAltitude;
        return this;
    }

    public double getMinAltitude() {
        return minAltitude;
    }

    public LocalSportInfo setMinAltitude(double minAltitude) {
        this.minAltitude = minAltitude;
        return this;
    }

    public long getStep() {
        return step;
    }

    public LocalSportInfo setStep(long step) {
        this.step = step;
        return this;
    }

    public float getCalorie() {
        return calorie;
    }

    public LocalSportInfo setCalorie(float calorie) {
        this.calorie = calorie;
        return this;
    }

    /**
     * @param detail 原始的跑步数据
     * @return 只保留起始结束时间、均速、步数、总公里数、总时长、卡路里的跑步数据
     */

    @Nullable
    public static LocalSportInfo from(SaveSportDetailResp detail) {
        // A null response gives null rather than an empty record, which is why the method is
        // marked @Nullable.
        if (null == detail) {
            return null;
        }
        // The object is created with new, so it is unmanaged and not yet stored in any Realm.
        // sportId and userId stay 0, the lists and strings stay null, and the other numbers stay
        // 0. Because sportId is the primary key, set it before storing more than one record built
        // this way.
        LocalSportInfo newInfo = new LocalSportInfo();
        // The response names differ from the field names: getEndTime feeds stopTime, getSpeedArg
        // feeds aveSpeed and getMileage feeds totalDistance. Example: a response with start 1000,
        // end 5000 and mileage 3.2 gives startTime 1000, stopTime 5000 and totalDistance 3.2.
        newInfo.setStartTime(detail.getStartTime())
                .setStopTime(detail.getEndTime())
                .setAveSpeed(detail.getSpeedArg())
                .setStep(detail.getStep())
                .setTotalDistance(detail.getMileage())
                .setDuration(detail.getDuration())
                .setCalorie(detail.getCalorie());
        return newInfo;
    }
}
