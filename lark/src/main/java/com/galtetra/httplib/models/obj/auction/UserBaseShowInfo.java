package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class UserBaseShowInfo implements Serializable {
    private String head;
    private String nickname;
    private int uid;

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }
}
