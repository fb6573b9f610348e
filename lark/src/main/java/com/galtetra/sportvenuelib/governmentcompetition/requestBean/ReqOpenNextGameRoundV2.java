/*
 * Request to the version-two open-next-game-round endpoint, carrying a game event id and a round
 * id. Both are set in the constructor and can still be changed through the setters. The annotation
 * names RespGameScheduleEntity as the type the reply is parsed into.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleEntity;

@HttpReqParam(protocal = "api/stadium/gameEvent/openNextGameRoundV2", responseType = RespGameScheduleEntity.class)
public class ReqOpenNextGameRoundV2 {


    private long gameEventId;
    private int gameRoundId;

    public ReqOpenNextGameRoundV2(long gameEventId, int gameRoundId) {
        this.gameEventId = gameEventId;
        this.gameRoundId = gameRoundId;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public int getGameRoundId() {
        return gameRoundId;
    }

    public void setGameRoundId(int gameRoundId) {
        this.gameRoundId = gameRoundId;
    }
}
