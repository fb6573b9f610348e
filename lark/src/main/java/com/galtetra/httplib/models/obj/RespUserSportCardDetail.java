package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserSportCardDetail implements Serializable {
    private int gameCategory;
    private String gameScheduleNum;
    private String gradeIcon;
    private String integral;
    private String winGameScheduleNum;
    private double winRate;
    private boolean setted;

    public int getGameCategory() {
        return gameCategory;
    }

    public String getGameScheduleNum() {
        return gameScheduleNum;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public String getIntegral() {
        return integral;
    }

    public String getWinGameScheduleNum() {
        return winGameScheduleNum;
    }

    public double getWinRate() {
        return winRate;
    }

    public boolean isSetted() {
        return setted;
    }
}
