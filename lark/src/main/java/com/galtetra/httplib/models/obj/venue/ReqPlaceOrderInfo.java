/*
 * Collects one place order in a single object. It holds the venue and category names, the order
 * number and time, the item subject and its image, date and weekday text, and three amounts. It
 * also carries nested lists of product units, payment infos, accumulate rules and card infos, plus
 * the user info and an order coupon. All accessors read or assign fields directly, with no
 * cross-checks, so nothing here reconciles orderAmount, orderMemberAmount and orderDiscountAmount.
 * toString prints all twenty-three fields but places the three amounts together rather than in
 * declaration order.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a member changes that id, and earlier serialized instances then
 * become unreadable.
 */
public class ReqPlaceOrderInfo implements Serializable {
    private String placeName;//场馆名称
    private String categoryName;//品类名
    
    private String orderNo;//订单号
    /**
     * A long, unlike the surrounding String and int fields; it reads 0 when unset.
     */
    private long orderTime;//下单时间
    private String subject;//商品名
    private String subjectURL;//商品图片URL

    private String describe;//描述
    /**
     * date and week are independent strings. Setting one does not update the other, so the caller
     * must keep them consistent.
     */
    private String date;//日期
    private String week;//周几
    private int placeId;//场馆id

    private double orderAmount;//订单金额
    /**
     * This and the other list fields stay null until set, and their setters store the passed
     * reference rather than a copy.
     */
    private List<RespProductUnitInfo> productUnits;
    private RespPlaceUserInfo userInfo;
    private List<ReqPayInfo> payInfos;//支付信息(支持多个支付渠道)
    private List<RespAccumulateRule> accumulateRuleList;
    private String escapeClauseUrl;
    private List<RespCardInfo> cardInfos;//会员卡列表信息(可能有多个卡)
    private String systemCode;
    private String businessCode;
    private RespOrderCoupon respOrderCoupon;
    private double orderMemberAmount;//订单使用会员卡金额
    private double orderDiscountAmount;//订单优惠券金额
    /**
     * A primitive int, separate from the String fields systemCode and businessCode; it defaults to
     * 0.
     */
    private int placeBusinessCode;

    @Override
    public String toString() {
        // For example, setting only orderNo "A1" prints ReqPlaceOrderInfo{orderNo='A1',
        // orderTime=0, subject='null', ...}. The three amounts follow describe, and nested lists
        // and objects print through their own toString.
        return "ReqPlaceOrderInfo{" +
                "orderNo='" + orderNo + '\'' +
                ", orderTime=" + orderTime +
                ", subject='" + subject + '\'' +
                ", subjectURL='" + subjectURL + '\'' +
                ", describe='" + describe + '\'' +
                ", orderAmount=" + orderAmount +
                ", orderMemberAmount=" + orderMemberAmount +
                ", orderDiscountAmount=" + orderDiscountAmount +
                ", date='" + date + '\'' +
                ", week='" + week + '\'' +
                ", placeId=" + placeId +
                ", placeName='" + placeName + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", productUnits=" + productUnits +
                ", userInfo=" + userInfo +
                ", payInfos=" + payInfos +
                ", accumulateRuleList=" + accumulateRuleList +
                ", escapeClauseUrl='" + escapeClauseUrl + '\'' +
                ", cardInfos=" + cardInfos +
                ", systemCode='" + systemCode + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", respOrderCoupon=" + respOrderCoupon +
                ", placeBusinessCode=" + placeBusinessCode +
                '}';
    }

    /**
     * The accessors below follow a different order from the fields, starting with
     * placeBusinessCode and respOrderCoupon. Each pair still maps to exactly one field.
     */
    public int getPlaceBusinessCode() {
        return placeBusinessCode;
    }

    public void setPlaceBusinessCode(int placeBusinessCode) {
        this.placeBusinessCode = placeBusinessCode;
    }

    public RespOrderCoupon getRespOrderCoupon() {
        return respOrderCoupon;
    }

    public void setRespOrderCoupon(RespOrderCoupon respOrderCoupon) {
        this.respOrderCoupon = respOrderCoupon;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectURL() {
        return subjectURL;
    }

    public void setSubjectURL(String subjectURL) {
        this.subjectURL = subjectURL;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<RespProductUnitInfo> getProductUnits() {
        return productUnits;
    }

    public void setProductUnits(List<RespProductUnitInfo> productUnits) {
        this.productUnits = productUnits;
    }

    public RespPlaceUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RespPlaceUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<ReqPayInfo> getPayInfos() {
        return payInfos;
    }

    /**
     * Holds the caller's list itself, so adding a channel to that list later also changes this
     * order's payInfos.
     */
    public void setPayInfos(List<ReqPayInfo> payInfos) {
        this.payInfos = payInfos;
    }

    public List<RespAccumulateRule> getAccumulateRuleList() {
        return accumulateRuleList;
    }

    public void setAccumulateRuleList(List<RespAccumulateRule> accumulateRuleList) {
        this.accumulateRuleList = accumulateRuleList;
    }

    public String getEscapeClauseUrl() {
        return escapeClauseUrl;
    }

    public void setEscapeClauseUrl(String escapeClauseUrl) {
        this.escapeClauseUrl = escapeClauseUrl;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<RespCardInfo> getCardInfos() {
        return cardInfos;
    }

    public void setCardInfos(List<RespCardInfo> cardInfos) {
        this.cardInfos = cardInfos;
    }

    public double getOrderMemberAmount() {
        return orderMemberAmount;
    }

    public void setOrderMemberAmount(double orderMemberAmount) {
        this.orderMemberAmount = orderMemberAmount;
    }

    public double getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public void setOrderDiscountAmount(double orderDiscountAmount) {
        this.orderDiscountAmount = orderDiscountAmount;
    }
}
