package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class AuctionUserInfo implements Serializable {
    private int birth;
    private int gender;
    private String head;
    private int height;
    private String mobile;
    private String nickname;
    private float score;
    private String threeDimension;
    private int uid;
    private int weight;

    public int getBirth() {
        return birth;
    }

    public int getGender() {
        return gender;
    }

    public String getHead() {
        return head;
    }

    public int getHeight() {
        return height;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public float getScore() {
        return score;
    }

    public String getThreeDimension() {
        return threeDimension;
    }

    public int getUid() {
        return uid;
    }

    public int getWeight() {
        return weight;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
