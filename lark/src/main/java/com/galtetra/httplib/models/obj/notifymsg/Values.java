/*
 * Extra id block reached through Param.values: city, club type and id, game event, dynamic,
 * course, venue, category and a newbie task state. Every field is an int that reads 0 when absent,
 * so a real 0 cannot be told apart from a missing id. toString lists the fields in declaration
 * order.
 */
package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class Values implements Serializable {

    /**
     * Fixed stream id. Changing it makes Values objects serialized earlier fail to load.
     */
    private static final long serialVersionUID = -2364369095692601566L;

    private int cityId; // 定位城市id
    private int clubType; // 俱乐部类型(动态的 ClubOrAllMonitorTypes 参考文件ClubOrAllMonitorTypes.java)
    private int clubId; // 俱乐部id
    /**
     * An int here but a long in Param.gameEventId, so an id above Integer.MAX_VALUE fits there but
     * not here.
     */
    private int gameEventId;  //约战id

    private int dynamicId ;  //动态id
    private int datesportId; //课程ID
    /**
     * 0 means all tasks are done, so an absent value reads as fully complete, and only 1 marks
     * partial progress.
     */
    private int newbieTaskState; //0：新手任务全部完成，1：新手任务部分完成。
    private int placeId;    //场馆Id
    private int categoryId; //分类Id

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getCityId() {
        return cityId;
    }
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getClubType() {
        return clubType;
    }
    public void setClubType(int clubType) {
        this.clubType = clubType;
    }

    public int getClubId() {
        return clubId;
    }
    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getGameEventId() {
        return gameEventId;
    }
    public void setGameEventId(int gameEventId) {
        this.gameEventId = gameEventId;
    }

    public int getDynamicId() {
        return dynamicId;
    }
    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getDatesportId() {
        return datesportId;
    }
    public void setDatesportId(int datesportId) {
        this.datesportId = datesportId;
    }

    public int getNewbieTaskState() {
        return newbieTaskState;
    }
    public void setNewbieTaskState(int newbieTaskState) {
        this.newbieTaskState = newbieTaskState;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String toString() {
        // Prints bare ints; a never-filled instance gives Values{cityId=0, clubType=0, ...} with
        // every field 0.
        return "Values{" +
                "cityId=" + cityId +
                ", clubType=" + clubType +
                ", clubId=" + clubId +
                ", gameEventId=" + gameEventId +
                ", dynamicId=" + dynamicId +
                ", datesportId=" + datesportId +
                ", newbieTaskState=" + newbieTaskState +
                ", placeId=" + placeId +
                ", categoryId=" + categoryId +
                '}';
    }

}
