/*
 * Carries the choices for querying club games: lists of cities, game categories and time entries,
 * plus a clubAdmin value held as a plain int. Each field has a getter and setter that store and
 * return the given reference as is, so a caller sharing one of these lists sees later changes to
 * it.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import com.galtetra.httplib.models.obj.venue.RespCityInfo;

import java.util.List;

public class ClubGameQueryConfig {

    //城市信息
    private List<RespCityInfo> cityInfosList;

    //类别信息
    private List<GameCategory> categoryList;

    //时间信息
    private List<TimeMsg> timeList;

    //俱乐部赛事权限
    private int clubAdmin;

    public List<RespCityInfo> getCityInfosList() {
        return cityInfosList;
    }

    public void setCityInfosList(List<RespCityInfo> cityInfosList) {
        this.cityInfosList = cityInfosList;
    }

    public List<GameCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<GameCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public List<TimeMsg> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeMsg> timeList) {
        this.timeList = timeList;
    }

    public int getClubAdmin() {
        return clubAdmin;
    }

    public void setClubAdmin(int clubAdmin) {
        this.clubAdmin = clubAdmin;
    }
}
