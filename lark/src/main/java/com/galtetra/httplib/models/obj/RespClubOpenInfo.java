package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespClubOpenInfo implements Serializable {
    private String cityName;
    private int clubId;
    private String clubName;
    private String districtNam;
    private String integral;
    private String level;
    private String logoUrl;
    private String presidentName;
    private String sportName;
    private float star;

    public String getCityName() {
        return cityName;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public String getDistrictNam() {
        return districtNam;
    }

    public String getIntegral() {
        return integral;
    }

    public String getLevel() {
        return level;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPresidentName() {
        return presidentName;
    }

    public String getSportName() {
        return sportName;
    }

    public float getStar() {
        return star;
    }
}
