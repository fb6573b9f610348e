package com.galtetra.httplib.models.obj.date;

import java.io.Serializable;
import java.util.List;

public class RespMatchPeople implements Serializable {
    private double distance;
    private int gender;
    private String head;
    private int joinStatus;
    private String nickName;
    private List<String> tagList;
    private int uid;

    public double getDistance() {
        return distance;
    }

    public int getGender() {
        return gender;
    }

    public String getHead() {
        return head;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getUid() {
        return uid;
    }
}
