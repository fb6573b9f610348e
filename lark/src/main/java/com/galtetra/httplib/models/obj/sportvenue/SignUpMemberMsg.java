package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class SignUpMemberMsg implements Serializable {
    private int checkState;
    private String clubMemberMsg;
    private String iconUrl;
    private int isSigned;
    private int sex;
    private int signCount;
    private int userId;
    private String userName;

    public int getCheckState() {
        return checkState;
    }

    public String getClubMemberMsg() {
        return clubMemberMsg;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public int getSex() {
        return sex;
    }

    public int getSignCount() {
        return signCount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
