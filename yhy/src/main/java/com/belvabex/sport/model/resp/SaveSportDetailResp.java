/*
 * Carries the details of one saved sport session (id, type, times, distance, speeds, altitude,
 * calorie and step counts, trace strings and duration) and lets them cross Android component
 * boundaries as a Parcelable. Most setters return this, so values can be chained, as from() does
 * when it copies part of a LocalSportInfo. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order and with the same types. CREATOR hands unparcelling to that
 * constructor.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.belvabex.sport.model.LocalSportInfo;

/**
 * Description:保存运动详情返回信息<p></p>
 */
public class SaveSportDetailResp implements Parcelable {
    private long id;             //运动Id
    private String type;         //运动类型
    private String subType;      //运动子类型
    private long startTime;      //开始时间
    private long endTime;        //结束时间
    private int mileage;         //里程
    private double speedMax;     //最快速度
    private double speedMin;     //最慢速度
    private double speedArg;     //平均速度
    private String speedUnit;    //速度单位
    private int altitudeMax;     //最高海拔
    private int altitudeMin;     //最低海拔
    private int calorie;         //卡路里
    private int step;            //步数
    private String status;       //运动状态
    private String trace;        //轨迹
    private String stepKey;      //轨迹点key
    private String traceImg;     //轨迹图片
    private String timeInfo;     //时间信息
    private long totalMileage;   //累计里程
    /**
     * Read and written through getDuration/setDuration rather than a getter or setter of its own
     * name, and parcelled as the last long.
     */
    private long cost;           //运动消耗时长

    /**
     * Returns cost, so duration and cost are one value under two names.
     */
    public long getDuration() {
        return cost;
    }

    /**
     * Returns this so it can sit in a chain like the one in from().
     */
    public SaveSportDetailResp setDuration(long duration) {
        this.cost = duration;
        return this;
    }


    public long getId() {
        return id;
    }

    public SaveSportDetailResp setId(long sportId) {
        this.id = sportId;
        return this;
    }

    public String getType() {
        return type;
    }

    public SaveSportDetailResp setType(String type) {
        this.type = type;
        return this;
    }

    public String getSubType() {
        return subType;
    }

