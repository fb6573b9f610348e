/*
 * Request to the version-two user-record-score endpoint that reports the score of one schedule
 * within a game event. It also sends a type flag and a win flag, whose meanings are documented on
 * the fields. The annotation reads the reply as BaseModel.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.BaseModel;

@HttpReqParam(protocal = "api/stadium/gameEvent/userRecordScoreV2", responseType = BaseModel.class)
public class ReqUserRecordScoreV2 {


    /**
     * 赛事id
     */
    private long gameEventId;


    /**
     * 比分
     */
    private String scores;


    /**
     * 赛程id
     */
    private int gameScheduleId;


    /**
     * 1：用户输入 0：默认对阵方设置
     */
    private int type;


    /**
     * 是否胜利 0：失败 1：胜利
     */
    private int isWin;

    /**
     * Arguments come in this order: event id, score text, schedule id, type, win flag. The score
     * parameter is stored in the field named scores.
     */
    public ReqUserRecordScoreV2(long gameEventId, String score, int gameScheduleId, int type, int isWin) {
        this.gameEventId = gameEventId;
        this.scores = score;
        this.gameScheduleId = gameScheduleId;
        this.type = type;
        this.isWin = isWin;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    /**
     * getScore and setScore read and write the scores field, so the accessor names differ from the
     * field name.
     */
    public String getScore() {
        return scores;
    }

    public void setScore(String score) {
        this.scores = score;
    }

    public int getGameScheduleId() {
        return gameScheduleId;
    }

    public void setGameScheduleId(int gameScheduleId) {
        this.gameScheduleId = gameScheduleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsWin() {
        return isWin;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }
}
