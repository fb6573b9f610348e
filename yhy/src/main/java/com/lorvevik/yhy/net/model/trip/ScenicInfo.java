package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

/**
 * One scenic spot in a list: its id, name and logo picture, its count of ratings, its distance
 * in metres, its ticket price in fen, and whether tickets can be ordered for today and a guide
 * tour is offered.
 */
public class ScenicInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String name;
    public String logo_pic;
    public int rateCount;
    public long distance;
    public long price;
    public boolean isCanOrderToday;
    public boolean isGuide;
}
