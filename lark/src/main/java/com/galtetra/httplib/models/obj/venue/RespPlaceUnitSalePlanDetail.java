/*
 * Carries the full detail of a venue's bookable schedule: a day-by-day list of place units and
 * their sale plans, the dates that can be chosen and the time slots. It also holds venue facts
 * such as address, contact, rating, categories, city, district and member-related flags. It holds
 * data only: every getter returns the stored field and every setter replaces it, so no field is
 * derived from another and no value is range-checked. Nesting runs from this object to
 * RespPlaceUnitSalePlanByDay per day, then RespPlaceUnitInfoVo per unit, then
 * RespPlaceUnitSalePlanVo per sale plan.
 */
package com.galtetra.httplib.models.obj.venue;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.io.Serializable;
import java.util.List;

/**
 * 场地详情
 * 常用模型, Serializable  implements 实现序列化
 */
public class RespPlaceUnitSalePlanDetail implements Serializable {


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // 防止序列化版本不一致的问题
    private static final long serialVersionUID = -2786043254093832125L;

    /**
     * The element type is the per-day grouping, so each element carries a date, a week label and
     * the units for that day.
     */
    private List<RespPlaceUnitSalePlanByDay> placeUnitInfoVoList;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter as well.
     */
    private List<DateObj> availableDateList;//可用的日期集合标识
    /**
     * This is an int flag, not a boolean, so any value other than the commented 1 or 0 is stored
     * as given.
     */
    private int isContainOtherDate;//是否包含其他日期: 1=是,0=否
    private String startTime;//运营开始时间
    private String endTime;//运营结束时间
    /**
     * No unit or range is enforced here; the value is stored and printed as given.
     */
    private int offsetTime;
    /**
     * Slot strings are stored as received. The commented sample steps by 15 minutes from 10:00:00
     * to 11:15:00, giving six entries, but nothing here builds or validates the list.
     */
    private List<String> timeList;//["10:00:00","10:15:00","10:30:00","10:45:00","11:00:00","11:15:00"]
    private String address;//场馆地址
    private String name;//场馆名
    private String phone;//电话
    private int commentCount;//用户评论数量
    /**
     * The setter does not check the 0 to 5 range in the comment, and an unset score reads as 0.0.
     */
    private double placeScore;//场馆评分 0-5分
    private List<RespCategory> categorys;//场馆分类
    /**
     * This list is separate from categorys, although both hold RespCategory elements; each is set
     * and read on its own, and both appear in toString.
     */
    private List<RespCategory> categoryAndScales;//场馆分类
    /**
     * The city and district are held as separate references, with no check that the district
     * belongs to the city.
     */
    private RespCity cityObj;//场馆所在城市
    private RespDistrict districtObj;//区县对象
    private String tips;//场馆温馨提示

    /**
     * Both extend dates default to 0 when not set, and as milliseconds that reads as the epoch,
     * not as an absent value.
     */
    private long extendStartDate;//延期开放的开始时间，为当天0点（毫秒）
    private long extendEndDate;//延期开放的结束时间，为当天0点（毫秒）
    private int isMember;//0: 非会员 1:会员

    private String memberTips;//会员提示
    private int isContainVip;//是否包含会员价
    /**
     * Stored as a plain int count of hours; nothing here compares it with the selected slots.
     */
    private int onceOrderMaxTime;//单次订场最大可选时间 单位是小时
    private int isIncludeTicket;//是否包含会员卡
    private String systemCode;
    /**
     * The getter and setter for isIncludeTicket sit among the field declarations; Java allows
     * this, and the ordering has no effect on behaviour.
     */
    public int getIsIncludeTicket() {
        return isIncludeTicket;
    }

    public void setIsIncludeTicket(int isIncludeTicket) {
        this.isIncludeTicket = isIncludeTicket;
    }

    private String businessCode;

    /**
     * This field is typed long, unlike the other is-prefixed int flags, so its setter takes a
     * long.
     */
    private long isUseDate;
    private int isShelves;

