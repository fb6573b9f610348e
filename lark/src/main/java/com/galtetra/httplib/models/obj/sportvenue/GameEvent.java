/*
 * Serializable description of one game event: identity and number, place and media, the event and
 * sign-up timestamps, fee, category, system, grade level, pay type, host, team capacity and a set
 * of int status flags. Nested objects are held by reference, and every accessor reads or writes
 * one field with no checks. toString renders the whole object, nested objects included, as JSON
 * through a fresh Gson passed to the NBS instrumentation helper.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.obj.MultiMedia;

import java.io.Serializable;

public class GameEvent implements Serializable {
    /**
     * A long id; ReqGenerateCompList carries the event id as an int, so an id above 2147483647
     * (for example 2147483648) cannot be passed there unchanged.
     */
    private long id;
    private String name;
    private String gameNumber;
    private RespPlaceInfo placeInfo;
    /**
     * Holds a MultiMedia object despite the Type in its name; Gson writes it under the key
     * multiMediaType.
     */
    private MultiMedia multiMediaType;
    /**
     * Four long timestamps stored as given; nothing here requires start to precede end or the
     * sign-up window to fall before the event.
     */
    private long startTime;
    private long endTime;
    private long signStartTime;
    private long signEndTime;

    /**
     * Only the setter fills this in; the class never reads a clock itself, so it stays 0 until a
     * caller or deserializer sets it.
     */
    private long curTime;


    //报名费
    private float price;
    //比赛类别
    private GameCategory gameCategory;
    //赛制
    private GameSystem gameSystem;
    //创建时间
    private long createTime;
    //参加球队上限数
    private int teamLimitNum;
    //当前参加球队数
    private int currentTeamNum;
    //类型id  1（跑） 2 （足） 3 （篮）
    private int categoryId;
    //1俱乐部 2个人
    private int gameTeamType;
    /**
     * Raw int flags with no defined range in this class; each reads 0 until set.
     */
    private int isArrange;
    private int isJoin;
    private int gameEventType;
    private int isForfeit;
    private int isJoinAccess;
    private String gameDesc;
    private int isEnd;
    private String placeName;
    /**
     * Further nested objects held by reference; a null one reads back as null and is left out of
     * toString output by Gson's default null handling.
     */
    private GameType gameType;
    private PayTypeModel payTypeModel;
    private GameGradeLevel gameGradeLevel;
    private int isAdmin;
    private int isVisible;
    private long coverTime;
    private String address;
    private GameEventHost gameEventHost;


    public GameType getGameType() {
        return gameType;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }



    public PayTypeModel getPayTypeModel() {
        return payTypeModel;
    }

    public void setPayTypeModel(PayTypeModel payTypeModel) {
        this.payTypeModel = payTypeModel;
    }

    public int getIsJoinAccess() {
        return isJoinAccess;
    }

    public void setIsJoinAccess(int isJoinAccess) {
        this.isJoinAccess = isJoinAccess;
    }

    public GameGradeLevel getGameGradeLevel() {
        return gameGradeLevel;
    }

    public void setGameGradeLevel(GameGradeLevel gameGradeLevel) {
        this.gameGradeLevel = gameGradeLevel;
    }

    public long getCoverTime() {
        return coverTime;
    }

    public void setCoverTime(long coverTime) {
        this.coverTime = coverTime;
    }

    public int getGameTeamType() {
        return gameTeamType;
    }

    public void setGameTeamType(int gameTeamType) {
        this.gameTeamType = gameTeamType;
    }

    public int getGameEventType() {
        return gameEventType;
    }

    public void setGameEventType(int gameEventType) {
        this.gameEventType = gameEventType;
    }

    public int getIsForfeit() {
        return isForfeit;
    }

    public void setIsForfeit(int isForfeit) {
        this.isForfeit = isForfeit;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(String gameNumber) {
        this.gameNumber = gameNumber;
    }

    public RespPlaceInfo getPlaceInfo() {
        return placeInfo;
    }

    public void setPlaceInfo(RespPlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public GameCategory getGameCategory() {
        return gameCategory;
    }

    public void setGameCategory(GameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }

    public GameSystem getGameSystem() {
        return gameSystem;
    }

    public void setGameSystem(GameSystem gameSystem) {
        this.gameSystem = gameSystem;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTeamLimitNum() {
        return teamLimitNum;
    }

    public void setTeamLimitNum(int teamLimitNum) {
        this.teamLimitNum = teamLimitNum;
    }

    public int getCurrentTeamNum() {
        return currentTeamNum;
    }

    public void setCurrentTeamNum(int currentTeamNum) {
        this.currentTeamNum = currentTeamNum;
    }

    public MultiMedia getMultiMediaType() {
        return multiMediaType;
    }

    public void setMultiMediaType(MultiMedia multiMediaType) {
        this.multiMediaType = multiMediaType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public GameEventHost getGameEventHost() {
        return gameEventHost;
    }

    public void setGameEventHost(GameEventHost gameEventHost) {
        this.gameEventHost = gameEventHost;
    }

    /**
     * Gson writes fields, not getters, using their Java names, so renaming a field changes the
     * JSON key even when the accessor names stay the same; primitive fields always appear, with 0
     * when unset.
     */
    @Override
    public String toString() {
        // A new Gson is built on every call, so no serializer state is shared between calls.
        return NBSGsonInstrumentation.toJson(new Gson(), this);
    }
}
