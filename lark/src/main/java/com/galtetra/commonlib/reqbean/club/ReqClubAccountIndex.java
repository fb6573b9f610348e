/*
 * Serializable request bean for a club's general finance index page, answered with
 * ClubAccountIndex; it holds the club id plus the page number and page size.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.ClubAccountIndex;

import java.io.Serializable;

@HttpReqParam(protocal = "api/club/fmg/index/general", responseType = ClubAccountIndex.class)
public class ReqClubAccountIndex implements Serializable {

    private int clubId;
    private int pageNo;
    private int pageSize;

    /**
     * getPageNum and setPageNum read and write the pageNo field.
     */
    public int getPageNum() {
        return pageNo;
    }

    public void setPageNum(int pageNum) {
        this.pageNo = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }
}
