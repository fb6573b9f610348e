package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubDistrict implements Serializable {
    private String districtName;
    private int id;
    private String name;

    public String getDistrictName() {
        return districtName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
