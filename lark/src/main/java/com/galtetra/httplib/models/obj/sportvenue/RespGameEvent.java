/*
 * Carries one match event's data: scalar fields for identity, counts, flags and timestamps, plus
 * nested objects for host, fee type, venue, category, system, type and grade level. Every member
 * is a bare field with a matching getter and setter; nothing is computed, cached or validated, so
 * the class keeps no rule between fields, e.g. currentTeamNum may exceed teamLimitNum or
 * signEndTime may precede signStartTime and both are stored as given. Unset ints and longs read as
 * 0 and unset object fields as null, so callers must check for null before reading nested values.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.MultiMedia;

import java.io.Serializable;

/**
 * 赛事活动
 */
public class RespGameEvent implements Serializable {
    
    /**已完赛*/
    private int isEnd;
    /**多媒体*/
    private MultiMedia multiMediaType;
    /**已加入*/
    private int isJoin;
    /**已弃权*/
    private int isForfeit;
    /** 赛事ID */
    private int id;
    /** 赛事名称 */
    private String name;
    /** 赛事编号 */
    private String gameNumber;
    /** 活动费用 */
    private double price;
    /** 赛事队伍上限 */
    private int teamLimitNum;
    /** 当前报名球队数 */
    private int currentTeamNum;
    /** 赛事主办方对象 */
    private GameEventHost gameEventHost;
    /** 赛事开始时间 */
    private long startTime;
    /** 赛事结束时间 */
    private long endTime;
    /** 报名开始时间 */
    private long signStartTime;
    /** 报名结束时间 */
    private long signEndTime;
    /** 创建时间 */
    private long createTime;
    /** 当前时间 */
    private long curTime;
    /** 分享标题 **/
    private String shareMsg;
    /**
     * bodyDesc, hostMobile and parentId have no comment of their own; each is stored and returned
     * exactly as set, the two Strings being null and parentId 0 when never set.
     */
    private String bodyDesc;
    private String hostMobile;
    private int parentId;
    /**
     * 是否公开
     */
    private int isVisible;
    /**
     * placeId, clubId, categoryId and gameSystemType are plain ints kept apart from the nested
     * placeInfo, gameCategory and gameSystem objects; nothing ties an int to its object, so the
     * two can disagree.
     */
    private int placeId;
    private int clubId;
    private int categoryId;
    private int gameSystemType;
    /**
     * 分组状态 0:未分组，1：已分组
     */
    private int isArrange;
    /** 费用类型对象 */
    private PayType payType;
    /**运动场馆名称*/
    private PlaceInfo placeInfo;
    /** 赛事分类 ***/
    private RespGameCategory gameCategory;
    /***赛制介绍***/
    private RespGameSystem gameSystem;
    /***赛事分享回调url****/
    private String shareUrl;
    /**赛事类型*/
    private GameType gameType;
    
    /**赛事等级*/
    private GameGradeLevel gameGradeLevel;

    /**
     * Each getter returns the stored reference itself, so changing a returned nested object such
     * as gameType also changes this event.
     */
    public GameType getGameType() {
        return gameType;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    public GameGradeLevel getGameGradeLevel() {
        return gameGradeLevel;
    }

    public void setGameGradeLevel(GameGradeLevel gameGradeLevel) {
        this.gameGradeLevel = gameGradeLevel;
    }

    /**
     * isEnd, isJoin and isForfeit are ints rather than booleans, so callers must compare them to
     * numbers, and any value the setter receives, such as 2, is kept unchanged.
     */
    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public MultiMedia getMultiMediaType() {
        return multiMediaType;
    }

    public void setMultiMediaType(MultiMedia multiMediaType) {
        this.multiMediaType = multiMediaType;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getIsForfeit() {
        return isForfeit;
    }

    public void setIsForfeit(int isForfeit) {
        this.isForfeit = isForfeit;
    }

    public PlaceInfo getPlaceInfo() {
        return placeInfo;
    }

    public void setPlaceInfo(PlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
    }

    public RespGameCategory getGameCategory() {
        return gameCategory;
    }

    public void setGameCategory(RespGameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }

    public RespGameSystem getGameSystem() {
        return gameSystem;
    }

    public void setGameSystem(RespGameSystem gameSystem) {
        this.gameSystem = gameSystem;
    }

    public int getCurrentTeamNum() {
        return currentTeamNum;
    }

    public void setCurrentTeamNum(int currentTeamNum) {
        this.currentTeamNum = currentTeamNum;
    }

    public String getHostMobile() {
        return hostMobile;
    }

    public void setHostMobile(String hostMobile) {
        this.hostMobile = hostMobile;
    }

    public String getBodyDesc() {
        return bodyDesc;
    }

    public void setBodyDesc(String bodyDesc) {
        this.bodyDesc = bodyDesc;
    }

    /**
     * payType is a PayType object here, while ReqPersonMatchCreate holds payType as an int, so
     * moving a value between the two needs an explicit conversion; gameGradeLevel differs between
     * the two classes in the same way.
     */
    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /**
     * isVisible is an int both here and in ReqPersonMatchCreate, so its value can be copied across
     * without conversion.
     */
    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getGameSystemType() {
        return gameSystemType;
    }

    public void setGameSystemType(int gameSystemType) {
        this.gameSystemType = gameSystemType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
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

    public String getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(String gameNumber) {
        this.gameNumber = gameNumber;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * teamLimitNum and currentTeamNum are independent ints; for example 8 and 9 are both accepted,
     * so any check that the event is full belongs to the caller.
     */
    public int getTeamLimitNum() {
        return teamLimitNum;
    }

    public void setTeamLimitNum(int teamLimitNum) {
        this.teamLimitNum = teamLimitNum;
    }

    public GameEventHost getGameEventHost() {
        return gameEventHost;
    }

    public void setGameEventHost(GameEventHost gameEventHost) {
        this.gameEventHost = gameEventHost;
    }

    /**
     * The six long timestamps (start, end, sign start, sign end, create and cur) default to 0 when
     * unset; nothing here converts or compares them, and they are returned exactly as stored.
     */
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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
     * shareUrl is null until set and the getter returns it as is, so callers that build a share
     * action from it must handle null.
     */
    public String getShareUrl() {
        return shareUrl;
    }
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
    
}
