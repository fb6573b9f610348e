package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import java.io.Serializable;
import java.util.List;

public class RespClubDetail implements Serializable {
    private List<Integer> activityWeekDays;
    private String chatgroupid;
    private RespCity city;
    private int clubId;
    private String clubLogo;
    private String clubName;
    private int clubType;
    private double dist;
    private RespDistrict district;
    private int goingActivityCount;
    private int integral;
    private int level;
    private int memberCount;
    private int ranking;
    private String residentPlaceName;
    private String sportName;
    private float star;
    private boolean realNameAuth;
    private String logo;
    private String score;

    public List<Integer> getActivityWeekDays() {
        return activityWeekDays;
    }

    public String getChatgroupid() {
        return chatgroupid;
    }

    public RespCity getCity() {
        return city;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubLogo() {
        return clubLogo;
    }

    public String getClubName() {
        return clubName;
    }

    public int getClubType() {
        return clubType;
    }

    public double getDist() {
        return dist;
    }

    public RespDistrict getDistrict() {
        return district;
    }

    public int getGoingActivityCount() {
        return goingActivityCount;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLevel() {
        return level;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getRanking() {
        return ranking;
    }

    public String getResidentPlaceName() {
        return residentPlaceName;
    }

    public String getSportName() {
        return sportName;
    }

    public float getStar() {
        return star;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setClubType(int clubType) {
        this.clubType = clubType;
    }

    public String getLogo() {
        return logo;
    }

    public String getScore() {
        return score;
    }
}
