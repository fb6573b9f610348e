package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.ActivityList;

/**
 * A page of a club's activities in one status, from the endpoint ClubReqUtil.clubActivityList
 * asks.
 */
@HttpReqParam(protocal = "api/club/activity/clubActivityList", responseType = ActivityList.class)
public class ReqActivityList {
    private int clubId;
    private int status;
    private int pageNum;
    private int pageSize;

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
