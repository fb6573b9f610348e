/*
 * Request for the game member query endpoint under clubGameEvent, keyed by one game event id. The
 * annotation names RespGameMemberEntity as the type the reply is parsed into.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameMemberEntity;

@HttpReqParam(protocal = "api/stadium/clubGameEvent/queryRespGameMember", responseType = RespGameMemberEntity.class)
public class ReqGameMember {

    private long gameEventId;

    public ReqGameMember(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
