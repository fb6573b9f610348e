package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventListEntity;

/**
 * 分页查询赛事列表: one page of club game events, filtered by city, district, sport category,
 * game type and time. -1 (or 0 for district and category) means no filter. The path follows the
 * package's naming (request class name less "Req", under api/stadium/clubGameEvent).
 */
@HttpReqParam(protocal = "api/stadium/clubGameEvent/queryClubGameEventList", responseType = RespClubGameEventListEntity.class)
public class ReqQueryClubGameEventList {

    private int cityId;
    private int districtId;
    private int categoryId;
    private int gameType;
    private int time;
    private int pageNum;
    private int pageSize;

    public ReqQueryClubGameEventList(int cityId, int districtId, int categoryId, int gameType, int time, int pageNum, int pageSize) {
        this.cityId = cityId;
        this.districtId = districtId;
        this.categoryId = categoryId;
        this.gameType = gameType;
        this.time = time;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getCityId() {
        return cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getGameType() {
        return gameType;
    }

    public int getTime() {
        return time;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
