/*
 * Request to the create-arrange-live-game-event endpoint for one game event, identified by its id.
 * The annotation names RespGameDetail as the type the reply is parsed into.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameDetail;

@HttpReqParam(protocal = "api/stadium/gameEvent/createArrangeLiveGameEvent", responseType = RespGameDetail.class)
public class ReqCreateArrangeLiveGameEvent {

    /**
     * 赛事ID
     */
    private long gameEventId;

    public ReqCreateArrangeLiveGameEvent(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
