/*
 * Serializable request bean for a club's task finish detail, answered with TaskFinish; it carries
 * the club id and a long weekDate, and the setters store both as given.
 */
package com.galtetra.commonlib.reqbean.club;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.TaskFinish;

import java.io.Serializable;

@HttpReqParam(protocal = "api/club/homepage/taskFinishDetail", responseType = TaskFinish.class)
public class ReqTaskFinish implements Serializable {
    private int clubId;
    private long weekDate;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public long getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(long weekDate) {
        this.weekDate = weekDate;
    }
}
