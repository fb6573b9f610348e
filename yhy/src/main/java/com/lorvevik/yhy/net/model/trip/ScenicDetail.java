package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.club.POIInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A scenic spot's detail: its cover and pictures, level (A to AAAAA), where it is, its opening
 * hours as text, and whether it has a tour guide.
 */
public class ScenicDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String name;
    public String cover_pic;
    public List<String> picUrls;
    public String level;
    public POIInfo locationPOI;
    public String openTime;
    public boolean isGuide;
}
