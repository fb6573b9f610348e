/*
 * Serializable description of one round inside a game event: id, name, duration, time span, a team
 * group value, status flags, join and rank counts, the parent GameEvent, place units, schedules, a
 * round description and a list of integer user schedule values. Fields are plain storage with
 * direct accessors. toString concatenates every field, so printing a round also prints its
 * GameEvent as JSON through GameEvent.toString and each list element through its own toString.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class GameRound implements Serializable{
    /**
     * An int id, narrower than the long id used by GameEvent.
     */
    private int id;
    private String name;
    private int timeLength;
    private long startTime;
    private long endTime;
    private int teamGroup;
    private int isGenerate;
    private int isEnd;
    /**
     * No relation between joinNum and rankNum is checked; either can exceed the other.
     */
    private int joinNum;
    private int rankNum;

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    /**
     * Java serialization of a round also writes this whole event, since GameEvent is Serializable.
     */
    private GameEvent gameEvent;
    /**
     * When these lists are non-empty, Java serialization of a round needs their element types to
     * be Serializable as well, or it throws NotSerializableException.
     */
    private List<PlaceUnitInfo> placeUnitInfo;
    private List<GameSchedule> gameScheduleList;
    private String roundDesc;
    private List<Integer> userScheduleList;


    public List<Integer> getUserScheduleList() {
        return userScheduleList;
    }

    public void setUserScheduleList(List<Integer> userScheduleList) {
        this.userScheduleList = userScheduleList;
    }

    public String getRoundDesc() {
        return roundDesc;
    }

    public void setRoundDesc(String roundDesc) {
        this.roundDesc = roundDesc;
    }

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public void setGameEvent(GameEvent gameEvent) {
        this.gameEvent = gameEvent;
    }

    public List<PlaceUnitInfo> getPlaceUnitInfo() {
        return placeUnitInfo;
    }

    public void setPlaceUnitInfo(List<PlaceUnitInfo> placeUnitInfo) {
        this.placeUnitInfo = placeUnitInfo;
    }

    public List<GameSchedule> getGameScheduleList() {
        return gameScheduleList;
    }

    public void setGameScheduleList(List<GameSchedule> gameScheduleList) {
        this.gameScheduleList = gameScheduleList;
    }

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

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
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

    public int getTeamGroup() {
        return teamGroup;
    }

    public void setTeamGroup(int teamGroup) {
        this.teamGroup = teamGroup;
    }

    public int getIsGenerate() {
        return isGenerate;
    }

    public void setIsGenerate(int isGenerate) {
        this.isGenerate = isGenerate;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Strings are wrapped in single quotes, so a null name prints as name='null' and looks the
     * same as the text null; for id 3 and name Final the output starts GameRound{id=3,
     * name='Final'.
     */
    @Override
    public String toString() {
        return "GameRound{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", timeLength=" + timeLength +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", teamGroup=" + teamGroup +
                ", isGenerate=" + isGenerate +
                ", isEnd=" + isEnd +
                ", joinNum=" + joinNum +
                ", rankNum=" + rankNum +
                ", gameEvent=" + gameEvent +
                ", placeUnitInfo=" + placeUnitInfo +
                ", gameScheduleList=" + gameScheduleList +
                ", roundDesc='" + roundDesc + '\'' +
                ", userScheduleList=" + userScheduleList +
                '}';
    }
}
