/*
 * Request bean for the club giveOutEggs call, answered with RespClubEggGet; it carries a club id,
 * a long weekDate and a prameterId.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.RespClubEggGet;

@HttpReqParam(protocal = "api/club/homepage/giveOutEggs", responseType = RespClubEggGet.class)
public class ReqClubGetEgg {
    private int clubId;
    /**
     * weekDate is a long that is passed through unchanged, and the accessors do no date
     * conversion.
     */
    private long weekDate;
    private int prameterId;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getPrameterId() {
        return prameterId;
    }

    public void setPrameterId(int prameterId) {
        this.prameterId = prameterId;
    }

    public long getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(long weekDate) {
        this.weekDate = weekDate;
    }
}
