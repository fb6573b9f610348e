/*
 * Carries the values of one coupon as a mutable, serializable bean whose accessors store and
 * return fields unchanged. Nothing here checks related values against each other, such as the
 * validity window or the amounts. Money values are BigDecimal so decimal amounts keep their exact
 * scale, while topDiscountAmount and couponType are plain ints. toString lists all fields in
 * declaration order.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RespCoupon implements Serializable {
    /**
     * Fixing serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; altering the number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8782642659344099446L;

    //使用门槛
    private BigDecimal enabledAmount;

    //抵扣额度
    private BigDecimal couponAmount;

    // 优惠券名称
    private String couponName;

    // 使用时间
    private String useTime;

    // 使用规则
    private List<String> useRule;

    // 是否已用过
    private boolean used;

    // 可以订单类型
    private String orderType;

    // 可以用在哪里的运动
    private String sportType;

    // 优惠券适用城市
    private String city;

    // 优惠券适用city的场馆id，多个以；分割
    private String placeIds;

    // 优惠券编号，唯一
    private String couponCode;

    // 优惠券使用时间
    private long validBeginDate;
    /**
     * validBeginDate, validEndDate and receiveTime are primitive longs, so an unset value reads as
     * 0 rather than null; nothing here checks that the begin value precedes the end value.
     */
    private long validEndDate;
    private long receiveTime;

    /**
     * status is a boxed Byte and can be null when absent, so unboxing it without a null check
     * throws NullPointerException. It is stored separately from the boolean used, and nothing here
     * keeps the two consistent.
     */
    private Byte status;  //状态，0：未使用，1：已使用，2：已过期
    private BigDecimal discount;

    //线上补贴
    private int topDiscountAmount;

    private int couponType;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * BigDecimal keeps amounts exact, so 0.10 stays 0.10 rather than a binary approximation.
     * BigDecimal.equals treats 1.0 and 1.00 as different, so compare amounts with compareTo.
     */
    public BigDecimal getEnabledAmount() {
        return enabledAmount;
    }

    public void setEnabledAmount(BigDecimal enabledAmount) {
        this.enabledAmount = enabledAmount;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Returns the same list reference that was set, so changes made through it are visible in this
     * coupon; it is null until set.
     */
    public List<String> getUseRule() {
        return useRule;
    }

    public void setUseRule(List<String> useRule) {
        this.useRule = useRule;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public long getValidBeginDate() {
        return validBeginDate;
    }

    public void setValidBeginDate(long validBeginDate) {
        this.validBeginDate = validBeginDate;
    }

    public long getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(long validEndDate) {
        this.validEndDate = validEndDate;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPlaceIds() {
        return placeIds;
    }

    public void setPlaceIds(String placeIds) {
        this.placeIds = placeIds;
    }

    public int getTopDiscountAmount() {
        return topDiscountAmount;
    }

    public void setTopDiscountAmount(int topDiscountAmount) {
        this.topDiscountAmount = topDiscountAmount;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }


    @Override
    public String toString() {
        // Concatenates every field. String fields are quoted with single quotes, BigDecimal values
        // print via their own toString, useRule prints as the list's bracketed element text, and
        // null fields print as null.
        return "RespCoupon{" +
                "enabledAmount=" + enabledAmount +
                ", couponAmount=" + couponAmount +
                ", couponName='" + couponName + '\'' +
                ", useTime='" + useTime + '\'' +
                ", useRule=" + useRule +
                ", used=" + used +
                ", orderType='" + orderType + '\'' +
                ", sportType='" + sportType + '\'' +
                ", city='" + city + '\'' +
                ", placeIds='" + placeIds + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", validBeginDate=" + validBeginDate +
                ", validEndDate=" + validEndDate +
                ", receiveTime=" + receiveTime +
                ", status=" + status +
                ", discount=" + discount +
                ", topDiscountAmount=" + topDiscountAmount +
                ", couponType=" + couponType +
                '}';
    }
}
