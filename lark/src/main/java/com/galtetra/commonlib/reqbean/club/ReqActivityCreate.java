/*
 * Serializable request bean that gathers everything needed to create a club activity. It covers
 * identity and category, place and coordinates, the time window and sign-up rules, fees split by
 * gender and membership, contact details, media and the poster. The annotation pairs it with the
 * createActivity path and the ClubActivityCreate response model. Two getters substitute defaults
 * for null; every other accessor simply reads or writes one field, so callers fill in the fields
 * they need before sending the request.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.ClubActivityCreate;
import com.galtetra.httplib.models.club.PlaceDubboProvider;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.club.ActivityDesc;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;

import java.io.Serializable;
import java.util.ArrayList;

@HttpReqParam(protocal = "/api/club/activity/createActivity", responseType = ClubActivityCreate.class)
public class ReqActivityCreate implements Serializable {

    /**
     * activityCycle and activityType are plain int codes that the accessors pass through
     * unchanged.
     */
    private int activityCycle;
    private int activityType;
    private ActivityDesc activityDesc;
    /**
     * cancelTimeLimit is an int that is stored as given, and its unit is not fixed here.
     */
    private int cancelTimeLimit;
    private int cityId;
    private int clubId;
    private int districtId;
    /**
     * The times are held as long values and stored as given; nothing here relates the start, end
     * and sign-up end times to each other.
     */
    private long endTime;
    private int faceLevel;
    private int feeType;
    /**
     * The four fee fields split the price by gender and by member status, and each is stored as a
     * double exactly as given.
     */
    private double femaleFee;
    private double femaleMemberFee;
    /**
     * isCancelSignUp is an int rather than a boolean, and its setter stores any value as given.
     */
    private int isCancelSignUp;
    /**
     * lat and lng hold the place coordinates as plain doubles.
     */
    private double lat;
    /**
     * limitNum and signUpMin are stored as given; nothing here requires signUpMin to be at most
     * limitNum.
     */
    private int limitNum;
    private double lng;
    private double maleFee;
    private double maleMemberFee;
    private String mobile;
    private String name;
    private String placeAddress;                            //场地信息
    private int placeId;
    private String planner;
    private int posterPicId;
    private long signEndTime;
    private int signUpMin;
    private int signUpType;
    private long startTime;
    /**
     * requireField and cycleRange are strings, and the caller is responsible for the format of
     * their content.
     */
    private String requireField;
    private String cycleRange;
    private int categoryId;
    /**
     * This nested place object is held alongside the flat placeId and placeAddress fields, and its
     * setter keeps the reference as given.
     */
    private PlaceDubboProvider placeDubboProvider;
    /**
     * The media list may be null internally, but its getter hides that from callers.
     */
    private ArrayList<Image> activityMediaList;
    /**
     * The poster object is kept alongside the separate int posterPicId.
     */
    private RespActivityPoster activityPoster;

    /**
     * Returns an empty string instead of null, so callers can use the value without a null check;
     * the field itself stays null until it is set.
     */
    public String getRequireField() {
        return requireField == null ? "" : requireField;
    }

    public void setRequireField(String requireField) {
        this.requireField = requireField;
    }

    public String getCycleRange() {
        return cycleRange;
    }

    public void setCycleRange(String cycleRange) {
        this.cycleRange = cycleRange;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public PlaceDubboProvider getPlaceDubboProvider() {
        return placeDubboProvider;
    }

    public void setPlaceDubboProvider(PlaceDubboProvider placeDubboProvider) {
        this.placeDubboProvider = placeDubboProvider;
    }

    /**
     * Returns a new empty list when none has been set. That list is not stored, so adding to it
     * does not change this bean, and each later call returns yet another new list.
     */
    public ArrayList<Image> getActivityMediaList() {
        return activityMediaList == null ? new ArrayList<Image>() : activityMediaList;
    }

    public void setActivityMediaList(ArrayList<Image> activityMediaList) {
        this.activityMediaList = activityMediaList;
    }

    public RespActivityPoster getActivityPoster() {
        return activityPoster;
    }

    public void setActivityPoster(RespActivityPoster activityPoster) {
        this.activityPoster = activityPoster;
    }

    public int getActivityCycle() {
        return activityCycle;
    }

    public void setActivityCycle(int activityCycle) {
        this.activityCycle = activityCycle;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * The desc accessors are named BodyDesc, but they read and write the activityDesc field.
     */
    public ActivityDesc getBodyDesc() {
        return activityDesc;
    }

    public void setBodyDesc(ActivityDesc bodyDesc) {
        this.activityDesc = bodyDesc;
    }

    public int getCancelTimeLimit() {
        return cancelTimeLimit;
    }

    public void setCancelTimeLimit(int cancelTimeLimit) {
        this.cancelTimeLimit = cancelTimeLimit;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public double getFemaleFee() {
        return femaleFee;
    }

    public void setFemaleFee(double femaleFee) {
        this.femaleFee = femaleFee;
    }

    public double getFemaleMemberFee() {
        return femaleMemberFee;
    }

    public void setFemaleMemberFee(double femaleMemberFee) {
        this.femaleMemberFee = femaleMemberFee;
    }

    public int getIsCancelSignUp() {
        return isCancelSignUp;
    }

    public void setIsCancelSignUp(int isCancelSignUp) {
        this.isCancelSignUp = isCancelSignUp;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getMaleFee() {
        return maleFee;
    }

    public void setMaleFee(double maleFee) {
        this.maleFee = maleFee;
    }

    public double getMaleMemberFee() {
        return maleMemberFee;
    }

    public void setMaleMemberFee(double maleMemberFee) {
        this.maleMemberFee = maleMemberFee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the address exactly as it was set, which may be null, unlike getRequireField.
     */
    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getPlanner() {
        return planner;
    }

    public void setPlanner(String planner) {
        this.planner = planner;
    }

    public int getPosterPicId() {
        return posterPicId;
    }

    public void setPosterPicId(int posterPicId) {
        this.posterPicId = posterPicId;
    }

    /**
     * The sign-up end time is kept as a raw long, like the other times.
     */
    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public int getSignUpMin() {
        return signUpMin;
    }

    public void setSignUpMin(int signUpMin) {
        this.signUpMin = signUpMin;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public void setSignUpType(int signUpType) {
        this.signUpType = signUpType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
