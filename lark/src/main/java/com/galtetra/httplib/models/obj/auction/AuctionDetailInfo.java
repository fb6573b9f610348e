/*
 * Holds the full detail view of one auction. It wraps an AuctionBaseInfo for the item itself and
 * adds media, follow and favorite flags, current and user amounts, the bid record list, comment,
 * complaint and refund data, buyer info and deadlines. Every field is a plain value behind an
 * unchecked getter and setter, so nothing keeps id in step with the wrapped item's id or curMoney
 * in step with the record list. No serialVersionUID is declared, so Java derives one from the
 * class shape. Adding, removing or retyping a field therefore breaks reading back instances
 * serialized before the change.
 */
package com.galtetra.httplib.models.obj.auction;

import com.galtetra.httplib.models.obj.Video;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 拍卖详情
 */
public class AuctionDetailInfo implements Serializable {

    /**
     * This id is separate from auctionBaseInfo's id; setting one never changes the other.
     */
    private int id;
    private AuctionBaseInfo auctionBaseInfo;
    private ArrayList<AlbumInfo> albumInfo;
    private Video video;
    /**
     * isFollow, isFavorite, isTourist and buyerRefundStatus are ints rather than booleans, so any
     * int can be stored, and their getters use the get- prefix.
     */
    private int isFollow;
    private int isFavorite;
    /**
     * Amounts here are whole ints, while the wrapped item's placePrice is a double and score below
     * is a float.
     */
    private int curMoney;
    private int userMoney;
    private int auctionNum;
    /**
     * Stored as given: the list is neither copied nor sorted, and an empty list and null stay
     * distinct.
     */
    private ArrayList<AuctionRecord> recordList;
    private CommentBaseInfo commentBaseInfo;
    /**
     * score is a float, so a value like 4.5 is kept exactly, while longer decimals are subject to
     * float rounding.
     */
    private float score;
    private String comment;
    private String complain;
    private int status;
    private String mobile;
    /**
     * The three end times are ints with no unit or order enforced; commentEndTime's accessors sit
     * after toString but work the same way.
     */
    private int payEndTime;
    private int refundEndTime;
    private int commentEndTime;
    private String purchaseCloth;
    private int isTourist;
    private int buyerRefundStatus;
    private UserBaseShowInfo buyerInfo;
    //退款
    private String refundMoneyDesc;
    private String refundExplain;
    /**
     * shareUrl is kept as a plain string; nothing here checks its format.
     */
    private String shareUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AuctionBaseInfo getAuctionBaseInfo() {
        return auctionBaseInfo;
    }

    public void setAuctionBaseInfo(AuctionBaseInfo auctionBaseInfo) {
        this.auctionBaseInfo = auctionBaseInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this object.
     */
    public ArrayList<AlbumInfo> getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(ArrayList<AlbumInfo> albumInfo) {
        this.albumInfo = albumInfo;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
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

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public ArrayList<AuctionRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(ArrayList<AuctionRecord> recordList) {
        this.recordList = recordList;
    }

    public CommentBaseInfo getCommentBaseInfo() {
        return commentBaseInfo;
    }

    public void setCommentBaseInfo(CommentBaseInfo commentBaseInfo) {
        this.commentBaseInfo = commentBaseInfo;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComplain() {
        return complain;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getIsTourist() {
        return isTourist;
    }

    public void setIsTourist(int isTourist) {
        this.isTourist = isTourist;
    }

    public String getPurchaseCloth() {
        return purchaseCloth;
    }

    public void setPurchaseCloth(String purchaseCloth) {
        this.purchaseCloth = purchaseCloth;
    }

    public int getBuyerRefundStatus() {
        return buyerRefundStatus;
    }

    public void setBuyerRefundStatus(int buyerRefundStatus) {
        this.buyerRefundStatus = buyerRefundStatus;
    }

    public UserBaseShowInfo getBuyerInfo() {
        return buyerInfo;
    }

    public void setBuyerInfo(UserBaseShowInfo buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    @Override
    public String toString() {
        // The text follows declaration order, and nested objects print through their own toString,
        // so printing a detail also prints the wrapped base info with all its fields.
        return "AuctionDetailInfo{" +
                "id=" + id +
                ", auctionBaseInfo=" + auctionBaseInfo +
                ", albumInfo=" + albumInfo +
                ", video=" + video +
                ", isFollow=" + isFollow +
                ", isFavorite=" + isFavorite +
                ", curMoney=" + curMoney +
                ", userMoney=" + userMoney +
                ", auctionNum=" + auctionNum +
                ", recordList=" + recordList +
                ", commentBaseInfo=" + commentBaseInfo +
                ", score=" + score +
                ", comment='" + comment + '\'' +
                ", complain='" + complain + '\'' +
                ", status=" + status +
                ", mobile='" + mobile + '\'' +
                ", payEndTime=" + payEndTime +
                ", refundEndTime=" + refundEndTime +
                ", commentEndTime=" + commentEndTime +
                ", purchaseCloth='" + purchaseCloth + '\'' +
                ", isTourist=" + isTourist +
                ", buyerRefundStatus=" + buyerRefundStatus +
                ", buyerInfo=" + buyerInfo +
                ", refundMoneyDesc='" + refundMoneyDesc + '\'' +
                ", refundExplain='" + refundExplain + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }

    public int getCommentEndTime() {
        return commentEndTime;
    }

    public void setCommentEndTime(int commentEndTime) {
        this.commentEndTime = commentEndTime;
    }

    public String getRefundMoneyDesc() {
        return refundMoneyDesc;
    }

    public void setRefundMoneyDesc(String refundMoneyDesc) {
        this.refundMoneyDesc = refundMoneyDesc;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
