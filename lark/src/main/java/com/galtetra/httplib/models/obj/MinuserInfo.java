package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

public class MinuserInfo implements Serializable {
    private double distance;
    private int gender;
    private String icon;
    private List<RespUserIndexInterest> interestInfo;
    private int locateTime;
    private String nickname;
    private int relationtype;
    private String sign;
    private int uid;

    public double getDistance() {
        return distance;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public List<RespUserIndexInterest> getInterestInfo() {
        return interestInfo;
    }

    public int getLocateTime() {
        return locateTime;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public String getSign() {
        return sign;
    }

    public int getUid() {
        return uid;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }
}
