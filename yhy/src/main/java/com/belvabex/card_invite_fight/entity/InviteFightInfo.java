/*
 * Holds one recommended entry as Gson builds it from an element of RecommendInviteFightInfo's
 * list. Gson matches fields by name, so renaming a field, including the catagory spellings, breaks
 * the mapping unless the JSON keys change too. Keys absent from the JSON leave numeric fields at
 * zero and String or List fields at null, so callers cannot tell a missing distance or joinNumber
 * from a real zero. The setters play no part in that mapping, since Gson writes the fields
 * directly.
 */
package com.belvabex.card_invite_fight.entity;

import java.util.List;

/**
 * 单个约战Bean
 */

public class InviteFightInfo {
    //约战约球ID
    private long id;
    //约战约球标题
    private String title;
    //约战约球开始时间
    private long startTime;
    //约战约球结束时间
    private long endTime;
    //类型id
    private int catagoryId;
    //类型名称
    private String catagory;
    //人数限制
    private String peopleNum;
    //总人数
    private int totalNum;
    //图标地址
    private String logoUrl;
    //活动类型
    private int campaignType;
    //标签
    private String colour;
    /**
     * 加入方式
     */
    private String joinType;

    //组局图片资源
    private List<String> imgList;

    //团队简称
    private String teamName;
    //场馆位置
    private String address;
    //当前距离
    private float distance;
    //当前加入人数
    private int joinNumber;

    public int getJoinNumber() {
        return joinNumber;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getCatagoryId() {
        return catagoryId;
    }

    public String getCatagory() {
        return catagory;
    }

    /**
     * peopleNum is a String while totalNum is an int, so the limit arrives as text and is not
     * parsed here.
     */
    public String getPeopleNum() {
        return peopleNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getColour() {
        return colour;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public String getJoinType() {
        return joinType;
    }

    /**
     * Returns the stored list itself rather than a copy, or null when the JSON had no imgList;
     * changes made through it alter this object.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAddress() {
        return address;
    }

    public float getDistance() {
        return distance;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCatagoryId(int catagoryId) {
        this.catagoryId = catagoryId;
    }

    public void setCatagory(String catagory) {
        this.catagory = catagory;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

}
