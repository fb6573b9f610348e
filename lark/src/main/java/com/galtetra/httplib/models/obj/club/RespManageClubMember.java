package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespManageClubMember implements Serializable {
    private String avatar;
    private int gender;
    private String indexCharToUserName;
    private String remarkname;
    private String roleCode;
    private double usableMoney;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getIndexCharToUserName() {
        return indexCharToUserName;
    }

    public String getRemarkname() {
        return remarkname;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public double getUsableMoney() {
        return usableMoney;
    }

    public String getUsername() {
        return username;
    }
}
