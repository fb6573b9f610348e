/*
 * Request for generating the competition list of one round in one event: int event and round ids,
 * an isArrange flag and one ReqCompListTimeAndPlaces entry per time window. Unlike those entries,
 * this class is not Serializable.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.util.ArrayList;

public class ReqGenerateCompList {
    private int gameEventId;
    private int gameRoundId;
    /**
     * Held by reference and returned as stored; a null list stays null.
     */
    private ArrayList<ReqCompListTimeAndPlaces> reqCompListTimeAndPlaces;


    private int isArrange;

    public int getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(int gameEventId) {
        this.gameEventId = gameEventId;
    }

    public int getGameRoundId() {
        return gameRoundId;
    }

    public void setGameRoundId(int gameRoundId) {
        this.gameRoundId = gameRoundId;
    }

    public int getIsArrange() {
        return isArrange;
    }

    public void setIsArrange(int isArrange) {
        this.isArrange = isArrange;
    }

    public ArrayList<ReqCompListTimeAndPlaces> getReqCompListTimeAndPlaces() {
        return reqCompListTimeAndPlaces;
    }

    public void setReqCompListTimeAndPlaces(ArrayList<ReqCompListTimeAndPlaces> reqCompListTimeAndPlaces) {
        this.reqCompListTimeAndPlaces = reqCompListTimeAndPlaces;
    }
}
