package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespTaskFinish implements Serializable {
    private String activityAddress;
    private long activityEndTime;
    private String activityName;
    private long activityStartTime;
    private int signupCount;

    public String getActivityAddress() {
        return activityAddress;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public int getSignupCount() {
        return signupCount;
    }
}
