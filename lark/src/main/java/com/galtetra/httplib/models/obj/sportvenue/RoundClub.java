package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RoundClub implements Serializable {
    private String clubName;
    private String logo;
    private double score;

    public String getClubName() {
        return clubName;
    }

    public String getLogo() {
        return logo;
    }

    public double getScore() {
        return score;
    }
}
