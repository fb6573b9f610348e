package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespClubCity implements Serializable {
    private String cityName;
    private int id;
    private String indexChar;
    private String name;
    /** The city's districts, as api/club/system/districtList answers them. */
    private ArrayList<RespClubDistrict> districtList;

    public String getCityName() {
        return cityName;
    }

    public int getId() {
        return id;
    }

    public String getIndexChar() {
        return indexChar;
    }

    public String getName() {
        return name;
    }

    public ArrayList<RespClubDistrict> getDistrictList() {
        return districtList;
    }
}
