/*
 * Holds the current user's own profile summary: identity strings, level and experience numbers,
 * counters for media, medals and clubs, two interest lists, and a born value kept as a long next
 * to a zodiac string. Each field has one getter and one setter that move the value in or out with
 * no checks, conversion or defaults. Unlike RespUserIndex, there is no toString override, so
 * printing an instance shows Object's default class name and hash form.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

/**
 * As a Serializable class without a declared serialVersionUID, its serialized form is tied to the
 * exact field set; changing fields stops data serialized earlier from being read back.
 */
public class RespUserMine implements Serializable {
    private int uid;
    private String icon;
    private String nickName;
    private int gender;
    private int level;
    /**
     * currentXp and nextLevelXp are separate stored values; the class computes no progress or
     * remaining amount from them, so a caller deriving a ratio must guard against nextLevelXp
     * being 0, which is its value when unset.
     */
    private int currentXp;
    private int nextLevelXp;
    private String levelRemark;
    private int multimediaNum;
    /**
     * This list and the ones below are kept by reference and stay null if their setter is never
     * called; getters return that same instance, not a copy.
     */
    private List<RespImgInfo>multimediaList;
    private int medalNum;
    private int baseState;
    private String clubTaskUrl;
    private int accumulateRemainder;
    private int joinClubNum;
    private int foundClubNum;
    private List<RespUserInterest> interestList;
    private String larkCode;
    private int newbieTaskState;//用户注册任务标记
    /**
     * born is the only long field; assigning it from an int widens without a cast, but reading it
     * into an int needs an explicit cast that drops the high bits.
     */
    private long born;
    private String zodiac;
    private List<RespUserIndexInterest>userSelectInterestList;//用户喜欢的运动项目
    public List<RespUserIndexInterest> getUserSelectInterestList() {
        return userSelectInterestList;
    }

    public void setUserSelectInterestList(List<RespUserIndexInterest> userSelectInterestList) {
        this.userSelectInterestList = userSelectInterestList;
    }

    public String getClubTaskUrl() {
        return clubTaskUrl;
    }

    public void setClubTaskUrl(String clubTaskUrl) {
        this.clubTaskUrl = clubTaskUrl;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns the raw field, so null is possible here, unlike RespUserIndex.getIcon, which
     * substitutes an empty string.
     */
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCurrentXp() {
        return currentXp;
    }

    public void setCurrentXp(int currentXp) {
        this.currentXp = currentXp;
    }

    public int getNextLevelXp() {
        return nextLevelXp;
    }

    public void setNextLevelXp(int nextLevelXp) {
        this.nextLevelXp = nextLevelXp;
    }

    public String getLevelRemark() {
        return levelRemark;
    }

    public void setLevelRemark(String levelRemark) {
        this.levelRemark = levelRemark;
    }

    public int getMultimediaNum() {
        return multimediaNum;
    }

    public void setMultimediaNum(int multimediaNum) {
        this.multimediaNum = multimediaNum;
    }

    public List<RespImgInfo> getMultimediaList() {
        return multimediaList;
    }

    public void setMultimediaList(List<RespImgInfo> multimediaList) {
        this.multimediaList = multimediaList;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public int getBaseState() {
        return baseState;
    }

    public void setBaseState(int baseState) {
        this.baseState = baseState;
    }

    public int getAccumulateRemainder() {
        return accumulateRemainder;
    }

    public void setAccumulateRemainder(int accumulateRemainder) {
        this.accumulateRemainder = accumulateRemainder;
    }

    public int getJoinClubNum() {
        return joinClubNum;
    }

    public void setJoinClubNum(int joinClubNum) {
        this.joinClubNum = joinClubNum;
    }

    public int getFoundClubNum() {
        return foundClubNum;
    }

    public void setFoundClubNum(int foundClubNum) {
        this.foundClubNum = foundClubNum;
    }

    public List<RespUserInterest> getInterestList() {
        return interestList;
    }

    public void setInterestList(List<RespUserInterest> interestList) {
        this.interestList = interestList;
    }

    public String getLarkCode() {
        return larkCode;
    }

    public void setLarkCode(String larkCode) {
        this.larkCode = larkCode;
    }

    public int getNewbieTaskState() {
        return newbieTaskState;
    }

    public void setNewbieTaskState(int newbieTaskState) {
        this.newbieTaskState = newbieTaskState;
    }

    public long getBorn() {
        return born;
    }

    public void setBorn(long born) {
        this.born = born;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

}
