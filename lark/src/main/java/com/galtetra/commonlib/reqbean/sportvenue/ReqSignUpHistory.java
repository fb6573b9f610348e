/*
 * Carries a club id, a game id, and a page number and size. HttpReqParam pairs it with the
 * helpSign path and ClubGameSignUpHistory as its response type. Each value has a plain getter and
 * setter, and no paging value is checked.
 */
package com.galtetra.commonlib.reqbean.sportvenue;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.sportvenue.ClubGameSignUpHistory;

import java.io.Serializable;

@HttpReqParam(protocal = "api/stadium/gameSignUp/helpSign", responseType = ClubGameSignUpHistory.class)
public class ReqSignUpHistory implements Serializable {
    private int clubId;
    private long gameId;
    private int pageNo;
    private int pageSize;

    public ReqSignUpHistory(int clubId, long gameId, int pageNo, int pageSize) {
        this.clubId = clubId;
        this.gameId = gameId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }


    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Prints the four fields in declaration order. For example, clubId 3, gameId 10, pageNo 1 and
     * pageSize 20 give ReqSignUpHistory{clubId=3, gameId=10, pageNo=1, pageSize=20}.
     */
    @Override
    public String toString() {
        return "ReqSignUpHistory{" +
                "clubId=" + clubId +
                ", gameId=" + gameId +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                '}';
    }
}
