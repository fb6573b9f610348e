package com.galtetra.httplib.models.obj.date;

import java.io.Serializable;
import java.util.List;

public class RespDateMember implements Serializable {
    private int gender;
    private String icon;
    private int level;
    private String nickName;
    private List<String> tagsList;
    private int uid;

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public int getUid() {
        return uid;
    }
}
