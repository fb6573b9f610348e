/*
 * Request to the game-event-round endpoint that sends a game id with groups of user ids, one inner
 * list per group. The constructor stores the outer list by reference, exactly as passed, and the
 * annotation reads the reply as BaseModel.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

import java.util.List;

@HttpReqParam(protocal = "api/stadium/gameEvent/gameEventRound", responseType = BaseModel.class)
public class ReqGameEventRound {

    /**赛事ID*/
    private long gameId;

    /**分组数据 例如：[[uid,uid,uid],[uid,uid,uid]]*/
    private List<List<Integer>> uids;

    public ReqGameEventRound(long gameId, List<List<Integer>> uids) {
        this.gameId = gameId;
        this.uids = uids;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public List<List<Integer>> getUids() {
        return uids;
    }

    public void setUids(List<List<Integer>> uids) {
        this.uids = uids;
    }
}
