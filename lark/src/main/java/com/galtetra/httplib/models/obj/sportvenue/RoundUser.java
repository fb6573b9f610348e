package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RoundUser implements Serializable {
    private String icon;
    private String mobile;
    private String nick;
    private int uid;

    public String getIcon() {
        return icon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }
}
