package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespAuctionInfo implements Serializable {
    private long activityStartTime;
    /** Seconds, as DateUtils.getAuctionTime reads them. */
    private int auctionEndTime;
    private int auctionStartTime;
    private String cover;
    private int curMoney;
    private long currentTime;
    private int id;
    private String placeName;
    private String title;

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public int getAuctionEndTime() {
        return auctionEndTime;
    }

    public int getAuctionStartTime() {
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
