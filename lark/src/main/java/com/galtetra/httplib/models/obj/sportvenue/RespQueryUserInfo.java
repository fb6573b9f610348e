package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.club.RespClubDetail;
import java.io.Serializable;
import java.util.List;

public class RespQueryUserInfo implements Serializable {
    private List<RespClubDetail> clubBaseInfo;
    private String grade;
    private String score;
    private User user;
    private String account;
    private String icon;
    private String nickName;
    private int uid;

    public List<RespClubDetail> getClubBaseInfo() {
        return clubBaseInfo;
    }

    public String getGrade() {
        return grade;
    }

    public String getScore() {
        return score;
    }

    public User getUser() {
        return user;
    }

    public String getAccount() {
        return account;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUid() {
        return uid;
    }
}
