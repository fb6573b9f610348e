/*
 * Serializable detail record for one game, filled and read only through plain getters and setters.
 * Besides its scalar fields it holds two lists: rankList of GameTeam, and respGameRoundV2s, where
 * each round carries its own list of RespGameScheduleV2 matches, so the data forms a tree of game,
 * rounds and matches. Java serialization walks these nested objects, so their classes must be
 * Serializable for writing this object to succeed.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.obj.sportvenue.GameCategory;
import com.galtetra.httplib.models.obj.sportvenue.GameSystem;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;

import java.io.Serializable;
import java.util.List;

public class RespGameDetail implements Serializable {

    private int id;
    private String name;
    private GameSystem gameSystem;
    private GameCategory gameCategory;
    /**
     * Raw long as received; this class does not set its unit or time zone.
     */
    private long createTime;
    private int currentNum;
    private int roundNum;
    private int userRole;
    /**
     * Stored as a plain id; nothing in this class ties it to an entry of respGameRoundV2s.
     */
    private int currentGameRoundId;
    /**
     * Stays null until set, as does respGameRoundV2s; the getters return the stored reference, so
     * callers see and change the same list.
     */
    private List<GameTeam> rankList;
    private List<RespGameRoundV2> respGameRoundV2s;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GameSystem getGameSystem() {
        return gameSystem;
    }

    public void setGameSystem(GameSystem gameSystem) {
        this.gameSystem = gameSystem;
    }

    public GameCategory getGameCategory() {
        return gameCategory;
    }

    public void setGameCategory(GameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public List<RespGameRoundV2> getRespGameRoundV2s() {
        return respGameRoundV2s;
    }

    public void setRespGameRoundV2s(List<RespGameRoundV2> respGameRoundV2s) {
        this.respGameRoundV2s = respGameRoundV2s;
    }

    public List<GameTeam> getRankList() {
        return rankList;
    }

    public void setRankList(List<GameTeam> rankList) {
        this.rankList = rankList;
    }

    public int getCurrentGameRoundId() {
        return currentGameRoundId;
    }

    public void setCurrentGameRoundId(int currentGameRoundId) {
        this.currentGameRoundId = currentGameRoundId;
    }



    /**
     * Every field goes into the text, with nested objects and both lists printed through their own
     * toString, so the output grows with the rank and round lists.
     */
    @Override
    public String toString() {
        return "RespGameDetail{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", gameSystem=" + gameSystem +
                ", gameCategory=" + gameCategory +
                ", createTime=" + createTime +
                ", currentNum=" + currentNum +
                ", roundNum=" + roundNum +
                ", userRole=" + userRole +
                ", currentGameRoundId=" + currentGameRoundId +

                ", rankList=" + rankList +
                ", respGameRoundV2s=" + respGameRoundV2s +
                '}';
    }
}
