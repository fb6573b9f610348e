package com.galtetra.userlib.respbean;

import java.io.Serializable;

/**
 * One user on the black list: id, nick, head picture and gender (1 male).
 */
public class BlackListBean implements Serializable {
    private long uid;
    private String nickname;
    private String head;
    private int gender;

    public long getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public int getGender() {
        return gender;
    }
}
