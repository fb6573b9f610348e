package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.RespCity;
import java.io.Serializable;

public class User implements Serializable {
    private int gender;
    private String icon;
    private String nickName;
    private String nick_name;
    private RespCity respCity;
    private int uid;
    private String mobile;
    private int year;

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNick_name() {
        return nick_name;
    }

    public RespCity getRespCity() {
        return respCity;
    }

    public int getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public int getYear() {
        return year;
    }
}
