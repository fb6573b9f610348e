package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespMemberAccount implements Serializable {
    private String avatar;
    private String name;
    private int offlineFund;
    private String onlineFund;
    private String roleName;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getOfflineFund() {
        return offlineFund;
    }

    public String getOnlineFund() {
        return onlineFund;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getUid() {
        return uid;
    }
}
