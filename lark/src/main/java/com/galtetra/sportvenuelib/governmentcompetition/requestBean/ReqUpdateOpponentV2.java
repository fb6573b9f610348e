/*
 * Request to the version-two update-opponent endpoint that reassigns players within one round of a
 * game event. scheduleTeams maps each schedule id to the user ids placed in it, and the annotation
 * reads the reply as BaseModel.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

import java.util.List;
import java.util.Map;

@HttpReqParam(protocal = "api/stadium/gameEvent/updateOpponentV2", responseType = BaseModel.class)
public class ReqUpdateOpponentV2 {

    private long gameEventId;
    private int gameRoundId;

    /**
     * uid分组
     * Map<赛程ID, List<用户ID>>
     * key代表赛程ID, 例如：2345
     * value代表该赛程的用户ID, 例如：[1001,1002]
     */
    private Map<Integer, List<Integer>> scheduleTeams;

    /**
     * The map is stored as the caller passed it, not copied. Changing it afterwards therefore
     * changes this request's contents.
     */
    public ReqUpdateOpponentV2(long gameEventId, int gameRoundId, Map<Integer, List<Integer>> scheduleTeams) {
        this.gameEventId = gameEventId;
        this.gameRoundId = gameRoundId;
        this.scheduleTeams = scheduleTeams;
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

    public Map<Integer, List<Integer>> getScheduleTeams() {
        return scheduleTeams;
    }

    public void setScheduleTeams(Map<Integer, List<Integer>> scheduleTeams) {
        this.scheduleTeams = scheduleTeams;
    }
}
