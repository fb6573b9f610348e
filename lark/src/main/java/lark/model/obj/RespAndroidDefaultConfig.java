/*
 * Serializable bundle of client default settings. It holds link strings for protocols, downloads,
 * help, sharing and activity pages, a service phone string, a pay-type code, a list of refund
 * reasons and a function-introduction string. It only stores and returns values and validates
 * none, so a caller reading any link must handle null when it was never set.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and changing the
 * fields changes it.
 */
public class RespAndroidDefaultConfig implements Serializable {

    /** 用户 用户协议链接*/
    private String userProtocolUrl;
    /** 下载app*/
    private String userDownloadUrl;
    /** 下载app*/
    private String masterDownloadUrl;
    /** 用户 常见问题链接*/
    private String userProblemUrl;
    /**用户 蛋服务协议链接*/
    private String userEggProtocolUrl;
    /** AA活动链接*/
    private String userActivityAAUrl;
    /**用户后台服务电话*/
    private String serviceMobile;
    /**订单分享URL*/
    private String orderShareUrl;
    /**活动去参与URL*/
    private String userActivityToPlayUrl;
    /**蛋分享URL*/
    private String userEggShareUrl;
    /**默认支付方式*/
    private int defaultPayType;
    /** 邀请好友领红包URL*/
    private String inviteFriendShareUrl;
    /** 活动介绍文档URL*/
    private String activityIntroduceUrl;
    /**  退款原因*/
    private List<String> refundReason;
    /** 功能介绍图解*/
    private String functionIntroduce;

    /**
     * A plain string; this class does not say whether it holds a link or content.
     */
    public String getFunctionIntroduce() {
        return functionIntroduce;
    }

    public void setFunctionIntroduce(String functionIntroduce) {
        this.functionIntroduce = functionIntroduce;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this config; it is null
     * until set.
     */
    public List<String> getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(List<String> refundReason) {
        this.refundReason = refundReason;
    }


    /**
     * The link setters and getters from here on pass strings through untouched; nothing checks
     * that a value is a well-formed link.
     */
    public String getInviteFriendShareUrl() {
        return inviteFriendShareUrl;
    }

    public void setInviteFriendShareUrl(String inviteFriendShareUrl) {
        this.inviteFriendShareUrl = inviteFriendShareUrl;
    }

    public String getActivityIntroduceUrl() {
        return activityIntroduceUrl;
    }

    public void setActivityIntroduceUrl(String activityIntroduceUrl) {
        this.activityIntroduceUrl = activityIntroduceUrl;
    }

    public String getUserProtocolUrl() {
        return userProtocolUrl;
    }

    public void setUserProtocolUrl(String userProtocolUrl) {
        this.userProtocolUrl = userProtocolUrl;
    }

    public String getUserDownloadUrl() {
        return userDownloadUrl;
    }

    public void setUserDownloadUrl(String userDownloadUrl) {
        this.userDownloadUrl = userDownloadUrl;
    }

    /**
     * Shares its field comment with userDownloadUrl; the two are told apart only by their names.
     */
    public String getMasterDownloadUrl() {
        return masterDownloadUrl;
    }

    public void setMasterDownloadUrl(String masterDownloadUrl) {
        this.masterDownloadUrl = masterDownloadUrl;
    }

    public String getUserProblemUrl() {
        return userProblemUrl;
    }

    public void setUserProblemUrl(String userProblemUrl) {
        this.userProblemUrl = userProblemUrl;
    }

    public String getUserEggProtocolUrl() {
        return userEggProtocolUrl;
    }

    public void setUserEggProtocolUrl(String userEggProtocolUrl) {
        this.userEggProtocolUrl = userEggProtocolUrl;
    }

    public String getUserActivityAAUrl() {
        return userActivityAAUrl;
    }

    public void setUserActivityAAUrl(String userActivityAAUrl) {
        this.userActivityAAUrl = userActivityAAUrl;
    }

    /**
     * Held as a String, so leading zeros and symbols such as a plus sign survive.
     */
    public String getServiceMobile() {
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public String getOrderShareUrl() {
        return orderShareUrl;
    }

    public void setOrderShareUrl(String orderShareUrl) {
        this.orderShareUrl = orderShareUrl;
    }

    public String getUserActivityToPlayUrl() {
        return userActivityToPlayUrl;
    }

    public void setUserActivityToPlayUrl(String userActivityToPlayUrl) {
        this.userActivityToPlayUrl = userActivityToPlayUrl;
    }

    public String getUserEggShareUrl() {
        return userEggShareUrl;
    }

    public void setUserEggShareUrl(String userEggShareUrl) {
        this.userEggShareUrl = userEggShareUrl;
    }

    /**
     * The meaning of each code is not defined in this class; it is 0 when never set.
     */
    public int getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(int defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with strings single-quoted and the list rendered
        // through its own toString.
        return "RespAndroidDefaultConfig{" +
                "userProtocolUrl='" + userProtocolUrl + '\'' +
                ", userDownloadUrl='" + userDownloadUrl + '\'' +
                ", masterDownloadUrl='" + masterDownloadUrl + '\'' +
                ", userProblemUrl='" + userProblemUrl + '\'' +
                ", userEggProtocolUrl='" + userEggProtocolUrl + '\'' +
                ", userActivityAAUrl='" + userActivityAAUrl + '\'' +
                ", serviceMobile='" + serviceMobile + '\'' +
                ", orderShareUrl='" + orderShareUrl + '\'' +
                ", userActivityToPlayUrl='" + userActivityToPlayUrl + '\'' +
                ", userEggShareUrl='" + userEggShareUrl + '\'' +
                ", defaultPayType=" + defaultPayType +
                ", inviteFriendShareUrl='" + inviteFriendShareUrl + '\'' +
                ", activityIntroduceUrl='" + activityIntroduceUrl + '\'' +
                ", refundReason=" + refundReason +
                ", functionIntroduce='" + functionIntroduce + '\'' +
                '}';
    }
}
