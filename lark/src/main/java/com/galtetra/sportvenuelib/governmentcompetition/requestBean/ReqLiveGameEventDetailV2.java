/*
 * Request for the version-two live game event detail endpoint, carrying only the event id. The
 * annotation declares RespGameDatilsEntity as the type replies are parsed into.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameDatilsEntity;

@HttpReqParam(protocal = "api/stadium/gameEvent/liveGameEventDetailV2", responseType = RespGameDatilsEntity.class)
public class ReqLiveGameEventDetailV2 {

    private long gameEventId;

    public ReqLiveGameEventDetailV2(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
