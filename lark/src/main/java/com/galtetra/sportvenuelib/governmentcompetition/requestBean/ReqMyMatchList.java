package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventListEntity;

/**
 * 我的赛事: one page of the signed-in user's game events. The path follows the package's naming
 * (request class name less "Req", under api/stadium/clubGameEvent).
 */
@HttpReqParam(protocal = "api/stadium/clubGameEvent/myMatchList", responseType = RespClubGameEventListEntity.class)
public class ReqMyMatchList {

    private int pageNum;
    private int pageSize;

    public ReqMyMatchList(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
