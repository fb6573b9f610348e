package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.List;

public class RespClubActivityMember implements Serializable {
    private int gender;
    private String icon;
    private int isMember;
    private String mobile;
    private String name;
    private String remark;
    private List<RespClubActivityMember> replaceMembers;
    private long signUpTime;
    private int tag;
    private int uid;

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<RespClubActivityMember> getReplaceMembers() {
        return replaceMembers;
    }

    public long getSignUpTime() {
        return signUpTime;
    }

    public int getTag() {
        return tag;
    }

    public int getUid() {
        return uid;
    }
}
