package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespActivityCollect implements Serializable {
    private long activityDate;
    private int activityId;
    private String activityName;
    private int activityType;
    private String area;
    private String logo;
    private double price;

    public long getActivityDate() {
        return activityDate;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getArea() {
        return area;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }
}
