/*
 * Request bean for fetching a club's egg tasks, answered with RespClubEggTaskFinishCase; it is
 * keyed by club id and club type.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.RespClubEggTaskFinishCase;

@HttpReqParam(protocal = "api/club/homepage/getEggTasks", responseType = RespClubEggTaskFinishCase.class)
public class ReqClubIndexMission{
    private int clubId;
    private int clubType;

    /**
     * This is the only constructor, so both values must be given when the bean is made; the
     * setters can change them later.
     */
    public ReqClubIndexMission(int clubId, int clubType) {
        this.clubId = clubId;
        this.clubType = clubType;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getClubType() {
        return clubType;
    }

    public void setClubType(int clubType) {
        this.clubType = clubType;
    }

}
