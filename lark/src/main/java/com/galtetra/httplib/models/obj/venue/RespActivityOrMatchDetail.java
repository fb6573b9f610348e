package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespActivityOrMatchDetail implements Serializable {
    private int activityCount;
    private String groupid;
    private int id;
    private int isJoin;
    private RespGroupInfo respGroupInfo;
    private long startDate;
    private String title;
    private int type;

    public int getActivityCount() {
        return activityCount;
    }

    public String getGroupid() {
        return groupid;
    }

    public int getId() {
        return id;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public RespGroupInfo getRespGroupInfo() {
        return respGroupInfo;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
