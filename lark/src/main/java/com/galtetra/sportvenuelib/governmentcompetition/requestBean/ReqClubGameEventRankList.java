/*
 * Request for the club game event rank list endpoint, carrying only the game event id. The
 * annotation binds the path and names RespClubGameEventRankListEntity as the type the reply is
 * parsed into.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventRankListEntity;

@HttpReqParam(protocal = "api/stadium/clubGameEvent/clubGameEventRankList", responseType = RespClubGameEventRankListEntity.class)
public class ReqClubGameEventRankList {

    private long gameEventId;

    public ReqClubGameEventRankList(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
