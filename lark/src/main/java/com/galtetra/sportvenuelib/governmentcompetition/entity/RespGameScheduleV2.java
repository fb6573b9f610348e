/*
 * One match between a home and an away GameTeam, with a record status, score text, result code,
 * group, round id and several int flags. The class has no logic: each field is read and written
 * through a matching getter and setter, and the static constants name status codes.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.obj.sportvenue.GameTeam;

public class RespGameScheduleV2 {
    /**
     * Values 0 to 2 share their numbers with the codes listed on recordStatus; 3 lies outside that
     * list.
     */
    public static final int mNotEntered=0;  //未进组
    public static final int mWaiting=1;         //等待中
    public static final int mHasBeenEntered=2;//  已完场
    public static final int mNotGame=3; //没有已约定的赛事

    private int id;
    private GameTeam homeGameTeam;
    private GameTeam awayGameTeam;
    private int recordStatus; //【0:未写入 1:等待中 2:已完场】
    private String score;
    /**
     * Left and right are stored only as numbers; this class does not say which of homeGameTeam and
     * awayGameTeam each one means.
     */
    private int isWin;//【0: 平 1：左 2：右】
    private int group;
    private String roundType;
    /**
     * Int flag whose getter is named isShowBody but returns the int unchanged instead of a
     * boolean.
     */
    private int isShowBody;
    private int isSelectRight;
    private int isSelectLeft;
    /**
     * Links the match to its round by id, while RespGameRoundV2 also holds its matches as a list,
     * so a match can be reached from either side.
     */
    private int gameRoundId;

    private int recordAuth;     //【0：无权限 1：有权限】


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public GameTeam getHomeGameTeam() {
        return homeGameTeam;
    }

    public void setHomeGameTeam(GameTeam homeGameTeam) {
        this.homeGameTeam = homeGameTeam;
    }

    public GameTeam getAwayGameTeam() {
        return awayGameTeam;
    }

    public void setAwayGameTeam(GameTeam awayGameTeam) {
        this.awayGameTeam = awayGameTeam;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getIsWin() {
        return isWin;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getRoundType() {
        return roundType;
    }

    public void setRoundType(String roundType) {
        this.roundType = roundType;
    }

    public int isShowBody() {
        return isShowBody;
    }

    public void setShowBody(int showBody) {
        isShowBody = showBody;
    }

    public int getIsSelectRight() {
        return isSelectRight;
    }

    public void setIsSelectRight(int isSelectRight) {
        this.isSelectRight = isSelectRight;
    }

    public int getIsSelectLeft() {
        return isSelectLeft;
    }

    public void setIsSelectLeft(int isSelectLeft) {
        this.isSelectLeft = isSelectLeft;
    }

    public int getGameRoundId() {
        return gameRoundId;
    }

    public void setGameRoundId(int gameRoundId) {
        this.gameRoundId = gameRoundId;
    }

    public int getRecordAuth() {
        return recordAuth;
    }

    public void setRecordAuth(int recordAuth) {
        this.recordAuth = recordAuth;
    }
}
