/*
 * Bundles an event's round list and team list with its sign-up limit, count, timestamps and status
 * flags in one Serializable value. Every member is a stored field with paired accessors; nothing
 * is derived or validated, so currentTeamNum is not checked against limitNum and the timestamps
 * are not checked against each other. Both lists are ArrayList fields that stay null until set.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.ArrayList;

public class RespGameRoundAndGameTeam implements Serializable {

    /**
     * 赛事ID
     */
    private int gameEventId;
    /**
     * 报名人数限制
     */
    private int limitNum;
    /**
     * 已报名队伍数量
     */
    private int currentTeamNum;
    /**赛事开始时间**/
    private long startTime;
    /**赛事结束时间**/
    private long endTime;
    /**报名开始时间**/
    private long signStartTime;
    /**赛事报名结单时间**/
    private long signEndTime;
    /** 当前时间 */
    private long curTime;
    /**
     * isArrange has the same name and int type as RespGameEvent.isArrange, so a value can be
     * copied between the two without conversion.
     */
    private int isArrange;
    /**
     * 球队列表
     */
    private ArrayList<GameTeam> gameTeamList;

    /**轮次列表**/
    private ArrayList<GameRound> gameRoundList;

    /**是否完赛：0、未完赛，1、完赛**/
    private int isFinish;

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * These accessors are named CurTeamNum but read and write the field currentTeamNum, so code
     * that maps by field name sees currentTeamNum, while bean-style property names give
     * curTeamNum.
     */
    public int getCurTeamNum() {
        return currentTeamNum;
    }

    public void setCurTeamNum(int currentTeamNum) {
        this.currentTeamNum = currentTeamNum;
    }

    public int getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(int gameEventId) {
        this.gameEventId = gameEventId;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSignStartTime() {
        return signStartTime;
    }

    public void setSignStartTime(long signStartTime) {
        this.signStartTime = signStartTime;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public int getIsArrange() {
        return isArrange;
    }

    public void setIsArrange(int isArrange) {
        this.isArrange = isArrange;
    }

    /**
     * Returns the live ArrayList rather than a copy, so adding or removing rounds through it
     * changes this object's list directly.
     */
    public ArrayList<GameRound> getGameRoundList() {
        return gameRoundList;
    }

    public void setGameRoundList(ArrayList<GameRound> gameRoundList) {
        this.gameRoundList = gameRoundList;
    }

    public ArrayList<GameTeam> getGameTeamList() {
        return gameTeamList;
    }

    public void setGameTeamList(ArrayList<GameTeam> gameTeamList) {
        this.gameTeamList = gameTeamList;
    }

}
