package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class UserLocationInfo implements Serializable {
    private String head;
    private double lat;
    private double lng;
    private String nickname;
    private int uid;

    public String getHead() {
        return head;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }
}
