/*
 * Holds the fields of a match-creation request as plain properties, filled one by one through the
 * setters, and turns the whole object into a JSON string with getJson. No setter checks its input,
 * so ranges and rules between fields, such as startTime against endTime, are left to whoever fills
 * the object. getJson reads every field at the moment it is called, so it should run after all the
 * setters the request needs.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Serializable;

public class ReqPersonMatchCreate implements Serializable {

    private String name;//赛事名称

    private String comments;//赛事描述

    private long endTime;//赛事报名结单时间

    private int gameCategoryType;//赛事性别类型

    private int gameGradeLevel;//赛事等级

    private int gameSystemType;//赛制类型

    private String hostMobile;//教练手机

    private long startTime;//赛事开始时间

    private int categoryId;//运动类型

    private  int teamLimitNum;//赛事限制人数

    private  double lat;//赛事地址纬度

    private  double lng;//赛事地址经度

    private   String address;//赛事地址

    private  int isVisible;//是否公开

    private int payType;//支付类型

    private double price;//赛事价格

    /**
     * Held as a Gson JsonArray rather than a typed list, so whatever elements the caller put in
     * are written into the JSON unchanged as a nested array; left unset it stays null and Gson
     * leaves the key out.
     */
    private JsonArray teamMate;//赛事队员

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getGameCategoryType() {
        return gameCategoryType;
    }

    public void setGameCategoryType(int gameCategoryType) {
        this.gameCategoryType = gameCategoryType;
    }

    public int getGameGradeLevel() {
        return gameGradeLevel;
    }

    public void setGameGradeLevel(int gameGradeLevel) {
        this.gameGradeLevel = gameGradeLevel;
    }

    public int getGameSystemType() {
        return gameSystemType;
    }

    public void setGameSystemType(int gameSystemType) {
        this.gameSystemType = gameSystemType;
    }

    public String getHostMobile() {
        return hostMobile;
    }

    public void setHostMobile(String hostMobile) {
        this.hostMobile = hostMobile;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getTeamLimitNum() {
        return teamLimitNum;
    }

    public void setTeamLimitNum(int teamLimitNum) {
        this.teamLimitNum = teamLimitNum;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public JsonArray getTeamMate() {
        return teamMate;
    }

    public void setTeamMate(JsonArray teamMate) {
        this.teamMate = teamMate;
    }

    public String getJson(){
         // A new Gson is built on every call, so no configuration is shared between calls;
         // IDENTITY keeps each JSON key equal to the Java field name, so renaming a field such as
         // teamLimitNum renames the key the request carries.
         Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
         // Primitive fields that were never set still appear with their defaults, e.g. an
         // untouched isVisible is written as 0 and price as 0.0, while null String fields such as
         // address are omitted.
         String json = NBSGsonInstrumentation.toJson(gson, this);
        return json;
    }
}
