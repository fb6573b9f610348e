package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespRankClub implements Serializable {
    private int cityId;
    private String cityName;
    private int clubId;
    private String clubIntegral;
    private String clubName;
    private String logoUrl;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubIntegral() {
        return clubIntegral;
    }

    public String getClubName() {
        return clubName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
