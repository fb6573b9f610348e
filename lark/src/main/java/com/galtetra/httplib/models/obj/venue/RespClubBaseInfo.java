/*
 * Holds one club's descriptive and statistical values as a mutable, serializable bean. Each field
 * is read and written only through its own getter and setter, with no validation, defaults or
 * derived values. toString renders every field in declaration order for logging. The nested city
 * and district objects are held by reference, so changes made to them through the getters also
 * show in this object.
 */
package com.galtetra.httplib.models.obj.venue;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.io.Serializable;

public class RespClubBaseInfo implements Serializable {
    /**
     * The fixed serialVersionUID lets Java serialization read back instances written before
     * compatible field changes; changing this number makes those earlier serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4744535543622617033L;
    private int clubId;

    private String clubName;

    private String clubLogo;

    //创建人
    private int uid;

    //创建人名字
    private String username;

    private int cityId;
    /**
     * city and district are nested objects, so Java serialization of this class succeeds only if
     * RespCity and RespDistrict are themselves Serializable; otherwise writing throws
     * NotSerializableException. cityId is stored separately, and nothing here keeps it in step
     * with city.
     */
    private RespCity city;
    private RespDistrict district;

    private int clubType;

    private String sportName;

    private int level;

    private int integral;

    /**
     * star is a double, so fractional values round-trip, but decimal values such as 0.1 are stored
     * as binary approximations.
     */
    private double star;

    private int ranking;

    /**
     * status is a boxed Integer, unlike the other numeric fields, so it can be null when no value
     * was supplied; callers that unbox it into an int must check for null first or get a
     * NullPointerException.
     */
    private Integer status;

    private int joinType;

    private int memberCount;

    private int residentPlaceId;

    private int goingGamesCount;
    private int goingActivityCount;

    private String chatgroupid;

    /**
     * join is a primitive boolean, so it reads false when never set; its getter is named isJoin,
     * which gives the JavaBeans property name join.
     */
    private boolean join;

    /**
     * Static accessor that only returns the serialVersionUID constant; it plays no part in
     * serialization itself.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubLogo() {
        return clubLogo;
    }

    public void setClubLogo(String clubLogo) {
        this.clubLogo = clubLogo;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public RespCity getCity() {
        return city;
    }

    public void setCity(RespCity city) {
        this.city = city;
    }

    public RespDistrict getDistrict() {
        return district;
    }

    public void setDistrict(RespDistrict district) {
        this.district = district;
    }

    public int getClubType() {
        return clubType;
    }

    public void setClubType(int clubType) {
        this.clubType = clubType;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getResidentPlaceId() {
        return residentPlaceId;
    }

    public void setResidentPlaceId(int residentPlaceId) {
        this.residentPlaceId = residentPlaceId;
    }

    public int getGoingGamesCount() {
        return goingGamesCount;
    }

    public void setGoingGamesCount(int goingGamesCount) {
        this.goingGamesCount = goingGamesCount;
    }

    public int getGoingActivityCount() {
        return goingActivityCount;
    }

    public void setGoingActivityCount(int goingActivityCount) {
        this.goingActivityCount = goingActivityCount;
    }

    public String getChatgroupid() {
        return chatgroupid;
    }

    public void setChatgroupid(String chatgroupid) {
        this.chatgroupid = chatgroupid;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation: String fields are wrapped in single quotes, null
        // references print as null, and city and district print through their own toString, so
        // their detail depends on those classes.
        return "RespClubBaseInfo{" +
                "clubId=" + clubId +
                ", clubName='" + clubName + '\'' +
                ", clubLogo='" + clubLogo + '\'' +
                ", uid=" + uid +
                ", username='" + username + '\'' +
                ", cityId=" + cityId +
                ", city=" + city +
                ", district=" + district +
                ", clubType=" + clubType +
                ", sportName='" + sportName + '\'' +
                ", level=" + level +
                ", integral=" + integral +
                ", star=" + star +
                ", ranking=" + ranking +
                ", status=" + status +
                ", joinType=" + joinType +
                ", memberCount=" + memberCount +
                ", residentPlaceId=" + residentPlaceId +
                ", goingGamesCount=" + goingGamesCount +
                ", goingActivityCount=" + goingActivityCount +
                ", chatgroupid='" + chatgroupid + '\'' +
                ", join=" + join +
                '}';
    }
}
