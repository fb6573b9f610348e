package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespAuctionInfo implements Serializable {
    private long activityStartTime;
    private long auctionEndTime;
    private long auctionStartTime;
    private String cover;
    private int curMoney;
    private long currentTime;
    private int id;
    private String placeName;
    private String title;

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public long getAuctionEndTime() {
        return auctionEndTime;
    }

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public String getCover() {
        return cover;
    }

    public int getCurMoney() {
        return curMoney;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getId() {
        return id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getTitle() {
        return title;
    }
}
