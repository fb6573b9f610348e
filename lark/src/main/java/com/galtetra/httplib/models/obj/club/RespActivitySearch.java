/*
 * Holds one activity entry from a search result as a serializable bean, with a getter and setter
 * for each field and no other logic. Values are stored and returned as given, and nothing ties
 * fields together: the sign-up count is not checked against the limit, and the start time is not
 * checked against the end time. Two pairs of accessors share the nowServerTime field. Until a
 * setter runs, primitive fields read as zero and object fields read as null.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.club.PlaceDubboProvider;

import java.io.Serializable;

public class RespActivitySearch implements Serializable {

    /**
     * Activity id as an int; reads 0 until set, so a 0 here can also mean the value was never
     * filled in.
     */
    private int activityId;

    private String activityName;

    private String activityUrl; //活动封面地址

    /**
     * Price and distance are doubles and are passed through unchanged, with no rounding or unit
     * conversion in this class.
     */
    private double activityPrice;   //活动现价

    private double activityDist;  //距离

    private String activityClubName;

    private String activitySite;

    private String categoryName;   //活动分类

    /**
     * The getCurTime/setCurTime pair also reads and writes this field.
     */
    private long nowServerTime;    //服务器当前时间

    private long activityStartTime;    //报名开始时间

    private long activityEndTime;     //报名结束时间

    /**
     * The sign-up count and limitNum are independent ints; if a caller derives remaining places as
     * limitNum minus this count, nothing here stops the result going negative.
     */
    private int alreadySignTotalNum;

    private int limitNum;

    private String logoUrl;

    private String activity_placeAddress;

    /**
     * Flag-like int kept as returned; the class gives no meaning to its values.
     */
    private int isMine;

    private int categoryId;

    private String clubLogo;

    /**
     * Latitude and longitude are separate doubles, and both default to 0.0, so an unset position
     * cannot be told apart from a real 0,0 point.
     */
    private double lat;

    private double lng;

    /**
     * Nested object that stays null until setPlaceDubboProvider is called, so callers must check
     * it before reading its members.
     */
    private PlaceDubboProvider placeDubboProvider;

    /**
     * Kept as an int rather than a boolean; callers compare it against whatever values the source
     * sends.
     */
    private int activityIsDeadline;        //是否付款截止

    private int activityIsFull;            //是否满员

    public int getActivityIsDeadline() {
        return activityIsDeadline;
    }

    public void setActivityIsDeadline(int activityIsDeadline) {
        this.activityIsDeadline = activityIsDeadline;
    }

    public int getActivityIsFull() {
        return activityIsFull;
    }

    public void setActivityIsFull(int activityIsFull) {
        this.activityIsFull = activityIsFull;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getActivity_placeAddress() {
        return activity_placeAddress;
    }

    public void setActivity_placeAddress(String activity_placeAddress) {
        this.activity_placeAddress = activity_placeAddress;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getClubLogo() {
        return clubLogo;
    }

    public void setClubLogo(String clubLogo) {
        this.clubLogo = clubLogo;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getNowServerTime() {
        return nowServerTime;
    }

    public void setNowServerTime(long nowServerTime) {
        this.nowServerTime = nowServerTime;
    }

    public PlaceDubboProvider getPlaceDubboProvider() {
        return placeDubboProvider;
    }

    public void setPlaceDubboProvider(PlaceDubboProvider placeDubboProvider) {
        this.placeDubboProvider = placeDubboProvider;
    }

    /**
     * Returns nowServerTime, the same value that getNowServerTime returns.
     */
    public long getCurTime() {
        return nowServerTime;
    }

    /**
     * Writes nowServerTime, so this and setNowServerTime overwrite each other and whichever runs
     * last wins. For example, setNowServerTime(100) followed by setCurTime(200) leaves both
     * getters returning 200.
     */
    public void setCurTime(long curTime) {
        this.nowServerTime = curTime;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivitySite() {
        return activitySite;
    }

    public void setActivitySite(String activitySite) {
        this.activitySite = activitySite;
    }

    public String getActivityClubName() {
        return activityClubName;
    }

    public void setActivityClubName(String activityClubName) {
        this.activityClubName = activityClubName;
    }

    public double getActivityDist() {
        return activityDist;
    }

    public void setActivityDist(double activityDist) {
        this.activityDist = activityDist;
    }

    public int getAlreadySignTotalNum() {
        return alreadySignTotalNum;
    }

    public void setAlreadySignTotalNum(int alreadySignTotalNum) {
        this.alreadySignTotalNum = alreadySignTotalNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    /**
     * Start and end times are plain longs; their unit and time zone are set by whoever fills them
     * in.
     */
    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }
}
