/*
 * Carries the data for one user's profile page as a mutable bean: ids, counters and other int
 * values, display strings, a RespAuctionInfo, and nested lists of media, medals, clubs, interests
 * and sport cards. Each field is reached only through its own getter and setter, and none of them
 * validates or derives a value; the one exception is getIcon, which turns a null icon into an
 * empty string. Since the class is Serializable, every non-null nested object must be serializable
 * too, or Java serialization throws NotSerializableException.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class RespUserIndex implements Serializable {
    /**
     * Int fields such as this one hold 0 until their setter runs, so a 0 read back cannot be told
     * apart from a value that was never supplied.
     */
    private int     uid;
    private String  bgUrl;
    private String  icon;
    private String  nickName;
    private int     gender;
    private String  larkCode;
    private int     myConcern;
    private int     myFans;
    private int     isBidsVerify;
    private int     isBuyoutVerify;
    private String  itemType;
    private int     multimediaNum;
    private int     medalNum;
    private int     level;
    /**
     * Every list field is stored and returned by reference: the setter keeps the caller's list and
     * the getter returns that same instance, so edits through either side are shared, and an unset
     * list stays null rather than empty.
     */
    private List<RespImgInfo> multimediaList;
    private int     relationType;
    private int     baseState;
    private List<RespUserMedal> respUserMedalList;
    private List<RespClubOpenInfo> myManageClubList;
    private List<RespClubOpenInfo> myJoinClubList;
    private ReqUserInfo respUserInfo;
    private List<RespUserInterest> respUserInterestList;
    private RespAuctionInfo respAuctionInfo;
    private int isHaveBids;//判断是否竞拍
    private String remark;//签名
    /**
     * Declared as ArrayList instead of List, so its setter accepts only an ArrayList and its
     * getter returns one; switching to List would change both signatures for callers.
     */
    private ArrayList<RespUserSportCard> respUserCategoryList;//运动卡片
    private List<RespUserIndexInterest> respUserSelectInterestList;                                                                 //用户感兴趣的运动

    public ArrayList<RespUserSportCard> getRespUserCategoryList() {
        return respUserCategoryList;
    }

    public void setRespUserCategoryList(ArrayList<RespUserSportCard> respUserCategoryList) {
        this.respUserCategoryList = respUserCategoryList;
    }

    /**
     * May return null if the list was never set, so callers that iterate it need their own null
     * check.
     */
    public List<RespUserIndexInterest> getRespUserSelectInterestList() {
        return respUserSelectInterestList;
    }

    public void setRespUserSelectInterestList(List<RespUserIndexInterest> respUserSelectInterestList) {
        this.respUserSelectInterestList = respUserSelectInterestList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    /**
     * Only accessor here that replaces null: a missing icon comes back as "", so callers can use
     * the result without a null check, yet the field itself stays null.
     */
    public String getIcon() {
        return icon==null?"":icon;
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

    public String getLarkCode() {
        return larkCode;
    }

    public void setLarkCode(String larkCode) {
        this.larkCode = larkCode;
    }

    public int getMyConcern() {
        return myConcern;
    }

    public void setMyConcern(int myConcern) {
        this.myConcern = myConcern;
    }

    public int getMyFans() {
        return myFans;
    }

    public void setMyFans(int myFans) {
        this.myFans = myFans;
    }

    public int getIsBidsVerify() {
        return isBidsVerify;
    }

    public void setIsBidsVerify(int isBidsVerify) {
        this.isBidsVerify = isBidsVerify;
    }

    public int getIsBuyoutVerify() {
        return isBuyoutVerify;
    }

    public void setIsBuyoutVerify(int isBuyoutVerify) {
        this.isBuyoutVerify = isBuyoutVerify;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getMultimediaNum() {
        return multimediaNum;
    }

    public void setMultimediaNum(int multimediaNum) {
        this.multimediaNum = multimediaNum;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public List<RespImgInfo> getMultimediaList() {
        return multimediaList;
    }

    public void setMultimediaList(List<RespImgInfo> multimediaList) {
        this.multimediaList = multimediaList;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getBaseState() {
        return baseState;
    }

    public void setBaseState(int baseState) {
        this.baseState = baseState;
    }


    public List<RespUserMedal> getRespUserMedalList() {
        return respUserMedalList;
    }

    public void setRespUserMedalList(List<RespUserMedal> respUserMedalList) {
        this.respUserMedalList = respUserMedalList;
    }

    public List<RespClubOpenInfo> getMyManageClubList() {
        return myManageClubList;
    }

    public void setMyManageClubList(List<RespClubOpenInfo> myManageClubList) {
        this.myManageClubList = myManageClubList;
    }

    public List<RespClubOpenInfo> getMyJoinClubList() {
        return myJoinClubList;
    }

    public void setMyJoinClubList(List<RespClubOpenInfo> myJoinClubList) {
        this.myJoinClubList = myJoinClubList;
    }

    public ReqUserInfo getRespUserInfo() {
        return respUserInfo;
    }

    public void setRespUserInfo(ReqUserInfo respUserInfo) {
        this.respUserInfo = respUserInfo;
    }

    public List<RespUserInterest> getRespUserInterestList() {
        return respUserInterestList;
    }

    public void setRespUserInterestList(List<RespUserInterest> respUserInterestList) {
        this.respUserInterestList = respUserInterestList;
    }


    public RespAuctionInfo getRespAuctionInfo() {
        return respAuctionInfo;
    }

    public void setRespAuctionInfo(RespAuctionInfo respAuctionInfo) {
        this.respAuctionInfo = respAuctionInfo;
    }


    public int getIsHaveBids() {
        return isHaveBids;
    }

    public void setIsHaveBids(int isHaveBids) {
        this.isHaveBids = isHaveBids;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order from uid to isHaveBids but skips level, and leaves
        // out remark, respUserCategoryList and respUserSelectInterestList, so those values never
        // appear in its output. It reads icon directly, so a null icon prints as icon='null' even
        // though getIcon would return "". Nested lists and objects are rendered by their own
        // toString.
        return "RespUserIndex{" +
                "uid=" + uid +
                ", bgUrl='" + bgUrl + '\'' +
                ", icon='" + icon + '\'' +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", larkCode='" + larkCode + '\'' +
                ", myConcern=" + myConcern +
                ", myFans=" + myFans +
                ", isBidsVerify=" + isBidsVerify +
                ", isBuyoutVerify=" + isBuyoutVerify +
                ", itemType='" + itemType + '\'' +
                ", multimediaNum=" + multimediaNum +
                ", medalNum=" + medalNum +
                ", multimediaList=" + multimediaList +
                ", relationType=" + relationType +
                ", baseState=" + baseState +
                ", respUserMedalList=" + respUserMedalList +
                ", myManageClubList=" + myManageClubList +
                ", myJoinClubList=" + myJoinClubList +
                ", respUserInfo=" + respUserInfo +
                ", respUserInterestList=" + respUserInterestList +
                ", respAuctionInfo=" + respAuctionInfo +
                ", isHaveBids=" + isHaveBids +
                '}';
    }
}
