/*
 * Request model for creating a match: name, times, place, image, comments, category, grade and
 * system codes, host phone, team limit, club id, coordinates, address, visibility, pay type, price
 * and a JSONArray of team mates. Setters store values unchecked, and getJson turns the current
 * field values into a JSON string with Gson, using a custom serializer so the org.json JSONArray
 * is emitted as real array content instead of its internal fields.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Serializable;
import java.lang.reflect.Type;

import org.json.JSONArray;

public class ReqMatchCreate implements Serializable {
    private String name;
    private long signEndTime;
    private int placeId;
    private String image;
    private String comments;
    private long endTime;
    // 比赛的类型  一 关于场次 二 关于时间和场地
    private int gameCategoryType;
    // 比赛等级id （新手）
    private int gameGradeLevel;
    //赛制id 单（单败淘汰）
    private int gameSystemType;
    // 电话
    private String hostMobile;
    // 比赛开始时间
    private long startTime;
    // 类型
    private int categoryId;
    // 报名上限
    private int teamLimitNum;
    /**
     * An int, while ClubInfo stores clubId as a long, so a club id above 2147483647 does not fit
     * here unchanged.
     */
    private int clubId;
    // 经纬度
    private double lat;
    private double lng;
    // 比赛地址
    private String address;
    //参与类型
    private int isVisible;

    //付费类型 1 aa 2 自费
    private int payType;
    //报名费
    private double price;
    //队员
    private JSONArray teamMate;




    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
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

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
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

    public JSONArray getTeamMate() {
        return teamMate;
    }

    public void setTeamMate(JSONArray teamMate) {
        this.teamMate = teamMate;
    }




    /**
     * Gson reads fields directly, so getters play no part in the output and every primitive
     * appears even when unset, while a null String or null teamMate is left out by Gson's default
     * null handling.
     */
    public String getJson(){
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(JSONArray.class, new JsonSerializer<JSONArray>() {
                    @Override
                    public JsonElement serialize(JSONArray src, Type typeOfSrc, JsonSerializationContext context) {
                        return new JsonParser().parse(src.toString());
                    }
                })
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
        // A fresh Gson is built on every call and handed to the instrumentation helper for the
        // actual conversion.
        String s = NBSGsonInstrumentation.toJson(gson, this);
        return s;
    }

}
