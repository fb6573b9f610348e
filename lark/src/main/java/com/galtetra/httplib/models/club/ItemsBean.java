package com.galtetra.httplib.models.club;

import java.io.Serializable;

public class ItemsBean implements Serializable {
    private int activityId;
    private String activityName;
    private String address;
    private long endTime;
    private String imageUrl;
    private long startTime;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAddress() {
        return address;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getStartTime() {
        return startTime;
    }
}
