/*
 * Carries one activity's settings as plain fields. These cover the owning club id, city and
 * district, place, start and end times, fees by type and gender, sign-up limits, refund rules and
 * media. Each private field is reached only through its getter and setter, which store and return
 * values as given with no checks, so primitives read 0 or 0.0 and references null until set.
 * toString prints every field in one line. Being Serializable, it takes the nested city, district,
 * place and Image objects along when serialized, so those types must support serialization too.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.io.Serializable;
import java.util.List;

/**
 * 活动信息
 */
public class RespActivity implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape;
     * adding, removing or retyping any field changes it, and copies serialized before the change
     * will no longer read back.
     */
    private int clubId;//线下群组ID

    private RespCity city;

    private RespDistrict district;

    /**
     * Kept as a String, while RespActivityManageDetail holds activityId as an int, so moving a
     * value between the two needs a parse or a format step.
     */
    private String activityId;

    private String activityName;//活动名称

    private String mobile;//电话

    private String planner;//策划

    /**
     * An int rather than a boolean; RespActivityManageDetail keeps the same yes/no as boolean
     * activityCycle, so values must be mapped when copying across.
     */
    private int activityCycleType;//是否周期活动

    /**
     * startTime and endTime take whatever long the caller sets; nothing here checks that endTime
     * comes after startTime.
     */
    private long startTime;//开始时间

    private long endTime;//结束时间

    /**
     * A String here, while RespActivityManageDetail keeps weekRange as an int.
     */
    private String weekRange;

    private RespBizPlaceBaseInfo place; //地点信息

    /**
     * limitNum and signUpLimit are separate fields that nothing in this class keeps in step, so
     * code reading a cap must choose one on purpose.
     */
    private int limitNum;//最大报名人数

    private int faceLevel;//脸值限制

    private int feeType;//费用类型

    /**
     * aaFee and aaTotal are stored independently and neither is derived from the other; setting
     * aaTotal to 100.0 leaves aaFee at whatever it already held.
     */
    private double aaFee;//aa制 费用

    private double aaTotal;//aa制 总金额

    private double maleFee;//男生 费用

    /**
     * The field, its getter and setter and the toString label all use this exact spelling, so a
     * rename must cover all of them and every caller of getMaleMemmberFee.
     */
    private double maleMemmberFee;//男生 会员费用

    private double femaleFee;//女生 费用

    private double femaleMemberFee;//女生 会员费用

    private long signEndTime;//报名截止时间

    private int cancelType;//退款规则

    private int cancelTimeLimit;//退款时间 分钟

    /**
     * Because int fields start at 0, an instance whose setter never ran reads as having no upper
     * limit.
     */
    private int signUpLimit;//报名人数上限 上限为0时不做限制

    private int signUpMin;//报名人数下限 下限为0时不做限制

    private String multiMediaUrl;//主媒体文件URL 图片或视频地址

    private int multiMediaType;//主媒体文件的类型 图片或视频

    /**
     * setActivityMediaList stores the reference it is given and getActivityMediaList returns that
     * same list, so edits through either side show in the other; it stays null until set.
     */
    private List<Image> activityMediaList;//活动媒体地址url 图片

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public RespCity getCity() {
        return city;
    }

    public void setCity(RespCity city) {
        this.city = city;
    }

    public RespDistrict getDistrict() {
        return district;
    }

    public void setDistrict(RespDistrict district) {
        this.district = district;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPlanner() {
        return planner;
    }

    public void setPlanner(String planner) {
        this.planner = planner;
    }

    public int getActivityCycleType() {
        return activityCycleType;
    }

    public void setActivityCycleType(int activityCycleType) {
        this.activityCycleType = activityCycleType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getWeekRange() {
        return weekRange;
    }

    public void setWeekRange(String weekRange) {
        this.weekRange = weekRange;
    }

    public RespBizPlaceBaseInfo getPlace() {
        return place;
    }

    public void setPlace(RespBizPlaceBaseInfo place) {
        this.place = place;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getFaceLevel() {
        return faceLevel;
    }

    public void setFaceLevel(int faceLevel) {
        this.faceLevel = faceLevel;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public double getAaFee() {
        return aaFee;
    }

    public void setAaFee(double aaFee) {
        this.aaFee = aaFee;
    }

    public double getAaTotal() {
        return aaTotal;
    }

    public void setAaTotal(double aaTotal) {
        this.aaTotal = aaTotal;
    }

    public double getMaleFee() {
        return maleFee;
    }

    public void setMaleFee(double maleFee) {
        this.maleFee = maleFee;
    }

    public double getMaleMemmberFee() {
        return maleMemmberFee;
    }

    public void setMaleMemmberFee(double maleMemmberFee) {
        this.maleMemmberFee = maleMemmberFee;
    }

    public double getFemaleMemberFee() {
        return femaleMemberFee;
    }

    public void setFemaleMemberFee(double femaleMemberFee) {
        this.femaleMemberFee = femaleMemberFee;
    }

    public double getFemaleFee() {
        return femaleFee;
    }

    public void setFemaleFee(double femaleFee) {
        this.femaleFee = femaleFee;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public int getCancelTimeLimit() {
        return cancelTimeLimit;
    }

    public void setCancelTimeLimit(int cancelTimeLimit) {
        this.cancelTimeLimit = cancelTimeLimit;
    }

    public int getSignUpLimit() {
        return signUpLimit;
    }

    public void setSignUpLimit(int signUpLimit) {
        this.signUpLimit = signUpLimit;
    }

    public int getSignUpMin() {
        return signUpMin;
    }

    public void setSignUpMin(int signUpMin) {
        this.signUpMin = signUpMin;
    }

    public String getMultiMediaUrl() {
        return multiMediaUrl;
    }

    public void setMultiMediaUrl(String multiMediaUrl) {
        this.multiMediaUrl = multiMediaUrl;
    }

    public int getMultiMediaType() {
        return multiMediaType;
    }

    public void setMultiMediaType(int multiMediaType) {
        this.multiMediaType = multiMediaType;
    }

    public List<Image> getActivityMediaList() {
        return activityMediaList;
    }

    public void setActivityMediaList(List<Image> activityMediaList) {
        this.activityMediaList = activityMediaList;
    }

    @Override
    public String toString() {
        // Builds the text in one concatenation: String fields are wrapped in single quotes, nested
        // objects and the media list print through their own toString, and a null reference prints
        // as null. For example, clubId 7, a null city and activityName Run give
        // RespActivity{clubId=7, city=null, ..., activityName='Run', ...}, and an aaFee of 20
        // shows as 20.0. femaleMemberFee is printed before femaleFee, and a new field appears only
        // once it is added to this chain.
        return "RespActivity{" +
                "clubId=" + clubId +
                ", city=" + city +
                ", district=" + district +
                ", activityId='" + activityId + '\'' +
                ", activityName='" + activityName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", planner='" + planner + '\'' +
                ", activityCycleType=" + activityCycleType +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", weekRange='" + weekRange + '\'' +
                ", place=" + place +
                ", limitNum=" + limitNum +
                ", faceLevel=" + faceLevel +
                ", feeType=" + feeType +
                ", aaFee=" + aaFee +
                ", aaTotal=" + aaTotal +
                ", maleFee=" + maleFee +
                ", maleMemmberFee=" + maleMemmberFee +
                ", femaleMemberFee=" + femaleMemberFee +
                ", femaleFee=" + femaleFee +
                ", signEndTime=" + signEndTime +
                ", cancelType=" + cancelType +
                ", cancelTimeLimit=" + cancelTimeLimit +
                ", signUpLimit=" + signUpLimit +
                ", signUpMin=" + signUpMin +
                ", multiMediaUrl='" + multiMediaUrl + '\'' +
                ", multiMediaType=" + multiMediaType +
                ", activityMediaList=" + activityMediaList +
                '}';
    }
}
