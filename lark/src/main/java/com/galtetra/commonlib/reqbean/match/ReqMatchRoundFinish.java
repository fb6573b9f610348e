/*
 * Carries a game event id and the current round id. Its HttpReqParam annotation pairs it with the
 * finishGameRound path and BaseModel as its response type. The class is Serializable, and the
 * no-argument constructor leaves both ids at zero until their setters are called.
 */
package com.galtetra.commonlib.reqbean.match;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;

@HttpReqParam(protocal = "/api/stadium/gameEvent/finishGameRound", responseType = BaseModel.class)
public class ReqMatchRoundFinish implements Serializable {
    private long gameEventId;
    private int currentRoundId;

    public ReqMatchRoundFinish() {

    }

    public ReqMatchRoundFinish(int gameEventId, int currentRoundId) {
        this.gameEventId = gameEventId;
        this.currentRoundId = currentRoundId;
    }

    public int getCurrentRoundId() {
        return currentRoundId;
    }

    public void setCurrentRoundId(int currentRoundId) {
        this.currentRoundId = currentRoundId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