    public SaveSportDetailResp setSubType(String subType) {
        this.subType = subType;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public SaveSportDetailResp setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public SaveSportDetailResp setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public int getMileage() {
        return mileage;
    }

    public SaveSportDetailResp setMileage(int mileage) {
        this.mileage = mileage;
        return this;
    }

    public double getSpeedMax() {
        return speedMax;
    }

    public SaveSportDetailResp setSpeedMax(double speedMax) {
        this.speedMax = speedMax;
        return this;
    }

    public double getSpeedMin() {
        return speedMin;
    }

    public SaveSportDetailResp setSpeedMin(double speedMin) {
        this.speedMin = speedMin;
        return this;
    }

    public double getSpeedArg() {
        return speedArg;
    }

    public SaveSportDetailResp setSpeedArg(double speedArg) {
        this.speedArg = speedArg;
        return this;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public SaveSportDetailResp setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
        return this;
    }

    public int getAltitudeMax() {
        return altitudeMax;
    }

    public SaveSportDetailResp setAltitudeMax(int altitudeMax) {
        this.altitudeMax = altitudeMax;
        return this;
    }

    public int getAltitudeMin() {
        return altitudeMin;
    }

    public SaveSportDetailResp setAltitudeMin(int altitudeMin) {
        this.altitudeMin = altitudeMin;
        return this;
    }

    public int getCalorie() {
        return calorie;
    }

    public SaveSportDetailResp setCalorie(int calorie) {
        this.calorie = calorie;
        return this;
    }

    public int getStep() {
        return step;
    }

    public SaveSportDetailResp setStep(int step) {
        this.step = step;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SaveSportDetailResp setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getTrace() {
        return trace;
    }

    public SaveSportDetailResp setTrace(String trace) {
        this.trace = trace;
        return this;
    }

    public String getTraceImg() {
        return traceImg;
    }

    public SaveSportDetailResp setTraceImg(String traceImg) {
        this.traceImg = traceImg;
        return this;
    }

    /**
     * Unlike most setters here, this one comes before its getter, but it still returns this for
     * chaining.
     */
    public SaveSportDetailResp setStepKey(String stepKey) {
        this.stepKey = stepKey;
        return this;
    }

    public String getStepKey() {
        return stepKey;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    /**
     * Returns void, so unlike most setters it cannot be chained.
     */
    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public long getTotalMileage() {
        return totalMileage;
    }

    /**
     * Returns void as well; totalMileage is a long, while the per-session mileage is an int.
     */
    public void setTotalMileage(long totalMileage) {
        this.totalMileage = totalMileage;
    }

    @Override
    public String toString() {
        // Leaves out timeInfo, totalMileage and cost, so log output from this method does not show
        // those three values.
        return "SaveSportDetailResp{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", subType='" + subType + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", mileage=" + mileage +
                ", speedMax=" + speedMax +
                ", speedMin=" + speedMin +
                ", speedArg=" + speedArg +
                ", speedUnit='" + speedUnit + '\'' +
                ", altitudeMax=" + altitudeMax +
                ", altitudeMin=" + altitudeMin +
                ", calorie=" + calorie +
                ", step=" + step +
                ", status='" + status + '\'' +
                ", trace='" + trace + '\'' +
                ", stepKey='" + stepKey + '\'' +
                ", traceImg='" + traceImg + '\'' +
                '}';
    }

    /**
     * Returns null for a null input instead of an empty response, so callers must check the
     * result.
     */
    @Nullable
    public static SaveSportDetailResp from(LocalSportInfo localSportInfo) {
        if (localSportInfo == null) return null;

        SaveSportDetailResp resp = new SaveSportDetailResp();
        // The (int) casts narrow calorie, total distance and step to int, dropping any fraction or
        // high bits the source type has. speedMax, speedMin, speedUnit, the altitudes, status,
        // trace, stepKey, traceImg, timeInfo and totalMileage are not copied and keep their
        // defaults: 0 for numbers, null for strings.
        resp.setCalorie((int) localSportInfo.getCalorie())
                .setSpeedArg(localSportInfo.getAveSpeed())
                .setStartTime(localSportInfo.getStartTime())
                .setEndTime(localSportInfo.getStopTime())
                .setMileage((int) localSportInfo.getTotalDistance())
                .setId(localSportInfo.getSportId())
                .setStep((int) localSportInfo.getStep())
                .setType(localSportInfo.getType())
                .setDuration(localSportInfo.getDuration())
                .setSubType(localSportInfo.getSubType());
        return resp;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (long, two strings, two longs, int, three doubles, string, four
        // ints, five strings, two longs) must match the read order in the Parcel constructor.
        // Adding a field means adding it at the same position in both places.
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.subType);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.mileage);
        dest.writeDouble(this.speedMax);
        dest.writeDouble(this.speedMin);
        dest.writeDouble(this.speedArg);
        dest.writeString(this.speedUnit);
        dest.writeInt(this.altitudeMax);
        dest.writeInt(this.altitudeMin);
        dest.writeInt(this.calorie);
        dest.writeInt(this.step);
        dest.writeString(this.status);
        dest.writeString(this.trace);
        dest.writeString(this.stepKey);
        dest.writeString(this.traceImg);
        dest.writeString(this.timeInfo);
        dest.writeLong(this.totalMileage);
        dest.writeLong(this.cost);
    }

    /**
     * The no-argument constructor leaves every field at its default and is the starting point used
     * by from().
     */
    public SaveSportDetailResp() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A type or order mismatch
     * would shift every later field, for example reading part of a double as an int.
     */
    protected SaveSportDetailResp(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.subType = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.mileage = in.readInt();
        this.speedMax = in.readDouble();
        this.speedMin = in.readDouble();
        this.speedArg = in.readDouble();
        this.speedUnit = in.readString();
        this.altitudeMax = in.readInt();
        this.altitudeMin = in.readInt();
        this.calorie = in.readInt();
        this.step = in.readInt();
        this.status = in.readString();
        this.trace = in.readString();
        this.stepKey = in.readString();
        this.traceImg = in.readString();
        this.timeInfo = in.readString();
        this.totalMileage = in.readLong();
        this.cost = in.readLong();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SaveSportDetailResp> CREATOR = new Parcelable.Creator<SaveSportDetailResp>() {
        @Override
        public SaveSportDetailResp createFromParcel(Parcel source) {
            return new SaveSportDetailResp(source);
        }

        @Override
        public SaveSportDetailResp[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SaveSportDetailResp[size];
        }
    };
}
