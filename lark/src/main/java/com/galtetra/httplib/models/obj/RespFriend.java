package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespFriend implements Serializable {
    private int gender;
    private String head;
    private String nickname;
    private int relationtype;
    private String remark;
    private int uid;

    public int getGender() {
        return gender;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public String getRemark() {
        return remark;
    }

    public int getUid() {
        return uid;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }
}
