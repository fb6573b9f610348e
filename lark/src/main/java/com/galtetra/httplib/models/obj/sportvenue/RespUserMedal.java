package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespUserMedal implements Serializable {
    private String emptyIcon;
    private int goalValue;
    private String icon;
    private int maxStar;
    private int medalId;
    private float medalStartLevel;
    private String name;
    private int ownValue;

    public String getEmptyIcon() {
        return emptyIcon;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public String getIcon() {
        return icon;
    }

    public int getMaxStar() {
        return maxStar;
    }

    public int getMedalId() {
        return medalId;
    }

    public float getMedalStartLevel() {
        return medalStartLevel;
    }

    public String getName() {
        return name;
    }

    public int getOwnValue() {
        return ownValue;
    }
}
