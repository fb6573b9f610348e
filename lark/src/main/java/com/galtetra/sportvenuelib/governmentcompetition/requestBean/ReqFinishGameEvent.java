/*
 * Request to the finish-game-event endpoint, carrying the event id as a long and the current round
 * id as an int. The annotation gives the generic BaseModel as the response type rather than a
 * dedicated entity, so callers get no typed game data back through this class.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

@HttpReqParam(protocal = "api/stadium/gameEvent/finishGameEvent", responseType = BaseModel.class)
public class ReqFinishGameEvent {


    private long gameEventId;
    private int currentRoundId;

    public ReqFinishGameEvent(long gameEventId, int currentRoundId) {
        this.gameEventId = gameEventId;
        this.currentRoundId = currentRoundId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public int getCurrentRoundId() {
        return currentRoundId;
    }

    public void setCurrentRoundId(int currentRoundId) {
        this.currentRoundId = currentRoundId;
    }
}