    public List<RespPlaceUnitSalePlanByDay> getPlaceUnitInfoVoList() {
        return placeUnitInfoVoList;
    }

    public void setPlaceUnitInfoVoList(List<RespPlaceUnitSalePlanByDay> placeUnitInfoVoList) {
        this.placeUnitInfoVoList = placeUnitInfoVoList;
    }

    public List<DateObj> getAvailableDateList() {
        return availableDateList;
    }

    public void setAvailableDateList(List<DateObj> availableDateList) {
        this.availableDateList = availableDateList;
    }

    public int getIsContainOtherDate() {
        return isContainOtherDate;
    }

    public void setIsContainOtherDate(int isContainOtherDate) {
        this.isContainOtherDate = isContainOtherDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public double getPlaceScore() {
        return placeScore;
    }

    public void setPlaceScore(double placeScore) {
        this.placeScore = placeScore;
    }

    public List<RespCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<RespCategory> categorys) {
        this.categorys = categorys;
    }

    public RespCity getCityObj() {
        return cityObj;
    }

    public void setCityObj(RespCity cityObj) {
        this.cityObj = cityObj;
    }

    public RespDistrict getDistrictObj() {
        return districtObj;
    }

    public void setDistrictObj(RespDistrict districtObj) {
        this.districtObj = districtObj;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public long getExtendStartDate() {
        return extendStartDate;
    }

    public void setExtendStartDate(long extendStartDate) {
        this.extendStartDate = extendStartDate;
    }

    public long getExtendEndDate() {
        return extendEndDate;
    }

    public void setExtendEndDate(long extendEndDate) {
        this.extendEndDate = extendEndDate;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getMemberTips() {
        return memberTips;
    }

    public void setMemberTips(String memberTips) {
        this.memberTips = memberTips;
    }

    /**
     * @return the isContainVip
     */
    public int getIsContainVip() {
        return isContainVip;
    }

    /**
     * @param isContainVip the isContainVip to set
     */
    public void setIsContainVip(int isContainVip) {
        this.isContainVip = isContainVip;
    }

    public int getOnceOrderMaxTime() {
        return onceOrderMaxTime;
    }

    public void setOnceOrderMaxTime(int onceOrderMaxTime) {
        this.onceOrderMaxTime = onceOrderMaxTime;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public List<RespCategory> getCategoryAndScales() {
        return categoryAndScales;
    }

    public void setCategoryAndScales(List<RespCategory> categoryAndScales) {
        this.categoryAndScales = categoryAndScales;
    }

    public long getIsUseDate() {
        return isUseDate;
    }

    public void setIsUseDate(long isUseDate) {
        this.isUseDate = isUseDate;
    }

    public int getIsShelves() {
        return isShelves;
    }

    public void setIsShelves(int isShelves) {
        this.isShelves = isShelves;
    }

    /**
     * Prints every field and quotes the string fields; nested objects and lists use their own
     * toString, and null references print as null.
     */
    @Override
    public String toString() {
        return "RespPlaceUnitSalePlanDetail{" +
                "placeUnitInfoVoList=" + placeUnitInfoVoList +
                ", availableDateList=" + availableDateList +
                ", isContainOtherDate=" + isContainOtherDate +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", offsetTime=" + offsetTime +
                ", timeList=" + timeList +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", commentCount=" + commentCount +
                ", placeScore=" + placeScore +
                ", categorys=" + categorys +
                ", categoryAndScales=" + categoryAndScales +
                ", cityObj=" + cityObj +
                ", districtObj=" + districtObj +
                ", tips='" + tips + '\'' +
                ", extendStartDate=" + extendStartDate +
                ", extendEndDate=" + extendEndDate +
                ", isMember=" + isMember +
                ", memberTips='" + memberTips + '\'' +
                ", isContainVip=" + isContainVip +
                ", onceOrderMaxTime=" + onceOrderMaxTime +
                ", isIncludeTicket=" + isIncludeTicket +
                ", systemCode='" + systemCode + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", isUseDate=" + isUseDate +
                ", isShelves=" + isShelves +
                '}';
    }
}
