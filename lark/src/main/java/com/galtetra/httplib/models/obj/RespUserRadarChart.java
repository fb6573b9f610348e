package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

public class RespUserRadarChart implements Serializable {
    private int location;
    private String locationName;
    private List<RadarChartPoint> userItems;

    public int getLocation() {
        return location;
    }

    public String getLocationName() {
        return locationName;
    }

    public List<RadarChartPoint> getUserItems() {
        return userItems;
    }
}
