/*
 * Request for the version-two live game schedule endpoint for one event id. The annotation maps
 * the reply onto RespGameRoundEntity.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameRoundEntity;

@HttpReqParam(protocal = "api/stadium/gameEvent/liveGameScheduleV2", responseType = RespGameRoundEntity.class)
public class ReqLiveGameScheduleV2 {


    private long gameEventId;

    public ReqLiveGameScheduleV2(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
