/*
 * Collects payment types, ticket rules and prices as RespPlaceTicketInfoVo entries, cards,
 * categories, available dates and a RespOrderCoupon into one serializable response object. Every
 * field is stored and returned as given, lists by reference. toString prints each nested object
 * through that object's own toString.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class RespPlaceTicketInfo implements Serializable {
    private static final long serialVersionUID = -658684980508650066L;
    //可使用支付方式
    private List<RespPayInfo> payTypeInfo;
    //场馆规则以及价格
    private List<RespPlaceTicketInfoVo> placeTicketInfo;

    private List<RespTicketCardInfo> respCardInfos;
    //服务器时间
    private long serverTime;

    //0：移动客户端，1：场馆自助机，2：场馆经理终端
    private int sourceType;

    private List<RespCategory> categorys;
    //城市
    private int cityId;
    //活动等级
    private List<TbUserAssets> getAccumulateRule;

    //可用优惠券
    private RespOrderCoupon respOrderCoupon;

    private List<DateObj> availableDateList;
    /**
     * isUseDate is a long, not a boolean, despite the is prefix; its accessors are getIsUseDate
     * and setIsUseDate, giving the bean property isUseDate.
     */
    private long isUseDate;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<RespPayInfo> getPayTypeInfo() {
        return payTypeInfo;
    }

    public void setPayTypeInfo(List<RespPayInfo> payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }

    public List<RespPlaceTicketInfoVo> getPlaceTicketInfo() {
        return placeTicketInfo;
    }

    public void setPlaceTicketInfo(List<RespPlaceTicketInfoVo> placeTicketInfo) {
        this.placeTicketInfo = placeTicketInfo;
    }

    public List<RespTicketCardInfo> getRespCardInfos() {
        return respCardInfos;
    }

    public void setRespCardInfos(List<RespTicketCardInfo> respCardInfos) {
        this.respCardInfos = respCardInfos;
    }

    /**
     * serverTime is a primitive long, so it reads 0 if never set; nothing in this class compares
     * it with local time.
     */
    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * sourceType is a plain int, so values outside those listed in the field's comment are
     * accepted without checks.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public List<RespCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<RespCategory> categorys) {
        this.categorys = categorys;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * The field name starts with get, so its accessors are getGetAccumulateRule and
     * setGetAccumulateRule. A JavaBeans-based mapper therefore derives the property name
     * getAccumulateRule, and renaming the field or the accessors changes that property name.
     */
    public List<TbUserAssets> getGetAccumulateRule() {
        return getAccumulateRule;
    }

    public void setGetAccumulateRule(List<TbUserAssets> getAccumulateRule) {
        this.getAccumulateRule = getAccumulateRule;
    }

    /**
     * The nested RespOrderCoupon carries its own page of RespCoupon entries. Serializing this
     * object writes that whole structure, so every nested type must be Serializable.
     */
    public RespOrderCoupon getRespOrderCoupon() {
        return respOrderCoupon;
    }

    public void setRespOrderCoupon(RespOrderCoupon respOrderCoupon) {
        this.respOrderCoupon = respOrderCoupon;
    }

    public List<DateObj> getAvailableDateList() {
        return availableDateList;
    }

    public void setAvailableDateList(List<DateObj> availableDateList) {
        this.availableDateList = availableDateList;
    }

    public long getIsUseDate() {
        return isUseDate;
    }

    public void setIsUseDate(long isUseDate) {
        this.isUseDate = isUseDate;
    }

    @Override
    public String toString() {
        return "RespPlaceTicketInfo{" +
                "payTypeInfo=" + payTypeInfo +
                ", placeTicketInfo=" + placeTicketInfo +
                ", respCardInfos=" + respCardInfos +
                ", serverTime=" + serverTime +
                ", sourceType=" + sourceType +
                ", categorys=" + categorys +
                ", cityId=" + cityId +
                ", getAccumulateRule=" + getAccumulateRule +
                ", respOrderCoupon=" + respOrderCoupon +
                ", availableDateList=" + availableDateList +
                ", isUseDate=" + isUseDate +
                '}';
    }
}
