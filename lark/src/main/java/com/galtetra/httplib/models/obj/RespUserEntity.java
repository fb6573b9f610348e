package com.galtetra.httplib.models.obj;

import com.galtetra.dao.user.User;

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

    public RespUserEntity() {
    }

    /** The stored user's values, as DBManager.updateUser hands them on. */
    public RespUserEntity(User user) {
        uid = (int) user.getUid();
        name = user.getName();
        nick_name = user.getNickName();
        gender = user.getGender() == null ? 0 : user.getGender();
        mobile = user.getMobile();
        is_verify_mobile = user.getIs_verify_mobile() == null ? 0 : user.getIs_verify_mobile();
        province_id = user.getProvinceId() == null ? 0 : user.getProvinceId();
        area_id = user.getAreaId() == null ? 0 : user.getAreaId();
        sign = user.getSign();
        larkCode = user.getLarkCode();
    }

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
