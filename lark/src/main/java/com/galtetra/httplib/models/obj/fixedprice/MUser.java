package com.galtetra.httplib.models.obj.fixedprice;

import com.galtetra.httplib.models.obj.Image;
import java.io.Serializable;

public class MUser implements Serializable {
    private Image icon;
    private int gender;
    private String mobile;
    private String name;
    private String nick_name;
    private int uid;
    private int year;

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public int getGender() {
        return gender;
    }

    public Image getIcon() {
        return icon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getUid() {
        return uid;
    }

    public int getYear() {
        return year;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setUid(long uid) {
        this.uid = (int) uid;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
