package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class ReqUserInfo implements Serializable {
    private String areaName;
    private long born;
    private String company;
    private String industry;
    private String profession;
    private String provinceName;
    private String secondIndustry;
    private String sign;
    private String zodiac;
    /** Height in cm, weight in kg, and when the account was made (ms); the own-data page shows them. */
    private int height;
    private int weight;
    private long regTime;

    public String getAreaName() {
        return areaName;
    }

    public long getBorn() {
        return born;
    }

    public String getCompany() {
        return company;
    }

    public String getIndustry() {
        return industry;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSecondIndustry() {
        return secondIndustry;
    }

    public String getSign() {
        return sign;
    }

    public String getZodiac() {
        return zodiac;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public long getRegTime() {
        return regTime;
    }
}
