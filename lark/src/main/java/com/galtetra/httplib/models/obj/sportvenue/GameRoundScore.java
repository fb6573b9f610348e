package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameRoundScore implements Serializable {
    private int gameEventTeamId;
    private int groupType;
    private int id;
    private double score;
    private String teamName;

    public int getGameEventTeamId() {
        return gameEventTeamId;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public double getScore() {
        return score;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
