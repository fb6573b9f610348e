package com.galtetra.httplib.models.obj.user;

import java.io.Serializable;

public class UserEntityBean implements Serializable {
    private int areaId;
    private int gender;
    private String icon;
    private String larkCode;
    private String mobile;
    private String nickName;
    private int provinceId;
    private String sign;
    private int uid;

    public int getAreaId() {
        return areaId;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getLarkCode() {
        return larkCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getSign() {
        return sign;
    }

    public int getUid() {
        return uid;
    }
}
