package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserEntity implements Serializable {
    private int area_id;
    private int gender;
    private Image icon;
    private int is_verify_mobile;
    private String larkCode;
    private String mobile;
    private String name;
    private String nick_name;
    private int province_id;
    private String sign;
    private int uid;
    private String year;

    public int getArea_id() {
        return area_id;
    }

    public int getGender() {
        return gender;
    }

    public Image getIcon() {
        return icon;
    }

    public int getIs_verify_mobile() {
        return is_verify_mobile;
    }

    public String getLarkCode() {
        return larkCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getSign() {
        return sign;
    }

    public int getUid() {
        return uid;
    }

    public String getYear() {
        return year;
    }
}
