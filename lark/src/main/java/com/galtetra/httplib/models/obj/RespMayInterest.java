package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

public class RespMayInterest implements Serializable {
    private int gender;
    private String head;
    private List<RespUserIndexInterest> interestInfo;
    private String nickname;
    private int uid;

    public int getGender() {
        return gender;
    }

    public String getHead() {
        return head;
    }

    public List<RespUserIndexInterest> getInterestInfo() {
        return interestInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }
}
