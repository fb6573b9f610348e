package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespSignUpInfo implements Serializable {
    private int activityId;
    private String avatar;
    private int clubId;
    private int gender;
    private int manageType;
    private String mobile;
    private String name;
    private int orderId;
    private int payChannel;
    private String remarkname;
    private ArrayList<RespSignUpInfo> replaceMemberInfo;
    private int signUpType;
    private int uid;

    public RespSignUpInfo() {
    }

    /**
     * A copy of another member's sign-up for a change the manager makes (SceneManageAdapter): all
     * but the order id, which the caller copies when there is one.
     */
    public RespSignUpInfo(RespSignUpInfo other) {
        this.activityId = other.activityId;
        this.avatar = other.avatar;
        this.clubId = other.clubId;
        this.gender = other.gender;
        this.manageType = other.manageType;
        this.mobile = other.mobile;
        this.name = other.name;
        this.payChannel = other.payChannel;
        this.remarkname = other.remarkname;
        this.replaceMemberInfo = other.replaceMemberInfo;
        this.signUpType = other.signUpType;
        this.uid = other.uid;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClubId() {
        return clubId;
    }

    public int getGender() {
        return gender;
    }

    public int getManageType() {
        return manageType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public String getRemarkname() {
        return remarkname;
    }

    public ArrayList<RespSignUpInfo> getReplaceMemberInfo() {
        return replaceMemberInfo;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public int getUid() {
        return uid;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public void setReplaceMemberInfo(ArrayList<RespSignUpInfo> replaceMemberInfo) {
        this.replaceMemberInfo = replaceMemberInfo;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setSignUpType(int signUpType) {
        this.signUpType = signUpType;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
