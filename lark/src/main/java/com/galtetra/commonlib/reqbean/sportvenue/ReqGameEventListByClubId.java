package com.galtetra.commonlib.reqbean.sportvenue;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.sportvenue.ClubGameEventListForClub;

import java.io.Serializable;

/**
 * Request bean for a club's game event list (俱乐部-赛事大赛), keyed by club.
 */
@HttpReqParam(protocal = "api/stadium/gameEvent/clubGameEvent", responseType = ClubGameEventListForClub.class)
public class ReqGameEventListByClubId implements Serializable {
    private long clubId;

    public ReqGameEventListByClubId(long clubId) {
        this.clubId = clubId;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }
}
