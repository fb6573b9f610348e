package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

/**
 * A hotel in a list: its picture, name, area, level, lowest price (in fen), the rooms left and
 * the distance to the user in metres.
 */
public class HotelInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String logo_pic;

    public String name;

    public int rateCount;

    public String commercialArea;

    public long price;

    public String level;

    public int stockNum;

    public long distance;
}
