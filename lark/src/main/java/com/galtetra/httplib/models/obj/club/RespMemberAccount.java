package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespMemberAccount implements Serializable {
    private String avatar;
    private String name;
    private double offlineFund;
    private double onlineFund;
    private String roleName;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public double getOfflineFund() {
        return offlineFund;
    }

    public double getOnlineFund() {
        return onlineFund;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getUid() {
        return uid;
    }
}
