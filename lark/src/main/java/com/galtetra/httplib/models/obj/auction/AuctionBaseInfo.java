/*
 * Holds the core data of one auction item in plain mutable fields, each read and written through a
 * matching getter and setter that do no checks, conversion or derivation. Other models embed it,
 * so one instance carries the item's user info, category, place, price settings and time points
 * wherever it is passed. Implementing Serializable lets instances be written to a stream. That
 * succeeds only if every non-null object it references is itself serializable. toString prints
 * every field for logging.
 */
package com.galtetra.httplib.models.obj.auction;

import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.RespCategory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 拍卖商品
 */
public class AuctionBaseInfo implements Serializable {

    /**
     * Fields that are never set keep Java defaults: ints 0, double 0.0, boolean false and
     * references null. So a 0 or null read back cannot be told apart from a value that was never
     * provided.
     */
    private int id;
    private AuctionUserInfo auctionUserInfo;
    private String title;
    private RespCategory respCategory;
    private String brief;
    private int personNum;
    private String cover;
    private RespBizPlaceBaseInfo respBizPlaceBaseInfo;
    /**
     * These three amounts are whole ints, while placePrice is a double; nothing here converts
     * between them or checks that they are positive.
     */
    private int startMoney;
    private int stepMoney;
    private int guaranteeMoney;
    /**
     * Time values are plain ints with no unit or order enforced; for example, an end time smaller
     * than its start time is stored as given.
     */
    private int auctionStartTime;
    private int auctionEndTime;
    private int activityStartTime;
    private int activityEndTime;
    private int currentTime;
    private int createTime;
    private String placeOrderNo;
    /**
     * placePrice is the only fractional amount in this class, so it can keep a value such as 12.5
     * that the int amounts cannot.
     */
    private double placePrice;
    private int browseNum;
    /**
     * Declared as ArrayList rather than List, so callers of the setter must pass that concrete
     * type.
     */
    private ArrayList<LabelBaseInfo> labelBaseInfo;
    private boolean enableDrop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AuctionUserInfo getAuctionUserInfo() {
        return auctionUserInfo;
    }

    public void setAuctionUserInfo(AuctionUserInfo auctionUserInfo) {
        this.auctionUserInfo = auctionUserInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RespCategory getRespCategory() {
        return respCategory;
    }

    public void setRespCategory(RespCategory respCategory) {
        this.respCategory = respCategory;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public RespBizPlaceBaseInfo getRespBizPlaceBaseInfo() {
        return respBizPlaceBaseInfo;
    }

    public void setRespBizPlaceBaseInfo(RespBizPlaceBaseInfo respBizPlaceBaseInfo) {
        this.respBizPlaceBaseInfo = respBizPlaceBaseInfo;
    }

    public int getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(int startMoney) {
        this.startMoney = startMoney;
    }

    public int getStepMoney() {
        return stepMoney;
    }

    public void setStepMoney(int stepMoney) {
        this.stepMoney = stepMoney;
    }

    public int getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(int guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public int getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(int auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public int getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(int auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public int getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(int activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public int getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(int activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getPlaceOrderNo() {
        return placeOrderNo;
    }

    public void setPlaceOrderNo(String placeOrderNo) {
        this.placeOrderNo = placeOrderNo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; it is null until set.
     */
    public ArrayList<LabelBaseInfo> getLabelBaseInfo() {
        return labelBaseInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setLabelBaseInfo(ArrayList<LabelBaseInfo> labelBaseInfo) {
        this.labelBaseInfo = labelBaseInfo;
    }

    public double getPlacePrice() {
        return placePrice;
    }

    public void setPlacePrice(double placePrice) {
        this.placePrice = placePrice;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    /**
     * Uses the is- prefix, the JavaBeans convention for a boolean getter, so tools that map
     * properties by accessor name see a property called enableDrop.
     */
    public boolean isEnableDrop() {
        return enableDrop;
    }

    public void setEnableDrop(boolean enableDrop) {
        this.enableDrop = enableDrop;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation: String fields are wrapped in single quotes,
        // nested objects use their own toString, and nulls print as null. A fresh instance yields,
        // for example, id=0, title='null', placePrice=0.0, enableDrop=false.
        return "AuctionBaseInfo{" +
                "id=" + id +
                ", auctionUserInfo=" + auctionUserInfo +
                ", title='" + title + '\'' +
                ", respCategory=" + respCategory +
                ", brief='" + brief + '\'' +
                ", personNum=" + personNum +
                ", cover='" + cover + '\'' +
                ", respBizPlaceBaseInfo=" + respBizPlaceBaseInfo +
                ", startMoney=" + startMoney +
                ", stepMoney=" + stepMoney +
                ", guaranteeMoney=" + guaranteeMoney +
                ", auctionStartTime=" + auctionStartTime +
                ", auctionEndTime=" + auctionEndTime +
                ", activityStartTime=" + activityStartTime +
                ", activityEndTime=" + activityEndTime +
                ", currentTime=" + currentTime +
                ", createTime=" + createTime +
                ", placeOrderNo='" + placeOrderNo + '\'' +
                ", placePrice=" + placePrice +
                ", browseNum=" + browseNum +
                ", labelBaseInfo=" + labelBaseInfo +
                ", enableDrop=" + enableDrop +
                '}';
    }
}
