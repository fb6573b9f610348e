package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class AuctionRecord implements Serializable {
    private int money;
    private long time;
    private UserBaseShowInfo userBaseShowInfo;

    public int getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }

    public UserBaseShowInfo getUserBaseShowInfo() {
        return userBaseShowInfo;
    }
}
