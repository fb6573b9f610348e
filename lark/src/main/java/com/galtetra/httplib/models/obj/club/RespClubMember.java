package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubMember implements Serializable {
    private String avatar;
    private int gender;
    private int joinDays;
    private long latestSignUpActivityDate;
    private String latestSignUpActivityName;
    private String memberLabelName;
    private String mobile;
    private String remarkname;
    private String roleCode;
    private String roleName;
    private int selectType;
    private int signupCount;
    private String teamLabelName;
    private String uid;
    private String username;
    private boolean teamMember;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getJoinDays() {
        return joinDays;
    }

    public long getLatestSignUpActivityDate() {
        return latestSignUpActivityDate;
    }

    public String getLatestSignUpActivityName() {
        return latestSignUpActivityName;
    }

    public String getMemberLabelName() {
        return memberLabelName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemarkname() {
        return remarkname;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSelectType() {
        return selectType;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public String getTeamLabelName() {
        return teamLabelName;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isTeamMember() {
        return teamMember;
    }

    public void setMemberLabelName(String memberLabelName) {
        this.memberLabelName = memberLabelName;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setTeamLabelName(String teamLabelName) {
        this.teamLabelName = teamLabelName;
    }
}
