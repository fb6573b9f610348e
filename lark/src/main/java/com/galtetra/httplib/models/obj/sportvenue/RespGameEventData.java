/*
 * Groups the lists that make up one event's results view (schedule entries, teams, rounds and
 * round scores) beside the ids they belong to. Unlike the neighbouring response classes it does
 * not implement Serializable, so Java object serialization rejects it with
 * NotSerializableException. It holds the lists by reference and never creates empty ones, so each
 * list is null until set.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.util.List;

/****
 * 赛事成绩赛程排名数据
 * 
 *
 */


public class RespGameEventData {
    
    
    /**运动类型*/
    private int categoryId;
    /**赛事性别类型**/
    private long gameCategoryType;
    /**
     * 赛事ID
     */
    private long gameEventId;
    /**
     * 赛制系统ID
     */
    private long gameSystemId;
    /**赛程列表信息**/
    private List<GameSchedule> gameScheduleList;
    /**参赛球队**/
    private List<GameTeam> gameTeamList;
    /**赛制轮次列表信息**/
    private List<GameRound> gameRoundList;
    /**球队赛程成绩*/
    private List<GameRoundScore> gameRoundScoreList;
    public int getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    /**
     * gameCategoryType, gameEventId and gameSystemId are long here, whereas ReqPersonMatchCreate
     * uses int for gameCategoryType and RespGameEvent uses int for its id, so assigning these
     * values into those classes needs a narrowing cast.
     */
    public long getGameCategoryType() {
        return gameCategoryType;
    }
    public void setGameCategoryType(long gameCategoryType) {
        this.gameCategoryType = gameCategoryType;
    }
    public long getGameEventId() {
        return gameEventId;
    }
    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
    public long getGameSystemId() {
        return gameSystemId;
    }
    public void setGameSystemId(long gameSystemId) {
        this.gameSystemId = gameSystemId;
    }
    public List<GameSchedule> getGameScheduleList() {
        return gameScheduleList;
    }
    public void setGameScheduleList(List<GameSchedule> gameScheduleList) {
        this.gameScheduleList = gameScheduleList;
    }
    public List<GameTeam> getGameTeamList() {
        return gameTeamList;
    }
    public void setGameTeamList(List<GameTeam> gameTeamList) {
        this.gameTeamList = gameTeamList;
    }
    public List<GameRound> getGameRoundList() {
        return gameRoundList;
    }
    public void setGameRoundList(List<GameRound> gameRoundList) {
        this.gameRoundList = gameRoundList;
    }
    public List<GameRoundScore> getGameRoundScoreList() {
        return gameRoundScoreList;
    }
    public void setGameRoundScoreList(List<GameRoundScore> gameRoundScoreList) {
        this.gameRoundScoreList = gameRoundScoreList;
    }
    
    
}
