/*
 * Holds one entry of an auction list: the wrapped AuctionBaseInfo plus per-entry state. That state
 * covers the follow flag, bid count, current and user amounts, status, commission, deadlines,
 * comment info and the amount paid. Fields are set and read directly with no checks or derived
 * values, so nothing ties curMoney to the base item's startMoney, or payMoney to any other amount.
 * toString prints every field, including the nested base info.
 */
package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so Java derives the id from the class shape, and a field
 * change breaks reading back entries serialized earlier.
 */
public class RespAuctionListInfo implements Serializable {

    private AuctionBaseInfo auctionBaseInfo;
    private int isFollow;
    private int auctionNum;
    private int curMoney;
    private int userMoney;
    private int status;
    /**
     * commission is a whole int, unlike payMoney below.
     */
    private int commission;
    private int payEndTime;
    private int refundEndTime;
    private int commentEndTime;
    private CommentBaseInfo commentBaseInfo;
    /**
     * 用户支付的金额
     */
    private float payMoney;

    /**
     * payMoney is a float, so an amount like 99.99 is held with float rounding, while the other
     * amounts here are ints.
     */
    public float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(float payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Returns the wrapped base info itself, not a copy; it is null until set.
     */
    public AuctionBaseInfo getAuctionBaseInfo() {
        return auctionBaseInfo;
    }

    public void setAuctionBaseInfo(AuctionBaseInfo auctionBaseInfo) {
        this.auctionBaseInfo = auctionBaseInfo;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public int getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(int curMoney) {
        this.curMoney = curMoney;
    }

    public int getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(int userMoney) {
        this.userMoney = userMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(int payEndTime) {
        this.payEndTime = payEndTime;
    }

    public int getRefundEndTime() {
        return refundEndTime;
    }

    public void setRefundEndTime(int refundEndTime) {
        this.refundEndTime = refundEndTime;
    }

    public int getCommentEndTime() {
        return commentEndTime;
    }

    public void setCommentEndTime(int commentEndTime) {
        this.commentEndTime = commentEndTime;
    }

    public CommentBaseInfo getCommentBaseInfo() {
        return commentBaseInfo;
    }

    public void setCommentBaseInfo(CommentBaseInfo commentBaseInfo) {
        this.commentBaseInfo = commentBaseInfo;
    }

    @Override
    public String toString() {
        // Nested base info and comment info print through their own toString, so one entry's text
        // can be long.
        return "RespAuctionListInfo{" +
                "auctionBaseInfo=" + auctionBaseInfo +
                ", isFollow=" + isFollow +
                ", auctionNum=" + auctionNum +
                ", curMoney=" + curMoney +
                ", userMoney=" + userMoney +
                ", status=" + status +
                ", commission=" + commission +
                ", payEndTime=" + payEndTime +
                ", refundEndTime=" + refundEndTime +
                ", commentEndTime=" + commentEndTime +
                ", commentBaseInfo=" + commentBaseInfo +
                ", payMoney=" + payMoney +
                '}';
    }
}
