/*
 * Serializable sign-up view of one activity: identifiers and type, name, introduction, note and
 * share links, a parameter string, an allowed flag, start and end times, a group size, price,
 * media, and two coordinate pairs for the gathering point and the destination. Every field has a
 * plain getter and setter with no validation or derived values. Primitive fields default to 0 or
 * false when never set, while the boxed Double fields stay null.
 */
package com.galtetra.httplib.models.obj.outdoor;

import com.galtetra.httplib.models.obj.MultiMedia;

import java.io.Serializable;

public class RespOutdoorSignUp implements Serializable {

    /**
     * Fixed stream version; altering it makes previously serialized instances unreadable as this
     * class.
     */
    private static final long serialVersionUID = -6559516914212455514L;
    private int activityId;                 //活动ID
    private String activityIntroduceUrl;    //活动H5
    private String activityName;            //活动名称
    private String activityNoteUrl;
    private String activityParameter;       //活动参数
    /**
     * activityType has no mapping in this class; it is a raw int that reads 0 when unset.
     */
    private int activityType;
    private String address;                 //集合地点
    /**
     * This is a primitive boolean, so an instance that was never given a value reports false
     * rather than an absent state.
     */
    private boolean allowed;
    private String destination;                 //目的地
    /**
     * destination_lat and destination_lng keep their underscores in both field and accessor names
     * and form the destination's coordinate pair, separate from lat/lng. They are boxed Doubles
     * and can be null, so assigning a null getDestination_lat() to a primitive double throws a
     * NullPointerException.
     */
    private Double destination_lat;                 //目的地
    private Double destination_lng;                 //目的地
    private long endTime;                   //活动结束时间
    /**
     * lat and lng form the gathering point's pair and are independent of
     * destination_lat/destination_lng, so either pair may be null while the other is set.
     */
    private Double lat;                             //集合地点
    private int limitNum;                   //成团人数
    private Double lng;                             //集合地点
    private MultiMedia multiMedia;         //图片介质信息
    /**
     * Price is a boxed Double, unlike the primitive prices in RespActivity, so it can be null and
     * must be checked before unboxing.
     */
    private Double price;                           //价格
    private String shareUrl;                //分享链接
    private long startTime;                 //活动开始时间

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityIntroduceUrl() {
        return activityIntroduceUrl;
    }

    public void setActivityIntroduceUrl(String activityIntroduceUrl) {
        this.activityIntroduceUrl = activityIntroduceUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityNoteUrl() {
        return activityNoteUrl;
    }

    public void setActivityNoteUrl(String activityNoteUrl) {
        this.activityNoteUrl = activityNoteUrl;
    }

    public String getActivityParameter() {
        return activityParameter;
    }

    public void setActivityParameter(String activityParameter) {
        this.activityParameter = activityParameter;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Double getDestination_lat() {
        return destination_lat;
    }

    public void setDestination_lat(Double destination_lat) {
        this.destination_lat = destination_lat;
    }

    public Double getDestination_lng() {
        return destination_lng;
    }

    public void setDestination_lng(Double destination_lng) {
        this.destination_lng = destination_lng;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public MultiMedia getMultiMedia() {
        return multiMedia;
    }

    public void setMultiMedia(MultiMedia multiMedia) {
        this.multiMedia = multiMedia;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }




}
