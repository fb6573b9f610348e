/*
 * One round of a game: its id, an integer round type and the list of RespGameScheduleV2 matches in
 * it. RespGameScheduleV2 keeps its own roundType as a String, and nothing here links that value to
 * this int.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import java.util.List;

public class RespGameRoundV2 {

    private int id;
    private int roundType;
    private List<RespGameScheduleV2> gameScheduleV2s;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoundType() {
        return roundType;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }

    public List<RespGameScheduleV2> getGameScheduleV2s() {
        return gameScheduleV2s;
    }

    public void setGameScheduleV2s(List<RespGameScheduleV2> gameScheduleV2s) {
        this.gameScheduleV2s = gameScheduleV2s;
    }


}
