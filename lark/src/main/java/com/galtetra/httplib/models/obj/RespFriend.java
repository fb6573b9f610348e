package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespFriend implements Serializable {
    private int gender;
    private String head;
    private String nickname;
    private int relationtype;
    private String remark;
    private int uid;

    public RespFriend() {
    }

    /** A copy of another row, which the follow lists change and put in its place. */
    public RespFriend(RespFriend other) {
        this.gender = other.gender;
        this.head = other.head;
        this.nickname = other.nickname;
        this.relationtype = other.relationtype;
        this.remark = other.remark;
        this.uid = other.uid;
    }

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
