package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;

public class RespDynamicDetailRelationActivity implements Serializable {
    private int activityId;
    private String activityTitle;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }
}
