package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameSchedule implements Serializable {
    private GameTeam awayGameTeam;
    private int categoryId;
    private long curTime;
    private long endTime;
    private int gameEventType;
    private int gameId;
    private int group;
    private GameTeam homeGameTeam;
    private int id;
    private int isAccess;
    private int isWin;
    private String placeDesc;
    private PlaceUnitInfo placeUnitInfo;
    private int recordAuth;
    private int recordStatus;
    private long roundId;
    private String roundName;
    private String score;
    private long startTime;
    private String timeDesc;
    private boolean mine;

    public GameTeam getAwayGameTeam() {
        return awayGameTeam;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public long getCurTime() {
        return curTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGameEventType() {
        return gameEventType;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGroup() {
        return group;
    }

    public GameTeam getHomeGameTeam() {
        return homeGameTeam;
    }

    public int getId() {
        return id;
    }

    public int getIsAccess() {
        return isAccess;
    }

    public int getIsWin() {
        return isWin;
    }

    public String getPlaceDesc() {
        return placeDesc;
    }

    public PlaceUnitInfo getPlaceUnitInfo() {
        return placeUnitInfo;
    }

    public int getRecordAuth() {
        return recordAuth;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public long getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getScore() {
        return score;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public boolean isMine() {
        return mine;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPlaceDesc(String placeDesc) {
        this.placeDesc = placeDesc;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
