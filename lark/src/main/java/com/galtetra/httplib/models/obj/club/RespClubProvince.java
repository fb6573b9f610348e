package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province of api/club/system/situation with its cities.
 */
public class RespClubProvince implements Serializable {
    private int id;
    private String name;
    private ArrayList<RespClubCity> cityList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<RespClubCity> getCityList() {
        return cityList;
    }
}
